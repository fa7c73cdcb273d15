/*
 * Message type with four sub-message fields, a count, a flag, and a value_ slot whose meaning is
 * picked by valueCase_. The static setters each fill one field and set its bit in bitField0_. The
 * readers decode value_ by case number or test bits. newBuilder and y both hand out HolderBuilder
 * objects tied to the shared default instance.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class StreamConfig extends bg_2 implements mh_2 {
    private static final StreamConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private int count;
    private boolean flagged;
    private byte memoizedIsInitialized = (byte) 2;
    private SessionConfig header_;
    private SettingsMessage options_;
    private ConfigMessage payload_;
    private Options profile_;
    private Object value_;
    private int valueCase_ = 0;

    public static HolderBuilder newBuilder() {
        // Casts whatever i() on the default instance returns to HolderBuilder.
        return (HolderBuilder) DEFAULT_INSTANCE.i();
    }

    public static StreamConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptions(StreamConfig streamConfig, Options options) {
        // getClass() throws NullPointerException for a null argument, so nothing is stored or
        // flagged in that case.
        options.getClass();
        streamConfig.profile_ = options;
        // Each setter ORs in its own bit (header 1, body 4, options 8, extras 64), so setHeader
        // followed by setBody leaves bitField0_ at 5.
        streamConfig.bitField0_ |= 8;
    }

    public static void setExtras(StreamConfig streamConfig, SettingsMessage extras) {
        extras.getClass();
        streamConfig.options_ = extras;
        streamConfig.bitField0_ |= 64;
    }

    public static void setHeader(StreamConfig streamConfig, SessionConfig sessionConfig) {
        sessionConfig.getClass();
        streamConfig.header_ = sessionConfig;
        streamConfig.bitField0_ |= 1;
    }

    public static void setBody(StreamConfig streamConfig, ConfigMessage payload) {
        payload.getClass();
        streamConfig.payload_ = payload;
        streamConfig.bitField0_ |= 4;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isEnabled() {
        // value_ is cast to Boolean only when valueCase_ is 6; with the starting case 0, or with
        // case 5, the result is false.
        return this.valueCase_ == 6 ? ((Boolean) this.value_).booleanValue() : false;
    }

    public final boolean isMuted() {
        return this.valueCase_ == 5 ? ((Boolean) this.value_).booleanValue() : false;
    }

    public final boolean hasPriority() {
        // No setter here sets bit 128, so a bitField0_ of 5 gives 5 & 128 = 0 and returns false.
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new StreamConfig();
            case 4:
                return new HolderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        StreamConfig streamConfig = new StreamConfig();
        DEFAULT_INSTANCE = streamConfig;
        bg_2.w(StreamConfig.class, streamConfig);
    }
}
