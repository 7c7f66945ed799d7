/*
 * Runs one request through an interceptor chain, either on the calling thread via execute or on
 * the client's thread pool via enqueue. Both paths meet in proceed, which builds a fresh
 * interceptor list for each request and starts the chain at index zero; enqueue runs execute
 * inside CallbackRunnable and forwards the outcome through MainThreadCallback, so callers receive
 * results on the main thread.
 */
package com.cytavel.android.bos.evehicle.lib.network.client.impl;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.ErrorLoggingInterceptor;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.HttpCallInterceptor;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.Interceptor;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.PlatformRequestInterceptor;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.RealInterceptorChain;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.RequestAnnotationInterceptor;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.ResponseDeserializingInterceptor;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.component.common.executor.TaskExecutor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class NetCallImpl<REQ,RESP> implements EVehicleNetClient.NetCall<REQ, RESP> {

    private WeakReference<NetClientImpl> clientRef;

    private final String key;

    private final REQ request;

    NetCallImpl(NetClientImpl client,@NonNull  String key, @NonNull REQ request) {
        clientRef = new WeakReference<>(client);
        this.key = key;
        this.request = request;
        // In strict mode HttpCallInterceptor is initialised with the client's application and
        // debug flag every time a call is constructed, before any request runs.
        if (client.strictMode) {
            HttpCallInterceptor.init(client.application, client.debug);
        }
    }

    @Override
    public RESP execute() throws IOException, EVehicleBizException {
        // The key serves as the request URL; the stored body is wrapped into a new EVehicleRequest
        // on each execute.
        return executeRequest(new EVehicleRequest.RequestBuilder().setBody(request).setUrl(key).build());
    }

    public RESP executeRequest(EVehicleRequest request) throws IOException, EVehicleBizException {
        // The cast to RESP is unchecked, so a body of another type surfaces as a
        // ClassCastException where the caller uses it.
        return (RESP) proceed(request).getBody();
    }

    @Override
    public void enqueue(EVehicleNetClient.ResultCallback<RESP> callback) {
        TaskExecutor executor = clientRef.get().callFactory;
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(callback);
        executor.execute(new CallbackRunnable<>(this, new MainThreadCallback<>(callback)));
    }

    private static class CallbackRunnable<REQ,RESP> implements Runnable {
        private EVehicleNetClient.NetCall<REQ,RESP> call;
        private EVehicleNetClient.ResultCallback<RESP> callback;

        public CallbackRunnable(EVehicleNetClient.NetCall<REQ,RESP> call, EVehicleNetClient.ResultCallback<RESP> callback) {
            this.call = call;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // Any Exception from execute, checked or unchecked, goes to onError; Errors are
                // not caught.
                callback.onSuccess(call.execute());
            } catch (Exception e) {
                callback.onError(call, e);
            }
            // Clearing both references after the single run releases the request and callback once
            // the result has been posted.
            callback = null;
            call = null;
        }
    }

    EVehicleResponse proceed(EVehicleRequest request) throws IOException {
        NetClientImpl client = clientRef.get();
        // 按顺序组装拦截器链并执行
        List<Interceptor> interceptorList =
                new ArrayList<>();
        // The order is fixed: error logging first, then annotation and platform request handling,
        // then the client's own interceptors in add order, then response deserializing, with the
        // HTTP call last.
        interceptorList.add(new ErrorLoggingInterceptor());
        interceptorList.add(new RequestAnnotationInterceptor());
        interceptorList.add(new PlatformRequestInterceptor());
        interceptorList.addAll(client.interceptors);
        interceptorList.add(new ResponseDeserializingInterceptor());
        interceptorList.add(new HttpCallInterceptor());
        RealInterceptorChain chain = new RealInterceptorChain(0,request,interceptorList);
        return chain.proceed(request);
    }
}
