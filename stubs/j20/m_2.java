package j20;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** JetBrains' @Nullable under its obfuscated name. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface m_2 {
}
