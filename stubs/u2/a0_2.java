// Shim: Compose's ComposableLambdaKt under its obfuscated name. The decompiled lambdas take their
// scopes and composer under obfuscated types: in() turns what real Compose hands them into those,
// out() turns a shim value back into the real one for a real API.
package u2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a0_2 {
    /** A shim value that stands for a real one. */
    public interface R {
        Object real();
    }

    /** A shim value that holds the real one it stands for. */
    public abstract static class Held<T> implements R {
        public final T d;

        protected Held(T d) {
            this.d = d;
        }

        @Override
        public Object real() {
            return d;
        }
    }

    private a0_2() {
    }

    public static Object out(Object value) {
        return value instanceof R ? ((R) value).real() : value;
    }

    public static Object in(Object value) {
        if (value == null || value instanceof R || value instanceof app.compose.data.h0_2) {
            return value;
        }
        if (value instanceof Composer) {
            return app.compose.data.h0_2.w((Composer) value);
        }
        if (value instanceof androidx.compose.ui.Modifier) {
            return e3.d0_2.w((androidx.compose.ui.Modifier) value);
        }
        if (value instanceof androidx.compose.ui.unit.Dp) {
            return g5.i_2.e(((androidx.compose.ui.unit.Dp) value).getValue());
        }
        if (value instanceof androidx.compose.ui.graphics.drawscope.DrawScope) {
            return new n3.f_2((androidx.compose.ui.graphics.drawscope.DrawScope) value);
        }
        if (value instanceof androidx.compose.ui.unit.Density) {
            return new g5.e_2((androidx.compose.ui.unit.Density) value);
        }
        if (value instanceof androidx.compose.ui.focus.FocusManager) {
            return new j3.r_2((androidx.compose.ui.focus.FocusManager) value);
        }
        if (value instanceof androidx.compose.ui.platform.SoftwareKeyboardController) {
            return new h4.t4_2((androidx.compose.ui.platform.SoftwareKeyboardController) value);
        }
        if (value instanceof androidx.compose.foundation.layout.BoxScope) {
            return new b1.g0_2((androidx.compose.foundation.layout.BoxScope) value);
        }
        if (value instanceof androidx.compose.foundation.layout.RowScope) {
            return new b1.m7_2((androidx.compose.foundation.layout.RowScope) value);
        }
        if (value instanceof androidx.compose.animation.AnimatedVisibilityScope) {
            return new o0.p_2((androidx.compose.animation.AnimatedVisibilityScope) value);
        }
        if (value instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return new d1.i_2((androidx.compose.foundation.lazy.LazyItemScope) value);
        }
        return value;
    }

    // c and e return the ComposableLambda wrapped in L, and the block gets its scope and composer
    // arguments passed through in(), unlike Compose's composableLambdaInstance and
    // rememberComposableLambda, which return the ComposableLambda itself and pass arguments on
    // unchanged.
    public static L c(int key, boolean tracked, Object block) {
        return new L(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    public static L e(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new L(ComposableLambdaKt.rememberComposableLambda(key, tracked, new Block(block), composer, changed));
    }

    /** The decompiled block, called by real Compose with its arguments turned by in(). */
    static final class Block implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4, Function5 {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        /** Kotlin's casts to a function type check this arity: the decompiled block's own. */
        @Override
        public int getArity() {
            return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object a, Object b) {
            // Only the last argument, the changed flags, skips in(); every earlier argument is
            // converted, as in the wider invokes below.
            return ((Function2) block).invoke(in(a), b);
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return ((Function3) block).invoke(in(a), in(b), c);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            return ((Function4) block).invoke(in(a), in(b), in(c), d);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d, Object e) {
            return ((Function5) block).invoke(in(a), in(b), in(c), in(d), e);
        }
    }

    /** The real composable lambda under the function types that the decompiled code casts it to. */
    public static final class L implements Function2, Function3, Function4, Function5 {
        final ComposableLambda d;

        L(ComposableLambda d) {
            this.d = d;
        }

        @Override
        public Object invoke(Object a, Object b) {
            return ((Function2) d).invoke(a, b);
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return ((Function3) d).invoke(a, b, c);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object e) {
            return ((Function4) d).invoke(a, b, c, e);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object e, Object f) {
            return ((Function5) d).invoke(a, b, c, e, f);
        }
    }
}
