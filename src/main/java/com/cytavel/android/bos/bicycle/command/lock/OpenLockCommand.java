/*
 * Asks the server to open a bike's lock for the logged-in user and reports either the returned
 * voltage or the server's rejection message to a ConfirmCallback. callApi packs the bike number,
 * input type, open-lock type and session token into an OpenLockRequest and sends it to the current
 * environment's host. Replies arrive through onApiSuccess and onApiFailed, and each casts to
 * OpenLockResponse before delegating to notifySuccess or notifyFailure.
 */
package com.cytavel.android.bos.bicycle.command.lock;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.submit.ConfirmView;
import com.cytavel.android.bos.bicycle.model.api.request.lock.OpenLockRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.lock.OpenLockResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class OpenLockCommand extends AbstractMustLoginApiCommandImpl implements ConfirmView {

    private String bikeNo;
    private int inputType;
    private int openLockType;

    private ConfirmCallback listener;

    public OpenLockCommand(Context context, String bikeNo, int inputType, int openLockType, ConfirmCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.inputType = inputType;
        this.openLockType = openLockType;
        this.listener = listener;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        OpenLockRequest request = new OpenLockRequest();
        request.setBikeNo(bikeNo);
        request.setInputType(inputType);
        request.setOpenLockType(openLockType);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    /**
     * Reads the voltage from the response data, so a successful response must carry a non-null
     * data object or this throws NullPointerException.
     */
    protected void notifySuccess(OpenLockResponse openLockResponse) {
        listener.onConfirmed(openLockResponse.getData().getVoltage());
    }

    /**
     * Returning true tells the base command that the failure was already reported to the listener.
     * A null response returns false and leaves the failure to the base command's own handling.
     */
    protected boolean notifyFailure(@Nullable OpenLockResponse openLockResponse) {
        if (openLockResponse != null) {
            listener.onRejected(openLockResponse.getMsg());
            return true;
        }
        return false;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((OpenLockResponse) baseApiResponse);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse argResponse) {
        // A null argument casts to null without error. A non-null response of another subclass
        // would throw ClassCastException.
        return notifyFailure((OpenLockResponse) argResponse);
    }

}
