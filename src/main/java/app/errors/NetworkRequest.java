/*
 * Holds everything needed to send one HTTP request, namely URL, method, kind, headers, optional
 * body, two timeouts and a redirect flag, as a value with final fields and data-class helpers. The
 * bitmask constructor fills omitted arguments with defaults, copy and copy$default derive changed
 * instances, and equals and hashCode cover all eight fields in declaration order.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.net.URL;
import java.util.Arrays;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class NetworkRequest {
	public static final int STABLE_BITS = 8;

	@NotNull
	public final URL url;

	@NotNull
	public final String method;

	@NotNull
	public final RequestKind kind;

	/**
	 * Stored as passed, not copied, so a caller that later changes a mutable map sees the change
	 * here.
	 */
	@NotNull
	public final Map<String, String> headers;

	/**
	 * Null means no body; the array is likewise kept by reference.
	 */
	@Nullable
	public final byte[] body;

	/**
	 * In milliseconds; the bitmask constructor's default for both this and readTimeoutMs is 15000.
	 */
	public final int connectTimeoutMs;
	public final int readTimeoutMs;
	public final boolean allowRedirects;

	/**
	 * Only the four reference parameters are null-checked; timeouts are not range-checked, so zero
	 * or negative values are kept as given.
	 */
	public NetworkRequest(@NotNull URL url, @NotNull String method, @NotNull RequestKind kind, @NotNull Map<String, String> headers, @Nullable byte[] body, int connectTimeoutMs, int readTimeoutMs,
			boolean allowRedirects) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(method, "method");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(headers, "headers");
		this.url = url;
		this.method = method;
		this.kind = kind;
		this.headers = headers;
		this.body = body;
		this.connectTimeoutMs = connectTimeoutMs;
		this.readTimeoutMs = readTimeoutMs;
		this.allowRedirects = allowRedirects;
	}

	// Each set bit in mask selects the default value for the matching parameter
	public NetworkRequest(URL url, String method, RequestKind kind, Map headers, byte[] body, int connectTimeoutMs, int readTimeoutMs, boolean allowRedirects, int mask, DefaultConstructorMarker marker) {
		// Bit 8 gives empty headers, 16 a null body, 32 and 64 a 15000 ms connect and read
		// timeout, and 128 allows redirects; no bit covers url, method or kind, so those must
		// always be passed. Mask 96 keeps the given headers and body but sets both timeouts to
		// 15000.
		this(url, method, kind, (mask & 8) != 0 ? MapsKt.emptyMap() : headers, (mask & 16) != 0 ? null : body, (mask & 32) != 0 ? 15000 : connectTimeoutMs, (mask & 64) != 0 ? 15000 : readTimeoutMs, (mask & 128) != 0 ? true : allowRedirects);
	}

	@NotNull
	public final URL getUrl() {
		return this.url;
	}

	@NotNull
	public final String getMethod() {
		return this.method;
	}

	@NotNull
	public final RequestKind getKind() {
		return this.kind;
	}

	@NotNull
	public final Map<String, String> getHeaders() {
		return this.headers;
	}

	@Nullable
	public final byte[] getBody() {
		return this.body;
	}

	public final int getConnectTimeoutMs() {
		return this.connectTimeoutMs;
	}

	public final int getReadTimeoutMs() {
		return this.readTimeoutMs;
	}

	public final boolean getAllowRedirects() {
		return this.allowRedirects;
	}

	@NotNull
	public final URL component1() {
		return this.url;
	}

	@NotNull
	public final String component2() {
		return this.method;
	}

	@NotNull
	public final RequestKind component3() {
		return this.kind;
	}

	@NotNull
	public final Map<String, String> component4() {
		return this.headers;
	}

	@Nullable
	public final byte[] component5() {
		return this.body;
	}

	public final int component6() {
		return this.connectTimeoutMs;
	}

	public final int component7() {
		return this.readTimeoutMs;
	}

	public final boolean component8() {
		return this.allowRedirects;
	}

	@NotNull
	public final NetworkRequest copy(@NotNull URL url, @NotNull String method, @NotNull RequestKind kind, @NotNull Map<String, String> headers, @Nullable byte[] body, int connectTimeoutMs, int readTimeoutMs,
			boolean allowRedirects) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(method, "method");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(headers, "headers");
		return new NetworkRequest(url, method, kind, headers, body, connectTimeoutMs, readTimeoutMs, allowRedirects);
	}

	// Each set bit in mask keeps this request's value for the matching parameter
	public static NetworkRequest copy$default(NetworkRequest request, URL url, String method, RequestKind kind, Map headers, byte[] body, int connectTimeoutMs, int readTimeoutMs, boolean allowRedirects, int mask, Object marker) {
		// Bits 1 to 128 map to the eight fields in declaration order; mask 254 keeps every field
		// but url, so only the URL changes. The result goes through copy, so the null checks on
		// the four required fields still apply.
		return request.copy((mask & 1) != 0 ? request.url : url, (mask & 2) != 0 ? request.method : method, (mask & 4) != 0 ? request.kind : kind, (mask & 8) != 0 ? request.headers : headers, (mask & 16) != 0 ? request.body : body, (mask & 32) != 0 ? request.connectTimeoutMs : connectTimeoutMs, (mask & 64) != 0 ? request.readTimeoutMs : readTimeoutMs, (mask & 128) != 0 ? request.allowRedirects : allowRedirects);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// The same instance short-circuits to true; otherwise fields are checked in declaration
		// order and the first mismatch returns false.
		if (this != other) {
			if (!(other instanceof NetworkRequest)) {
				return false;
			} else if (!Intrinsics.areEqual(this.url, ((NetworkRequest) other).url)) {
				return false;
			} else if (!Intrinsics.areEqual(this.method, ((NetworkRequest) other).method)) {
				return false;
			} else if (this.kind != ((NetworkRequest) other).kind) {
				return false;
			} else if (!Intrinsics.areEqual(this.headers, ((NetworkRequest) other).headers)) {
				return false;
			} else if (!Intrinsics.areEqual(this.body, ((NetworkRequest) other).body)) {
				return false;
			} else if (this.connectTimeoutMs != ((NetworkRequest) other).connectTimeoutMs) {
				return false;
			} else if (this.readTimeoutMs != ((NetworkRequest) other).readTimeoutMs) {
				return false;
			} else {
				return this.allowRedirects == ((NetworkRequest) other).allowRedirects;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.url.hashCode();
		result = result * 31 + this.method.hashCode();
		result = result * 31 + this.kind.hashCode();
		result = result * 31 + this.headers.hashCode();
		// A null body contributes 0, and a non-null body is hashed by content through
		// Arrays.hashCode.
		result = result * 31 + (this.body == null ? 0 : Arrays.hashCode(this.body));
		result = result * 31 + Integer.hashCode(this.connectTimeoutMs);
		result = result * 31 + Integer.hashCode(this.readTimeoutMs);
		result = result * 31 + Boolean.hashCode(this.allowRedirects);
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		// The body prints as signed byte values, so a body of "{}" appears as [123, 125]; a null
		// body prints as null.
		return "NetworkRequestAndroid(url=" + this.url + ", method=" + this.method + ", kind=" + this.kind + ", headers=" + this.headers + ", body=" + Arrays.toString(this.body) + ", connectTimeoutMs=" + this.connectTimeoutMs + ", readTimeoutMs=" + this.readTimeoutMs + ", allowRedirects=" + this.allowRedirects + ")";
	}
}
