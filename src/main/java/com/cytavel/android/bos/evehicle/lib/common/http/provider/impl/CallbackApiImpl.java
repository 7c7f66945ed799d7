/*
 * API command whose every path (executing, success and failure) ends the same way: the stored
 * login and user info are cleared, then the bound CompletionCallback, if any, is run on the main
 * thread. No network call is made in callApi, so execution completes at once; success and failure
 * responses lead to the same outcome, so the callback cannot tell them apart.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.provider.impl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.CallbackApi;
import com.cytavel.android.bos.evehicle.lib.common.http.response.DefaultResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CallbackApiImpl extends AbstractApiCommand implements CallbackApi {
    /**
     * Delegates through the three-argument constructor, which already sets the callback; the
     * second setCallback stores the same value.
     */
    public CallbackApiImpl(Context context, CompletionCallback callback) {
        this(context, true, callback);
        AppMethodBeat.i(100938);
        setCallback(callback);
        AppMethodBeat.o(100938);
    }

    /**
     * Obtains its CommonComponents from the dependency provider's HTTP client.
     */
    public CallbackApiImpl(Context context, boolean showLoading, CompletionCallback callback) {
        this(AppDepsProvider.getDeps().getHttpClient());
        AppMethodBeat.i(100937);
        setCallback(callback);
        AppMethodBeat.o(100937);
    }

    public CallbackApiImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * Clearing runs on the calling thread before the post, so onComplete always sees the session
     * already cleared. The callback is cast, so whatever was stored through setCallback must be a
     * CompletionCallback.
     */
    private void notifyCompletion() {
        AppMethodBeat.i(100942);
        config.getDataManager().clearLoginInfo();
        config.getDataManager().clearUserInfo();
        final CompletionCallback completionCallback = (CompletionCallback) getCallback();
        if (completionCallback != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(100936);
                    completionCallback.onComplete();
                    AppMethodBeat.o(100936);
                }
            });
        }
        AppMethodBeat.o(100942);
    }

    @Override
    public void bindCallback(CompletionCallback completionCallback) {
        AppMethodBeat.i(100945);
        super.setCallback(completionCallback);
        AppMethodBeat.o(100945);
    }

    protected void handleSuccess(DefaultResponse response) {
        AppMethodBeat.i(100940);
        notifyCompletion();
        AppMethodBeat.o(100940);
    }

    protected boolean handleFailure(@Nullable DefaultResponse response) {
        AppMethodBeat.i(100941);
        notifyCompletion();
        AppMethodBeat.o(100941);
        return true;
    }

    /**
     * Completes without issuing a request; clearing and notification happen directly in this call.
     */
    @Override
    protected void callApi(ApiCallback callback) {
        AppMethodBeat.i(100939);
        notifyCompletion();
        AppMethodBeat.o(100939);
    }

    /**
     * A null response passes the cast and reaches handleFailure as null, which it accepts; true
     * reports the failure as handled.
     */
    @Override
    protected boolean onApiFailed(@Nullable ApiResponse response) {
        AppMethodBeat.i(100943);
        boolean isHandled = handleFailure((DefaultResponse) response);
        AppMethodBeat.o(100943);
        return isHandled;
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(100944);
        handleSuccess((DefaultResponse) response);
        AppMethodBeat.o(100944);
    }
}
