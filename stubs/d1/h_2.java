// Shim: Compose foundation's LazyDslKt under its obfuscated name; {@code o} is LazyRow.
package d1;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer,
            int changed, int defaults) {
        Function1<LazyListScope, kotlin.Unit> real = scope -> {
            content.invoke(new c1_2(scope));
            return kotlin.Unit.INSTANCE;
        };
        LazyDslKt.LazyRow(e3.d0_2.r(modifier), state, contentPadding, reverseLayout,
                (Arrangement.Horizontal) u2.a0_2.out(horizontalArrangement),
                (Alignment.Vertical) u2.a0_2.out(verticalAlignment), flingBehavior, userScrollEnabled, overscrollEffect,
                real, composer, changed, defaults);
    }
}
