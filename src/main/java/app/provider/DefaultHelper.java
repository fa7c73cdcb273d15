/*
 * Implements Helper without adding members, so it carries no behaviour.
 */
package app.provider;

public class DefaultHelper implements Helper {
}
