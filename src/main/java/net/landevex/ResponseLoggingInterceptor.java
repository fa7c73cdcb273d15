/*
 * Writes one debug log line per response, covering the request kind, method, URL, status code,
 * request header names and body length, then returns the response unchanged. Logging is
 * best-effort: any exception while building the line is caught and dropped, so it never changes
 * the response or reaches the caller.
 */
package net.landevex;

import android.util.Log;
import androidx.compose.runtime.internal.StabilityInferred;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import app.errors.NetworkRequest;
import app.errors.NetworkResponse;
import app.errors.RequestKind;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

/** Logs response metadata with sensitive headers redacted. */
@SourceDebugExtension({
    "SMAP\nBuiltInInterceptorsAndroid.kt\nKotlin\n*S Kotlin\n*F\n"
  + "+ 1 BuiltInInterceptorsAndroid.kt\n"
  + "com/cyralio/assistant/app/network/core/interceptor/LoggingResponseInterceptorAndroid\n"
  + "+ 2 Maps.kt\n"
  + "kotlin/collections/MapsKt__MapsKt\n"
  + "+ 3 _Collections.kt\n"
  + "kotlin/collections/CollectionsKt___CollectionsKt\n"
  + "*L\n"
  + "1#1,82:1\n"
  + "463#2:83\n"
  + "413#2:84\n"
  + "1252#3,4:85\n"
  + "*S KotlinDebug\n"
  + "*F\n"
  + "+ 1 BuiltInInterceptorsAndroid.kt\n"
  + "com/cyralio/assistant/app/network/core/interceptor/LoggingResponseInterceptorAndroid\n"
  + "*L\n"
  + "69#1:83\n"
  + "69#1:84\n"
  + "69#1:85,4\n"
  + "*E\n"
})
@StabilityInferred(parameters = 1)
public final class ResponseLoggingInterceptor implements ResponseInterceptor {
  public static final int STABLE = 0;

  @Override
  @j20.l_2
  public NetworkResponse intercept(@j20.l_2 NetworkRequest request, @j20.l_2 NetworkResponse response) {
    Intrinsics.checkNotNullParameter(request, "request");
    Intrinsics.checkNotNullParameter(response, "response");

    try {
      Map<String, String> safeHeaders = request.getHeaders();
      // A new map is built rather than editing the request's header map, so the request itself is
      // never altered.
      Map redacted = new LinkedHashMap(MapsKt.mapCapacity(safeHeaders.size()));
      Iterator iterator = safeHeaders.entrySet().iterator();

      Object key;
      while (iterator.hasNext()) {
        Entry entry = (Entry) iterator.next();
        key = entry.getKey();
        String k = (String) ((Entry) entry).getKey();
        String it = (String) ((Entry) entry).getValue();
        // When StringsKt.equals(k, "Authorization", true) returns true the value becomes
        // <redacted>; every other value is kept.
        String v = StringsKt.equals(k, "Authorization", true) ? "<redacted>" : it;
        redacted.put(key, v);
      }

      safeHeaders = (Map) redacted;
      RequestKind kind = request.getKind();
      String method = request.getMethod();
      URL url = request.getUrl();
      int statusCode = response.getStatusCode();
      Set headerNames = safeHeaders.keySet();
      // Only header names reach the message, joined by CollectionsKt.joinToString; header values,
      // redacted or not, are not logged.
      String headerHint = CollectionsKt.joinToString((Iterable) headerNames, ", ", "", "", -1, "...", null);
      int byteCount = response.getBody().length;
      // Example: for an ApiJson POST answered with status 200 and a 512-byte body, the line reads
      // "ApiJson POST <url> -> 200 reqHeaders=<names> bytes=512".
      StringBuilder builder = (new StringBuilder()).append(kind).append(' ').append(method).append(' ').append(url).append(" -> ").append(statusCode).append(" reqHeaders=");
      builder = builder.append(headerHint).append(" bytes=").append(byteCount);
      String message = builder.toString();
      Log.d("NetworkAndroid", message);
    } catch (Exception ignored) {
    }

    return response;
  }
}
