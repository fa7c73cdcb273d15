/*
 * Defines the chain contract: an interceptor gets a Chain, reads its current request, and calls
 * proceed with a possibly changed request to get the response.
 */
package net.landevex;

import j20.l_2;

import app.errors.NetworkRequest;
import app.errors.NetworkResponse;

/** Produces a response for the request carried by a [Chain]. */
public interface Interceptor {
  @l_2
  NetworkResponse intercept(@l_2 Chain chain);

  /** Gives access to the current request and hands a request on to obtain its response. */
  public interface Chain {
    @l_2
    NetworkRequest request();

    @l_2
    NetworkResponse proceed(@l_2 NetworkRequest request);
  }
}
