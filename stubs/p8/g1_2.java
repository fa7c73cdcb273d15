// Shim: AndroidX's ViewModelStoreOwner under its obfuscated name.
package p8;

public interface g1_2 extends androidx.lifecycle.ViewModelStoreOwner {
}
