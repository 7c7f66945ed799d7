/*
 * Sets or clears the follow mark on one service station for a logged-in user, with an optional
 * remark. callApi sends the city GUID, service id, follow flag, remark and session token in one
 * request. A successful reply carries no data, so onApiSuccess only tells the
 * ParkingRefreshListener that the change is finished.
 */
package com.cytavel.android.bos.moped.command.collection;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.parking.ParkingRefreshCommand;
import com.cytavel.android.bos.moped.model.api.request.ChangeElectricBikeServiceStationCollectionStatusRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeCollectionStatusCommand extends AbstractMustLoginApiCommandImpl implements ParkingRefreshCommand {

    private String cityGuid;
    private String serviceId;
    /**
     * True and false are both sent as they are; this command sets the state it is given rather
     * than toggling it.
     */
    private boolean follow;
    private String remark;
    private ParkingRefreshListener callback;

    /**
     * The follow flag comes before the service id here, so callers must not swap the two
     * String-adjacent arguments. This command alone uses the three-argument super constructor,
     * with false.
     */
    public ChangeCollectionStatusCommand(Context context, String cityGuid, boolean follow, String serviceId, String remark, ParkingRefreshListener callback) {
        super(context, false, callback);
        this.cityGuid = cityGuid;
        this.follow = follow;
        this.serviceId = serviceId;
        this.callback = callback;
        this.remark = remark;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51255);
        ChangeElectricBikeServiceStationCollectionStatusRequest request = new ChangeElectricBikeServiceStationCollectionStatusRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setFollow(follow);
        request.setServiceId(serviceId);
        // The remark is passed through unchanged; a null remark is not replaced.
        request.setReMark(remark);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(),
                request, resultCallback);
        AppMethodBeat.o(51255);
    }

    protected void deliverChangeResult(EmptyApiResponse response) {
        AppMethodBeat.i(51256);
        // The response is not read; only the callback fires.
        callback.onFinished();
        AppMethodBeat.o(51256);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51257);
        // The cast expects an EmptyApiResponse; any other subtype throws ClassCastException and
        // onFinished is skipped.
        deliverChangeResult((EmptyApiResponse) response);
        AppMethodBeat.o(51257);
    }
}
