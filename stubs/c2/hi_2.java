// Shim: material3's IconButtonKt under its obfuscated name; {@code E} is IconButton with a shape.
package c2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class hi_2 {
    private hi_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void E(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Object interactionSource, Object shape, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, e3.d0_2.r(modifier), enabled, colors,
                (MutableInteractionSource) u2.a0_2.out(interactionSource), (Shape) u2.a0_2.out(shape), content, composer,
                changed, defaults);
    }
}
