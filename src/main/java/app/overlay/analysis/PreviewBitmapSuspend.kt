/*
 * Decodes the stored bytes into a sampled Bitmap with 800 by 800 as the requested size; the result
 * may be null.
 */
package app.overlay.analysis

import compress.ImageCompressor
import kotlinx.coroutines.CoroutineScope

class PreviewBitmapSuspend(
    private val bytes: ByteArray
) : suspend (CoroutineScope) -> android.graphics.Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): android.graphics.Bitmap? =
        ImageCompressor.INSTANCE.decodeSampled(bytes, 800, 800)
}
