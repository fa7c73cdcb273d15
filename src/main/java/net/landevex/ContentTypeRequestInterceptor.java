/*
 * Adds transport headers chosen by the request kind, leaving any header the caller already set.
 */
package net.landevex;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.errors.NetworkRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Adds endpoint-specific JSON or SSE headers. */
@StabilityInferred(parameters = 1)
public final class ContentTypeRequestInterceptor implements RequestInterceptor {
  public static final int STABLE = 0;

  @Override
  @l_2
  public NetworkRequest intercept(@l_2 NetworkRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Map<String, String> out = new LinkedHashMap<>(request.getHeaders());
    // ApiJson gets JSON Content-Type and Accept, Sse gets an event-stream Accept with keep-alive
    // and no-cache, and TosUpload gets nothing; any other kind throws
    // NoWhenBranchMatchedException.
    switch (request.getKind()) {
      case ApiJson:
        out.putIfAbsent("Content-Type", "application/json");
        out.putIfAbsent("Accept", "application/json");
        break;
      case Sse:
        out.putIfAbsent("Accept", "text/event-stream");
        out.putIfAbsent("Connection", "keep-alive");
        out.putIfAbsent("Cache-Control", "no-cache");
        break;
      case TosUpload: {
        Unit unit = Unit.INSTANCE;
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }

    // Every handled kind, TosUpload included, returns a new request built by
    // NetworkRequest.copy$default with the out map.
    return NetworkRequest.copy$default(request, null, null, null, out, null, 0, 0, false, 247, null);
  }
}
