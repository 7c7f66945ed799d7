/*
 * Collects client settings through chained setters, each storing one value and returning this
 * builder; build hands the builder to the NetClientImpl constructor, which reads the
 * package-private fields directly. Unset fields stay null or false.
 */
package com.cytavel.android.bos.evehicle.lib.network.client.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.Interceptor;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

import java.util.ArrayList;
import java.util.List;

public final class Builder {
    Application application;

    EnvConfig config;

    boolean debug;

    /**
     * Interceptors keep their add order; each request runs them after the built-in request
     * interceptors and before response deserializing.
     */
    List<Interceptor> interceptors = new ArrayList<>();

    boolean strictMode;

    public Builder application(Application app) {
        this.application = app;
        return this;
    }

    public Builder config(EnvConfig config) {
        this.config = config;
        return this;
    }

    public Builder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public Builder debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public EVehicleNetClient build() {
        return new NetClientImpl(this);
    }

    public Builder strictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }
}
