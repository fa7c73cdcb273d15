package app.compose.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Compose's @Immutable under its obfuscated name. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface v2_2 {
}
