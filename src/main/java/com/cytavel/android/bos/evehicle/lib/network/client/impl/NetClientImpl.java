/*
 * Concrete client that holds the Builder's settings and acts as a factory for calls: every create
 * method returns a new NetCallImpl or LiveDataCall bound to this client and a URL, and those calls
 * read the package-private fields here when they run. The default and LiveData request methods use
 * the maintenance API URL from EnvConfig.
 */
package com.cytavel.android.bos.evehicle.lib.network.client.impl;

import android.app.Application;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.Interceptor;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.component.common.executor.pool.BaseThreadPool;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;

import java.util.List;

public class NetClientImpl implements EVehicleNetClient {

    final Application application;

    final EnvConfig config;

    final BaseThreadPool callFactory;

    final List<Interceptor> interceptors;

    final boolean debug;

    final boolean strictMode;

    NetClientImpl(Builder builder) {
        // Each client gets its own IoThreadPool, which runs every enqueued call.
        callFactory = new IoThreadPool();
        // The builder's list is kept as is, not copied.
        interceptors = builder.interceptors;
        application = builder.application;
        config = builder.config;
        debug = builder.debug;
        strictMode = builder.strictMode;
    }

    @Override
    public <REQ, RESP> LiveCall<REQ, RESP> request(@NonNull REQ request) {
        // config must have been set on the Builder, since it is dereferenced here for the URL.
        return createLiveCall(config.getMaintApiUrl(), request);
    }

    @Override
    public <REQ, RESP> NetCall<REQ, RESP> createCall(@NonNull String url, @NonNull REQ request) {
        return new NetCallImpl<>(this, url, request);
    }

    /**
     * 基于 {@link android.arch.lifecycle.LiveData} 的请求构造
     */
    public <REQ, RESP> LiveCall<REQ, RESP> createLiveCall(@NonNull String url, @NonNull REQ request) {
        return new LiveDataCall<>(url, request, this);
    }

    @Override
    public <REQ, RESP> NetCall<REQ, RESP> createDefaultCall(@NonNull REQ request) {
        return createCall(config.getMaintApiUrl(), request);
    }
}
