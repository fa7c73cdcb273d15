/*
 * Wraps one request/response round trip. The chain's request is passed through each request
 * interceptor in list order, and the final request is handed to chain.proceed. The resulting
 * response is then passed through each response interceptor in list order. Both lists are fixed at
 * construction and shared by every call.
 */
package net.landevex;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Iterator;
import java.util.List;

import app.errors.NetworkRequest;
import app.errors.NetworkResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/** Runs every request interceptor before the chain proceeds and every response interceptor afterwards. */
@SourceDebugExtension({
    "SMAP\nInterceptorPipelineAndroid.kt\nKotlin\n*S Kotlin\n*F\n"
  + "+ 1 InterceptorPipelineAndroid.kt\n"
  + "com/cyralio/assistant/app/network/core/interceptor/InterceptorPipelineAndroid\n"
  + "+ 2 _Collections.kt\n"
  + "kotlin/collections/CollectionsKt___CollectionsKt\n"
  + "*L\n"
  + "1#1,28:1\n"
  + "1803#2,3:29\n"
  + "1803#2,3:32\n"
  + "*S KotlinDebug\n"
  + "*F\n"
  + "+ 1 InterceptorPipelineAndroid.kt\n"
  + "com/cyralio/assistant/app/network/core/interceptor/InterceptorPipelineAndroid\n"
  + "*L\n"
  + "16#1:29,3\n"
  + "22#1:32,3\n"
  + "*E\n"
})
@StabilityInferred(parameters = 0)
public final class InterceptorPipeline implements Interceptor {
  public static final int STABLE = 8;
  @j20.l_2
  public final List<RequestInterceptor> requestInterceptors;
  @j20.l_2
  public final List<ResponseInterceptor> responseInterceptors;

  public InterceptorPipeline(@j20.l_2 List<? extends RequestInterceptor> requestInterceptors,
      @j20.l_2 List<? extends ResponseInterceptor> responseInterceptors) {
    Intrinsics.checkNotNullParameter(requestInterceptors, "requestInterceptors");
    Intrinsics.checkNotNullParameter(responseInterceptors, "responseInterceptors");
    // The lists are stored as given, not copied, so later changes the caller makes to them show up
    // here.
    this.requestInterceptors = (List<RequestInterceptor>) requestInterceptors;
    this.responseInterceptors = (List<ResponseInterceptor>) responseInterceptors;
  }

  @Override
  @j20.l_2
  public NetworkResponse intercept(@j20.l_2 Chain chain) {
    Intrinsics.checkNotNullParameter(chain, "chain");
    NetworkRequest r = chain.request();
    Iterator iterator = this.requestInterceptors.iterator();

    while (iterator.hasNext()) {
      RequestInterceptor interceptor = (RequestInterceptor) iterator.next();
      // Each interceptor sees the previous one's output; with an empty list the chain's request
      // goes on unchanged.
      r = interceptor.intercept(r);
    }

    NetworkResponse response = chain.proceed(r);
    iterator = this.responseInterceptors.iterator();

    while (iterator.hasNext()) {
      ResponseInterceptor respInt = (ResponseInterceptor) iterator.next();
      // Response interceptors receive the final, fully intercepted request r rather than the
      // chain's original one.
      response = respInt.intercept(r, response);
    }

    return response;
  }
}
