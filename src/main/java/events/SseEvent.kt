package events

/** One server-sent event as read from the stream: its id, its name and its data. */
data class SseEvent(val id: String?, val event: String?, val data: String?)
