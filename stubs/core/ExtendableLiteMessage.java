package core;

import com.google.protobuf.GeneratedMessageLite;

// protobuf-javalite's GeneratedMessageLite.ExtendableMessage under the core naming; dynamicMethod as in LiteMessage.
public abstract class ExtendableLiteMessage<M extends ExtendableLiteMessage<M, B>, B extends ExtendableLiteBuilder<M, B>>
        extends GeneratedMessageLite.ExtendableMessage<M, B> implements LiteMessageView {

    public abstract Object dynamicMethod(int method, Object argument, Object extra);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Passes MethodToInvoke on as its ordinal plus one, so the first constant arrives as 1.
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }
}
