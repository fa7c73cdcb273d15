/*
 * Tests two compression paths under Robolectric's native graphics mode. ImageCompressor.INSTANCE
 * turns image bytes into a JPEG result under a CompressConfig: it skips inputs that are too small
 * or undecodable and scales down large ones, and its target-size, sample-size and sampled-decode
 * helpers are also called directly. The ConstraintSet path adds resolution, quality, format, size
 * and destination steps with the builder functions and runs them through Compressor.compress. The
 * size, format and resolution constraints are then driven by hand. Source images are generated
 * PNGs written into the app's files directory.
 */
package image.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import compress.CompressConfig
import compress.ImageCompressor
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressionTest {
    /** A 1600x1200 PNG: a gradient with some noise, so that lower quality gives smaller files. */
    private fun png(width: Int = 1600, height: Int = 1200): ByteArray {
        // The fixed seed makes the noise, and so the PNG bytes and every compressed size, the same
        // on each run.
        val random = Random(7)
        val pixels = IntArray(width * height) { i ->
            val x = i % width
            val y = i / width
            // Noise from 0 to 23 is added to red and green and capped at 255, so it never spills
            // into the next channel; blue stays at 0x80.
            val n = random.nextInt(24)
            (0xFF shl 24) or ((x * 255 / width + n).coerceAtMost(255) shl 16) or ((y * 255 / height + n).coerceAtMost(255) shl 8) or 0x80
        }
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    private fun bounds(file: File) = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, this)
    }

    /**
     * A JPEG starts with the bytes FF D8; only the first two bytes are read, so the array must
     * hold at least two.
     */
    private fun isJpeg(bytes: ByteArray) = bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()

    private fun source(name: String, bytes: ByteArray) =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(bytes) }

    private fun run(file: File, set: ConstraintSet): File = runBlocking {
        // Dispatchers.Unconfined starts the work in the calling thread, and runBlocking returns
        // the final file only after every constraint has run.
        Compressor.compress(RuntimeEnvironment.getApplication(), file, Dispatchers.Unconfined) {
            set.constraints.forEach { constraint(it) }
        }
    }

    @Test
    fun defaultConfigGivesASmallerJpegWithinTheLimits() {
        val original = png()
        // CompressConfig() supplies all the defaults, whose long-side limit gives the 1125x844
        // output checked below.
        val result = ImageCompressor.INSTANCE.compress(original, CompressConfig())
        assertTrue(result.wasCompressed)
        assertTrue(isJpeg(result.data))
        assertEquals(original.size, result.originalSize)
        assertEquals(result.data.size, result.compressedSize)
        assertTrue(result.compressedSize < original.size)
        val decoded = BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
        // 844 is 1125 * 1200/1600 = 843.75 rounded up, the same result calculateTargetSize gives
        // for 4000x3000 in the next test.
        assertEquals(1125, decoded.width)
        assertEquals(844, decoded.height)

        val file = source("shot.png", original)
        val copy = File(file.parentFile, "out/shot.jpg")
        // compressFile writes exactly the bytes compress returns into the copy, and the out
        // directory under the source's parent is readable afterwards.
        ImageCompressor.INSTANCE.compressFile(file, copy, CompressConfig())
        assertArrayEquals(result.data, copy.readBytes())
    }

    @Test
    fun compressorSkipsWhatItMustNotTouchAndComputesTargets() {
        val c = ImageCompressor.INSTANCE
        // The 300x200 input is returned as the very same array when it is skipped; assertSame
        // checks identity, and minBytes one above its size makes it count as too small.
        val small = png(300, 200)
        // below minBytes, undecodable, or both sides below the minimum: the original comes back
        assertSame(small, c.compress(small, CompressConfig(85, 1125, null, 100, 100, small.size + 1)).data)
        val junk = ByteArray(200_000) { 7 }
        // A 200000-byte array filled with 7 does not decode as an image, so the result is marked
        // as not compressed.
        assertFalse(c.compress(junk, CompressConfig(85, 1125, null, 100, 100, 0)).wasCompressed)
        // Both minimum sides of 400 exceed 300x200, so the image is returned untouched.
        assertSame(small, c.compress(small, CompressConfig(85, 1125, null, 400, 400, 0)).data)
        // one side above its minimum is enough; nothing is enlarged
        val resized = c.compress(small, CompressConfig(85, null, null, 250, 400, 0))
        // The width of 300 passes the minimum of 250, so the image is re-encoded as JPEG even
        // though the height of 200 is below 400.
        assertTrue(resized.wasCompressed && isJpeg(resized.data))
        // With no long-side limit, the width stays 300 because nothing is enlarged.
        assertEquals(300, BitmapFactory.decodeByteArray(resized.data, 0, resized.data.size).width)

        // The tighter limit wins: scaling 4000 down to 1000 is a factor of 0.25, so the width
        // becomes 3000*0.25 = 750.
        assertEquals(kotlin.Pair(750, 1000), c.calculateTargetSize(3000, 4000, CompressConfig(85, 1125, 1000, 100, 100, 0)))
        assertEquals(kotlin.Pair(1125, 844), c.calculateTargetSize(4000, 3000, CompressConfig()))
        // Sampling 4000x3000 toward 1125x844 halves it; an 800x600 image is already below the
        // target, so its sample size stays 1.
        assertEquals(2, c.calculateSampleSize(4000, 3000, 1125, 844))
        assertEquals(1, c.calculateSampleSize(800, 600, 1125, 844))
        // Decoding 1600x1200 toward 800x600 gives a width of 800, which is the sample size of 2 at
        // work.
        assertEquals(800, c.decodeSampled(png(1600, 1200), 800, 600)!!.width)
    }

    @Test
    fun eachConstraintRunsUntilSatisfiedInTheOrderAdded() {
        val original = png()
        val dest = File(RuntimeEnvironment.getApplication().filesDir, "final/result.jpg")
        val set = ConstraintSet()
        ResolutionBuilderKt.addResolution(set, 800, 600)
        QualityBuilderKt.addQuality(set, 70)
        FormatBuilderKt.addFormat(set, Bitmap.CompressFormat.JPEG)
        SizeBuilderKt.addSize(set, 40_000, 10, 10)
        DestinationBuilderKt.addDestination(set, dest)

        // run returns the file the last step leaves, which here is the destination step's dest.
        val result = run(source("dsl.png", original), set)
        assertEquals(dest.absolutePath, result.absolutePath)
        val bytes = dest.readBytes()
        assertTrue(isJpeg(bytes))
        assertTrue("${bytes.size}", bytes.size <= 40_000)
        // 1600x1200 against 800x600 decodes at sample size 2
        assertEquals(800, bounds(dest).outWidth)
        assertEquals(600, bounds(dest).outHeight)
        // Indices follow the order of the builder calls, so quality is at 1 and size is at 3.
        assertTrue((set.constraints[1] as QualityConstraint).applied)
        // At least one attempt shows the 800x600 JPEG at quality 70 was still over 40000 bytes
        // when the size step began.
        assertTrue((set.constraints[3] as SizeConstraint).attempts in 1..9)

        // the default compression step: 612x816 limits, JPEG at quality 80, in one pass
        val defaults = ConstraintSet()
        // The mask 15 sets the bits for the first four parameters, so each takes its default
        // value; the zeros and null passed in those places are not used.
        CompressionBuilderKt.`addCompression$default`(defaults, 0, 0, null, 0, 15, null)
        val compressed = run(source("default.png", original), defaults)
        assertTrue(compressed.name.endsWith(".jpg") && isJpeg(compressed.readBytes()))
        assertTrue(compressed.length() < original.size)
        assertTrue((defaults.constraints.single() as ScaledJpegConstraint).applied)
    }

    @Test
    fun sizeStepStopsAtItsAttemptLimitAndNeverGoesBelowTheQualityFloor() {
        val file = source("size.jpg", png(400, 300))
        // A limit of 1 byte can never be met, so the loop ends only when the attempt count of 4
        // makes isSatisfied return true.
        val size = SizeConstraint(1, 40, 4, 10)
        assertFalse(size.isSatisfied(file))
        val sizes = mutableListOf<Long>()
        var current = file
        while (!size.isSatisfied(current)) {
            current = size.satisfy(current)
            sizes += current.length()
        }
        // qualities 60, 20, then the floor 10 twice (a quality below 0 would make the encoder throw)
        assertEquals(4, size.attempts)
        // Only the first three sizes must strictly fall, because the last two attempts both encode
        // at the floor quality of 10.
        assertTrue(sizes.toString(), sizes[0] > sizes[1] && sizes[1] > sizes[2])

        val format = FormatConstraint(Bitmap.CompressFormat.PNG)
        assertFalse(format.isSatisfied(current))
        // Changing to PNG writes a new file with a .png name, and the JPEG it came from is
        // deleted, as the next assertions show.
        val png = format.satisfy(current)
        assertTrue(png.name.endsWith(".png") && format.isSatisfied(png))
        assertFalse(current.exists())
        // ResolutionConstraint accepts an image that fits within its size, so 400x300 fits 400x300
        // but not 100x100.
        assertTrue(ResolutionConstraint(400, 300).isSatisfied(png))
        assertFalse(ResolutionConstraint(100, 100).isSatisfied(png))
    }
}
