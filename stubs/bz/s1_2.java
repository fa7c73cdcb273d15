package bz;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Kotlin's SourceDebugExtension (SMAP) under its obfuscated name. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface s1_2 {
    String[] value();
}
