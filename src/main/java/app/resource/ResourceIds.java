/*
 * Holds one integer resource id in a nested, non-final static field.
 */
package app.resource;

public final class ResourceIds {
	public static final class IntIds {
		public static int resourceId = 2131624111;
	}
}
