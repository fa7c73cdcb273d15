/*
 * Maps a response, seen alongside its final request, to the response passed on.
 */
package net.landevex;

import j20.l_2;

import app.errors.NetworkRequest;
import app.errors.NetworkResponse;

public interface ResponseInterceptor {
  @l_2
  NetworkResponse intercept(@l_2 NetworkRequest request, @l_2 NetworkResponse response);
}
