/*
 * Changes the follow status of one bike for the logged-in user, with a remark. callApi builds a
 * ChangeElectricBikeCollectionStatusRequest from the bike number, follow flag, remark and session
 * token, then sends it to the configured server URL. The reply carries nothing the command reads,
 * so success only triggers onChangeFollowSuccess on the callback. Failures go through the base
 * class handling with the same callback passed to super.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.ChangeFollowStatusCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.ChangeElectricBikeCollectionStatusRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeFollowStatusCommandImpl
        extends AbstractMustLoginApiCommandImpl
        implements ChangeFollowStatusCommand {
    private String bikeNo;
    private boolean follow;
    private String remark;
    private ChangeFollowStatusCommand.Callback callback;

    public ChangeFollowStatusCommandImpl(Context context, String bikeNo, boolean follow, String remark,
            ChangeFollowStatusCommand.Callback callback) {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.follow = follow;
        this.remark = remark;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(41846);
        ChangeElectricBikeCollectionStatusRequest request = new ChangeElectricBikeCollectionStatusRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setFollow(follow);
        request.setReMark(remark);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(41846);
    }

    /**
     * Casts to EmptyApiResponse to reach the typed overload. A reply of any other type throws
     * ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(41848);
        onApiSuccess((EmptyApiResponse) response);
        AppMethodBeat.o(41848);
    }

    /**
     * The response content is ignored, and only the fact of success is reported.
     */
    protected void onApiSuccess(EmptyApiResponse elocMsgResponse) {
        AppMethodBeat.i(41847);
        callback.onChangeFollowSuccess();
        AppMethodBeat.o(41847);
    }
}
