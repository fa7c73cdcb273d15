// Shim: Compose's @Composable under its obfuscated name (the decompiled Java is not compiled by Compose).
package app.compose.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface r_2 {
}
