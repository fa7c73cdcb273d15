/*
 * Starts a chat for one overlay snapshot with just a topic and prompt, and returns the chat API's
 * create result.
 */
package app.overlay.analysis

import app.chat.ChatCreateResult
import app.overlay.OverlaySnapshot
import com.cyralio.assistant.app.network.api.ChatApiAndroid
import kotlinx.coroutines.CoroutineScope

class RunFullFlowChatIdSuspend(
    private val overlay: OverlaySnapshot,
    private val topic: String,
    private val prompt: String,
    private val controller: OverlayAnalysisController
) : suspend (CoroutineScope) -> ChatCreateResult {

    /**
     * Unlike FetchChatIdSuspend, parent chat id and the web flag are both passed as null; the
     * topic goes in as a one-element list.
     */
    override suspend fun invoke(scope: CoroutineScope): ChatCreateResult =
        ChatApiAndroid.INSTANCE.sendChat(
            overlay,
            listOf(topic),
            null,
            prompt,
            null,
            OverlayAnalysisController.apiConfig(controller)
        )
}
