/*
 * Checks the network layer against a local JDK HttpServer. request() builds each request,
 * RequestExecutor or NetworkTransport sends it, and the server's handler records its headers and
 * body in seen before answering with the current status and reply. Other tests hand JSON envelopes
 * straight to ResponseHandlerAndroid.parseResponse, then check the exception thrown and the text
 * ErrorMessageMapper gives for it. Robolectric runs the class so that android.util.Log output can
 * be read back through ShadowLog. A test changes status or reply before it sends, and the next
 * request gets them.
 */
package app.errors

import com.cyralio.assistant.app.network.core.ApiException
import com.cyralio.assistant.app.network.core.ResponseHandlerAndroid
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RequestExecutorTest {
    /**
     * A new server is created in start() for each test and stopped in stop(), so recorded requests
     * never carry over between tests.
     */
    private lateinit var server: HttpServer
    private val seen = mutableListOf<Map<String, String>>()
    /**
     * The handler reads these two fields for each request, so a change made before sending affects
     * only later responses.
     */
    private var status = 200
    private var reply = """{"status":0,"success":true,"data":{"ok":1}}"""

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, which request() reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The context on "/" matches every path, so the chat path used by request() reaches this
        // handler.
        server.createContext("/") { ex ->
            seen += ex.requestHeaders.mapValues { it.value.joinToString(",") }.mapKeys { it.key.lowercase() } +
                ("@body" to ex.requestBody.readBytes().decodeToString())
            // sendResponseHeaders needs the body's byte length up front, so the reply is encoded
            // before the headers are sent.
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response body completes the exchange.
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Every request posts to the chat-creation path on this server, with both 5000 values and
     * false passed positionally to NetworkRequest.
     */
    private fun request(kind: RequestKind, headers: Map<String, String>, body: ByteArray? = null) =
        NetworkRequest(URL("http://127.0.0.1:${server.address.port}/newapi/v5/chats/new"), "POST", kind, headers, body, 5000, 5000, false)

    @Test
    fun requestPassesInterceptorsIsSentAndItsResponseIsLoggedUnchanged() {
        // execute returns the envelope's data object, which is {"ok":1} for the default reply.
        val data = RequestExecutor.instance.execute(
            request(RequestKind.ApiJson, mapOf("Authorization" to "Bearer secret-token", "Platform" to "iOS"), "{}".toByteArray()),
        )
        assertEquals(1, data.getInt("ok"))
        // single() also fails the test unless exactly one request reached the server.
        val headers = seen.single()
        assertEquals("Bearer secret-token", headers["authorization"])
        assertEquals("iOS", headers["platform"]) // a header the caller set is kept
        // The caller's headers do not include app-version, so the value was added while the
        // ApiJson request was prepared.
        assertEquals("1.98.0(209)", headers["app-version"])
        assertEquals("application/json", headers["content-type"])
        assertEquals("application/json", headers["accept"])
        assertEquals("{}", headers["@body"])

        // Exactly one line is logged under NetworkAndroid. It holds the kind, method, URL, status,
        // request header names and the response size.
        val log = ShadowLog.getLogsForTag("NetworkAndroid").single().msg
        assertTrue(log, log.startsWith("ApiJson POST http://127.0.0.1:${server.address.port}/newapi/v5/chats/new -> 200 reqHeaders="))
        // The bytes= figure is the length of the encoded reply.
        assertTrue(log, log.contains("Authorization") && log.endsWith(" bytes=${reply.toByteArray().size}"))
        // The Authorization header's name is logged, but the bearer token value never is.
        assertFalse(log, log.contains("secret-token"))
    }

    @Test
    fun headersFollowTheRequestKind() {
        // Both requests go through NetworkTransport.send, and only the headers the server recorded
        // are checked.
        NetworkTransport.instance.send(request(RequestKind.Sse, mapOf("Accept" to "text/plain")))
        NetworkTransport.instance.send(request(RequestKind.TosUpload, mapOf("Content-Type" to "image/jpeg"), byteArrayOf(1, 2)))
        // The destructuring assumes the two requests arrive in the order they were sent.
        val (sse, tos) = seen
        assertEquals("text/plain", sse["accept"])
        assertEquals("no-cache", sse["cache-control"])
        assertEquals("Android", sse["platform"])
        // A bodiless Sse request gets no Content-Type, while it still gets cache-control and the
        // platform header.
        assertNull(sse["content-type"])
        assertEquals("image/jpeg", tos["content-type"])
        // An upload keeps the caller's Content-Type but gets none of the API headers.
        assertNull(tos["platform"])
        assertNull(tos["app-version"])
    }

    /**
     * Wraps status and code in a failed envelope, parses it as if it came with HTTP 200, and
     * returns the throwable. For example, parse(9001, "V5_REQUEST_TIMEOUT", 408) sends
     * {"status":9001,"success":false,"error":{"code":"V5_REQUEST_TIMEOUT","http_status":408}}. If
     * parsing does not throw, the test fails with an AssertionError.
     */
    private fun parse(status: Int, code: String?, httpStatus: Int? = null): Throwable {
        // A null code gives an empty error object, and http_status is added only when it is given.
        val error = if (code == null) "{}" else """{"code":"$code"${httpStatus?.let { ""","http_status":$it""" } ?: ""}}"""
        try {
            ResponseHandlerAndroid.INSTANCE.parseResponse(200, """{"status":$status,"success":false,"error":$error}""".toByteArray())
        } catch (e: Throwable) {
            return e
        }
        throw AssertionError("no error for $status")
    }

    private fun message(e: Throwable) = ErrorMessageMapper.instance.toUserMessage(e)

    @Test
    fun businessCodesGiveTheirExceptionCodeAndMessage() {
        // A known status whose detail code matches gives DomainBusiness, which carries both the
        // number and the code.
        val notFound = parse(4004, "V5_NOT_FOUND") as ApiException.DomainBusiness
        assertEquals(4004, notFound.businessCode)
        assertEquals("请求的内容不存在或已失效。", message(notFound))
        // an unknown or missing detail takes the code's first detail
        assertEquals("V5_CHAT_RATE_LIMITED", (parse(5003, null) as ApiException.DomainBusiness).code)
        assertEquals("当前账户暂不可用，请联系支持。", message(parse(2002, "V5_SOMETHING_ELSE")))

        // Status 2001 keeps its business code when the detail matches it.
        assertEquals(2001, (parse(2001, "V5_SESSION_REVOKED") as ApiException).businessCode)
        assertEquals("登录已失效，请重新登录", message(parse(2001, null)))
        // Status 2003 gives its own subtype even without a detail code.
        assertEquals(2003, (parse(2003, null) as ApiException.PhoneVerificationRequired).businessCode)
        // Status 3001 gives Business, which carries both the number and the detail as domainCode.
        val credits = parse(3001, "V5_INSUFFICIENT_CREDITS") as ApiException.Business
        assertEquals(3001, credits.businessCode)
        assertEquals("V5_INSUFFICIENT_CREDITS", credits.domainCode)
        assertEquals("次数不足，请前往充值", message(credits))

        // An unlisted status keeps its number and detail in NumericBusiness and gets the generic
        // message.
        val unknown = parse(7777, "V5_ODD") as ApiException.NumericBusiness
        assertEquals(7777, unknown.businessCode)
        assertEquals("V5_ODD", unknown.domainCode)
        assertEquals("请求未能完成", message(unknown))

        // a detail that belongs to another code makes the envelope invalid
        assertEquals(ApiException.InvalidResponse, parse(2001, "V5_NOT_FOUND"))
        // The error's http_status decides the outcome for the same code. With 408 it becomes a
        // SocketTimeoutException, with 400 it stays DomainBusiness, and with 502 it gives
        // HttpFailure(502), even for a known business code.
        assertTrue(parse(9001, "V5_REQUEST_TIMEOUT", 408) is SocketTimeoutException)
        assertEquals("网络请求超时，请稍后重试", message(parse(9001, "V5_REQUEST_TIMEOUT", 408)))
        assertEquals("V5_REQUEST_TIMEOUT", (parse(9001, "V5_REQUEST_TIMEOUT", 400) as ApiException.DomainBusiness).code)
        assertEquals(ApiException.HttpFailure(502), parse(4004, "V5_NOT_FOUND", 502))
    }

    @Test
    fun httpStatusAndEnvelopeErrorsGiveUserMessages() {
        // The server now answers 503 with plain text, and execute reports it as HttpFailure
        // carrying that status.
        status = 503
        reply = "Service Unavailable"
        try {
            RequestExecutor.instance.execute(request(RequestKind.ApiJson, emptyMap()))
            fail()
        } catch (e: ApiException.HttpFailure) {
            assertEquals(503, e.statusCode)
            assertEquals("服务器开小差了，请稍后重试", message(e))
        }
        // Each body breaks the envelope in its own way: a string status, success without data,
        // failure without error, or a top-level array. Every one must give InvalidResponse.
        for ((body, expected) in listOf(
            """{"status":"0","success":true,"data":{}}""" to ApiException.InvalidResponse,
            """{"status":0,"success":true}""" to ApiException.InvalidResponse,
            """{"status":0,"success":false}""" to ApiException.InvalidResponse,
            "[1]" to ApiException.InvalidResponse,
        )) {
            try {
                ResponseHandlerAndroid.INSTANCE.parseResponse(200, body.toByteArray())
                fail(body)
            } catch (e: ApiException) {
                assertEquals(body, expected, e)
            }
        }
        assertEquals("服务器响应异常，请稍后重试", message(ApiException.InvalidResponse))

        // messageForStatus has its own text for each of 504, 429 and 422, while 302 falls back to
        // the generic text.
        val mapper = ErrorMessageMapper.instance
        assertEquals("请求超时，请稍后重试", mapper.messageForStatus(504))
        assertEquals("请求过于频繁，请稍后再试", mapper.messageForStatus(429))
        assertEquals("请求参数有误，请检查后重试", mapper.messageForStatus(422))
        assertEquals("请求失败，请稍后重试", mapper.messageForStatus(302))
        // messageFromBody finds a status code inside free text, even with surrounding spaces or a
        // "status:" prefix. HTML and blank bodies fall back to the generic text, and other plain
        // text comes back trimmed.
        assertEquals("请求的服务暂不可用，请稍后再试", mapper.messageFromBody(" HTTP/1.1 404 Not Found "))
        assertEquals("无权限访问", mapper.messageFromBody("status: 403"))
        assertEquals("请求失败，请稍后重试", mapper.messageFromBody("<html>oops</html>"))
        assertEquals("请求失败，请稍后重试", mapper.messageFromBody("  "))
        assertEquals("自定义错误", mapper.messageFromBody(" 自定义错误 "))
        // SSLException gets its own message even though it extends IOException, and an exception
        // outside both gets the generic text.
        assertEquals("网络连接失败，请检查网络后重试", mapper.toUserMessage(java.io.IOException("reset")))
        assertEquals("安全连接失败，请检查网络后重试", mapper.toUserMessage(javax.net.ssl.SSLException("x")))
        assertEquals("操作失败，请稍后重试", mapper.toUserMessage(IllegalStateException("x")))
    }
}
