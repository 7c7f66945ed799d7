/*
 * Changes the follow state of one bike and tells a FavoriteActionCallback once the server accepts
 * it. callApi sends the bike number, follow flag, group guid, remark and login token through the
 * app's network client to the environment's API URL. The success reply carries no data and only
 * triggers onFavoriteActionDone.
 */
package com.cytavel.android.bos.bicycle.command.follow;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteActionCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteActionCommand.FavoriteActionCallback;
import com.cytavel.android.bos.bicycle.model.api.request.ChangeFollowStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeFollowStatusCommand extends AbstractMustLoginApiCommandImpl implements FavoriteActionCommand {

    private String bikeNo;
    private FavoriteActionCallback listener;
    private boolean follow;
    private String followGroupGuid;
    private String remark;

    public ChangeFollowStatusCommand(Context context, String bikeNo, boolean follow, String followGroupGuid, String remark, FavoriteActionCallback listener) {
        // Unlike the other commands here, this one uses the superclass constructor that takes an
        // extra boolean and passes false.
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.follow = follow;
        this.followGroupGuid = followGroupGuid;
        this.remark = remark;
        this.listener = listener;
    }

    protected void handleFollowResponse(EmptyApiResponse response) {
        AppMethodBeat.i(87163);
        // The response content is not read; reaching this point is the only signal passed on.
        listener.onFavoriteActionDone();
        AppMethodBeat.o(87163);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87162);
        ChangeFollowStatusRequest request = new ChangeFollowStatusRequest();
        request.setBikeNo(bikeNo);
        // All four stored values go out as given, with no checks here, so a null group guid or
        // remark reaches the request unchanged.
        request.setFollow(follow);
        request.setFollowGroupGuid(followGroupGuid);
        request.setRemark(remark);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(87162);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87164);
        // Expects an EmptyApiResponse; another subtype would throw ClassCastException.
        handleFollowResponse((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87164);
    }

}
