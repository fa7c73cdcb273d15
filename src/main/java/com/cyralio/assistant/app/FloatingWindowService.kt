/*
 * Runs a foreground service that keeps a small floating button in a system overlay window and, on
 * demand, a full-screen analysis overlay driven by an OverlayAnalysisController. A button tap or a
 * notification action calls requestScreenCapturePermission, which starts
 * ScreenCapturePermissionActivity. An ACTION_START_CAPTURE command carries the MediaProjection
 * result code and data back to the service. The service then hides the button, adds the
 * media-projection foreground type and captures the screen on a worker thread. The bytes are
 * posted to deliverCapture on the main thread, which opens the overlay and hands them to the
 * controller. A generation counter discards stale capture results, capturePending blocks duplicate
 * permission requests, and the static instance lets companion functions reach the running service.
 */
package com.cyralio.assistant.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.overlay.analysis.OverlayAnalysisController
import app.overlay.storage.OverlayCredentialStore
import app.overlay2.OverlayLifecycleOwner
import app.overlay2.OverlayRootView
import app.util.ToastHelper
import com.cyralio.assistant.app.views.floating.components.FloatingView
import overlay.CreationState
import overlay.OverlayPhase
import overlay.RestrictionKind
import overlay.VibeAgentOverlayState
import overlay.VibeAgentOverlayModelsKt.restrictionKindOf
import screenshot.MediaProjectionScreenshotCapturer
import floating.FloatingState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class FloatingWindowService : Service() {

    /**
     * A non-null floatingView means the button window has been added; addFloatingButton returns
     * early on it, so repeated starts do not stack buttons.
     */
    private var floatingView: FloatingView? = null
    private var windowManager: WindowManager? = null
    private var buttonParams: WindowManager.LayoutParams? = null

    /**
     * These four fields are set together in addOverlayView and cleared together in removeOverlays.
     * A non-null overlayView is what the toggle paths read as "overlay open".
     */
    private var overlayView: OverlayRootView? = null
    private var overlayParams: WindowManager.LayoutParams? = null
    private var controller: OverlayAnalysisController? = null
    private var captureHelper: OverlayLifecycleOwner? = null

    /**
     * Holds the last state pushed to the button, so the companion getState can report it without
     * touching the view.
     */
    private var state: FloatingState = FloatingState.IDLE

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile private var captureThread: Thread? = null
    /**
     * It is true from the moment a permission activity is launched until a capture result is
     * delivered or refused. While it is set, requestScreenCapturePermission returns without doing
     * anything.
     */
    @Volatile private var capturePending: Boolean = false

    /**
     * Only the main thread touches this flag; deliverCapture opens the overlay only while it is
     * set, and it is consumed on the first delivery.
     */
    private var awaitingCapture: Boolean = false

    // 递增后旧 capture 结果全部失效
    private val captureGeneration = AtomicLong(0)

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The channel must exist before startForeground on API 26+. The service starts with only the
     * data-sync type, and the media-projection type is added later, once a projection result has
     * arrived.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        createNotificationChannel2()
        startForegroundNotification(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    override fun onDestroy() {
        // The generation is bumped before the thread is interrupted, so the thread's finally block
        // sees a mismatch and posts no delivery. The interrupt wakes its sleep or latch wait
        // early.
        captureGeneration.incrementAndGet()
        val thread = captureThread
        if (thread != null) {
            thread.interrupt()
        }
        captureThread = null
        // This drops any delivery or toast already posted but not yet run.
        mainHandler.removeCallbacksAndMessages(null)
        capturePending = false
        awaitingCapture = false
        removeFloatingButton()
        // After this, every companion helper finds no instance and does nothing.
        instance = null
        super.onDestroy()
    }

    /**
     * A sticky restart can arrive with a null intent; its null action matches no branch, so the
     * method just returns START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        when (action) {
            ACTION_START -> addFloatingButton()
            ACTION_STOP -> removeFloatingButton()
            ACTION_UPDATE_STATE -> {
                // The `!!` cannot fail here, because the action matched a constant only if the
                // intent was non-null.
                val stateStr = intent!!.getStringExtra(EXTRA_STATE)
                if (stateStr != null) {
                    updateState(FloatingState.fromValue(stateStr))
                }
            }
            ACTION_TOGGLE_OVERLAY -> toggleOverlay()
            // The button is ensured first, so the overlay has a WindowManager to attach to once
            // the capture comes back.
            ACTION_SHOW_OVERLAY -> {
                addFloatingButton()
                requestScreenCapturePermission()
            }
            ACTION_HIDE_OVERLAY -> {
                removeOverlays()
            }
            ACTION_START_CAPTURE -> {
                val resultCode = intent!!.getIntExtra(EXTRA_CAPTURE_RESULT_CODE, 0)
                val data = intent.getParcelableExtra<Intent>(EXTRA_CAPTURE_DATA)
                // On denial or missing data, only the pending flag is cleared, so the next tap can
                // ask again.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    capturePending = false
                    return START_STICKY
                }

                Log.d(TAG, "MediaProjection granted; delaying capture ${CAPTURE_DELAY_MS}ms + $FRAMES_TO_WAIT frames")
                // The projection type is added before any capture starts; deliverCapture later
                // drops it back to data-sync.
                startForegroundNotification(
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )

                // The overlay is removed and the button made invisible so that neither appears in
                // the screenshot. INVISIBLE keeps the button window attached, which lets
                // deliverCapture simply make it visible again.
                addFloatingButton()
                removeOverlays()
                floatingView?.visibility = View.INVISIBLE
                awaitingCapture = true
                // With CAPTURE_DELAY_MS of 350 and up to 250 ms for two frames, the capture starts
                // roughly 350 to 600 ms after the result arrives.
                startCaptureThread(resultCode, data, CAPTURE_DELAY_MS)
            }
        }
        return START_STICKY
    }

    /**
     * Only API 29+ accepts a type argument; older releases use the two-argument overload, which
     * ignores types.
     */
    private fun startForegroundNotification(foregroundServiceType: Int) {
        val notification = buildNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, foregroundServiceType)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Each call takes a new generation. If capture A (generation 1) is still running when capture
     * B starts (generation 2), A's finally block sees 2 ≠ 1 and drops its bytes, so only the
     * newest capture is delivered.
     */
    private fun startCaptureThread(resultCode: Int, data: Intent, delayMs: Long = 0L) {
        val generation = captureGeneration.incrementAndGet()
        val thread = Thread({
            // The bytes are declared outside the try so the finally block can post them; after an
            // exception they stay null, and deliverCapture shows the failure toast.
            var bitmap: ByteArray? = null
            try {
                if (delayMs > 0) {
                    Thread.sleep(delayMs)
                }
                // The wait really blocks here because it runs on the worker thread. Its boolean
                // result is not checked, so the capture proceeds after a timeout as well.
                waitForFrames(FRAMES_TO_WAIT, FRAME_WAIT_TIMEOUT_MS)
                bitmap = MediaProjectionScreenshotCapturer(this@FloatingWindowService)
                    .captureScreenshot(resultCode, data)
                if (bitmap != null) {
                    Log.d(TAG, "MediaProjection captured ${bitmap.size} bytes")
                }
            } catch (e: Exception) {
                Log.w(TAG, "MediaProjection capture failed.", e)
            } finally {
                // This identity check stops an older thread that finishes late from clearing the
                // reference to a newer one.
                if (captureThread === Thread.currentThread()) {
                    captureThread = null
                }
                if (captureGeneration.get() == generation) {
                    capturePending = false
                    mainHandler.post { deliverCapture(generation, bitmap) }
                }
            }
        }, "vibe-media-projection-capture")
        // The field is assigned before start() so that the thread's own finally check can match
        // it.
        captureThread = thread
        thread.start()
    }

    /**
     * It returns true at once for zero frames or when called on the main thread, since blocking
     * there would stall the Choreographer it waits on. Otherwise, with frames = 2, the first
     * doFrame takes remaining from 2 to 1 and re-posts itself, and the second takes it to 0 and
     * releases the latch. It returns true if that happens within timeoutMs, and false on timeout
     * or interrupt.
     */
    private fun waitForFrames(frames: Int, timeoutMs: Long): Boolean {
        if (frames <= 0) return true
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true
        }
        val latch = CountDownLatch(1)
        // Choreographer.getInstance is bound to the calling thread's looper, so it is fetched
        // inside a post to the main thread.
        mainHandler.post {
            val choreographer = Choreographer.getInstance()
            choreographer.postFrameCallback(object : Choreographer.FrameCallback {
                private var remaining = frames
                override fun doFrame(frameTimeNanos: Long) {
                    remaining -= 1
                    if (remaining <= 0) {
                        latch.countDown()
                    } else {
                        choreographer.postFrameCallback(this)
                    }
                }
            })
        }
        return try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            false
        }
    }

    /**
     * Stale generations are ignored entirely. Otherwise the button is shown again, and the overlay
     * opens only for a capture this service is still waiting on. The foreground type is then
     * reduced to data-sync in every non-stale case.
     */
    private fun deliverCapture(generation: Long, bitmap: ByteArray?) {
        if (captureGeneration.get() != generation) return
        floatingView?.visibility = View.VISIBLE
        if (awaitingCapture) {
            awaitingCapture = false
            // An empty array is treated the same as a failed capture.
            if (bitmap == null || bitmap.isEmpty()) {
                showToast("截图失败，请重试")
            } else {
                // The overlay is added first so that a controller exists to receive the bytes.
                addOverlayView()
                sendScreenshot(bitmap)
            }
        }
        startForegroundNotification(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * This sets the SCREENSHOT state on the button, switches an open overlay to a skeleton with a
     * just-started upload, and then notifies MainActivity by method name.
     */
    fun requestScreenshot() {
        updateState(FloatingState.SCREENSHOT)

        // 截图完成之前，先展示骨架占位。
        val root = overlayView
        if (root != null) {
            // If the overlay is open but has no state, `?: return` leaves the whole function, so
            // MainActivity is not notified either.
            val current = root.overlayState ?: return
            // The copy arguments are positional: only the first two are replaced, and every other
            // field is passed back unchanged in the same order.
            val next = current.copy(
                CreationState.Uploading(0.01f), OverlayPhase.Skeleton, current.preview, current.promptText,
                current.viewState, current.mockTarget, current.isActionLoading, current.actionLoadingKind,
                current.styleOptions, current.styleKeys, current.selectedStyleIndex, current.hasNewTopic,
                current.topics, current.situation, current.chatId, current.replies, current.scrollToRepliesToken,
                current.errorMessage, current.creditsAvailable, current.creditsPerGeneration,
                current.subscriptionStatus, current.closeAfterCopy
            )
            root.overlayState = next
        }
        MainActivity.invokeMethod("onScreenshotRequested", null)
    }

    /**
     * Both actions send commands back to this service: "Open" sends ACTION_TOGGLE_OVERLAY and
     * "Close" sends ACTION_STOP. FLAG_IMMUTABLE satisfies the explicit-mutability requirement on
     * API 31+.
     */
    private fun buildNotification(): Notification {
        val closeIntent = PendingIntent.getService(
            this, 0,
            Intent(this, FloatingWindowService::class.java).apply { action = ACTION_STOP },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val toggleIntent = PendingIntent.getService(
            this, 1,
            Intent(this, FloatingWindowService::class.java).apply { action = ACTION_TOGGLE_OVERLAY },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Vibe")
            .setContentText("Floating window is running")
            .setSmallIcon(android.R.drawable.ic_menu_info_details)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .addAction(0, "Open", toggleIntent)
            .addAction(0, "Close", closeIntent)
            .build()
    }

    /**
     * Channels exist only on API 26+; older releases use the notification priority set in
     * buildNotification instead.
     */
    private fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Floating Window Service",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Floating window for screenshot analysis"
            }
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }

    /**
     * The button is placed flush right at a quarter of the screen height. For a 1080×2400 display
     * at density 2.75, margin = 22, buttonSize = 121, x = 1080 − 22 − 121 = 937 and y = 600.
     */
    private fun addFloatingButton() {
        if (floatingView != null) return

        val sm = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager = sm

        val fv = FloatingView(this)
        floatingView = fv
        fv.setOnClickListener {
            onFloatingViewClicked()
        }

        // API 26+ requires the application-overlay type for windows over other apps; older
        // releases use the phone type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath while the button is
        // shown.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        val metrics = resources.displayMetrics
        val margin = (MARGIN_DP * metrics.density).toInt()
        val targetTop = (metrics.heightPixels * 0.25f).toInt()
        val buttonSize = (44f * metrics.density).toInt().coerceAtLeast(1)
        // coerceAtLeast keeps x at the margin or beyond on displays narrower than margin plus
        // button.
        val maxX = (metrics.widthPixels - margin - buttonSize).coerceAtLeast(margin)
        params.gravity = Gravity.TOP or Gravity.START
        params.x = maxX
        params.y = targetTop
        // NO_LIMITS lets the window be positioned partly outside the screen bounds.
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        // The blur flag and radius are looked up by name through reflection; any failure is
        // ignored, leaving the button unblurred.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                val fieldName = WindowManager.LayoutParams::class.java.getField("FLAG_BLUR_BEHIND")
                val flagValue = fieldName.getInt(null)
                params.flags = params.flags or flagValue
                val radius = (18f * metrics.density).toInt().coerceAtLeast(1)
                val radiusField =
                    WindowManager.LayoutParams::class.java.getField("blurBehindRadius")
                radiusField.setInt(params, radius)
            } catch (e: Exception) {
            }
        }
        buttonParams = params
        fv.attach(sm, params)

        try {
            // If adding the window fails, the fields are reset so that a later start can try
            // again.
            sm.addView(fv, params)
        } catch (e: Exception) {
            floatingView = null
            buttonParams = null
            e.printStackTrace()
        }
    }

    /**
     * While MainActivity is resumed, no capture is started; the overlay is closed and a toast is
     * shown. Otherwise a tap closes an open overlay or starts a new permission request.
     */
    private fun onFloatingViewClicked() {
        if (MainActivity.isActivityResumed()) {
            removeOverlays()
            showToast("请在其他app截图")
            return
        }

        val current = overlayView
        if (current != null) {
            removeOverlays()
        } else {
            requestScreenCapturePermission()
        }
    }

    /**
     * This silently does nothing unless addFloatingButton has already set windowManager. It wires
     * the overlay's callbacks, builds a controller whose state reads and writes go through
     * overlayView.overlayState, attaches a resumed lifecycle owner, and adds a full-screen window.
     */
    private fun addOverlayView() {
        if (overlayView != null) return
        val sm = windowManager ?: return

        val root = OverlayRootView(this)
        root.onCloseRequested = { removeOverlays() }
        // With insufficient credits and an existing chat or reply, the overlay closes and the
        // membership screen opens. With replies and no restriction, the controller regenerates.
        // With no replies, a new capture is requested, and that request closes the overlay first.
        root.onGenerateRequested = {
            val st = overlayView?.overlayState
            val hasReply = st?.replies?.isNotEmpty() == true
            val insufficient = st?.viewState?.let { vs ->
                restrictionKindOf(vs) == RestrictionKind.InsufficientCredits
            } == true
            val hasChat = st?.chatId != null

            if (insufficient && (hasChat || hasReply)) {
                removeOverlays()
                openDeepLink("vibeaiai://membership?source=overlay")
            } else if (hasReply) {
                controller?.onGenerate()
            } else {
                requestScreenCapturePermission()
            }
        }
        // Only insufficient credits combined with an existing chat diverts to membership; every
        // other case goes to the controller, even without replies.
        root.onFindNewTopicRequested = {
            val st = overlayView?.overlayState
            val insufficient = st?.viewState?.let { vs ->
                restrictionKindOf(vs) == RestrictionKind.InsufficientCredits
            } == true
            val hasChat = st?.chatId != null
            if (insufficient && hasChat) {
                removeOverlays()
                openDeepLink("vibeaiai://membership?source=overlay")
            } else {
                controller?.onFindNewTopic()
            }
        }
        // Unlike generate, a state with no replies that is not diverted does nothing here.
        root.onRefineRequested = {
            val st = overlayView?.overlayState
            val hasReply = st?.replies?.isNotEmpty() == true
            val insufficient = st?.viewState?.let { vs ->
                restrictionKindOf(vs) == RestrictionKind.InsufficientCredits
            } == true
            val hasChat = st?.chatId != null
            if (insufficient && (hasChat || hasReply)) {
                removeOverlays()
                openDeepLink("vibeaiai://membership?source=overlay")
            } else if (hasReply) {
                controller?.onRefine()
            }
        }
        root.onPromptTextChangeRequested = { text: String -> controller?.onPromptTextChanged(text) }
        // The controller updates the selection first, and the index is then read back, falling
        // back to idx. A missing or non-numeric style key becomes 0 before it is stored and
        // broadcast.
        root.onSelectStyleRequested = { idx: Int ->
            controller?.onStyleSelected(idx)
            val selected = overlayView?.overlayState?.selectedStyleIndex ?: idx
            val key = overlayView?.overlayState?.styleKeys?.getOrNull(selected)
            val styleId = key?.toLongOrNull() ?: 0L
            OverlayCredentialStore.setChatStyle(this, styleId)
            MainActivity.invokeMethod("onChatStyleChanged", mapOf("chat_style_id" to styleId))
            MainActivity.sendEvent("config_updated")
        }
        // The overlay is closed before the style list opens on top.
        root.onOpenStyleListRequested = {
            removeOverlays()
            openDeepLink("vibeaiai://chat-style-list")
        }
        root.onEnableReplyReleaseRequested = { controller?.onEnableReplyRelease() }
        // The root is assigned before the controller is built, so its getState and setState
        // lambdas resolve to this view.
        this.overlayView = root

        // Once the overlay is gone, getState returns a default state and setState has no effect.
        val ctrl = OverlayAnalysisController(
            context = this,
            getState = { overlayView?.overlayState ?: VibeAgentOverlayState() },
            setState = { next -> overlayView?.overlayState = next },
            onCreditsConsumed = { cost, available ->
                MainActivity.invokeMethod(
                    "onCreditsConsumed",
                    mapOf("cost" to cost.toLong(), "credits_available" to available)
                )
                MainActivity.sendEvent("quota_updated")
            },
        )
        // It is started here and started again in sendScreenshot before each screenshot is passed
        // on.
        ctrl.start()
        controller = ctrl

        // The owner is moved to resumed and installed on the view tree before addView, so the
        // owners are present when the view attaches.
        val owner = OverlayLifecycleOwner().also {
            it.create()
            it.resume()
            captureHelper = it
        }

        overlayView?.let { view ->
            view.setViewTreeLifecycleOwner(owner)
            view.setViewTreeViewModelStoreOwner(owner)
            view.setViewTreeSavedStateRegistryOwner(owner)
        }

        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // Unlike the button, these flags leave out FLAG_NOT_FOCUSABLE, so the overlay can take
        // focus and key input.
        val flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            flags,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Allow drawing into the display cutout area on short edges.
                val mode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                layoutInDisplayCutoutMode = mode
            }
            // On API 30+, zero inset types and sides stop the window from being shrunk to avoid
            // system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fitInsetsTypes = 0
                fitInsetsSides = 0
            }
        }
        overlayParams = params

        try {
            // If adding the window fails, the view and params fields are cleared.
            sm.addView(overlayView, params)
        } catch (e: Exception) {
            this.overlayView = null
            overlayParams = null
            e.printStackTrace()
        }
    }

    /**
     * 统一的全屏覆盖层关闭路径。
     *
     * 始终先中止 controller 中进行中的请求（controller.cancel()）。
     */
    private fun removeOverlays() {
        // The fields are snapshotted first and the controller's requests cancelled before any view
        // is removed. The lifecycle owner is destroyed and the controller released only after the
        // window is removed. With nothing open, every step is skipped by its null check.
        val sm = windowManager
        val ctrl = controller
        val root = overlayView
        val owner = captureHelper
        ctrl?.cancel()

        if (sm != null && root != null) {
            try {
                sm.removeView(root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        owner?.destroy()
        ctrl?.release()
        controller = null
        overlayView = null
        overlayParams = null
        captureHelper = null
    }

    /**
     * The overlay is torn down first, since it needs the windowManager that is cleared here;
     * addOverlayView then stays inert until the button is added again.
     */
    private fun removeFloatingButton() {
        removeOverlays()
        val fv = floatingView
        if (fv != null) {
            try {
                windowManager?.removeView(fv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        floatingView = null
        windowManager = null
        buttonParams = null
    }

    /**
     * This applies the same rule as a button tap, for the notification's "Open" action.
     */
    private fun toggleOverlay() {
        if (MainActivity.isActivityResumed()) {
            removeOverlays()
            showToast("请在其他app截图")
            return
        }
        val current = overlayView
        if (current != null) {
            removeOverlays()
        } else {
            requestScreenCapturePermission()
        }
    }

    fun updateState(newState: FloatingState) {
        state = newState
        floatingView?.setFloatingState(newState)
    }

    /**
     * The overlay is removed so it is not captured next time. FLAG_ACTIVITY_NEW_TASK is required
     * to start an activity from a service context. If the start throws, the flag is cleared so a
     * later request can retry.
     */
    private fun requestScreenCapturePermission() {
        if (capturePending) return
        capturePending = true
        removeOverlays()
        try {
            val intent = Intent(this, ScreenCapturePermissionActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            startActivity(intent)
        } catch (e: Exception) {
            capturePending = false
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and that exception reaches
     * the caller.
     */
    private fun sendBase64Image(base64: String) {
        controller?.start()
        controller?.sendScreenshot(Base64.decode(base64, Base64.DEFAULT))
    }

    private fun sendScreenshot(bytes: ByteArray) {
        controller?.start()
        controller?.sendScreenshot(bytes)
    }

    private fun openDeepLink(deepLink: String) {
        try {
            val uri = Uri.parse(deepLink)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Posting to the main looper lets this be called from any thread, including the capture
     * thread.
     */
    private fun showToast(message: String) {
        mainHandler.post {
            showToastFromService(this, message)
        }
    }

    companion object {
        private const val TOAST_BOTTOM_OFFSET_DP = 90

        private fun showToastFromService(context: FloatingWindowService, message: String) {
            ToastHelper.instance.show(context.applicationContext, message, TOAST_BOTTOM_OFFSET_DP)
        }
        /**
         * These action strings must match both the intents callers send and the ones
         * buildNotification wraps.
         */
        val ACTION_START = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_START"
        val ACTION_STOP = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_STOP"
        val ACTION_UPDATE_STATE = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_UPDATE_STATE"
        val ACTION_TOGGLE_OVERLAY = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_TOGGLE_OVERLAY"
        val ACTION_SHOW_OVERLAY = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_SHOW_OVERLAY"
        val ACTION_HIDE_OVERLAY = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_HIDE_OVERLAY"
        val ACTION_START_CAPTURE = "com.cyralio.maoxiaopao.app.FLOATING.ACTION_START_CAPTURE"
        /**
         * These are the extra keys that onStartCommand reads for state updates and capture
         * results.
         */
        const val EXTRA_STATE = "state"
        const val EXTRA_CAPTURE_RESULT_CODE = "capture_result_code"
        const val EXTRA_CAPTURE_DATA = "capture_data"
        private const val TAG = "FloatingWindowService"
        private const val CHANNEL_ID = "floating_window_channel"
        private const val NOTIFICATION_ID = 1001
        private const val MARGIN_DP = 8
        /**
         * Capture timing: a fixed sleep, then up to FRAME_WAIT_TIMEOUT_MS for FRAMES_TO_WAIT
         * frames on the main thread.
         */
        private const val CAPTURE_DELAY_MS = 350L
        private const val FRAMES_TO_WAIT = 2
        private const val FRAME_WAIT_TIMEOUT_MS = 250L

        /**
         * It is set in onCreate and cleared in onDestroy; each companion helper below does nothing
         * while it is null.
         */
        private var instance: FloatingWindowService? = null

        /**
         * On API 26+ the service must be started as a foreground service, and onCreate calls
         * startForeground to meet that requirement.
         */
        fun startService(context: Context) {
            val intent = Intent(context, FloatingWindowService::class.java).apply {
                action = ACTION_SHOW_OVERLAY
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun updateState(stateValue: String) {
            instance?.updateState(FloatingState.fromValue(stateValue))
        }

        /**
         * It returns null when no service instance is alive.
         */
        fun getState(): FloatingState? = instance?.state

        fun stopOverlay() {
            instance?.removeOverlays()
        }

        /**
         * The string is decoded on the calling thread before it is handed to the controller.
         */
        fun forwardBase64(base64: String) {
            instance?.sendBase64Image(base64)
        }

        /**
         * The bytes are handed to the current controller, if an overlay is open; otherwise the
         * call does nothing.
         */
        fun dispatchScreenshot(bytes: ByteArray) {
            instance?.sendScreenshot(bytes)
        }
    }
}
