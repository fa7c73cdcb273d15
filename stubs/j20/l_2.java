package j20;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** JetBrains' @NotNull under its obfuscated name. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface l_2 {
}
