/*
 * Persists two strings in one private preferences file: the session map as JSON text, and the
 * recovery journal. Maps are written through org.json and read back as nested Kotlin maps and
 * lists. isCurrent compares a snapshot against whatever map is saved, so saving another session's
 * map makes it false for the old snapshot.
 */
package snapshot

import android.content.Context
import app.overlay.OverlaySnapshot
import app.overlay.OverlaySnapshotKt
import com.cyralio.assistant.app.network.api.NativeRecoveryStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the session map that the host (Flutter) hands over, and the recovery journal of that
 * session, in the app's preferences.
 */
object OverlaySnapshotStore {
    private const val PREFS = "overlay_snapshot"
    private const val KEY_MAP = "snapshot_map"
    private const val KEY_JOURNAL = "recovery_journal"

    fun saveSnapshotMap(context: Context, map: Map<String, Any?>) {
        prefs(context).edit().putString(KEY_MAP, JSONObject(map).toString()).apply()
    }

    /**
     * Null when nothing was saved; a stored string that is not a JSON object makes JSONObject
     * throw.
     */
    fun getSnapshotMap(context: Context): Map<String, Any?>? =
        prefs(context).getString(KEY_MAP, null)?.let { toMap(JSONObject(it)) }

    /** The journal's storage: current while the stored session is the snapshot's session. */
    fun recoveryStorage(context: Context): NativeRecoveryStore.RecoveryStorage = object : NativeRecoveryStore.RecoveryStorage {
        override fun isCurrent(snapshot: OverlaySnapshot): Boolean {
            val stored = OverlaySnapshotKt.parseOverlaySnapshot(getSnapshotMap(context)) ?: return false
            // Only these four session fields must match; any other snapshot field may differ.
            return stored.accessToken == snapshot.accessToken && stored.newOrigin == snapshot.newOrigin &&
                stored.newActorId == snapshot.newActorId && stored.newRealm == snapshot.newRealm
        }

        override fun read(): String? = prefs(context).getString(KEY_JOURNAL, null)

        override fun write(value: String) {
            // commit writes synchronously, so the journal is stored when write returns, unlike the
            // apply used for the map.
            prefs(context).edit().putString(KEY_JOURNAL, value).commit()
        }
    }

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { toValue(json.get(it)) }

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> List(value.length()) { toValue(value.get(it)) }
        // JSONObject.NULL turns back into null and arrays into lists, recursively; for example,
        // {"a":[1,null]} reads back as mapOf("a" to listOf(1, null)).
        JSONObject.NULL -> null
        else -> value
    }
}
