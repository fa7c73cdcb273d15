package u2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Compose's @StabilityInferred under its obfuscated name. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface y0_2 {
    int parameters();
}
