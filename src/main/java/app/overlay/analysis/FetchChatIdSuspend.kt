/*
 * Creates a chat through the chat API for one overlay snapshot and returns the create result.
 * Topic, parent chat id, prompt and web flag are fixed when the block is built. The controller
 * supplies the API config only when the block runs.
 */
package app.overlay.analysis

import app.chat.ChatCreateResult
import app.overlay.OverlaySnapshot
import com.cyralio.assistant.app.network.api.ChatApiAndroid
import kotlinx.coroutines.CoroutineScope

class FetchChatIdSuspend(
    private val overlay: OverlaySnapshot,
    private val topic: String,
    private val parentChatId: String,
    private val prompt: String,
    private val useWeb: Boolean?,
    private val controller: OverlayAnalysisController
) : suspend (CoroutineScope) -> ChatCreateResult {

    /**
     * The single topic becomes a one-element list, and useWeb is passed on as given, including
     * null.
     */
    override suspend fun invoke(scope: CoroutineScope): ChatCreateResult =
        ChatApiAndroid.INSTANCE.sendChat(
            overlay,
            listOf(topic),
            parentChatId,
            prompt,
            useWeb,
            OverlayAnalysisController.apiConfig(controller)
        )
}
