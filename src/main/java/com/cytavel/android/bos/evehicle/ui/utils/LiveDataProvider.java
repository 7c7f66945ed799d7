/*
 * Turns a DataSource into a request-driven LiveData pipeline. createRequestTrigger builds a
 * MutableLiveData of requests and switchMaps each request to dataSource.load. It maps each loaded
 * resource into the UI Resource type and returns a RequestTrigger proxy that feeds the request
 * holder. Each call replaces both live data fields, so observers must take getResultLiveData after
 * the last such call.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.cytavel.android.bos.evehicle.ui.common.Resource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LiveDataProvider<Request, Response> {
    private DataSource dataSource;
    private MutableLiveData<Request> requestData;
    private LiveData<Resource<Response>> resultLiveData;

    /**
     * Set once createRequestTrigger has built the pipeline, so getResultLiveData builds it only
     * when none exists yet.
     */
    private boolean initialized = false;

    private LiveDataProvider(Builder builder) {
        this.dataSource = builder.dataSource;
    }

    public LiveData<Resource<Response>> getResultLiveData() {
        if (!this.initialized) {
            // The trigger created here is not returned, so callers that need to send requests call
            // createRequestTrigger themselves before this.
            createRequestTrigger();
        }
        return resultLiveData;
    }

    public RequestTrigger createRequestTrigger() {
        if (dataSource == null) {
            // A missing DataSource surfaces here rather than in Builder.build.
            throw new RuntimeException("LiveDataProvider Should Have RequestListener!!");
        }
        requestData = new MutableLiveData<>();
        // switchMap drops the previous load when a new request arrives, so only the latest
        // request's results reach resultLiveData.
        resultLiveData = Transformations.switchMap(requestData, new Function<Request, LiveData<Resource<Response>>>() {
            @Override
            public LiveData<Resource<Response>> apply(Request input) {
                return fetch(input);
            }

            public LiveData<Resource<Response>> fetch(Request body) {
                return Transformations.map(dataSource.load(body), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Response>, Resource<Response>>() {
                    @Override
                    public Resource<Response> apply(final com.cytavel.android.bos.evehicle.lib.common.util.Resource<Response> input) {
                        return Resource.fromResult(input);
                    }
                });
            }
        });
        this.initialized = true;
        // every call on the proxy pushes its first argument as a new request
        return (RequestTrigger) Proxy.newProxyInstance(RequestTrigger.class.getClassLoader(),
                new Class[]{RequestTrigger.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // LiveData.setValue must be called on the main thread, so trigger() must
                        // be too.
                        requestData.setValue((Request) args[0]);
                        return null;
                    }
                });
    }

    public static class Builder<Request, Response> {
        private DataSource dataSource;

        public Builder() {
        }

        public Builder setDataSource(DataSource listener) {
            this.dataSource = listener;
            return this;
        }

        public LiveDataProvider build() {
            return new LiveDataProvider(this);
        }
    }

    public interface DataSource<Request, Response> {
        LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Response>> load(Request body);
    }
}
