package core;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqw;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import lj.bg_2;

// protobuf-javalite's GeneratedMessageLite under its second naming (the same runtime as lj.bg_2):
// dynamicMethod(int, ...) takes MethodToInvoke's ordinal + 1.
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends bg_2<M, B> implements LiteMessageView {

    public abstract Object dynamicMethod(int method, Object argument, Object extra);

    @Override
    public final Object y(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> cls, T defaultInstance) {
        w(cls, defaultInstance);
    }

    public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return v(defaultInstance, info, objects);
    }

    public static LiteList emptyList() {
        return (LiteList) s();
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionCatalog extensions) throws zzaqw {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensions.registry);
        } catch (InvalidProtocolBufferException e) {
            // Unlike GeneratedMessageLite.parseFrom, a failure here comes out as zzaqw wrapping
            // the library's exception, and callers catching InvalidProtocolBufferException still
            // catch it.
            throw new zzaqw(e);
        }
    }
}
