/*
 * Sends a close-lock request for one bike on behalf of the logged-in user and reports success to a
 * SubmitCallback. The base command supplies the LoginInfo and ResultCallback to callApi, which
 * builds the request from the stored bike number and the session token and hands it to the app's
 * network client for the current environment's host. A successful reply comes back through
 * onApiSuccess, which casts it and forwards it to notifySuccess, while failures are left to the
 * base command.
 */
package com.cytavel.android.bos.bicycle.command.lock;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.submit.SubmitView;
import com.cytavel.android.bos.bicycle.model.api.request.lock.CloseLockRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class CloseLockCommand extends AbstractMustLoginApiCommandImpl implements SubmitView {

    private String bikeNo;
    private SubmitCallback listener;

    public CloseLockCommand(Context context, String bikeNo, SubmitCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        CloseLockRequest request = new CloseLockRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    /**
     * The response carries no payload, so the listener is only told that the submission completed.
     */
    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        listener.onSubmitCompleted();
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        // The cast assumes the reply is an EmptyApiResponse; any other BaseApiResponse subclass
        // would throw ClassCastException here.
        notifySuccess((EmptyApiResponse) baseApiResponse);
    }
}
