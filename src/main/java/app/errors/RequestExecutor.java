/*
 * Runs one request end to end: NetworkTransport sends it, then the status code and body go to
 * ResponseHandlerAndroid, whose result is returned as a JSONObject; the throws clause lists the
 * IOException and ApiException types that may escape.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cyralio.assistant.app.network.core.ApiException;
import com.cyralio.assistant.app.network.core.ResponseHandlerAndroid;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import org.json.JSONObject;

@StabilityInferred(parameters = 1)
public final class RequestExecutor {
	public static final int STABLE_PARAMETERS = 0;

	@NotNull
	public static final RequestExecutor instance = new RequestExecutor();

	@NotNull
	public final JSONObject execute(@NotNull NetworkRequest request) throws IOException, ApiException.NumericBusiness, ApiException.DomainBusiness, ApiException.HttpFailure, ApiException.InvalidResponse,
			ApiException.PhoneVerificationRequired, ApiException.Business, ApiException.Unauthorized {
		Intrinsics.checkNotNullParameter(request, "request");
		NetworkResponse rawResponse = NetworkTransport.instance.send(request);
		// Response headers are not forwarded; only status and body reach parsing.
		return ResponseHandlerAndroid.INSTANCE.parseResponse(rawResponse.getStatusCode(), rawResponse.getBody());
	}
}
