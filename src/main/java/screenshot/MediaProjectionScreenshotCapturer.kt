/*
 * Takes one screenshot through MediaProjection and returns it as PNG bytes, or null.
 * captureScreenshot turns the permission result into a projection, sizes a mirroring virtual
 * display to the metrics from getDisplayMetrics and points it at an ImageReader. It then blocks
 * for up to two seconds on a latch, which either the first frame converted by captureFrame or a
 * release counts down. Frame handling runs on a dedicated handler thread, and the calling thread
 * waits. releaseResources tears down the reader, display, projection and thread once, guarded by
 * an AtomicBoolean, whether the projection stopped, setup failed or the capture finished.
 */
package screenshot

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.max

internal class MediaProjectionScreenshotCapturer(
    private val context: Context,
) {

    companion object {
        private const val TAG = "MediaProjectionCapturer"

        // Frames and releases run one at a time: a frame that is still filling or reading its
        // image is never under a reader closed from the capturing thread.
        @Synchronized
        private fun captureFrame(
            width: Int,
            height: Int,
            outBytesRef: Ref.ObjectRef<ByteArray?>,
            latch: CountDownLatch,
            reader: ImageReader,
        ) {
            // These are declared outside the try so the finally can recycle or close whatever was
            // created before a failure.
            var image: Image? = null
            var bitmap: Bitmap? = null
            var finalBitmap: Bitmap? = null
            try {
                // A null image or empty planes returns without counting down the latch, so a later
                // frame event can still succeed.
                image = reader.acquireLatestImage() ?: return
                val planes = image.planes
                if (planes.isEmpty()) return

                val plane = planes[0]
                val buffer = plane.buffer
                val pixelStride = plane.pixelStride
                val rowStride = plane.rowStride
                // The row stride may include padding beyond the visible width.
                val rowPadding = rowStride - pixelStride * width
                // Example: width 1080, pixelStride 4 and rowStride 4352 give rowPadding 32 and
                // paddedWidth 1088. The bitmap then matches the buffer's row layout so
                // copyPixelsFromBuffer reads each padded row whole.
                val paddedWidth = width + rowPadding / pixelStride

                bitmap = Bitmap.createBitmap(paddedWidth, height, Bitmap.Config.ARGB_8888)
                bitmap.copyPixelsFromBuffer(buffer)

                // This crops away the padding columns on the right.
                finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)

                val stream = ByteArrayOutputStream()
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                outBytesRef.element = stream.toByteArray()
                // The latch is counted down only after the bytes are stored, so the waiting thread
                // reads a filled reference. A failed frame leaves the latch for a later frame or
                // the timeout.
                latch.countDown()
            } catch (e: Exception) {
                Log.w(TAG, "Failed to capture screenshot frame.", e)
            } finally {
                try {
                    // The identity check keeps one object from being recycled twice when the crop
                    // returns the padded bitmap itself.
                    if (finalBitmap != null && finalBitmap !== bitmap && !finalBitmap.isRecycled) {
                        finalBitmap.recycle()
                    }
                    if (bitmap != null && !bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                } catch (_: Exception) {
                }
                if (image != null) {
                    try {
                        image.close()
                    } catch (_: Exception) {
                    }
                }
            }
        }

        @Synchronized
        private fun releaseResources(
            released: AtomicBoolean,
            reader: ImageReader,
            displayRef: Ref.ObjectRef<VirtualDisplay?>,
            projection: MediaProjection,
            thread: HandlerThread,
            latch: CountDownLatch,
            reason: String,
        ) {
            // Only the first caller proceeds. Later calls return here, such as onStop fired by
            // projection.stop below, or the finally in captureScreenshot after a setup failure
            // already released.
            if (!released.compareAndSet(false, true)) {
                return
            }

            Log.d(TAG, "Releasing MediaProjection resources ($reason)")

            try {
                // The listener is detached before the reader closes, so no further frame callbacks
                // are queued against it.
                reader.setOnImageAvailableListener(null, null)
            } catch (_: Exception) {
            }

            try {
                reader.close()
            } catch (_: Exception) {
            }

            try {
                displayRef.element?.release()
            } catch (_: Exception) {
            } finally {
                displayRef.element = null
            }

            try {
                // Stopping can deliver onStop, which re-enters here and returns at the flag check.
                projection.stop()
            } catch (_: Exception) {
            }

            try {
                // quitSafely lets messages already queued on the handler finish before the looper
                // ends.
                thread.quitSafely()
            } catch (_: Exception) {
            }

            try {
                // This unblocks the await early when the projection stops on its own. bytesRef
                // then stays null.
                latch.countDown()
            } catch (_: Exception) {
            }
        }
    }

    fun captureScreenshot(resultCode: Int, data: Intent): ByteArray? {
        val mgr = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Returning here happens before the thread starts, so there is nothing to release.
        val projection = mgr.getMediaProjection(resultCode, data) ?: return null

        val thread = HandlerThread("demo-media-projection")
        thread.start()
        val handler = Handler(thread.looper)

        val dm = getDisplayMetrics(context)
        // Clamping to at least 1 keeps ImageReader and createVirtualDisplay from getting zero
        // sizes.
        val width = max(1, dm.widthPixels)
        val height = max(1, dm.heightPixels)
        val dpi = max(1, dm.densityDpi)

        // Two buffers let acquireLatestImage skip to the newest frame.
        val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        val latch = CountDownLatch(1)
        val bytesRef = Ref.ObjectRef<ByteArray?>()
        val released = AtomicBoolean(false)
        val virtualDisplayRef = Ref.ObjectRef<VirtualDisplay?>()

        val callback = object : MediaProjection.Callback() {
            override fun onStop() {
                releaseResources(
                    released = released,
                    reader = imageReader,
                    displayRef = virtualDisplayRef,
                    projection = projection,
                    thread = thread,
                    latch = latch,
                    reason = "MediaProjection onStop",
                )
            }
        }

        try {
            val vd = try {
                // The callback is registered before the display exists, so a stop during setup
                // still triggers release on the handler thread.
                projection.registerCallback(callback, handler)
                val surface = imageReader.surface

                projection.createVirtualDisplay(
                    "demo-screenshot",
                    width,
                    height,
                    dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface,
                    null,
                    handler,
                )
            } catch (e: Exception) {
                Log.w(TAG, "Failed to create VirtualDisplay for MediaProjection.", e)
                // This releases explicitly. The outer finally then sees the flag already set.
                releaseResources(released, imageReader, virtualDisplayRef, projection, thread, latch, "createVirtualDisplay failed")
                return null
            }

            // The display is stored in the shared reference so releaseResources, from any path,
            // can release it.
            virtualDisplayRef.element = vd

            imageReader.setOnImageAvailableListener({ reader ->
                captureFrame(width, height, bytesRef, latch, reader)
            }, handler)

            // A timeout does not throw. It falls through and returns whatever is in bytesRef,
            // usually null.
            if (!latch.await(2, TimeUnit.SECONDS)) {
                Log.w(TAG, "Timed out waiting for MediaProjection frame.")
            }

            val bytes = bytesRef.element
            if (bytes == null || bytes.isEmpty()) {
                Log.w(TAG, "MediaProjection capture produced empty bytes.")
            }

            // A null or empty result is only logged above and is returned as is.
            return bytesRef.element
        } finally {
            // This runs on every exit after the display is created, including a successful
            // capture, since the listener would otherwise keep firing.
            releaseResources(released, imageReader, virtualDisplayRef, projection, thread, latch, "capture finished")
        }
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val dm = DisplayMetrics()
        try {
            // From API R on, the default display comes from DisplayManager; older versions use the
            // deprecated WindowManager path.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val dmgr = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                dmgr.getDisplay(Display.DEFAULT_DISPLAY)
            } else {
                @Suppress("DEPRECATION")
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                @Suppress("DEPRECATION")
                wm.defaultDisplay
            }

            // Real metrics include system bar areas. A null display leaves dm at zero, which the
            // check below replaces.
            display?.getRealMetrics(dm)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to get real display metrics; falling back to resources metrics.", e)
            val fallback = context.resources.displayMetrics
            dm.widthPixels = fallback.widthPixels
            dm.heightPixels = fallback.heightPixels
            dm.densityDpi = fallback.densityDpi
        }

        // This catches zeros from a null display and from the resources fallback alike, so callers
        // always get positive values.
        if (dm.widthPixels <= 0 || dm.heightPixels <= 0 || dm.densityDpi <= 0) {
            Log.w(
                TAG,
                "Invalid metrics from system (${dm.widthPixels}x${dm.heightPixels}@${dm.densityDpi}); using safe defaults.",
            )
            dm.widthPixels = 1080
            dm.heightPixels = 1920
            dm.densityDpi = 420
        }

        return dm
    }
}
