/*
 * Uploads image bytes through NewNativeApi.uploadImage under a recovery scope and returns the
 * string that call yields. Progress is reported only at the start and on success. A GIF is
 * rejected before any progress report. ApiException passes through unchanged, and any other
 * Exception from the upload becomes TosUploadError.NetworkError.
 */
package com.cyralio.assistant.app.network.api;

import androidx.compose.runtime.internal.StabilityInferred;

import app.chat.ChatAnalysisKind;

import com.cyralio.assistant.app.network.core.ApiException;

import j20.l_2;
import j20.m_2;

import app.overlay.OverlaySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class TosImageUploader {
    public static final int $stable = 0;

    @l_2
    public static final TosImageUploader INSTANCE = new TosImageUploader();

    private TosImageUploader() {
    }

    /**
     * Bit 8 of the mask substitutes the Default recovery scope.
     */
    public static /* synthetic */ String uploadImage$default(TosImageUploader tosImageUploader, OverlaySnapshot snapshot, byte[] jpegBytes, String filename, RecoveryScope recoveryScope, Function3<? super Long, ? super Long, ? super Double, Unit> onProgress, int i, Object obj) {
        return tosImageUploader.uploadImage(snapshot, jpegBytes, filename, (i & 8) != 0 ? RecoveryScope.Default.INSTANCE : recoveryScope, onProgress);
    }

    @l_2
    public final String uploadImage(@l_2 OverlaySnapshot snapshot, @l_2 byte[] jpegBytes, @l_2 String filename, @l_2 RecoveryScope recoveryScope, @m_2 Function3<? super Long, ? super Long, ? super Double, Unit> onProgress) {
        try {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Intrinsics.checkNotNullParameter(jpegBytes, "jpegBytes");
            Intrinsics.checkNotNullParameter(filename, "filename");
            Intrinsics.checkNotNullParameter(recoveryScope, "recoveryScope");
            // The rejection throws IllegalArgumentException outside the inner try, so it is not
            // wrapped as a NetworkError.
            if (NewNativeApi.INSTANCE.isGifImage(jpegBytes, filename, null)) {
                throw new IllegalArgumentException("图片无法处理，请选择其他图片");
            }
            if (onProgress != null) {
                onProgress.invoke(0L, Long.valueOf(jpegBytes.length), Double.valueOf(0.0d));
            }
            try {
                // Lets the checked ApiException be caught below and passed on unchanged.
                if (false) {
                    throw (ApiException) null;
                }
                String strUploadImage = NewNativeApi.INSTANCE.uploadImage(snapshot, jpegBytes, ChatAnalysisKind.ChatAnalysis, recoveryScope);
                if (onProgress != null) {
                    Long lValueOf = Long.valueOf(jpegBytes.length);
                    onProgress.invoke(lValueOf, lValueOf, Double.valueOf(1.0d));
                }
                return strUploadImage;
            } catch (ApiException e2) {
                throw e2;
            } catch (Exception e3) {
                // A null message becomes "upload_failed". Throwables that are not Exceptions skip
                // this mapping and leave through the outer catch unchanged.
                String message = e3.getMessage();
                if (message == null) {
                    message = "upload_failed";
                }
                throw new TosUploadError.NetworkError(message);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
