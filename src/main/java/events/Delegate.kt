package events

/** Receives one stream's progress on the main thread. */
interface Delegate {
    fun onConnected()

    fun onEvent(event: SseEventParser.Update)

    fun onFailure(error: Exception)
}
