/*
 * Carries the outcome of an auth step as a mutable success flag and an optional error message, and
 * flattens both into a map.
 */
package auth;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

/**
 * 认证结果
 */
public final class AuthResult {
    public boolean isSuccess;
    public @Nullable String errorMessage;

    public AuthResult(boolean success, @Nullable String errorMessage) {
        isSuccess = success;
        this.errorMessage = errorMessage;
    }

    // 转换为 Map
    public @NotNull HashMap<String, Object> toMap() {
        // Both keys are always put, so a null errorMessage still appears in the map as the key
        // errorMessage mapped to null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("isSuccess", isSuccess);
        map.put("errorMessage", errorMessage);
        return map;
    }

    public final @Nullable String getErrorMessage() {
        return errorMessage;
    }

    public final boolean isSuccess() {
        return isSuccess;
    }

    public final void setErrorMessage(@Nullable String str) {
        errorMessage = str;
    }

    public final void setSuccess(boolean z) {
        isSuccess = z;
    }

    // 默认参数构造：mask 第 2 位置位时 errorMessage 取 null
    public AuthResult(boolean success, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask decides the message: with mask 2 the message is null even if one was
        // passed, and with mask 0 the passed message is kept.
        this(success, (mask & 2) != 0 ? null : errorMessage);
    }
}
