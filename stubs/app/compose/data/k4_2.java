// Shim: Compose's MutableState under its obfuscated name, by delegation to the real MutableState.
package app.compose.data;

import androidx.compose.runtime.MutableState;

public final class k4_2<T> extends f8_2<T> implements MutableState<T> {
    k4_2(MutableState<T> d) {
        super(d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(T value) {
        ((MutableState<T>) d).setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
