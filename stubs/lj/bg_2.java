package lj;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import core.LiteList;

// protobuf-javalite's GeneratedMessageLite under its minified name: dynamicMethod(MethodToInvoke, ...) is handed on
// to the decompiled y(ordinal + 1, ...), the minified statics to the real ones.
public abstract class bg_2<M extends bg_2<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
    // The messages' info strings are blank: the runtime is told of a message with no known fields (its wire data
    // is kept as unknown fields), the one schema that a blank info can stand for.
    private static final String NO_FIELDS = "\0\0";

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return y(method.ordinal() + 1, arg0, arg1);
    }

    public abstract Object y(int method, Object arg0, Object arg1);

    protected final B i() {
        return createBuilder();
    }

    protected static <T extends GeneratedMessageLite<?, ?>> void w(Class<T> cls, T defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    protected static Object v(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info.isEmpty() ? NO_FIELDS : info, objects);
    }

    protected static kg_2 s() {
        return new LiteList<>(emptyProtobufList());
    }

    protected static kg_2 t(kg_2 list) {
        return (kg_2) mutableCopy(list);
    }
}
