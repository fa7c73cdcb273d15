// Shim: Compose's @Composable under its renamed package (the decompiled Java is not compiled by Compose,
// and Kotlin callers call it with the composer it takes).
package app.compose.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Composable {
}
