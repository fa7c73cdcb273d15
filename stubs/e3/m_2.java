// Shim: Compose's ComposedModifierKt under its obfuscated name; {@code g} is composed$default,
// {@code n} materializeModifier.
package e3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class m_2 {
    private m_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d0_2 g(Modifier modifier, Function1 inspectorInfo, Function3 factory, int mask, Object marker) {
        Function3<Modifier, Composer, Integer, Modifier> real = (m, composer, changed) ->
                d0_2.r((Modifier) factory.invoke(d0_2.w(m), app.compose.data.h0_2.w(composer), changed));
        return d0_2.w(ComposedModifierKt.composed(d0_2.r(modifier),
                (mask & 1) != 0 ? InspectableValueKt.getNoInspectorInfo() : inspectorInfo, real));
    }

    public static d0_2 n(Composer composer, Modifier modifier) {
        return d0_2.w(ComposedModifierKt.materializeModifier(composer, d0_2.r(modifier)));
    }
}
