// Shim: Compose foundation's CanvasKt under its obfuscated name; {@code d} is Canvas(modifier, onDraw).
package s0;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class j1_2 {
    private j1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Function1<DrawScope, kotlin.Unit> draw = scope -> {
            onDraw.invoke(u2.a0_2.in(scope));
            return kotlin.Unit.INSTANCE;
        };
        CanvasKt.Canvas(e3.d0_2.r(modifier), draw, composer, changed);
    }
}
