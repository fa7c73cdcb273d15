package com.cyralio.assistant.app.network.sse

/** Ends a reply stream without a retry (not an IOException). */
sealed class SseErrorAndroid(message: String) : Exception(message) {
    data object GenerationStopped : SseErrorAndroid("生成已停止，请重试")
}
