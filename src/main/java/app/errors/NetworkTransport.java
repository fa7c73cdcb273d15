/*
 * Sends a request through one shared interceptor pipeline and performs the HTTP exchange at its
 * end. send wraps the request in a chain whose proceed call runs exchange. exchange opens a
 * connection, applies the request's settings and headers, writes any body and reads the whole
 * response into memory. IOExceptions from exchange cross the chain as unchecked wrappers and are
 * unwrapped again before send returns.
 */
package app.errors;

import kotlin.io.ByteStreamsKt;

import net.landevex.BuiltInInterceptors;
import net.landevex.Interceptor;
import net.landevex.InterceptorPipeline;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Sends a NetworkRequest over HttpURLConnection. The request passes the built-in request
 * interceptors first, and the response passes the response interceptors before it is returned.
 */
public final class NetworkTransport {
	@NotNull
	public static final NetworkTransport instance = new NetworkTransport();

	/**
	 * Built once from the built-in request and response interceptor lists; with the single static
	 * instance, every send goes through this same pipeline.
	 */
	private final InterceptorPipeline pipeline = new InterceptorPipeline(BuiltInInterceptors.INSTANCE.requestInterceptors(),
			BuiltInInterceptors.INSTANCE.responseInterceptors());

	@NotNull
	public final NetworkResponse send(@NotNull NetworkRequest request) throws IOException {
		try {
			return pipeline.intercept(new Interceptor.Chain() {
				@Override
				public NetworkRequest request() {
					return request;
				}

				@Override
				public NetworkResponse proceed(NetworkRequest finalRequest) {
					try {
						return exchange(finalRequest);
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				}
			});
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	private static NetworkResponse exchange(NetworkRequest request) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) request.getUrl().openConnection();
		try {
			connection.setInstanceFollowRedirects(request.getAllowRedirects());
			connection.setRequestMethod(request.getMethod());
			connection.setConnectTimeout(request.getConnectTimeoutMs());
			connection.setReadTimeout(request.getReadTimeoutMs());
			for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			byte[] body = request.getBody();
			if (body != null) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body);
				}
			}
			// getResponseCode sends the request and waits for the status; a 2xx status reads the
			// input stream, and any other status, such as 404, reads the error stream.
			int status = connection.getResponseCode();
			// errorStream can be null, in which case the body is empty.
			InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
			byte[] bytes = new byte[0];
			if (in != null) {
				try (InputStream stream = in) {
					bytes = ByteStreamsKt.readBytes(stream);
				}
			}
			return new NetworkResponse(status, connection.getHeaderFields(), bytes);
		} finally {
			connection.disconnect();
		}
	}
}
