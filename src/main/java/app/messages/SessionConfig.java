/*
 * Large configuration message with dozens of scalar, string, nested and list fields, two bit
 * fields, and one default instance registered with bg_2 at class load. Static setters take the
 * target instance as $this and write one field. Each set method also ORs one bit into bitField0,
 * while the add methods append to lists without touching a bit. newBuilder and y hand out
 * builders, new instances, the default and a field table, and y also keeps a cached initialization
 * byte.
 */
package app.messages;

import lj.bg_2;
import lj.ct_2;
import lj.f30;
import lj.f60;
import lj.gw_2;
import lj.h40;
import lj.kg_2;
import lj.l30;
import lj.m70;
import lj.mh_2;
import lj.mz_2;
import lj.o00_2;
import lj.o80;
import lj.oo_2;
import lj.ot;
import lj.p70;
import lj.s30;
import lj.sj_2;
import lj.v40;
import lj.vn_2;
import lj.y30;
import lj.y60;

public final class SessionConfig extends bg_2 implements mh_2 {
    private static final SessionConfig defaultInstance = new SessionConfig();
    private Settings credentials;
    private CacheOptions cacheOptions;
    private RetryPolicy retryPolicy;
    private ConfigMessage header;
    private boolean enabled;
    private int limit;
    private int mode;
    private sj_2 filter;
    private boolean verbose;
    private boolean compressed;
    private Route route;
    private boolean strict;
    private oo_2 endpoint;
    private lj.f3_2 authToken;
    private ct_2 sender;
    private gw_2 receiver;
    private h40 retryStrategy;
    private l30 window;
    private y30 buffer;
    private f30 queue;
    private o00_2 scheduler;
    private s30 throttle;
    private int maxRetries;
    private boolean secure;
    private int version;
    private int revision;
    private int bitField0;
    private int bitField1;
    private ClientInfo clientInfo;
    private v40 logging;
    private Session session;
    private f60 hooks;
    private Options options;
    private Metadata metadata;
    private Analytics analytics;
    private Profile profile;
    private Region region;
    private vn_2 status;
    /**
     * Starts at 2, a value that no branch of y writes. y later stores only 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    private kg_2 entries = bg_2.s();
    private kg_2 labels = bg_2.s();
    private kg_2 tags = bg_2.s();
    private kg_2 children = bg_2.s();
    private kg_2 items = bg_2.s();
    private kg_2 extras = bg_2.s();
    private kg_2 pending = bg_2.s();
    private kg_2 completed = bg_2.s();
    private kg_2 failed = bg_2.s();
    private kg_2 metadataList = bg_2.s();
    private kg_2 archived = bg_2.s();
    private boolean active;
    private String name = "";
    // Named as the message info looks it up
    private o80 zzz;
    private int kind = 1;
    private String title = "";
    private String description = "";
    private int level = 1;

    static {
        bg_2.w(SessionConfig.class, defaultInstance);
    }

    public static SessionConfigBuilder newBuilder() {
        // Asks the shared default instance for a builder through i() and casts the result. If i()
        // returns anything else, a ClassCastException follows.
        return (SessionConfigBuilder) defaultInstance.i();
    }

    public static SessionConfig getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * No null check is made here, so a null filter is stored and still marks bit 21 (2097152) as
     * set.
     */
    public static void setFilter(SessionConfig $this, sj_2 it) {
        $this.filter = it;
        $this.bitField0 |= 2097152;
    }

    /**
     * Bit 23 (8388608). The string is stored without a null check.
     */
    public static void setTitle(SessionConfig $this, String it) {
        $this.bitField0 |= 8388608;
        $this.title = it;
    }

    /**
     * Bit 24 (16777216), one above setTitle's bit. Null is stored as is.
     */
    public static void setDescription(SessionConfig $this, String it) {
        $this.bitField0 |= 16777216;
        $this.description = it;
    }

    /**
     * it.getClass() throws NullPointerException on null before the list is touched, so null is
     * never appended. When list.n() returns false, the field is first replaced by bg_2.t(list),
     * and the add then goes to that replacement.
     */
    public static void addEntries(SessionConfig $this, m70 it) {
        it.getClass();
        kg_2 list = $this.entries;
        if (!list.n()) {
            $this.entries = bg_2.t(list);
        }

        $this.entries.add(it);
    }

    /**
     * Follows the same steps as addEntries, on the items list.
     */
    public static void addItems(SessionConfig $this, Item it) {
        it.getClass();
        kg_2 list = $this.items;
        if (!list.n()) {
            $this.items = bg_2.t(list);
        }

        $this.items.add(it);
    }

    /**
     * Bit 10 (1024). setTransport and setCredentials take bits 11 and 12 next.
     */
    public static void setEnabled(SessionConfig $this, boolean it) {
        $this.bitField0 |= 1024;
        $this.enabled = it;
    }

    /**
     * A null argument fails at getClass() before zzz or the bit changes, which leaves the instance
     * as it was.
     */
    public static void setTransport(SessionConfig $this, o80 it) {
        it.getClass();
        $this.zzz = it;
        $this.bitField0 |= 2048;
    }

    public static void setCredentials(SessionConfig $this, Settings it) {
        it.getClass();
        $this.credentials = it;
        $this.bitField0 |= 4096;
    }

    /**
     * Bit 15 (32768), again set only after the null check passes.
     */
    public static void setHeader(SessionConfig $this, ConfigMessage it) {
        it.getClass();
        $this.header = it;
        $this.bitField0 |= 32768;
    }

    /**
     * Stores the argument minus one, so setMode(3) keeps 2 and setMode(0) keeps -1.
     * Integer.MIN_VALUE wraps to Integer.MAX_VALUE. There is no range check, and bit 20 (1048576)
     * is set.
     */
    public static void setMode(SessionConfig $this, int it) {
        $this.mode = it - 1;
        $this.bitField0 |= 1048576;
    }

    @Override
    public final Object y(int methodToExecute, Object arg1, Object arg2) {
        // Request 1 (case 0) returns the cached byte. Request 2, request 7 and any other unlisted
        // number fall to default, which stores 0 when arg1 is null and 1 otherwise, then returns
        // null.
        switch (methodToExecute - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Mixes strings, class objects and the shared verifier instances (KindVerifier,
                // ModeVerifier, LevelVerifier, StateVerifier) in one array passed with the default
                // instance to bg_2.v.
                Object[] objects = new Object[]{"", "", "", m70.class, "", ot.class, "", "", y60.class, "", Item.class, "", "", "zzz", "", "", "", "", "", p70.class, "", "", "", "", "", "", "", Result.class, "", "", "", "", ItemListMessage.class, "", "", "", "", "", "", "", "", "", m70.class, "", "", "", KindVerifier.instance, "", "", "", "", ModeVerifier.instance, "", "", "", "", "", "", "", LevelVerifier.instance, "", "", "", "", mz_2.class, "", StateVerifier.instance, "", ""};
                return bg_2.v(defaultInstance, "", objects);
            case 3:
                return new SessionConfig();
            case 4:
                return new SessionConfigBuilder();
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
