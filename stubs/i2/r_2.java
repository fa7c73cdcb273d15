// Shim: Compose's @Composable in its un-renamed package i2 (the decompiled Java is not compiled by Compose).
package i2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface r_2 {
}
