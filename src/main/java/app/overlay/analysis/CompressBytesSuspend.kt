/*
 * Runs image compression on a fixed byte array as a suspend block that takes a scope and returns
 * bytes.
 */
package app.overlay.analysis

import compress.CompressConfig
import compress.ImageCompressor
import kotlinx.coroutines.CoroutineScope

class CompressBytesSuspend(private val bytes: ByteArray) :
    suspend (CoroutineScope) -> ByteArray {

    /**
     * The scope is unused; each call builds a default CompressConfig and returns only the result's
     * data.
     */
    override suspend fun invoke(scope: CoroutineScope): ByteArray =
        ImageCompressor.INSTANCE.compress(bytes, CompressConfig()).data
}
