/*
 * Turns a server's symbolic error code into a Chinese message for display: known codes map through
 * a fixed table, and unknown ones fall back to caller-supplied text or a generic default.
 * containsCode lets callers check first whether the table knows a code.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nApiClientAndroid.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ApiClientAndroid.kt\ncom/cyralio/assistant/app/network/core/NativeBusinessErrorsAndroid\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,194:1\n1#2:195\n*E\n"})
public final class BusinessErrorMessages {
	public static final int STABLE_PARAMETERS = 8;

	@NotNull
	public static final BusinessErrorMessages instance = new BusinessErrorMessages();

	// Keys are exact, case-sensitive code strings; several codes share one message, such as the
	// three rate-limit codes for captcha, verify code and chat.
	@NotNull
	public static final Map<String, String> messagesByCode = MapsKt.mapOf(
			TuplesKt.to("V5_IDENTITY_CONFLICT", "当前设备或身份已关联其他账号，请使用原账号登录。"),
			TuplesKt.to("V5_DEVICE_ACCOUNT_BOUND", "当前设备已关联其他账号，请使用原账号登录。"),
			TuplesKt.to("V5_IDENTITY_LINK_CONFLICT", "该身份已属于其他账号，请使用原账号登录。"),
			TuplesKt.to("V5_AUTHENTICATION_FAILED", "身份验证失败，请重新验证。"),
			TuplesKt.to("V5_VERIFY_CODE_INVALID", "短信验证码无效或已过期，请重新获取。"),
			TuplesKt.to("V5_EXTERNAL_IDENTITY_INVALID", "登录凭证无效，请重新验证。"),
			TuplesKt.to("V5_CAPTCHA_RATE_LIMITED", "请求过于频繁，请稍后再试。"),
			TuplesKt.to("V5_VERIFY_CODE_RATE_LIMITED", "请求过于频繁，请稍后再试。"),
			TuplesKt.to("V5_FORBIDDEN", "当前操作无权限。"),
			TuplesKt.to("V5_NOT_FOUND", "请求的内容不存在或已失效。"),
			TuplesKt.to("V5_INVALID_REQUEST", "请求参数有误，请检查后重试。"),
			TuplesKt.to("V5_MEDIA_TYPE", "当前图片格式不支持。"),
			TuplesKt.to("V5_METHOD_NOT_ALLOWED", "当前操作不受支持。"),
			TuplesKt.to("V5_LOGIN_CONFLICT", "当前操作存在冲突，请刷新后重试。"),
			TuplesKt.to("V5_USER_BANNED", "当前账户暂不可用，请联系支持。"),
			TuplesKt.to("V5_USER_DISABLED", "当前账户暂不可用，请联系支持。"),
			TuplesKt.to("V5_CONTENT_REJECTED", "当前内容无法处理，请更换图片或输入内容。"),
			TuplesKt.to("V5_OBJECT_FORBIDDEN", "图片不可用或无访问权限，请重新上传。"),
			TuplesKt.to("V5_CHAT_REUSE_LIMITED", "当前对话请求过于频繁，请稍后再试。"),
			TuplesKt.to("V5_CHAT_DAILY_LIMITED", "今日使用次数已达上限，请明天再试。"),
			TuplesKt.to("V5_CHAT_RATE_LIMITED", "请求过于频繁，请稍后再试。")
	);

	// Lookup only; unlike messageFor it never considers a fallback.
	public final boolean containsCode(@NotNull String code) {
		Intrinsics.checkNotNullParameter(code, "code");
		return messagesByCode.containsKey(code);
	}

	@NotNull
	public final String messageFor(@NotNull String code, @Nullable String fallback) {
		Intrinsics.checkNotNullParameter(code, "code");
		String mapped = messagesByCode.get(code);
		if (mapped == null) {
			mapped = null;
			if (fallback != null) {
				// The fallback is trimmed first: "  Timeout " becomes "Timeout", while null, empty
				// or whitespace-only text leaves mapped null and drops to the default message.
				String trimmed = StringsKt.trim(fallback).toString();
				mapped = trimmed.length() > 0 ? trimmed : null;
			}
			if (mapped == null) {
				mapped = "请求未能完成";
			}
		}
		return mapped;
	}
}
