/*
 * Maps one request to the request passed on down the pipeline.
 */
package net.landevex;

import j20.l_2;

import app.errors.NetworkRequest;

public interface RequestInterceptor {
  @l_2
  NetworkRequest intercept(@l_2 NetworkRequest request);
}
