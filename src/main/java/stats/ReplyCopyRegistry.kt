package stats

import android.content.Context

/** Counts, per chat, how many replies the user copied (kept in the app's preferences). */
object ReplyCopyRegistry {
    private const val PREFS = "reply_copy_registry"

    @JvmStatic
    fun record(context: Context, chatId: Long) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val key = chatId.toString()
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }
}
