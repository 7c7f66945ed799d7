/*
 * Sends protobuf log payloads to a metrics endpoint that is picked from an environment tag. init
 * stores a shared OkHttpClient and resolves the URL, and uploadHlog posts the bytes asynchronously
 * through that client. Both are static fields, so init must run before uploadHlog, or serverUrl is
 * still null when the request is built. getClient creates a plain default client if none was
 * supplied. The nested interceptor can gzip any request body on the fly, for whichever client it
 * is added to.
 */
package com.cytavel.apm.matrix.upload;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class APMPostManager {

    final static String TAG = "APMPostManager";

    /**
     * Content type set on the request body; the explicit Content-Type header added in uploadHlog
     * repeats the same value.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/protobuf");

    /**
     * Shared by every upload; set directly by init, or built lazily by getClient when still null.
     */
    private static OkHttpClient client;

    private static String serverUrl;

    /**
     * Synchronized so two threads calling it at the same moment on a null client still end up with
     * one default instance.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .build();
        }
        return client;
    }


    /**
     * 配置路径地址
     */
    private static String getServerUrl(String url) {
        String ret;

        // A null or empty tag falls back to "dev", so init(client, null) targets the dev endpoint.
        if (TextUtils.isEmpty(url)) {
            url = "dev";
        }
        // Cases without a break fall through, so "dev" shares the "devTest" URL and "uat" shares
        // the "vuat" URL. Any unlisted tag, for example "staging", reaches default and gets the
        // uat URL, not the production one.
        switch (url) {
            case "dev":
                //开发环境
            case "devTest":
                //开发环境
                ret = "https://dev-apmgw.metrics-gateway.example/metrics";
                break;
            case "fat":
                //fat环境
                ret = "https://fat-apmgw.metrics-gateway.example/metrics";
                break;
            case "uat": //预生产环境
            case "vuat":
                ret = "https://uat-apmgw.metrics-gateway.example/metrics";
                break;
            case "pro":
                //线上环境
                ret = "https://apmgw.metrics-gateway.example/metrics";
                break;
            default:
                ret = "https://uat-apmgw.metrics-gateway.example/metrics";
        }


        return ret;
    }


    /**
     * Replaces the shared client and endpoint; passing a null client makes getClient build a
     * default one on the next upload.
     */
    public static void init(OkHttpClient okHttpClient, String url) {
        client = okHttpClient;
        serverUrl = getServerUrl(url);
    }


    /**
     * Null or empty content returns before anything is enqueued, so the callback is never invoked
     * in that case. Otherwise the call runs on OkHttp's dispatcher, and the callback fires later
     * on one of its threads.
     */
    public static void uploadHlog(byte[] content, Callback callback) {

        if (content == null || content.length == 0) {
            return;
        }

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .url(serverUrl)
                .post(RequestBody.create(MEDIA_TYPE, content))
                .addHeader("connection", "keep-alive")
                .addHeader("Content-Type", "application/protobuf")
                .addHeader("Accept-Charset", "utf-8")
                ;

        okhttp3.Request request = requestBuilder.build();
        // enqueue returns immediately; success or failure only reaches the caller through
        // callback.
        getClient().newCall(request).enqueue(callback);

    }

    /**
     * Wraps each outgoing body in a streaming gzip encoder and marks the request with
     * Content-Encoding: gzip.
     */
    static class GzipRequestInterceptor implements Interceptor {
        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // Returning -1 tells OkHttp the length is unknown, so the body is sent chunked
                    // rather than with a Content-Length header.
                    return -1; // We don't know the compressed length in advance!
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink flushes the last compressed block and writes the gzip
                    // trailer; without it the server receives a truncated stream.
                    gzipSink.close();
                }
            };
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request originalRequest = chain.request();
            // Requests with no body, or that already declare an encoding, pass through untouched
            // so a body is never compressed twice.
            if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }

            // header() replaces any existing value, and method() keeps the original verb while
            // swapping in the compressing body.
            okhttp3.Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), gzip(originalRequest.body()))
                    .build();
            return chain.proceed(compressedRequest);



        }
    }

}
