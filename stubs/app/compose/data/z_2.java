// Shim: Compose's @ComposableTarget under its obfuscated name.
package app.compose.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface z_2 {
    String applier();
}
