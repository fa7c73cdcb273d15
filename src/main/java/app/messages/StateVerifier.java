/*
 * c accepts the inclusive range 0 through 2, so 2 passes and 3 fails.
 */
package app.messages;

import lj.fg_2;

public final class StateVerifier implements fg_2 {
    public static final fg_2 instance = new StateVerifier();

    @Override
    public final boolean c(int value) {
        return value >= 0 && value <= 2;
    }
}
