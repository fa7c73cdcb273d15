/*
 * Streams server-sent events for one chat reply on a background thread and hands the parsed events
 * to a delegate on the main thread. connect cancels any earlier stream and starts a worker. The
 * worker resumes from the cursor kept in the recovery store and reconnects up to three times,
 * sending Last-Event-ID. It records each accepted cursor and the final reply, so a later run can
 * resume or replay. A generation counter, bumped by cancel, and the caller's isCurrent predicate
 * gate every connection store and delegate callback, so work from a superseded run is dropped.
 */
package com.cyralio.assistant.app.network.sse

import android.os.Handler
import android.os.Looper
import app.overlay.OverlaySnapshot
import com.cyralio.assistant.app.network.api.NativeRecoveryStore
import com.cyralio.assistant.app.network.api.NewNativeApi
import com.cyralio.assistant.app.network.api.RecoveryScope
import com.cyralio.assistant.app.network.core.ApiException
import com.cyralio.assistant.app.network.core.ResponseHandlerAndroid
import events.Delegate
import events.SseEvent
import events.SseEventParser
import org.json.JSONObject
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicLong

/**
 * recoveryScope is passed to the recovery store when the stream operation is opened.
 */
class SseClientAndroid(private val recoveryScope: RecoveryScope = RecoveryScope.Default.INSTANCE) {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Incremented by each cancel. A worker captures the value at start and counts as current only
     * while it is unchanged.
     */
    private val generation = AtomicLong()

    /**
     * The worker's open connection. It is stored and cleared under this object's lock so cancel
     * can disconnect it.
     */
    @Volatile
    private var connection: HttpURLConnection? = null

    @Volatile
    private var thread: Thread? = null

    /**
     * cancel runs first, so the generation read next is already the new one, and the previous
     * worker's connection and posts are dropped.
     */
    fun connect(url: URL, snapshot: OverlaySnapshot, delegate: Delegate, isCurrent: () -> Boolean = { true }) {
        cancel()
        val generation = generation.get()
        val worker = Thread { runStream(url, snapshot, delegate, generation, isCurrent) }
        worker.name = "vibe-sse-client"
        thread = worker
        worker.start()
    }

    fun cancel() {
        synchronized(this) {
            generation.incrementAndGet()
            connection?.disconnect()
            connection = null
        }
        thread?.interrupt()
        thread = null
        // Drops delegate callbacks that were posted but have not yet run. The handler is private
        // to this client, so only its own posts are removed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun runStream(url: URL, snapshot: OverlaySnapshot, delegate: Delegate, generation: Long, isCurrent: () -> Boolean) {
        try {
            // The reply id is the last path segment, so /x/42 gives 42. A missing or non-numeric
            // segment becomes 0, and require then fails into onFailure.
            val replyId = url.path.substringAfterLast('/').toLongOrNull() ?: 0L
            require(replyId > 0)
            val operation = NativeRecoveryStore.instance.openStreamOperation(snapshot, replyId, recoveryScope)
            var cursor = operation.operationRecord.optLong("cursor", 0L)
            val terminalData = operation.operationRecord.optString("terminal", "")
            // A stored terminal payload means an earlier run finished. It is replayed as a
            // succeeded event with no network call.
            if (terminalData.isNotEmpty()) {
                SseEventParser.expand(SseEvent("$cursor", "succeeded", terminalData), replyId).forEach {
                    postIfCurrent(generation, isCurrent) { delegate.onEvent(it) }
                }
                return
            }
            // Each pass is one connection. A stream that ends without succeeded, or an IOException
            // on the first two passes, leads to another pass that resumes from cursor. repeat is
            // inline, so return here leaves runStream.
            repeat(3) { attempt ->
                if (!generation.isCurrent(isCurrent)) return
                val currentConnection = (NewNativeApi.buildUrl(
                    snapshot,
                    "/newapi/v5/chats/events?chat_reply_id=$replyId",
                ).openConnection() as HttpURLConnection)
                // The check and the store hold cancel's lock, so a worker that cancel has passed
                // never stores its connection over a newer one.
                synchronized(this) { if (generation.isCurrent(isCurrent)) connection = currentConnection else return }
                try {
                    currentConnection.instanceFollowRedirects = false
                    currentConnection.connectTimeout = 60_000
                    currentConnection.readTimeout = 5 * 60_000
                    currentConnection.setRequestProperty("Accept", "text/event-stream")
                    NewNativeApi.applyHeaders(currentConnection, snapshot)
                    // Sent only after at least one event was accepted, so the server resumes after
                    // the last recorded cursor.
                    if (cursor > 0L) {
                        currentConnection.setRequestProperty("Last-Event-ID", cursor.toString())
                    }
                    val code = currentConnection.responseCode
                    if (code >= 500) throw ApiException.HttpFailure(code)
                    val mediaType = currentConnection.contentType.orEmpty().lowercase()
                    // A JSON body carries an error or status. It is read up to 64 KiB and handed
                    // to parseResponse, and the attempt fails with InvalidResponse if that call
                    // returns.
                    if (mediaType.startsWith("application/json")) {
                        val payload = (if (code in 200..299) currentConnection.inputStream else currentConnection.errorStream)?.use {
                            val output = ByteArrayOutputStream()
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = it.read(buffer)
                                if (read < 0) break
                                if (output.size() + read > 65_536) throw ApiException.InvalidResponse
                                output.write(buffer, 0, read)
                            }
                            output.toByteArray()
                        } ?: ByteArray(0)
                        ResponseHandlerAndroid.INSTANCE.parseResponse(code, payload)
                        throw ApiException.InvalidResponse
                    }
                    if (code != 200) throw ApiException.HttpFailure(code)
                    if (!mediaType.startsWith("text/event-stream")) throw ApiException.InvalidResponse
                    postIfCurrent(generation, isCurrent) { delegate.onConnected() }
                    // REPORT makes invalid UTF-8 throw a CharacterCodingException, which is an
                    // IOException, so a corrupt stream is retried like a dropped one.
                    val decoder = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    val reader = BufferedReader(InputStreamReader(currentConnection.inputStream, decoder))
                    val rawEvent = StringBuilder()
                    // Checked before each line so a cancelled or superseded run stops reading.
                    while (generation.isCurrent(isCurrent)) {
                        val line = reader.readLine() ?: break
                        // A blank line ends an event. Repeated blank lines with nothing buffered
                        // are skipped.
                        if (line.isEmpty()) {
                            if (rawEvent.isEmpty()) continue
                            val rawText = rawEvent.toString()
                            rawEvent.setLength(0)
                            val event = parseEvent(rawText)
                            // Events without an event name are ignored and do not advance the
                            // cursor.
                            val eventName = event.event ?: continue
                            if (eventName == "stopped") throw SseErrorAndroid.GenerationStopped
                            val eventCursor = event.id?.toLongOrNull()
                            // Ids must continue the cursor by exactly one and be written
                            // canonically. With cursor 4, id 5 passes, but 6 or 05 fail. The
                            // IllegalArgumentException is not an IOException, so it is not
                            // retried.
                            require(
                                eventCursor != null && eventCursor == cursor + 1L && eventCursor.toString() == event.id,
                            ) { "Non-contiguous event cursor" }
                            // For succeeded, the event's own data is replaced with the full reply
                            // fetched from the show endpoint.
                            val eventData = if (eventName == "succeeded") {
                                NewNativeApi.getJson(snapshot, "/newapi/v5/chats/show?chat_reply_id=$replyId").toString()
                            } else {
                                event.data
                            }
                            val result = SseEventParser.expand(event.copy(data = eventData), replyId)
                            val terminal = if (eventName == "succeeded") eventData else null
                            // The cursor, and the final reply on success, are persisted before
                            // callbacks are posted, so a restart resumes after this event.
                            NativeRecoveryStore.instance.writeRecord(snapshot, operation.operationId,
                                JSONObject().put("cursor", eventCursor).also { if (terminal != null) it.put("terminal", terminal) },
                            )
                            cursor = eventCursor
                            result.forEach { event -> postIfCurrent(generation, isCurrent) { delegate.onEvent(event) } }
                            if (eventName == "succeeded") return
                        } else {
                            rawEvent.append(line).append('\n')
                            // Caps one buffered event at 33,554,432 characters, counting the
                            // appended newlines.
                            require(rawEvent.length <= 32 * 1_024 * 1_024) { "Event exceeds bound" }
                        }
                    }
                } catch (error: IOException) {
                    // Only the third failure escapes to onFailure. Earlier IOExceptions fall
                    // through to the next pass.
                    if (attempt == 2) throw error
                } finally {
                    currentConnection.disconnect()
                    // Cleared only if the field still holds this connection, leaving any newer one
                    // alone.
                    if (this.connection === currentConnection) this.connection = null
                }
            }
            // The stream never delivered a final event: fall back to fetching the full reply once.
            if (!generation.isCurrent(isCurrent)) return
            // The event id used below is the last accepted cursor, or the stored one if no event
            // arrived.
            val replay = NewNativeApi.getJson(snapshot, "/newapi/v5/chats/show?chat_reply_id=$replyId").toString()
            SseEventParser.expand(SseEvent("$cursor", "succeeded", replay), replyId).forEach { event ->
                postIfCurrent(generation, isCurrent) { delegate.onEvent(event) }
            }
        } catch (error: Exception) {
            // Any other exception reaches the delegate unless the run is stale. This includes
            // require failures, GenerationStopped and HTTP errors.
            postIfCurrent(generation, isCurrent) { delegate.onFailure(error) }
        } finally {
            // Clears the field only if no newer connect has replaced this worker.
            if (thread === Thread.currentThread()) thread = null
        }
    }

    /**
     * Each line is split at its first colon, and lines with no colon or a leading colon are
     * ignored. One leading space is removed from each value, and data lines are joined with
     * newlines. For example, id: 5, data: a, data: b yields id 5 and data a\nb. Blank data becomes
     * null.
     */
    private fun parseEvent(rawEvent: String): SseEvent {
        var id: String? = null
        var event: String? = null
        var data = StringBuilder()
        rawEvent.split('\n').forEach { line ->
            val colon = line.indexOf(':')
            if (colon > 0) {
                val field = line.substring(0, colon).trim()
                var value = line.substring(colon + 1).trimEnd()
                if (value.startsWith(" ")) value = value.substring(1)
                when (field) {
                    "id" -> id = value
                    "event" -> event = value
                    "data" -> data.append(value).append('\n')
                }
            }
        }
        // Drops the newline appended after the last data line.
        if (data.isNotEmpty()) data.setLength(data.length - 1)
        return SseEvent(id, event, data.toString().takeIf { it.isNotBlank() })
    }

    /**
     * True only while no cancel has happened since this generation was captured and the caller's
     * predicate still holds.
     */
    private fun Long.isCurrent(isCurrent: () -> Boolean): Boolean = generation.get() == this && isCurrent()

    /**
     * Checked on the worker to skip posting, and again on the main thread, because cancel may run
     * between posting and execution.
     */
    private fun postIfCurrent(generation: Long, isCurrent: () -> Boolean, action: () -> Unit) {
        if (!generation.isCurrent(isCurrent)) return
        mainHandler.post { if (generation.isCurrent(isCurrent)) action() }
    }
}
