/*
 * Opens the system screen-capture consent screen when created, then closes after passing the
 * user's answer to the floating window service in a start-capture intent. The activity keeps no
 * state beyond a fixed request code, which it uses to recognise the answer.
 */
package com.cyralio.assistant.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle

/**
 * Requests the screen capture permission and hands the result to [FloatingWindowService].
 */
class ScreenCapturePermissionActivity : Activity() {

    private val requestCode = 10001

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code close the activity without starting the service.
        if (requestCode != this.requestCode) {
            finish()
            return
        }
        val serviceIntent = Intent(this, FloatingWindowService::class.java).apply {
            action = FloatingWindowService.ACTION_START_CAPTURE
            // The result code goes out even when the user declined, so the service sees the
            // refusal too; consent data is attached only when present.
            putExtra("capture_result_code", resultCode)
            if (data != null) {
                putExtra("capture_data", data)
            }
        }
        // Android O and later require startForegroundService here, which obliges the service to
        // enter the foreground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // API 34 and later ask for a config that limits capture to the default display.
        val intent = if (Build.VERSION.SDK_INT >= 34) {
            manager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
        } else {
            manager.createScreenCaptureIntent()
        }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }
}
