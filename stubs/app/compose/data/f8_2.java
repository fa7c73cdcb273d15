// Shim: Compose's State under its obfuscated name (the real state, its value under the obfuscated type).
package app.compose.data;

import androidx.compose.runtime.State;

public class f8_2<T> implements State<T> {
    final State<?> d;

    public f8_2(State<?> d) {
        this.d = d;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) u2.a0_2.in(d.getValue());
    }
}
