// Shim: Compose's SnapshotStateKt under its obfuscated name; {@code l} is mutableStateOf$default.
package app.compose.data;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class p7_2 {
    private p7_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> k4_2<T> l(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        // The state comes back wrapped in k4_2, not as the runtime's own MutableState.
        return new k4_2<>((MutableState<T>) SnapshotStateKt.mutableStateOf(value,
                (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }
}
