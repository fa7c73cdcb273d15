/*
 * Extendable lite message with a large set of record fields, parsed from bytes against an
 * ExtensionCatalog and read through getters that fall back to defaults. Unlike most messages here,
 * it memoizes its initialized state: dynamicMethod returns the stored byte for request 1 and
 * overwrites it on any request it does not otherwise handle. The shared default instance is
 * registered at class load and also serves newInstance and parseFrom.
 */
package app.messages;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqw;

import core.ExtendableLiteMessage;
import core.ExtensionCatalog;
import core.ExtraInfo;
import core.LiteList;
import core.LiteMessage;
import core.LiteMessageView;
import core.Quota;
import core.RecordCode;
import core.RecordConfig;
import core.RecordContext;
import core.RecordFilter;
import core.RecordHandler;
import core.RecordMetrics;
import core.RecordOption;
import core.RecordPayload;
import core.RecordPolicy;
import core.RecordRange;
import core.RecordResource;
import core.RecordSource;
import core.RecordStart;
import core.RecordTag;
import core.RecordTarget;
import core.RecordTime;
import core.RecordWindow;
import core.Route;
import core.RuleSet;
import core.Schedule;

public final class RecordMessage extends ExtendableLiteMessage implements LiteMessageView {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    static {
        LiteMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default instance, the same object as getDefaultInstance, not a new
     * message.
     */
    public static RecordMessage newInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordMessage parseFrom(byte[] data, ExtensionCatalog extensionRegistry) throws zzaqw {
        // Any zzaqw thrown by LiteMessage.parseFrom passes straight to the caller.
        return (RecordMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final RecordTime getStartTime() {
        RecordTime time = this.startTime;
        // An unset startTime yields RecordTime's default instance instead of null.
        return time == null ? RecordTime.getDefaultInstance() : time;
    }

    public final RecordMetrics getEndTime() {
        RecordMetrics metrics = this.endTime;
        // Reads the endTime field, typed RecordMetrics, and falls back to RecordMetrics' default
        // when it is null.
        return metrics == null ? RecordMetrics.getDefaultInstance() : metrics;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", RecordCode.verifier(), "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", RecordEntry.class,
                        "", "", "", "", "", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        // This is reached for request 2 and for any number outside 1 and 3–6. A null argument
        // stores 0, anything else stores 1, and null is returned. For example, dynamicMethod(2,
        // null, null) makes request 1 return 0 afterwards.
        this.memoizedIsInitialized = (argument == null ? (byte) 0 : (byte) 1);
        return null;
    }

    private RecordInfo info;
    private RecordSettings settings;
    private boolean enabled;
    private Schedule schedule;
    private int code;

    private RecordFilter filter;
    private int bitField0;
    private Route route;
    private RecordWindow window;
    private ExtraInfo extraInfo;
    private RecordSource source;
    private RecordResource resource;
    private RecordDetails details;
    private RecordStart start;
    private RecordRange range;
    private RecordOption option;
    private RecordPolicy policy;
    private RecordPayload payload;
    private RecordMetrics endTime;
    /**
     * Starts at 2, which the store above never writes, so request 1 returns 2 until that store
     * runs.
     */
    private byte memoizedIsInitialized = 2;
    private long startMillis;
    private Quota quota;
    private RecordContext context;
    private RecordTarget target;
    private RecordTime startTime;
    private RuleSet ruleSet;
    private RecordMetrics metrics;
    private RecordTime summary;
    private RecordHandler handler;
    private RecordConfig config;
    private RecordTag tag;
    private LiteList idList = LiteMessage.emptyList();
    private String note = "";
}
