package core;

import com.google.protobuf.GeneratedMessageLite;

// protobuf-javalite's GeneratedMessageLite.Builder under the core naming; isBuilt: the next setter copies first.
public abstract class LiteBuilder<M extends GeneratedMessageLite<M, B>, B extends LiteBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected boolean isBuilt;

    protected LiteBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public M buildPartial() {
        isBuilt = true;
        return super.buildPartial();
    }
}
