package az;

/** Kotlin's Function0 under its obfuscated name; {@code e} is invoke. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
