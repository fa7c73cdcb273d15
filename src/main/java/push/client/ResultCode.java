/*
 * Numbered result codes of the push client; toPushError wraps one as an h_2, as
 * PushCore.sendRequest does with ERROR_SERVICE_MISSING when the service package is absent.
 */
package push.client;

import com.hihonor.push.sdk.h_2;

public enum ResultCode {
    SUCCESS(0, "success"),
    ERROR_UNKNOWN(1, "unknown error"),
    ERROR_INTERNAL_ERROR(2, "internal error"),
    ERROR_SERVICE_MISSING(3, "push service not available");

    public final int code;
    public final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public h_2 toPushError() {
        return new h_2(code, message);
    }
}
