/*
 * Base class for handlers that keep an Android Context and serve Flutter method-channel requests
 * through three abstract operations: fetchToken, submitPayload and sendVerification. None of them
 * returns a value, so each outcome can only reach the caller through the MethodChannel.Result
 * passed in. The onStart and onFinish hooks do nothing unless a subclass overrides them.
 */
package auth;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

public abstract class AuthHandler {
    @NotNull
    public final Context context;

    public AuthHandler(@NotNull Context context) {
        this.context = context;
    }

    public abstract void fetchToken(@NotNull String sloganName, @NotNull String appKey, @NotNull String version, boolean isLogin,
            @NotNull MethodChannel.Result callback);

    public abstract void submitPayload(@NotNull byte[] payload, int timeoutMs, @NotNull String token1, @NotNull String token2,
            @NotNull String version, boolean isTest, @NotNull MethodChannel.Result callback);

    public abstract void sendVerification(@NotNull List<? extends Map<String, String>> list, boolean isLogin,
            @NotNull MethodChannel.Result callback);

    public final @NotNull Context getContext() {
        return context;
    }

    // 默认空实现，子类按需覆盖
    public void onStart() {}

    public void onFinish() {}
}
