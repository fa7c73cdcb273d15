/*
 * Hosts the Flutter UI and bridges native parts to it over a method channel and an event channel.
 * configureFlutterEngine creates both channels, attaches the attribution plugins and adds the
 * activity to a shared list in the companion; cleanUpFlutterEngine removes it and disposes the
 * plugins. Incoming Dart calls are routed to FloatingWindowService and OverlaySnapshotStore.
 * Outgoing calls and events go through the companion, which posts to the main thread and targets
 * the newest attached activity. Deep links with the app's scheme are forwarded to Dart on creation
 * and on each new intent.
 */
package com.cyralio.assistant.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.attribution.OceanEnginePlugin
import app.attribution.TencentAttributionPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import snapshot.OverlaySnapshotStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The launcher: hosts the Flutter UI and joins the native parts to it. The floating assistant
 * ([FloatingWindowService]) reaches Dart through the companion, which outlives the activity.
 */
class MainActivity : FlutterActivity() {
    private val tencentAttribution = TencentAttributionPlugin(this)
    private val oceanEngine = OceanEnginePlugin(this)
    /**
     * Set in configureFlutterEngine; the companion reaches it through the attached list.
     */
    @Volatile private var channel: MethodChannel? = null
    /**
     * Non-null only while Dart listens on the event channel; sendEvent drops events otherwise.
     */
    @Volatile private var eventSink: EventChannel.EventSink? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // invokeMethod posts to the main thread, so this forward runs only after onCreate returns.
        forwardDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new link.
        setIntent(intent)
        forwardDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        // Cleared before super so the shared flag is false while pausing proceeds.
        resumed = false
        super.onPause()
    }

    /** Where the channels and the native parts are joined to the engine. */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        channel = MethodChannel(messenger, CHANNEL).also { it.setMethodCallHandler(::onMethodCall) }
        tencentAttribution.onAttachedToEngine(flutterEngine)
        // Logs the launch intent's data string, which is null when the app was not opened by a
        // link.
        tencentAttribution.logAppStart(intent?.dataString)
        oceanEngine.register(flutterEngine)
        // Added after the channel is set, so companion calls that find this activity also find its
        // channel.
        attached += this
        EventChannel(messenger, EVENT_CHANNEL).setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                eventSink = events
            }

            override fun onCancel(arguments: Any?) {
                eventSink = null
            }
        })
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        // Removed first, so companion calls stop targeting this engine while it is torn down.
        attached -= this
        tencentAttribution.dispose()
        oceanEngine.dispose()
        super.cleanUpFlutterEngine(flutterEngine)
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Each handled method except getState falls through to the single success(null) below;
        // getState and unknown methods return their own reply, so exactly one reply is sent per
        // call.
        when (call.method) {
            "startService" -> FloatingWindowService.startService(this)
            "updateState" -> FloatingWindowService.updateState(call.argument<String>("state") ?: "")
            "getState" -> return result.success(FloatingWindowService.getState()?.value)
            "stopOverlay" -> FloatingWindowService.stopOverlay()
            "forwardBase64" -> FloatingWindowService.forwardBase64(call.argument<String>("base64") ?: "")
            "dispatchScreenshot" -> call.argument<ByteArray>("bytes")?.let(FloatingWindowService::dispatchScreenshot)
            "saveOverlaySnapshot" -> OverlaySnapshotStore.saveSnapshotMap(this, call.argument<Map<String, Any?>>("snapshot") ?: emptyMap())
            else -> return result.notImplemented()
        }
        result.success(null)
    }

    private fun forwardDeepLink(intent: Intent?) {
        val link = intent?.data ?: return
        // Only links with the app's scheme reach Dart; any other data URI is ignored.
        if (link.scheme == DEEP_LINK_SCHEME) invokeMethod("onDeepLink", link.toString())
    }

    companion object {
        const val CHANNEL = "com.cyralio.assistant.app/native"
        const val EVENT_CHANNEL = "com.cyralio.assistant.app/events"
        private const val DEEP_LINK_SCHEME = "vibeaiai"

        /** The activities whose engines are attached, newest last; each leaves only itself. */
        private val attached = CopyOnWriteArrayList<MainActivity>()
        @Volatile private var resumed = false

        /** Calls Dart (the newest attached engine) on the main thread; nothing happens while none is attached. */
        fun invokeMethod(method: String, arguments: Any?) {
            // lastOrNull picks the newest attached activity; with none attached, or no channel
            // yet, the call is dropped.
            Handler(Looper.getMainLooper()).post { attached.lastOrNull()?.channel?.invokeMethod(method, arguments) }
        }

        /** Sends an event name on the event channel, if Dart listens. */
        fun sendEvent(event: String) {
            // An event is delivered only if the newest attached activity has a listening sink.
            Handler(Looper.getMainLooper()).post { attached.lastOrNull()?.eventSink?.success(event) }
        }

        /**
         * The flag is shared across instances, so it reflects the last resume or pause of any of
         * them.
         */
        fun isActivityResumed(): Boolean = resumed
    }
}
