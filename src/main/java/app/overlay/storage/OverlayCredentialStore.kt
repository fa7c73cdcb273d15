package app.overlay.storage

import android.content.Context
import snapshot.OverlaySnapshotStore

/** Stores the user's choices into the host's session map, so later runs start from them. */
object OverlayCredentialStore {
    fun setChatStyle(context: Context, styleId: Long) {
        val map = OverlaySnapshotStore.getSnapshotMap(context) ?: return
        OverlaySnapshotStore.saveSnapshotMap(context, map + ("chat_style_id" to styleId))
    }
}
