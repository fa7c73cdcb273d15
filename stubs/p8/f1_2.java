// Shim: AndroidX's ViewModelStore under its obfuscated name; {@code a} is clear.
package p8;

public class f1_2 extends androidx.lifecycle.ViewModelStore {
    public final void a() {
        clear();
    }
}
