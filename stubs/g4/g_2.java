// Shim: Compose's ComposeUiNode under its obfuscated name; {@code a1} is its Companion (the node
// factory and the setters that Layout hands to the node updater).
package g4;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface g_2 {
    final class a_2 {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Function0<g_2> b() {
            return (Function0) ComposeUiNode.Companion.getConstructor();
        }

        public Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> f() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> h() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        public Function2<ComposeUiNode, Integer, kotlin.Unit> c() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function2<ComposeUiNode, androidx.compose.ui.Modifier, kotlin.Unit> g() {
            return ComposeUiNode.Companion.getSetModifier();
        }

        /** ApplyOnDeactivatedNodeAssertion: Compose 1.9.0 has none, so the node is left as it is. */
        public Function1<ComposeUiNode, kotlin.Unit> a() {
            return node -> kotlin.Unit.INSTANCE;
        }
    }

    a_2 a1 = new a_2();
}
