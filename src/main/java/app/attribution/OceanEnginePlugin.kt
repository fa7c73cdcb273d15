/*
 * Bridges a Flutter method channel to the ConvertSdk attribution library. Dart calls arrive
 * through one handler, which dispatches by method name to SDK initialization, action logging or
 * deep-link forwarding. register must run before Dart can reach any of these, and dispose detaches
 * the handler again. initialize configures the SDK with an Android ID provider and a listener that
 * only logs outcomes. logAction maps login, register and purchase actions onto typed EventReporter
 * calls and forwards any other name as a JSON event. handleDeepLink relays a URL and its
 * click-tracking query parameters to BDBridgeActivity. Each handler replies with true or a named
 * error code.
 */
package app.attribution

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidid.AndroidIdProvider
import com.bytedance.ads.convert.BDBridgeActivity
import convertconfig.ConvertConfig
import convertevents.EventReporter
import convertlistener.ConvertListener
import convertsdk.ConvertSdk
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * The Activity given here starts the bridge activity for deep links, and it is passed to the SDK
 * init together with its application context.
 */
class OceanEnginePlugin(private val activity: Activity) {
    
    /**
     * Null before register and after dispose; keeping it lets dispose detach the handler it
     * installed.
     */
    private var channel: MethodChannel? = null
    private val logTag = "OceanEngineChannel"

    fun register(flutterEngine: FlutterEngine) {
        // The channel name has to match the one the Dart side opens, or calls never reach this
        // handler.
        channel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "ocean_engine_attribution_channel"
        ).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    fun dispose() {
        // Clearing the handler first stops further Dart calls from reaching this object before the
        // reference is dropped.
        channel?.setMethodCallHandler(null)
        channel = null
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Unknown names are answered with notImplemented rather than left unanswered, so every
        // call gets a reply.
        when (call.method) {
            "initialize" -> initialize(result)
            "logAction" -> logAction(call, result)
            "handleDeepLink" -> handleDeepLink(call, result)
            else -> result.notImplemented()
        }
    }

    private fun handleDeepLink(call: MethodCall, result: MethodChannel.Result) {
        // A missing, null or whitespace-only url collapses to an empty string and is rejected
        // below.
        val rawUrl = (call.argument<String>("url"))?.trim().orEmpty()
        if (rawUrl.isEmpty()) {
            result.error("INVALID_ARGUMENT", "url is required", null)
            return
        }

        try {
            // Uri.parse does not validate the string; query lookups on a non-hierarchical URI
            // throw, and the catch below turns that into DEEPLINK_FAILED.
            val uri = Uri.parse(rawUrl)

            // The full trimmed URL is always passed as open_url; the click parameters below are
            // added only when present and non-empty.
            val intent = Intent(activity, BDBridgeActivity::class.java)
                .putExtra("open_url", rawUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // clickid wins over click_id when both are present, and either one is stored under the
            // single extra key click_id.
            val clickId = uri.getQueryParameter("clickid") ?: uri.getQueryParameter("click_id")
            if (!clickId.isNullOrEmpty()) {
                intent.putExtra("click_id", clickId)
            }

            val clickIdNature = uri.getQueryParameter("click_id_nature")
            if (!clickIdNature.isNullOrEmpty()) {
                intent.putExtra("click_id_nature", clickIdNature)
            }

            // hume_channel_id is checked before track_id, and whichever is found is sent under the
            // hume_channel_id key, so ?track_id=7 yields the extra hume_channel_id=7.
            val trackId = uri.getQueryParameter("hume_channel_id") ?: uri.getQueryParameter("track_id")
            if (!trackId.isNullOrEmpty()) {
                intent.putExtra("hume_channel_id", trackId)
            }

            // True is reported once the activity has been started; the bridge's own handling of
            // the URL is not awaited.
            activity.startActivity(intent)
            result.success(true)
        } catch (e: Exception) {
            result.error("DEEPLINK_FAILED", e.message, null)
        }
    }

    private fun initialize(result: MethodChannel.Result) {
        try {
            val config = ConvertConfig().apply {
                // A null ANDROID_ID becomes an empty string, since get must return a non-null
                // String.
                setAndroidIdGet(object : AndroidIdProvider {
                    override fun get(): String {
                        return getAndroidId(activity) ?: ""
                    }
                })
                // Every callback only writes to logcat; none of them reaches the Dart side.
                setConvertListener(object : ConvertListener {
                    override fun onInitFailure(errorCode: Int, throwable: Throwable?) {
                        Log.e(logTag, "BDConvert init failure: $errorCode", throwable)
                    }

                    override fun onOtherError(errorCode: Int, throwable: Throwable?) {
                        Log.e(logTag, "BDConvert other error: $errorCode", throwable)
                    }

                    override fun onInitSuccess() {
                        Log.d(logTag, "BDConvert init success")
                    }

                    override fun onEventFailure(eventName: String, errorCode: Int, requestId: String, throwable: Throwable?) {
                        Log.e(logTag, "BDConvert event failure: $eventName $errorCode $requestId", throwable)
                    }

                    override fun onEventSuccess(eventName: String, requestId: String) {
                        Log.d(logTag, "BDConvert event success: $eventName $requestId")
                    }
                })
            }

            // The reply only reflects that init did not throw; outcomes reported to the listener
            // are logged and do not change it.
            ConvertSdk.instance.init(activity.applicationContext, config, activity)
            result.success(true)
        } catch (e: Exception) {
            result.error("INIT_FAILED", e.message, null)
        }
    }

    /**
     * Returns null when the setting is absent, which the provider above handles.
     */
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun logAction(call: MethodCall, result: MethodChannel.Result) {
        try {
            val actionName = call.argument<String>("actionName")
            // Null and blank names are rejected before any event is sent.
            if (actionName == null || actionName.isBlank()) {
                result.error("INVALID_ARGUMENT", "actionName is required", null)
                return
            }

            // A missing params map is treated as empty, so every typed field below falls back to
            // its default.
            val params = call.argument<Map<String, Any?>>("params") ?: emptyMap()
            val paramsJson = JSONObject().apply {
                for ((key, value) in params) {
                    put(key, value)
                }
            }

            // login, register and active_register go to typed reporters, purchase and
            // purchase_success go to onPurchase, and any other name goes to onEvent.
            when (actionName) {
                "login", "register", "active_register" -> {
                    if (actionName == "login") {
                        // The method comes from method, then loginMethod, else default; a
                        // non-String value counts as absent.
                        val method = (params["method"] as? String)
                            ?: (params["loginMethod"] as? String)
                            ?: "default"
                        // success defaults to true when it is missing or not a Boolean.
                        val success = (params["success"] as? Boolean) ?: true
                        EventReporter.onLogin(method = method, success = success)
                    } else {
                        // active_register is reported exactly like register, through onRegister.
                        val method = (params["method"] as? String)
                            ?: (params["registerMethod"] as? String)
                            ?: "default"
                        val success = (params["success"] as? Boolean) ?: true
                        EventReporter.onRegister(method = method, success = success)
                    }
                }

                "purchase", "purchase_success" -> {
                    val contentType = (params["contentType"] as? String) ?: "default"
                    val contentName = (params["contentName"] as? String) ?: ""
                    val contentId = (params["contentId"] as? String) ?: ""
                    // Any numeric type is accepted and truncated toward zero by toInt, so 2.9
                    // becomes 2; if absent, the count is 1.
                    val contentNumber = (params["contentNumber"] as? Number)?.toInt() ?: 1
                    val paymentChannel = (params["paymentChannel"] as? String) ?: "default"
                    val currency = (params["currency"] as? String) ?: "CNY"
                    val success = (params["success"] as? Boolean) ?: true

                    // Revenue is resolved in priority order. revenue and currencyAmount are taken
                    // as whole units, while pay_amount and amount are divided by 100.
                    // currencyAmount is skipped whenever pay_amount is numeric, so
                    // {currencyAmount: 5, pay_amount: 1999} yields 19.99, not 5. With none of them
                    // present, revenue is 0.
                    val revenueYuan = when {
                        params["revenue"] is Number -> (params["revenue"] as Number).toDouble()
                        params["currencyAmount"] is Number && params["pay_amount"] !is Number ->
                            (params["currencyAmount"] as Number).toDouble()

                        params["pay_amount"] is Number -> (params["pay_amount"] as Number).toDouble() / 100.0
                        params["amount"] is Number -> (params["amount"] as Number).toDouble() / 100.0
                        else -> 0.0
                    }

                    // Revenue is rounded to the nearest integer before reporting, so 19.99 becomes
                    // 20 and 0.5 becomes 1.
                    EventReporter.onPurchase(
                        contentType = contentType,
                        contentName = contentName,
                        contentId = contentId,
                        contentNumber = contentNumber,
                        paymentChannel = paymentChannel,
                        currency = currency,
                        success = success,
                        revenue = revenueYuan.roundToInt(),
                    )
                }

                else -> {
                    // Unmapped actions pass the name unchanged, with every param as a JSON field.
                    EventReporter.onEvent(actionName, paramsJson)
                }
            }

            result.success(true)
        } catch (e: Exception) {
            // Exceptions from argument casts, JSONObject.put or the reporters become LOG_FAILED.
            result.error("LOG_FAILED", e.message, null)
        }
    }
}
