/*
 * Identity of a request kind, derived from its URI. The five basic push URIs all normalize to one
 * shared key, and any other URI is its own key. Equality and hashing use only the normalized key,
 * with the hash computed once at construction.
 */
package push.client;

import android.text.TextUtils;

import java.util.Arrays;

public class TaskKey {
    public final int hash;
    public final String key;

    public static int computeHash(Object... values) {
        // With a single value this equals 31 plus that value's hash, or 31 for null.
        return Arrays.hashCode(values);
    }

    public static TaskKey of(String uri) {
        return new TaskKey(uri);
    }

    public TaskKey(String uri) {
        this.key = normalizeKey(uri);
        this.hash = computeHash(this.key);
    }

    // All basic push requests share one key.
    public final String normalizeKey(String uri) {
        switch (uri) {
            case "up_msg_turn_on_push":
            case "up_msg_query_push_status":
            case "up_msg_request_push_token":
            case "up_msg_turn_off_push":
            case "up_msg_unregister_push_token":
                return "push_type_default";
            default:
                return uri;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TaskKey.class != obj.getClass()) {
            return false;
        }
        // `TextUtils.equals` compares the strings by content and treats two nulls as equal.
        return TextUtils.equals(this.key, ((TaskKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
