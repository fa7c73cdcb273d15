package app.errors

/** What a NetworkRequest is for; the interceptors pick their headers by it. */
enum class RequestKind { ApiJson, Sse, TosUpload }
