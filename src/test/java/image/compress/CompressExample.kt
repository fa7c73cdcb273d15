/*
 * Runs one Robolectric test from a plain main method, printing each failure's trace and exiting
 * with 0 on success or 1 otherwise. The test draws a 1600x1200 PNG in the app's files directory.
 * For each case it builds a ConstraintSet with the builder functions, hands every constraint in
 * the set to Compressor.compress, and prints the result file's size, dimensions and MIME type.
 * Each set is returned, so the test can read back how many attempts its size constraint made. A
 * final call passes a null format to addFormat and prints the refusal.
 */
package image.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.Compressor
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * README example: the constraint DSL's steps run by the Compressor library's Compressor.compress on
 * a drawn 1600x1200 PNG, and a size limit it cannot reach. Run under Robolectric outside surefire.
 */
object CompressExample {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore runs the nested Run class in-process, so the Robolectric runner sets up the
        // Android environment without a build tool's test task.
        val r = JUnitCore().run(Run::class.java)
        r.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (r.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        private val app = RuntimeEnvironment.getApplication()

        /** Draws a colour gradient crossed by an XOR pattern, so lower quality gives smaller files. */
        private fun drawPng(width: Int, height: Int): File {
            // Each pixel packs opaque alpha, red rising with x, green rising with y, and blue from
            // the low byte of x xor y; at x=800, y=0 red is 800*255/1600 = 127 and blue is 800 and
            // 0xFF = 32.
            val pixels = IntArray(width * height) { i ->
                val x = i % width
                val y = i / width
                (0xFF shl 24) or (x * 255 / width shl 16) or (y * 255 / height shl 8) or ((x xor y) and 0xFF)
            }
            val file = File(app.filesDir, "drawn.png")
            // PNG is lossless, so the quality argument of 100 has no effect on the written bytes.
            file.outputStream().use { Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.also { describe("source", it) }
        }

        private fun describe(name: String, file: File) {
            // inJustDecodeBounds reads only the header, so decodeFile fills outWidth, outHeight
            // and outMimeType without allocating the pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            println("[$name] ${file.parentFile!!.name}/${file.name}: ${file.length()} bytes, ${bounds.outWidth}x${bounds.outHeight}, ${bounds.outMimeType}")
        }

        /** Compresses [source] with the constraints [add] puts in a set, as the set's caller does. */
        private fun compress(name: String, source: File, add: ConstraintSet.() -> Unit): ConstraintSet {
            val set = ConstraintSet().apply(add)
            // runBlocking waits for the suspending compress call; the set's constraints are
            // registered in the order the builder calls added them.
            val result = runBlocking { Compressor.compress(app, source) { set.constraints.forEach { constraint(it) } } }
            describe(name, result)
            return set
        }

        @Test
        fun run() {
            val png = drawPng(1600, 1200)
            compress("resolution 800x600", png) { ResolutionBuilderKt.addResolution(this, 800, 600) }
            compress("format JPEG", png) { FormatBuilderKt.addFormat(this, Bitmap.CompressFormat.JPEG) }
            compress("format JPEG, quality 40", png) {
                FormatBuilderKt.addFormat(this, Bitmap.CompressFormat.JPEG)
                QualityBuilderKt.addQuality(this, 40)
            }
            val all = compress("resolution, format, quality 90, size <= 20000, destination", png) {
                ResolutionBuilderKt.addResolution(this, 800, 600)
                FormatBuilderKt.addFormat(this, Bitmap.CompressFormat.JPEG)
                QualityBuilderKt.addQuality(this, 90)
                SizeBuilderKt.addSize(this, 20_000, 10, 10)
                DestinationBuilderKt.addDestination(this, File(app.filesDir, "out/photo.jpg"))
            }
            // Index 3 is the size constraint because addSize was the fourth builder call in that
            // set.
            println("  size step took ${(all.constraints[3] as SizeConstraint).attempts} attempt(s)")

            val tooSmall = compress("format JPEG, size <= 2000 (quality step 20, 3 attempts)", png) {
                FormatBuilderKt.addFormat(this, Bitmap.CompressFormat.JPEG)
                SizeBuilderKt.addSize(this, 2_000, 20, 3)
            }
            val size = tooSmall.constraints[1] as SizeConstraint
            // The printed quality assumes each attempt lowers quality by qualityStep from 100: 3
            // attempts with a step of 20 give 100 - 3*20 = 40.
            println("  stopped after ${size.attempts} attempts (last quality ${100 - size.attempts * size.qualityStep}), limit ${size.maxBytes} bytes not reached")

            try {
                // A null format is passed straight to addFormat; the IllegalArgumentException it
                // throws is caught and its message printed.
                FormatBuilderKt.addFormat(ConstraintSet(), null)
            } catch (e: IllegalArgumentException) {
                println("[format null] refused: ${e.message}")
            }
        }
    }
}
