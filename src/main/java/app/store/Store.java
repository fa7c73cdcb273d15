/*
 * Declares no fields or methods, so instances hold no state.
 */
package app.store;

public class Store {
}
