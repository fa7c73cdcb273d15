/*
 * c accepts exactly the ints 0, 1 and 2. Any other value, such as 3 or -1, returns false.
 */
package app.messages;

import lj.fg_2;

public final class StatusVerifier implements fg_2 {
    /**
     * One shared instance, exposed through the fg_2 type.
     */
    public static final fg_2 instance = new StatusVerifier();

    @Override
    public final boolean c(int value) {
        boolean inRange;
        switch (value) {
            case 0:
                inRange = true;
                break;
            case 1:
                inRange = true;
                break;
            case 2:
                inRange = true;
                break;
            default:
                inRange = false;
        }

        return inRange;
    }
}
