/*
 * Sends one parking status change, a guid plus a delete flag, to the server with the login token.
 * On success it reports completion through ScenicCallback.onScenicCompleted. It uses the
 * two-argument base constructor, not the one the recycle commands call with false.
 */
package com.cytavel.android.bos.bicycle.command.scenic;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicCommand;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicCommand.ScenicCallback;
import com.cytavel.android.bos.bicycle.model.api.request.scenic.ChangeBikeParkingStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class ChangeBikeParkingStatusCommand extends AbstractMustLoginApiCommandImpl implements ScenicCommand {
    private ScenicCallback callback;

    private String guid;
    private boolean delete;

    /**
     * The same command type serves both values of delete, and the caller picks which change is
     * sent.
     */
    public ChangeBikeParkingStatusCommand(Context context, String guid, boolean delete, ScenicCallback callback) {
        super(context, callback);

        this.guid = guid;
        this.delete = delete;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        ChangeBikeParkingStatusRequest request = new ChangeBikeParkingStatusRequest();
        request.setDelete(this.delete);
        request.setGuid(this.guid);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    /**
     * Ignores the response body, since the callback takes no arguments.
     */
    protected void notifyChanged(EmptyApiResponse response) {
        callback.onScenicCompleted();
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        notifyChanged((EmptyApiResponse) response);
    }
}
