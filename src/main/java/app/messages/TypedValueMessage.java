/*
 * Lite message holding a repeated items list, an untyped value, a count and a memoized initialized
 * byte, with a shared default instance registered at class load. Its field layout passes
 * ValuePayload.class among the strings.
 */
package app.messages;

import core.LiteList;
import core.LiteMessage;
import core.LiteMessageView;
import core.ValuePayload;

public final class TypedValueMessage extends LiteMessage implements LiteMessageView {
    private static final TypedValueMessage DEFAULT_INSTANCE = new TypedValueMessage();

    static {
        LiteMessage.registerDefaultInstance(TypedValueMessage.class, DEFAULT_INSTANCE);
    }

    public static TypedValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", ValuePayload.class};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TypedValueMessage();
            case 4:
                return new TypedValueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any request outside 1 and 3–6 stores 0 for a null argument and 1 otherwise, and
                // request 1 returns that value from then on. Before that store runs, request 1
                // returns the starting value of 2.
                this.memoizedIsInitialized = (argument == null ? (byte) 0 : (byte) 1);
                return null;
        }
    }

    private int bitField0;
    private LiteList items = LiteMessage.emptyList();
    private Object value;
    private byte memoizedIsInitialized = 2;
    private int count = 0;
}
