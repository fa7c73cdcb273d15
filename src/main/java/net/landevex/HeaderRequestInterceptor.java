/*
 * Stamps each outgoing request with Platform and App-version headers, keeping any values the
 * caller already set, and passes TosUpload requests through untouched.
 */
package net.landevex;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.errors.BuildInfo;
import app.errors.NetworkRequest;
import app.errors.RequestKind;
import kotlin.jvm.internal.Intrinsics;

/** Adds platform and app-version headers to each request unless already present; TOS uploads are left untouched. */
@StabilityInferred(parameters = 1)
public final class HeaderRequestInterceptor implements RequestInterceptor {
  public static final int STABLE = 0;

  @Override
  @l_2
  public NetworkRequest intercept(@l_2 NetworkRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // TosUpload returns the very same request object, so neither header is added to uploads.
    if (request.getKind() == RequestKind.TosUpload) return request;

    // Room for the existing headers plus the two that may be added; LinkedHashMap keeps the
    // caller's header order.
    Map<String, String> out = new LinkedHashMap<>(request.getHeaders().size() + 2);
    out.putAll(request.getHeaders());
    out.putIfAbsent("Platform", "Android");
    out.putIfAbsent("App-version", BuildInfo.instance.getVersionName());
    return NetworkRequest.copy$default(request, null, null, null, out, null, 0, 0, false, 247, null);
  }
}
