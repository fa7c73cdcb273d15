package lj;

import com.google.protobuf.GeneratedMessageLite;

// protobuf-javalite's GeneratedMessageLite.Builder under its minified name: b = instance, c = built (the next
// setter copies first), k() = copyOnWrite().
public abstract class vf_2<M extends GeneratedMessageLite<M, B>, B extends vf_2<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected M b;
    protected boolean c;

    protected vf_2(M defaultInstance) {
        super(defaultInstance);
        b = instance;
    }

    protected final void k() {
        copyOnWrite();
    }

    @Override
    protected void copyOnWriteInternal() {
        super.copyOnWriteInternal();
        b = instance;
    }

    @Override
    public M buildPartial() {
        c = true;
        return super.buildPartial();
    }
}
