package lj;

import com.google.protobuf.Internal;

// protobuf-javalite's Internal.ProtobufList under its minified name; n() = isModifiable().
public interface kg_2<E> extends Internal.ProtobufList<E> {
    default boolean n() {
        return isModifiable();
    }
}
