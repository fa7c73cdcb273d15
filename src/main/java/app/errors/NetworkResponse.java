/*
 * Carries the outcome of one HTTP exchange as a status code, multi-valued headers and the raw body
 * bytes, with data-class helpers for copying, comparing and printing.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class NetworkResponse {
	public static final int STABLE_BITS = 8;

	/**
	 * The HTTP status as an int, such as 200 or 404; RequestExecutor passes it on together with
	 * the body.
	 */
	public final int statusCode;

	@NotNull
	public final Map<String, List<String>> headers;

	@NotNull
	public final byte[] body;

	/**
	 * Unlike NetworkRequest, the body is required, so a reply without content must use an empty
	 * array.
	 */
	public NetworkResponse(int statusCode, @NotNull Map<String, ? extends List<String>> headers, @NotNull byte[] body) {
		Intrinsics.checkNotNullParameter(headers, "headers");
		Intrinsics.checkNotNullParameter(body, "body");
		this.statusCode = statusCode;
		// The double cast only widens the wildcard type for storage; the map is kept by reference,
		// not copied.
		this.headers = (Map<String, List<String>>) (Map) headers;
		this.body = body;
	}

	public final int getStatusCode() {
		return this.statusCode;
	}

	@NotNull
	public final Map<String, List<String>> getHeaders() {
		return this.headers;
	}

	@NotNull
	public final byte[] getBody() {
		return this.body;
	}

	public final int component1() {
		return this.statusCode;
	}

	@NotNull
	public final Map<String, List<String>> component2() {
		return this.headers;
	}

	@NotNull
	public final byte[] component3() {
		return this.body;
	}

	@NotNull
	public final NetworkResponse copy(int statusCode, @NotNull Map<String, ? extends List<String>> headers, @NotNull byte[] body) {
		Intrinsics.checkNotNullParameter(headers, "headers");
		Intrinsics.checkNotNullParameter(body, "body");
		return new NetworkResponse(statusCode, headers, body);
	}

	// Each set bit in mask keeps this response's value for the matching parameter
	public static NetworkResponse copy$default(NetworkResponse response, int statusCode, Map headers, byte[] body, int mask, Object marker) {
		// Bit 1 keeps statusCode, 2 headers and 4 body; mask 6 yields a copy with only the status
		// code replaced.
		return response.copy((mask & 1) != 0 ? response.statusCode : statusCode, (mask & 2) != 0 ? response.headers : headers, (mask & 4) != 0 ? response.body : body);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this != other) {
			if (!(other instanceof NetworkResponse)) {
				return false;
			} else if (!(this.statusCode == ((NetworkResponse) other).statusCode)) {
				return false;
			} else if (!Intrinsics.areEqual(this.headers, ((NetworkResponse) other).headers)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.body, ((NetworkResponse) other).body);
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.statusCode);
		result = result * 31 + this.headers.hashCode();
		// The body hashes by content, so equal byte sequences held in different arrays hash alike.
		result = result * 31 + Arrays.hashCode(this.body);
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		// Prints every body byte as a signed number, which makes the text long for large bodies.
		return "NetworkResponseAndroid(statusCode=" + this.statusCode + ", headers=" + this.headers + ", body=" + Arrays.toString(this.body) + ")";
	}
}
