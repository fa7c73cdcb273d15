/*
 * A round TextView for a floating window that shows the capture state as label and colour and
 * moves its window when dragged. The owner adds it to a WindowManager and then hands over the
 * manager and layout params through attach; until then, touches still give clicks but never move
 * anything. Each gesture records the finger and window origins on down, switches to dragging once
 * motion passes the touch slop, and treats an up without dragging as a click.
 */
package com.cyralio.assistant.app.views.floating.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.TextView
import floating.FloatingState
import kotlin.math.abs

/**
 * The floating button: a 44 dp circle that shows the [FloatingState]. Once attached to its window
 * it can be dragged; a touch that does not move is a click.
 */
class FloatingView(context: Context) : TextView(context) {

    private var windowManager: WindowManager? = null
    private var params: WindowManager.LayoutParams? = null
    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0
    private var dragging = false

    init {
        // 44 dp in pixels; e.g. at density 2.75 the circle is 121 px across.
        val size = (44 * resources.displayMetrics.density).toInt()
        setWidth(size)
        setHeight(size)
        gravity = Gravity.CENTER
        textSize = 11f
        setTextColor(Color.WHITE)
        setFloatingState(FloatingState.IDLE)
    }

    /** Lets the view move its own window; it does not add itself. */
    fun attach(windowManager: WindowManager, params: WindowManager.LayoutParams) {
        this.windowManager = windowManager
        this.params = params
    }

    fun setFloatingState(state: FloatingState) {
        // Only SCREENSHOT counts as busy; IDLE gets the idle label and blue.
        val busy = state == FloatingState.SCREENSHOT
        text = if (busy) "截图中" else "截图"
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (busy) Color.rgb(0xF5, 0x7C, 0x00) else Color.rgb(0x3D, 0x5A, 0xFE))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val lp = params
        val wm = windowManager
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // Without params the recorded origin is 0, 0.
                startX = lp?.x ?: 0
                startY = lp?.y ?: 0
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                // With a slop of, say, 24 px, a 10 px jitter stays a click while a 30 px move
                // starts a drag.
                if (!dragging && (abs(dx) > slop || abs(dy) > slop)) dragging = true
                if (dragging && lp != null && wm != null && isAttachedToWindow) {
                    // The window moves by the finger's raw offset from the down point, so the
                    // button follows the finger.
                    lp.x = startX + dx.toInt()
                    lp.y = startY + dy.toInt()
                    wm.updateViewLayout(this, lp)
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        // Every event is consumed, so the view keeps receiving the move and up after the down.
        return true
    }
}
