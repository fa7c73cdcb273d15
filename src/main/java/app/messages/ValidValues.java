/*
 * Accepts only the integers 0 through 4, so c(4) is true and c(5) is false.
 */
package app.messages;

import lj.fg_2;

public final class ValidValues implements fg_2 {
    public static final fg_2 INSTANCE = new ValidValues();

    @Override
    public final boolean c(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
