// Shim: Compose's @ComposableTarget under its renamed package.
package app.compose.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ComposableTarget {
    String applier();
}
