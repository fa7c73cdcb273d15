package app.chat

/** What an uploaded image is for: the `purpose` of the upload credentials request. */
enum class ChatAnalysisKind(val value: String) {
    ChatAnalysis("chat_analysis"),
}
