/*
 * Supplies the default interceptor lists for an InterceptorPipeline: two header-adding request
 * interceptors and one logging response interceptor, all reached through the shared INSTANCE.
 */
package net.landevex;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Factory for default request and response interceptors. */
@StabilityInferred(parameters = 1)
public final class BuiltInInterceptors {
  public static final int STABLE = 0;

  /** Singleton instance. */
  @l_2
  public static final BuiltInInterceptors INSTANCE = new BuiltInInterceptors();

  /** Returns the default list of request interceptors. */
  @l_2
  public final List<RequestInterceptor> requestInterceptors() {
    // Order matters because the pipeline applies request interceptors in list order; each call
    // builds fresh interceptor objects.
    return CollectionsKt.listOf(new RequestInterceptor[] {
        new HeaderRequestInterceptor(),
        new ContentTypeRequestInterceptor()
    });
  }

  /** Returns the default list of response interceptors. */
  @l_2
  public final List<ResponseInterceptor> responseInterceptors() {
    return CollectionsKt.listOf(new ResponseLoggingInterceptor());
  }
}
