// Shim: AndroidX's LifecycleOwner under its obfuscated name.
package p8;

public interface z_2 extends androidx.lifecycle.LifecycleOwner {
}
