/*
 * Builds OkHttp clients that share one policy: 10-second connect, read and write timeouts and a
 * new Dispatcher allowing 64 concurrent requests overall and 5 per host. createClient starts from
 * OkHttp defaults, while createNewClient copies another client's settings and overrides only
 * these. Each call makes its own dispatcher, so clients from separate calls do not share queues or
 * limits.
 */
package com.talrelia.cknetworking.http;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkHttpFactory {

    public static OkHttpClient createClient(){
        AppMethodBeat.i(80784);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(64);//设置最大并发请求数
        dispatcher.setMaxRequestsPerHost(5);//设置每个host的最大并发请求数

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .build();

        AppMethodBeat.o(80784);
        return okHttpClient;
    }

    public static OkHttpClient createNewClient(OkHttpClient okHttpClient){
        AppMethodBeat.i(80785);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(64);//设置最大并发请求数
        dispatcher.setMaxRequestsPerHost(5);//设置每个host的最大并发请求数

        // newBuilder keeps the source client's interceptors, connection pool and other settings;
        // only the values set below change.
        OkHttpClient okHttpClientNew = okHttpClient.newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .build();

        AppMethodBeat.o(80785);
        return okHttpClientNew;
    }
}
