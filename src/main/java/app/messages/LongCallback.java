/*
 * Callback receiving a single long value through accept.
 */
package app.messages;

public interface LongCallback {

    void accept(long value);
}
