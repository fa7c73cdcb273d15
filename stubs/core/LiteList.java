package core;

import com.google.protobuf.Internal;

import java.util.AbstractList;

import lj.kg_2;

// protobuf-javalite's Internal.ProtobufList under the core naming: hands every call on to a real ProtobufList.
public final class LiteList<E> extends AbstractList<E> implements kg_2<E> {
    private final Internal.ProtobufList<E> list;

    public LiteList(Internal.ProtobufList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        list.add(index, element);
    }

    @Override
    public E remove(int index) {
        return list.remove(index);
    }

    @Override
    public boolean isModifiable() {
        return list.isModifiable();
    }

    @Override
    public void makeImmutable() {
        list.makeImmutable();
    }

    @Override
    public LiteList<E> mutableCopyWithCapacity(int capacity) {
        return new LiteList<>(list.mutableCopyWithCapacity(capacity));
    }
}
