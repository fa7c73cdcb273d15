/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.vision.contour;

public final class AppMarkerB {}
