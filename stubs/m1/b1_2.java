// Shim: Compose foundation's BasicTextFieldKt under its obfuscated name; {@code A} is
// BasicTextField(String value, onValueChange, ...).
package m1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class b1_2 {
    private b1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            Object interactionSource, Object cursorBrush, Function3 decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, e3.d0_2.r(modifier), enabled, readOnly,
                (TextStyle) u2.a0_2.out(textStyle), keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, (MutableInteractionSource) u2.a0_2.out(interactionSource),
                (Brush) u2.a0_2.out(cursorBrush), decorationBox, composer, changed, changed1, defaults);
    }
}
