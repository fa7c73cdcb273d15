package az;

/** Kotlin's Function4 under its obfuscated name (invoke keeps its name). */
public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
