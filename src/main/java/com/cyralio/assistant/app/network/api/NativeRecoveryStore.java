/*
 * Keeps one JSON document of recovery records, which is read from and written back whole through a
 * pluggable RecoveryStorage. Records are keyed by ids built from SHA-256 hashes of the session
 * fields, the recovery scope and the payload. Every mutation runs through withRecords, which
 * checks the session before reading and again before writing, so a session that goes stale during
 * the change persists nothing. openOperation creates or reuses a record with a random key, and
 * writeRecord merges fields into a record. pruneScope, removeInvocations and removeStreamRecords
 * delete records by lifecycle, kind and the links between chat, stream and upload records.
 * setStore must supply a storage first, otherwise ensureSession throws on every call.
 */
package com.cyralio.assistant.app.network.api;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;
import j20.m_2;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.overlay.OverlaySnapshot;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class NativeRecoveryStore {

    @l_2
    public static final NativeRecoveryStore instance = new NativeRecoveryStore();

    /**
     * Shared by every caller of the singleton. It stays null until setStore runs, and while it is
     * null every session check fails.
     */
    @m_2
    public static volatile RecoveryStorage store;
    public static final int SIZE = 8;

    @StabilityInferred(parameters = 0)
    public static final class Operation {
        public static final int $stable = 8;

        @l_2
        public final String id;

        @l_2
        public final String key;

        @l_2
        public final JSONObject record;

        public Operation(@l_2 String id, @l_2 String key, @l_2 JSONObject record) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(record, "record");
            this.id = id;
            this.key = key;
            this.record = record;
        }

        /**
         * Bit 1 keeps the current id, bit 2 the key and bit 4 the record. For example, i = 5 keeps
         * id and record and takes the passed key.
         */
        public static /* synthetic */ Operation copy$default(Operation operation, String id, String key, JSONObject jSONObject, int i, Object obj) {
            if ((i & 1) != 0) {
                id = operation.id;
            }
            if ((i & 2) != 0) {
                key = operation.key;
            }
            if ((i & 4) != 0) {
                jSONObject = operation.record;
            }
            return operation.copy(id, key, jSONObject);
        }

        @l_2
        public final String component1() {
            return this.id;
        }

        @l_2
        public final String component2() {
            return this.key;
        }

        @l_2
        public final JSONObject component3() {
            return this.record;
        }

        @l_2
        public final Operation copy(@l_2 String id, @l_2 String key, @l_2 JSONObject record) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(record, "record");
            return new Operation(id, key, record);
        }

        @Override
        public boolean equals(@m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Operation)) {
                return false;
            }
            Operation operation = (Operation) other;
            return Intrinsics.areEqual(this.id, operation.id) && Intrinsics.areEqual(this.key, operation.key) && Intrinsics.areEqual(this.record, operation.record);
        }

        @l_2
        public final String getOperationId() {
            return this.id;
        }

        @l_2
        public final String getOperationKey() {
            return this.key;
        }

        @l_2
        public final JSONObject getOperationRecord() {
            return this.record;
        }

        @Override
        public int hashCode() {
            return (((this.id.hashCode() * 31) + this.key.hashCode()) * 31) + this.record.hashCode();
        }

        @Override
        @l_2
        public String toString() {
            return "Operation(id=" + this.id + ", key=" + this.key + ", record=" + this.record + ")";
        }
    }

    /**
     * read returns the whole stored document as JSON text, or null when nothing is stored; write
     * receives the complete document; isCurrent reports whether the storage still belongs to the
     * snapshot's session.
     */
    public interface RecoveryStorage {
        boolean isCurrent(@l_2 OverlaySnapshot snapshot);

        @m_2
        String read();

        void write(@l_2 String value);
    }

    private NativeRecoveryStore() {
    }

    /**
     * Throws the same IllegalStateException in two cases: when the snapshot's token is invalid,
     * and when no storage is set or the storage is not current for this snapshot.
     */
    public final void ensureSession(@l_2 OverlaySnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        if (!snapshot.hasValidToken()) {
            throw new IllegalStateException("Native session changed");
        }
        RecoveryStorage recoveryStorage = store;
        if (recoveryStorage == null || !recoveryStorage.isCurrent(snapshot)) {
            throw new IllegalStateException("Native session changed");
        }
    }

    @l_2
    public final String toJsonValue(@m_2 final Object value) {
        if (value instanceof JSONObject) {
            Iterator<String> itKeys = ((JSONObject) value).keys();
            Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
            // A limit of -1 means no truncation, so the "..." marker is never emitted.
            return CollectionsKt.joinToString(CollectionsKt.sorted(SequencesKt.toList(SequencesKt.asSequence(itKeys))),
                    ",", "{", "}", -1, "...", new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return NativeRecoveryStore.toJsonEntry(value, (String) obj);
                }
            });
        }
        if (value instanceof JSONArray) {
            return CollectionsKt.joinToString(RangesKt.until(0, ((JSONArray) value).length()), ",", "[", "]", -1, "...",
                    new Function1() {
                @Override
                public final Object invoke(Object obj2) {
                    return NativeRecoveryStore.toJsonElement(value, ((Integer) obj2).intValue());
                }
            });
        }
        if (value instanceof String) {
            String quote = JSONObject.quote((String) value);
            Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
            return quote;
        }
        if (value == null || Intrinsics.areEqual(value, JSONObject.NULL)) {
            return "null";
        }
        return value.toString();
    }

    /**
     * Builds one "quotedKey:value" member for toJsonValue, recursing into the value. A
     * JSONException from get is rethrown unchecked.
     */
    public static final CharSequence toJsonEntry(Object obj, String key) {
        try {
            return JSONObject.quote(key) + ':' + instance.toJsonValue(((JSONObject) obj).get(key));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes array element i through toJsonValue, so nested objects inside arrays also get
     * sorted keys.
     */
    public static final CharSequence toJsonElement(Object obj, int i) {
        try {
            return instance.toJsonValue(((JSONArray) obj).get(i));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the digest as 64 lowercase hex characters, two per digest byte, joined with no
     * separator.
     */
    @l_2
    public final String sha256Hex(@l_2 byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return NativeRecoveryStore.hexByte(((Byte) obj).byteValue());
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With %02x a Byte is formatted as unsigned, so (byte) -1 gives "ff" and 10 gives "0a". Every
     * byte therefore yields exactly two characters.
     */
    public static final CharSequence hexByte(byte b) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Hashes origin, actor id and realm joined by '|'. Origin "o", actor "a" and realm "r" hash
     * the text "o|a|r", so a change to any of the three gives a different scope.
     */
    public final String sessionScope(OverlaySnapshot snapshot) {
        byte[] bytes = (snapshot.getNewOrigin() + '|' + snapshot.getNewActorId() + '|' + snapshot.getNewRealm()).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return sha256Hex(bytes);
    }

    /**
     * A Default scope yields the bare session hash. An Invocation scope yields
     * "<sessionHash>:invocation:<hash of its id>". Any other scope type throws
     * NoWhenBranchMatchedException.
     */
    public final String scopeKey(OverlaySnapshot snapshot, RecoveryScope scope) {
        String sessionScope = sessionScope(snapshot);
        if (Intrinsics.areEqual(scope, RecoveryScope.Default.INSTANCE)) {
            return sessionScope;
        }
        if (scope instanceof RecoveryScope.Invocation) {
            byte[] bytes = ((RecoveryScope.Invocation) scope).getId().getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return sessionScope + ":invocation:" + sha256Hex(bytes);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Bit 2 of the mask substitutes the Default scope when no scope is passed.
     */
    public static /* synthetic */ String scopeKey$default(NativeRecoveryStore recoveryStore, OverlaySnapshot snapshot, RecoveryScope scope, int i, Object obj) {
        return recoveryStore.scopeKey(snapshot, (i & 2) != 0 ? RecoveryScope.Default.INSTANCE : scope);
    }

    /**
     * Synchronized on the singleton so that, within this process, one read-modify-write cannot
     * interleave with another. The steps are: check the session, read the document (null starts an
     * empty one), let the action mutate it, check again, write the whole document, then return the
     * action's result. If the action throws or either check fails, nothing is written. Malformed
     * stored text makes the JSONObject constructor throw.
     */
    public final synchronized <T> T withRecords(OverlaySnapshot snapshot, Function1<? super JSONObject, ? extends T> action) {
        try {
            ensureSession(snapshot);
            RecoveryStorage recoveryStorage = store;
            if (recoveryStorage == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String read = recoveryStorage.read();
            JSONObject root = read != null ? new JSONObject(read) : new JSONObject();
            T result = action.invoke(root);
            // If the session changed while the action ran, this throws and the mutated root is
            // discarded rather than written.
            ensureSession(snapshot);
            String json = root.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            recoveryStorage.write(json);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @l_2
    public final Operation openOperation(@l_2 OverlaySnapshot snapshot, @l_2 String kind, @l_2 byte[] bytes, @l_2 RecoveryScope scope) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Runs inside withRecords, so lookup, creation and persistence happen under the lock in
        // one write.
        return withRecords(snapshot, root -> getOrCreateOperation(snapshot, scope, kind, bytes, root));
    }

    public static /* synthetic */ Operation openOperation$default(NativeRecoveryStore recoveryStore, OverlaySnapshot snapshot, String kind, byte[] bytes, RecoveryScope scope, int i, Object obj) {
        return recoveryStore.openOperation(snapshot, kind, bytes, (i & 8) != 0 ? RecoveryScope.Default.INSTANCE : scope);
    }

    @l_2
    public final Operation openStreamOperation(@l_2 OverlaySnapshot snapshot, long replyId, @l_2 RecoveryScope scope) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The payload is the decimal text of replyId. The record id becomes "<scope>:stream:<hash
        // of "42">" for reply 42, the same id that pruneRecords and removeCompletedStream
        // recompute.
        byte[] bytes = String.valueOf(replyId).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return openOperation(snapshot, "stream", bytes, scope);
    }

    public static /* synthetic */ Operation openStreamOperation$default(NativeRecoveryStore recoveryStore, OverlaySnapshot snapshot, long replyId, RecoveryScope scope, int i, Object obj) {
        return recoveryStore.openStreamOperation(snapshot, replyId, (i & 4) != 0 ? RecoveryScope.Default.INSTANCE : scope);
    }

    /**
     * The record id is scopeKey + ':' + kind + ':' + hash(bytes). An existing record is reused
     * with its key unchanged, so the same snapshot, scope, kind and bytes always return the same
     * key. Otherwise a new record gets a random UUID key, the scope key and the kind.
     */
    public static final Operation getOrCreateOperation(OverlaySnapshot snapshot, RecoveryScope scope, String kind, byte[] bytes, JSONObject root) {
        try {
            Intrinsics.checkNotNullParameter(root, "root");
            String recordId = instance.scopeKey(snapshot, scope) + ':' + kind + ':' + instance.sha256Hex(bytes);
            JSONObject record = root.optJSONObject(recordId);
            if (record == null) {
                record = new JSONObject().put("key", UUID.randomUUID().toString()).put("scope", instance.scopeKey(snapshot, scope)).put("kind", kind);
            }
            // Invocation scopes tag the record on every open, so a reused record also carries the
            // lifecycle and current invocation id.
            if (scope instanceof RecoveryScope.Invocation) {
                record.put("recovery_lifecycle", "invocation");
                record.put("invocation_id", ((RecoveryScope.Invocation) scope).getId());
            }
            // Written back even when the record already existed, so the invocation tags are
            // persisted.
            root.put(recordId, record);
            String key = record.getString("key");
            Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
            // The returned record is parsed from text, so later changes to it do not touch the
            // document.
            return new Operation(recordId, key, new JSONObject(record.toString()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null scope is passed through unchanged. pruneRecords then treats it like Default and
     * removes every invocation-tagged record.
     */
    public final void pruneScope(@l_2 OverlaySnapshot snapshot, @m_2 RecoveryScope scope) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        withRecords(snapshot, root -> pruneRecords(scope, root));
    }

    public static /* synthetic */ void pruneScope$default(NativeRecoveryStore recoveryStore, OverlaySnapshot snapshot, RecoveryScope scope, int i, Object obj) {
        recoveryStore.pruneScope(snapshot, (i & 2) != 0 ? null : scope);
    }

    /* Drops invocation records of other invocations and finished streams no chat record still refers to. */
    public static final Unit pruneRecords(RecoveryScope recoveryScope, JSONObject root) {
        Intrinsics.checkNotNullParameter(root, "root");
        RecoveryScope.Invocation invocation = recoveryScope instanceof RecoveryScope.Invocation ? (RecoveryScope.Invocation) recoveryScope : null;
        String id = invocation != null ? invocation.getId() : null;
        LinkedHashSet referencedStreams = new LinkedHashSet();
        Iterator<String> itKeys = root.keys();
        Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
        // The first pass only collects ids. The keys are copied into a list first, so the second
        // pass can remove entries from root while looping.
        for (String key : SequencesKt.toList(SequencesKt.asSequence(itKeys))) {
            JSONObject record = root.optJSONObject(key);
            if (record != null && Intrinsics.areEqual(record.optString("kind"), "chat")) {
                long replyId = record.optLong("reply_id", 0L);
                String recordScope = record.optString("scope");
                // optString returns "" for a missing field, so chat records without a scope are
                // skipped. A missing or zero reply_id also contributes nothing. A chat record with
                // scope S and reply_id 42 protects "S:stream:<hash of "42">".
                if (replyId > 0 && recordScope != null && !StringsKt.isBlank(recordScope)) {
                    byte[] bytes = String.valueOf(replyId).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    referencedStreams.add(recordScope + ":stream:" + instance.sha256Hex(bytes));
                }
            }
        }
        Iterator<String> itKeys2 = root.keys();
        Intrinsics.checkNotNullExpressionValue(itKeys2, "keys(...)");
        for (String key : SequencesKt.toList(SequencesKt.asSequence(itKeys2))) {
            JSONObject record = root.optJSONObject(key);
            if (record != null) {
                // Records that are neither invocation-tagged nor streams are always kept.
                if (!Intrinsics.areEqual(record.optString("recovery_lifecycle"), "invocation")) {
                    if (!Intrinsics.areEqual(record.optString("kind"), "stream")) {
                        continue;
                    } else {
                        String terminal = record.optString("terminal");
                        Intrinsics.checkNotNullExpressionValue(terminal, "optString(...)");
                        // A stream survives while "terminal" is blank or a chat record still
                        // references its id.
                        if (!StringsKt.isBlank(terminal) && !referencedStreams.contains(key)) {
                            root.remove(key);
                        }
                    }
                } else if (id == null || !Intrinsics.areEqual(record.optString("invocation_id"), id)) {
                    root.remove(key);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final void removeInvocations(@l_2 OverlaySnapshot snapshot, @l_2 RecoveryScope scope) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(scope, "scope");
        withRecords(snapshot, root -> removeInvocationRecords(scope, root));
    }

    /**
     * Acts only for an Invocation scope; Default or null leaves the document untouched. Removes
     * every record tagged with that invocation id, whatever its kind.
     */
    public static final Unit removeInvocationRecords(RecoveryScope recoveryScope, JSONObject root) {
        Intrinsics.checkNotNullParameter(root, "root");
        RecoveryScope.Invocation invocation = recoveryScope instanceof RecoveryScope.Invocation ? (RecoveryScope.Invocation) recoveryScope : null;
        String id = invocation != null ? invocation.getId() : null;
        if (id != null) {
            Iterator<String> itKeys = root.keys();
            Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
            for (String key : SequencesKt.toList(SequencesKt.asSequence(itKeys))) {
                JSONObject record = root.optJSONObject(key);
                if (record != null && Intrinsics.areEqual(record.optString("recovery_lifecycle"), "invocation") && Intrinsics.areEqual(record.optString("invocation_id"), id)) {
                    root.remove(key);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shallow merge: each top-level key in values overwrites the same key in the record, other
     * keys stay, and a missing record is created. For example, {"key":"k","kind":"chat"} merged
     * with {"reply_id":42} keeps all three fields. Nested objects are replaced whole, not merged.
     */
    public static final Unit putMergedRecord(String id, JSONObject values, JSONObject root) {
        try {
            Intrinsics.checkNotNullParameter(root, "root");
            JSONObject record = root.optJSONObject(id);
            if (record == null) {
                record = new JSONObject();
            }
            Iterator<String> itKeys = values.keys();
            Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
            while (itKeys.hasNext()) {
                String key = itKeys.next();
                record.put(key, values.get(key));
            }
            root.put(id, record);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Merges values into record id within one locked, session-checked read-modify-write.
     */
    public final void writeRecord(@l_2 OverlaySnapshot snapshot, @l_2 String id, @l_2 JSONObject values) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(values, "values");
        withRecords(snapshot, root -> putMergedRecord(id, values, root));
    }

    /**
     * Only removes anything once the stream record for replyId in this scope has a non-blank
     * terminal state.
     */
    public final void removeStreamRecords(@l_2 OverlaySnapshot snapshot, long replyId, @l_2 RecoveryScope scope) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(scope, "scope");
        withRecords(snapshot, root -> removeCompletedStream(snapshot, scope, replyId, root));
    }

    public static /* synthetic */ void removeStreamRecords$default(NativeRecoveryStore recoveryStore, OverlaySnapshot snapshot, long replyId, RecoveryScope scope, int i, Object obj) {
        recoveryStore.removeStreamRecords(snapshot, replyId, (i & 4) != 0 ? RecoveryScope.Default.INSTANCE : scope);
    }

    /* Once the stream has a terminal state, drops it with its chat records and their uploads. */
    public static final Unit removeCompletedStream(OverlaySnapshot snapshot, RecoveryScope scope, long replyId, JSONObject root) {
        try {
            Intrinsics.checkNotNullParameter(root, "root");
            String terminal;
            // This is the same value getOrCreateOperation stores under "scope", so only records
            // opened with the same session and scope are matched.
            String recordScope = instance.scopeKey(snapshot, scope);
            byte[] bytes = String.valueOf(replyId).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            String streamId = recordScope + ":stream:" + instance.sha256Hex(bytes);
            JSONObject stream = root.optJSONObject(streamId);
            if (stream == null || (terminal = stream.optString("terminal", "")) == null || StringsKt.isBlank(terminal)) {
                return Unit.INSTANCE;
            }
            LinkedHashSet objectIds = new LinkedHashSet();
            Iterator<String> itKeys = root.keys();
            Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
            for (String key : SequencesKt.toList(SequencesKt.asSequence(itKeys))) {
                JSONObject record = root.optJSONObject(key);
                if (record != null && Intrinsics.areEqual(record.optString("scope"), recordScope)) {
                    // optLong defaults to 0, so with replyId 0 a chat record lacking reply_id
                    // would also match.
                    if (Intrinsics.areEqual(record.optString("kind"), "chat") && record.optLong("reply_id") == replyId) {
                        JSONArray recordObjectIds = record.optJSONArray("object_ids");
                        // A chat record without object_ids contributes no uploads but is still
                        // removed.
                        if (recordObjectIds == null) {
                            recordObjectIds = new JSONArray();
                        }
                        int length = recordObjectIds.length();
                        int i = 0;
                        while (i < length) {
                            String objectId = recordObjectIds.getString(i);
                            Intrinsics.checkNotNullExpressionValue(objectId, "getString(...)");
                            objectIds.add(objectId);
                            i++;
                        }
                        root.remove(key);
                    }
                }
            }
            Iterator<String> itKeys2 = root.keys();
            Intrinsics.checkNotNullExpressionValue(itKeys2, "keys(...)");
            for (String key : SequencesKt.toList(SequencesKt.asSequence(itKeys2))) {
                JSONObject record = root.optJSONObject(key);
                // Uploads are removed only when they share the scope and their object_id appeared
                // in a removed chat record's object_ids.
                if (record != null && Intrinsics.areEqual(record.optString("scope"), recordScope) && Intrinsics.areEqual(record.optString("kind"), "upload") && objectIds.contains(record.optString("object_id"))) {
                    root.remove(key);
                }
            }
            // The stream record itself is removed last, after its chat and upload records.
            root.remove(streamId);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any record operation. Replacing the storage redirects later reads and
     * writes, and null makes every session check throw.
     */
    public final void setStore(@m_2 RecoveryStorage recoveryStorage) {
        store = recoveryStorage;
    }

    @m_2
    public final RecoveryStorage getStore() {
        return store;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
