package core;

import com.google.protobuf.GeneratedMessageLite;

// protobuf-javalite's GeneratedMessageLite.ExtendableBuilder under the core naming.
public abstract class ExtendableLiteBuilder<M extends ExtendableLiteMessage<M, B>, B extends ExtendableLiteBuilder<M, B>>
        extends GeneratedMessageLite.ExtendableBuilder<M, B> {
    protected ExtendableLiteBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
