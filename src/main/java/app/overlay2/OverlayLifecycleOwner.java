/*
 * Gives code outside an activity its own lifecycle, saved-state registry and view-model store,
 * exposed through the three getters and moved only by explicit calls. create sets CREATED, resume
 * sets RESUMED, and destroy sets DESTROYED before calling a() on the store.
 */
package app.overlay2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.i_2;
import androidx.lifecycle.o_2;

import p8.f1_2;
import p8.g1_2;
import p8.z_2;

import androidx.savedstate.SavedStateRegistry;
import zc.l_2;
import zc.m_2;

@StabilityInferred(parameters = 0)
public final class OverlayLifecycleOwner implements z_2, g1_2, m_2 {
    public static final int stability = 8;
    public boolean created;
    @j20.l_2
    public final o_2 lifecycleRegistry = new o_2(this);
    @j20.l_2
    public final l_2 savedStateController = l_2.c.b(this);
    @j20.l_2
    public final f1_2 viewModelStore = new f1_2();

    public final void create() {
        // The created flag limits the two controller calls, the second given null, to the first
        // create; later calls only set the lifecycle state again.
        if (!this.created) {
            this.created = true;
            this.savedStateController.c();
            this.savedStateController.d(null);
        }
        this.lifecycleRegistry.v(i_2.b_2.CREATED);
    }

    public final void destroy() {
        // The lifecycle reaches DESTROYED before the store's a() runs.
        this.lifecycleRegistry.v(i_2.b_2.DESTROYED);
        this.viewModelStore.a();
    }

    public final void resume() {
        this.lifecycleRegistry.v(i_2.b_2.RESUMED);
    }

    @Override
    @j20.l_2
    public i_2 getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    @j20.l_2
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.b();
    }

    @Override
    @j20.l_2
    public f1_2 getViewModelStore() {
        return this.viewModelStore;
    }
}
