// Shim: AndroidX's Lifecycle under its obfuscated name; {@code b_2} holds Lifecycle.State's values.
package androidx.lifecycle;

public abstract class i_2 extends Lifecycle {
    public static final class b_2 {
        public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
        public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
        public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

        private b_2() {
        }
    }
}
