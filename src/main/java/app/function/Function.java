/*
 * An untyped one-argument mapping from one Object to another.
 */
package app.function;

public interface Function {
    Object apply(Object o);
}
