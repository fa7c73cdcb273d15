/*
 * Sends authenticated JSON requests to a configured origin and uploads analysis images in three
 * steps. uploadImage checks the image and looks up a recovery record keyed by purpose and bytes.
 * It then asks the server for short-lived upload credentials, signs the bytes and PUTs them to the
 * granted URL, and finally confirms with a complete call and stores the returned object id.
 * postJson and getJson both use buildUrl for origin and path checks and applyHeaders for auth
 * headers, then pass status and body to ResponseHandlerAndroid. NativeRecoveryStore.ensureSession
 * is called before every connection is opened.
 */
package com.cyralio.assistant.app.network.api

import app.chat.ChatAnalysisKind
import app.overlay.OverlaySnapshot
import app.overlay.OverlaySnapshotKt
import com.cyralio.assistant.app.network.core.ApiException
import com.cyralio.assistant.app.network.core.ResponseHandlerAndroid
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object NewNativeApi {
    /**
     * 8 * 1024 * 1024 = 8,388,608 bytes; uploadImage enforces this after the GIF check and before
     * any recovery or network work.
     */
    private const val MAX_ANALYSIS_IMAGE_BYTES = 8 * 1024 * 1024  // 原始图片 ≤8 MiB

    var enabled: Boolean = false

    /**
     * Identifies the format from the leading magic bytes only, ignoring any name or declared type.
     * Arrays too short for every signature, including an empty one, fall through to
     * ApiException.BadRequest. WebP needs both the RIFF tag at offset 0 and WEBP at offset 8, so
     * other RIFF files are rejected.
     */
    fun detectImageMimeType(bytes: ByteArray): String = when {
        bytes.size >= 8 && bytes.copyOfRange(0, 8).contentEquals(
            byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A),
        ) -> "image/png"
        bytes.size >= 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() && bytes[2] == 0xFF.toByte() -> "image/jpeg"
        bytes.size >= 12 && String(bytes, 0, 4, Charsets.ISO_8859_1) == "RIFF" &&
            String(bytes, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "image/webp"
        else -> throw ApiException.BadRequest
    }

    // GIF87a/GIF89a 前缀或文件扩展名或 content type 任一命中即识别。
    fun isGifImage(bytes: ByteArray, fileName: String? = null, contentType: String? = null): Boolean {
        // With fewer than six bytes the header is empty, so the check moves on to the name and
        // type tests instead of reading out of range.
        val header = if (bytes.size >= 6) String(bytes, 0, 6, Charsets.ISO_8859_1) else ""
        if (header == "GIF87a" || header == "GIF89a") return true
        if (fileName?.lowercase(Locale.ROOT)?.endsWith(".gif") == true) return true
        // Parameters after ';' are dropped and case is ignored, so "Image/GIF; charset=x" still
        // matches.
        val lowerType = contentType?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT)
        if (lowerType == "image/gif") return true
        return false
    }

    fun uploadImage(
        snapshot: OverlaySnapshot,
        bytes: ByteArray,
        purpose: ChatAnalysisKind,
        recoveryScope: RecoveryScope = RecoveryScope.Default.INSTANCE,
    ): String {
        // GIF 上传跳过：产品端文案提示，不进入 recovery 流程。
        if (isGifImage(bytes)) throw IllegalArgumentException("图片无法处理，请选择其他图片")
        require(bytes.isNotEmpty() && bytes.size <= MAX_ANALYSIS_IMAGE_BYTES)
        // The zero byte separates the purpose text from the image bytes, so the same image
        // uploaded for two purposes gives two different identities.
        val identity = purpose.value.toByteArray() + byteArrayOf(0) + bytes
        val recovery = NativeRecoveryStore.instance.openOperation(snapshot, "upload", identity, recoveryScope)
        // If the record for this identity already holds a non-blank object_id, that id is returned
        // and no credential, upload or complete request is sent.
        recovery.operationRecord.optString("object_id", "").takeIf { !it.isBlank() }?.let { return it }
        val mimeType = detectImageMimeType(bytes)
        // Before any data is sent, the grant request declares the detected type, the exact size
        // and the lowercase hex SHA-256 of the bytes.
        val grantBody = JSONObject()
            .put("purpose", purpose.value)
            .put("mime_type", mimeType)
            .put("size_bytes", bytes.size)
            .put("content_sha256", sha256Hex(bytes))
            .toString().toByteArray()
        val grant = postJson(snapshot = snapshot, path = "/newapi/v5/objects/upload/credentials", body = grantBody)
        NativeRecoveryStore.instance.ensureSession(snapshot)
        uploadToTos(snapshot, grant, bytes, mimeType)
        val completeBody = JSONObject().put("upload_id", grant.getString("upload_id")).toString().toByteArray()
        val complete = postJson(snapshot = snapshot, path = "/newapi/v5/objects/upload/complete", body = completeBody)
        // The server's view of the stored object must match what was sent. A missing size
        // (defaulting to -1) or a different type fails the upload with InvalidResponse.
        if (
            complete.optInt("size_bytes", -1) != bytes.size ||
            complete.optString("mime_type") != mimeType
        ) throw ApiException.InvalidResponse
        val objectId = complete.optString("object_id", "").takeIf { !it.isBlank() } ?: throw ApiException.InvalidResponse
        // The record is written only after the object id is confirmed, so a retry with the same
        // purpose and bytes takes the early return above.
        NativeRecoveryStore.instance.writeRecord(snapshot, recovery.operationId, JSONObject().put("object_id", objectId))
        return objectId
    }

    fun applyHeaders(connection: HttpURLConnection, snapshot: OverlaySnapshot) {
        // Authorization is always set, even when the token is blank; the other three headers are
        // skipped when blank so no empty values are sent.
        connection.setRequestProperty("Authorization", "Bearer ${snapshot.accessToken}")
        connection.setRequestProperty("Platform", "Android")
        if (!snapshot.appVersion.isBlank()) connection.setRequestProperty("App-version", snapshot.appVersion)
        if (!snapshot.identifier.isBlank()) connection.setRequestProperty("Identifier", snapshot.identifier)
        if (!snapshot.userAgent.isBlank()) connection.setRequestProperty("User-Agent", snapshot.userAgent)
    }

    fun postJson(
        snapshot: OverlaySnapshot,
        path: String,
        body: ByteArray,
        mime: String = "application/json",
        timeoutMs: Int = 60_000,
    ): JSONObject {
        NativeRecoveryStore.instance.ensureSession(snapshot)
        val connection = buildUrl(snapshot, path).openConnection() as HttpURLConnection
        try {
            // Redirects are not followed, so a 3xx response reaches parseResponse as its own
            // status.
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            applyHeaders(connection, snapshot)
            connection.setRequestProperty("Content-Type", mime)
            connection.doOutput = true
            // Fixed-length streaming sends body.size as the content length instead of buffering
            // the body inside the connection.
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            // Non-2xx bodies come from errorStream, which can be null; in that case an empty array
            // is passed so parseResponse still sees the status.
            val bytes = (if (status in 200..299) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            NativeRecoveryStore.instance.ensureSession(snapshot)
            return ResponseHandlerAndroid.INSTANCE.parseResponse(status, bytes)
        } finally {
            // disconnect runs in finally, so the connection is released on success and on any
            // thrown error.
            connection.disconnect()
        }
    }

    /**
     * Same flow as postJson, without a request body or Content-Type.
     */
    fun getJson(snapshot: OverlaySnapshot, path: String, timeoutMs: Int = 60_000): JSONObject {
        NativeRecoveryStore.instance.ensureSession(snapshot)
        val connection = buildUrl(snapshot, path).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            connection.requestMethod = "GET"
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            applyHeaders(connection, snapshot)
            val status = connection.responseCode
            val bytes = (if (status in 200..299) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            NativeRecoveryStore.instance.ensureSession(snapshot)
            return ResponseHandlerAndroid.INSTANCE.parseResponse(status, bytes)
        } finally {
            connection.disconnect()
        }
    }

    private fun uploadToTos(snapshot: OverlaySnapshot, grant: JSONObject, bytes: ByteArray, contentType: String) {
        // parseUploadUrl runs first, so the URL, region, credentials and expiry are all validated
        // before any signing or connection.
        val uploadUrl = parseUploadUrl(grant)
        val credentials = grant.getJSONObject("credentials")
        val accessKeyId = credentials.getString("access_key_id")
        val secretAccessKey = credentials.getString("secret_access_key")
        val sessionToken = credentials.getString("session_token")
        val region = grant.getString("region")
        val now = Date()
        val dateStamp = formatDate(now, "yyyyMMdd")
        val requestDate = formatDate(now, "yyyyMMdd'T'HHmmss'Z'")
        val contentHash = sha256Hex(bytes)
        // Keys are lowercase and sorted, so signedHeaders becomes
        // content-type;host;x-tos-content-sha256;x-tos-date;x-tos-security-token.
        val headers = sortedMapOf(
            "host" to uploadUrl.authority,
            "content-type" to contentType,
            "x-tos-content-sha256" to contentHash,
            "x-tos-date" to requestDate,
            "x-tos-security-token" to sessionToken,
        )
        val signedHeaders = headers.keys.joinToString(";")
        val canonicalHeaders = headers.entries.joinToString("") { "${it.key}:${it.value.trim()}\n" }
        // The empty line stands for the query string, which parseUploadUrl requires to be absent.
        // The trailing payload hash is the same value sent in x-tos-content-sha256.
        val canonicalRequest = "PUT\n${uploadUrl.path}\n\n$canonicalHeaders\n$signedHeaders\n$contentHash"
        val credentialScope = "$dateStamp/$region/tos/request"
        val stringToSign = "TOS4-HMAC-SHA256\n$requestDate\n$credentialScope\n${sha256Hex(canonicalRequest.toByteArray())}"
        val dateKey = hmacSha256(secretAccessKey.toByteArray(), dateStamp)
        // Key chain: HMAC(secret, dateStamp), then region, then "tos", then "request". Both date
        // strings come from the same Date, so the scope and x-tos-date agree.
        val requestKey = hmacSha256(hmacSha256(hmacSha256(dateKey, region), "tos"), "request")
        val signature = hmacSha256(requestKey, stringToSign).joinToString("") { "%02x".format(it) }
        // Authorization is added after signedHeaders was built, so it is sent but not part of the
        // signature.
        headers["Authorization"] = "TOS4-HMAC-SHA256 Credential=$accessKeyId/$credentialScope, SignedHeaders=$signedHeaders, Signature=$signature"
        NativeRecoveryStore.instance.ensureSession(snapshot)
        val connection = uploadUrl.openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            connection.requestMethod = "PUT"
            connection.connectTimeout = 60_000
            connection.readTimeout = 60_000
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            val status = connection.responseCode
            // Only the status is checked; the response body is never read.
            if (status !in 200..299) throw TosUploadError.UploadFailed("图片上传失败，请稍后重试")
        } finally {
            connection.disconnect()
        }
    }

    fun parseUploadUrl(grant: JSONObject): URL {
        val url = URL(grant.getString("upload_url"))
        // Requires plain https on one of two fixed hosts with the default port, and no user info,
        // query or fragment. Any failure throws IllegalArgumentException.
        require(
            url.protocol == "https" &&
                url.host in setOf("uploads-a.objectstore.example", "uploads-b.objectstore.example") &&
                url.port in setOf(-1, 443) && url.userInfo == null && url.query == null && url.ref == null,
        )
        require(grant.getString("region") == "cn-beijing")
        val credentials = grant.getJSONObject("credentials")
        listOf("access_key_id", "secret_access_key", "session_token").forEach {
            require(credentials.getString(it).isNotBlank())
        }
        val timestamp = credentials.getString("expires_at")
            .replace(Regex("\\.[0-9]+(?=(?:Z|[+-][0-9]{2}:[0-9]{2})$)"), "")
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        val position = ParsePosition(0)
        val expiresAt = formatter.parse(timestamp, position)
        // Requiring the parse position to reach the end rejects trailing text, and the expiry must
        // be later than the current time.
        require(expiresAt != null && position.index == timestamp.length && expiresAt.after(Date()))
        return url
    }

    fun buildUrl(snapshot: OverlaySnapshot, path: String): URL {
        // This check runs before the origin check, so a disallowed snapshot or invalid token fails
        // as Unauthorized rather than as a require error.
        if (!snapshot.isAllowed || !snapshot.hasValidToken()) throw ApiException.Unauthorized
        require(OverlaySnapshotKt.isSecureOrigin(snapshot.newOrigin))
        require(path.startsWith("/newapi/v5/"))
        // trimEnd strips trailing slashes from the origin, so an origin ending in '/' still joins
        // /newapi/v5/ with a single slash.
        return URL(snapshot.newOrigin.trimEnd('/') + path)
    }

    private fun sha256Hex(value: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(value).joinToString("") { "%02x".format(it) }
    }

    private fun formatDate(value: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(value)
    }

    private fun hmacSha256(key: ByteArray, value: String): ByteArray {
        // Used for each step of the signing key chain; the value string is encoded with Kotlin's
        // default UTF-8.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(value.toByteArray())
    }
}
