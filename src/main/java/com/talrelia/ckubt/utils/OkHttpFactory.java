/*
 * Builds an OkHttp client whose dispatcher allows at most 64 concurrent requests and 5 per host,
 * with 10-second connect, read and write timeouts and an interceptor that gzips outgoing bodies.
 * The interceptor passes through requests without a body or with a Content-Encoding header already
 * set. For the rest it adds "Content-Encoding: gzip" and wraps the body so that it is compressed
 * as it is written.
 */
package com.talrelia.ckubt.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;
import okio.Sink;

public class OkHttpFactory {
    public OkHttpFactory() {
    }

    public static OkHttpClient createClient() {
        AppMethodBeat.i(83760);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(64);
        dispatcher.setMaxRequestsPerHost(5);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each call creates a fresh connection pool and dispatcher, so clients from separate calls
        // share neither connections nor request limits.
        OkHttpClient client = builder.connectionPool(new ConnectionPool()).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).addInterceptor(new GzipRequestInterceptor()).dispatcher(dispatcher).build();
        AppMethodBeat.o(83760);
        return client;
    }

    // Gzips request bodies that do not already declare a Content-Encoding.
    private static class GzipRequestInterceptor implements Interceptor {
        private GzipRequestInterceptor() {
        }

        private RequestBody gzip(final RequestBody body) {
            AppMethodBeat.i(83759);
            RequestBody requestBody = new RequestBody() {
                public MediaType contentType() {
                    AppMethodBeat.i(83756);
                    MediaType mediaType = body.contentType();
                    AppMethodBeat.o(83756);
                    return mediaType;
                }

                public long contentLength() {
                    // -1 declares the length unknown, because the compressed size is known only
                    // after writing; this makes OkHttp send the body chunked instead of with a
                    // Content-Length header.
                    return -1L;
                }

                public void writeTo(BufferedSink sink) throws IOException {
                    AppMethodBeat.i(83757);
                    BufferedSink gzipSink = Okio.buffer((Sink)(new GzipSink(sink)));
                    // The original body writes through the gzip sink into the real sink; closing
                    // it flushes the remaining compressed data and writes the gzip trailer, and
                    // without the close the receiver gets a truncated stream.
                    body.writeTo(gzipSink);
                    gzipSink.close();
                    AppMethodBeat.o(83757);
                }
            };
            AppMethodBeat.o(83759);
            return requestBody;
        }

        public Response intercept(Chain chain) throws IOException {
            AppMethodBeat.i(83758);
            Request originalRequest = chain.request();
            // Skipping requests that already declare an encoding keeps a body from being
            // compressed twice.
            if(originalRequest.body() != null && originalRequest.header("Content-Encoding") == null) {
                // The method is copied unchanged, so only the header and the body differ from the
                // original request.
                Request compressedRequest = originalRequest.newBuilder().header("Content-Encoding", "gzip").method(originalRequest.method(), this.gzip(originalRequest.body())).build();
                Response compressedResponse = chain.proceed(compressedRequest);
                AppMethodBeat.o(83758);
                return compressedResponse;
            } else {
                Response response = chain.proceed(originalRequest);
                AppMethodBeat.o(83758);
                return response;
            }
        }
    }
}
