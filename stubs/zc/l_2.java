// Shim: AndroidX's SavedStateRegistryController under its obfuscated name, by delegation.
package zc;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Only create, the registry getter, performAttach and performRestore are wrapped;
 * SavedStateRegistryController's performSave has no counterpart here.
 */
public final class l_2 {
    /** SavedStateRegistryController.Companion: {@code b} is create. */
    public static final class a_2 {
        public l_2 b(SavedStateRegistryOwner owner) {
            return new l_2(SavedStateRegistryController.create(owner));
        }
    }

    public static final a_2 c = new a_2();

    private final SavedStateRegistryController d;

    private l_2(SavedStateRegistryController d) {
        this.d = d;
    }

    public SavedStateRegistry b() {
        return d.getSavedStateRegistry();
    }

    public void c() {
        d.performAttach();
    }

    public void d(android.os.Bundle state) {
        d.performRestore(state);
    }
}
