package g4;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose ui's ComposeUiNode type name, with its Companion's setters also under the decompiled names. */
public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private static final androidx.compose.ui.node.ComposeUiNode.Companion REAL = androidx.compose.ui.node.ComposeUiNode.Companion;

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Function0<ComposeUiNode> getConstructor() {
            return (Function0) REAL.getConstructor();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return REAL.getSetMeasurePolicy();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() {
            return REAL.getSetResolvedCompositionLocals();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> getSetCompositeKeyHash() {
            return REAL.getSetCompositeKeyHash();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, Modifier, Unit> getSetModifier() {
            return REAL.getSetModifier();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> f() {
            return getSetMeasurePolicy();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit> h() {
            return getSetResolvedCompositionLocals();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> c() {
            return getSetCompositeKeyHash();
        }

        public Function2<androidx.compose.ui.node.ComposeUiNode, Modifier, Unit> g() {
            return getSetModifier();
        }

        /** The node check that Layout reconciles with; Compose 1.9.0 has none, so it does nothing. */
        public Function1<androidx.compose.ui.node.ComposeUiNode, Unit> a() {
            return node -> Unit.INSTANCE;
        }
    }
}
