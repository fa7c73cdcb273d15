/*
 * Maps failures to short Chinese messages for users: toUserMessage picks by exception type,
 * messageFromBody reads an API exception's message, and when that text looks like an HTTP status
 * line it defers to messageForStatus, otherwise showing the text itself.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cyralio.assistant.app.network.core.ApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.net.ssl.SSLException;

@StabilityInferred(parameters = 1)
public final class ErrorMessageMapper {
	public static final int STABLE_PARAMETERS = 0;

	@NotNull
	public static final ErrorMessageMapper instance = new ErrorMessageMapper();

	@NotNull
	public final String toUserMessage(@NotNull Throwable error) {
		Intrinsics.checkNotNullParameter(error, "error");
		if (error instanceof ApiException) {
			return messageFromBody(error.getMessage());
		} else if (error instanceof SocketTimeoutException) {
			return "网络请求超时，请稍后重试";
		} else if (error instanceof SSLException) {
			return "安全连接失败，请检查网络后重试";
		} else {
			return error instanceof IOException ? "网络连接失败，请检查网络后重试" : "操作失败，请稍后重试";
		}
	}

	@NotNull
	public final String messageForStatus(int statusCode) {
		if (statusCode == 400 || statusCode == 422) {
			return "请求参数有误，请检查后重试";
		} else if (statusCode == 401) {
			return "登录已失效，请重新登录";
		} else if (statusCode == 403) {
			return "无权限访问";
		} else if (statusCode == 404) {
			return "请求的服务暂不可用，请稍后再试";
		} else if (statusCode == 408 || statusCode == 504) {
			return "请求超时，请稍后重试";
		} else if (statusCode == 429) {
			return "请求过于频繁，请稍后再试";
		} else {
			// Any other 5xx code gets the server message; remaining codes, including 1xx to 3xx
			// and unlisted 4xx such as 409, get the generic failure text.
			return 500 <= statusCode && statusCode < 600 ? "服务器开小差了，请稍后重试" : "请求失败，请稍后重试";
		}
	}

	@NotNull
	public final String messageFromBody(@Nullable String body) {
		String raw = body != null ? StringsKt.trim(body).toString() : null;
		if (raw == null) {
			raw = "";
		}
		// Messages like "Status: 503" or "HTTP/1.1 404" are mapped to the status code's message
		MatchResult statusMatch = new Regex("^(?:Status|HTTP(?:/\\d(?:\\.\\d)?)?)\\s*[: ]\\s*(\\d{3})(?:\\b.*)?$", RegexOption.IGNORE_CASE).find(raw, 0);
		Integer statusCode = null;
		List<String> group = statusMatch != null ? statusMatch.getGroupValues() : null;

		// Group 1 holds the three digits; "Status: 5034" does not match because a word boundary
		// must follow the third digit.
		if (group != null && group.get(1) != null) {
			statusCode = StringsKt.toIntOrNull(group.get(1));
		}
		// Empty text, or text starting with "<" such as an HTML error page, is replaced by the
		// generic failure message.
		return statusCode != null ? messageForStatus(statusCode) : (raw.length() == 0 || StringsKt.startsWith(raw, "<", false) ? "请求失败，请稍后重试" : raw);
	}
}
