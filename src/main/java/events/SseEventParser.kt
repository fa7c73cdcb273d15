package events

import org.json.JSONObject

/**
 * The reply stream's schema: each event's data is a JSON object with any part of a chat reply
 * (`situation`, `replies` [{id, text}], `topics`, `has_new_topic`, `credits` {cost,
 * credits_available}); "succeeded" carries the whole reply (from chats/show) and ends the stream.
 */
object SseEventParser {
    sealed class Update {
        data class Situation(val text: String) : Update()

        data class Reply(val id: Long, val text: String) : Update()

        data class Topics(val topics: List<String>, val hasNewTopic: Boolean) : Update()

        data class Credits(val cost: Int, val available: Long) : Update()

        data class Finished(val replyId: Long) : Update()
    }

    fun expand(event: SseEvent, replyId: Long): List<Update> {
        val data = event.data?.let { JSONObject(it) } ?: JSONObject()
        val updates = mutableListOf<Update>()
        if (data.has("situation")) updates += Update.Situation(data.getString("situation"))
        data.optJSONArray("replies")?.let { replies ->
            for (i in 0 until replies.length()) {
                val reply = replies.getJSONObject(i)
                updates += Update.Reply(reply.getLong("id"), reply.getString("text"))
            }
        }
        data.optJSONArray("topics")?.let { topics ->
            updates += Update.Topics(List(topics.length()) { topics.getString(it) }, data.optBoolean("has_new_topic"))
        }
        data.optJSONObject("credits")?.let { updates += Update.Credits(it.getInt("cost"), it.getLong("credits_available")) }
        if (event.event == "succeeded") updates += Update.Finished(replyId)
        return updates
    }
}
