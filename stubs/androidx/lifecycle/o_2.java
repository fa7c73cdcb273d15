// Shim: AndroidX's LifecycleRegistry under its obfuscated name, by delegation; {@code v} is setCurrentState.
package androidx.lifecycle;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Unlike LifecycleRegistry, it has no handleLifecycleEvent; the state moves only through v.
 */
public final class o_2 extends i_2 {
    private final LifecycleRegistry d;

    public o_2(LifecycleOwner owner) {
        d = new LifecycleRegistry(owner);
    }

    public void v(Lifecycle.State state) {
        d.setCurrentState(state);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        d.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        d.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return d.getCurrentState();
    }

    @Override
    public StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return d.getCurrentStateFlow();
    }
}
