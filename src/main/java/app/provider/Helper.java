/*
 * Declares no methods; implementers owe nothing beyond the type.
 */
package app.provider;

public interface Helper {
}
