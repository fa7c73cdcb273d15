// Shim: AndroidX's SavedStateRegistryOwner under its obfuscated name.
package zc;

public interface m_2 extends androidx.savedstate.SavedStateRegistryOwner {
}
