package stability;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Compose's @StabilityInferred under a renamed name. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InferredStability {
    int parameters();
}
