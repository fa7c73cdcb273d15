/*
 * Holds one layout resource id in a reassignable static int.
 */
package authflow;

public final class ResourceIds {
   public static final class Layout {
      public static int layoutId = 2131689885;
   }
}
