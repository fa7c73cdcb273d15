package lj;

import com.google.protobuf.Internal;

// protobuf-javalite's Internal.EnumVerifier under its minified name; c(int) = isInRange(int).
public interface fg_2 extends Internal.EnumVerifier {
    boolean c(int number);

    @Override
    default boolean isInRange(int number) {
        return c(number);
    }
}
