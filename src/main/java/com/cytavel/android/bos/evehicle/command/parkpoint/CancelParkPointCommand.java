/*
 * Sends a cancel-park-point request to the maintenance API for a logged-in user and reports
 * completion through a RefreshCallback. The four setters from BikeListOnPointContract fill fields
 * with different names: setLoading sets cancelAbandon, setCityCode sets the launch spot id,
 * setTabCityCode sets the bike number and setAdCode sets the batch id. callApi copies those fields
 * and the login token into a CanCelParkPointRequest. On success only onFinished is called, and no
 * data from the response is passed on.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.BikeListOnPointContract;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.CanCelParkPointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.CancelParkPointResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Equality and hash code compare only the four fields and ignore base-class state.
 */
@EqualsAndHashCode(callSuper = false)
public class CancelParkPointCommand extends AbstractMustLoginApiCommand
        implements BikeListOnPointContract {

    @Getter
    private String launchSpotId;
    @Getter
    private String bikeNo;
    @Getter
    private String batchId;

    /**
     * Boxed, so it stays null until setLoading is called and is sent as null in that case.
     */
    @Getter
    private Boolean cancelAbandon;

    public CancelParkPointCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setLoading(Boolean cancelAbandon) {
        this.cancelAbandon = cancelAbandon;
    }

    @Override
    public void setCityCode(String launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    @Override
    public void setTabCityCode(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public void setAdCode(String batchId) {
        this.batchId = batchId;
    }

    @Override
    public void setRefreshCallback(RefreshCallback callback) {
        AppMethodBeat.i(122004);
        super.setCallback(callback);
        AppMethodBeat.o(122004);
    }

    protected void notifySuccess(CancelParkPointResponse response) {
        AppMethodBeat.i(121999);
        RefreshCallback refreshCallback = (RefreshCallback) getCallback();
        // The response argument is not read, and success is reported only through onFinished. The
        // callback is cast to RefreshCallback, so whatever was registered must be one.
        refreshCallback.onFinished();
        AppMethodBeat.o(121999);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121998);
        CanCelParkPointRequest request = new CanCelParkPointRequest();
        request.setToken(loginInfo.getToken());
        request.setBatchId(batchId);
        request.setLaunchSpotId(launchSpotId);
        request.setBikeNo(bikeNo);
        // All four values are sent as stored, and any value whose setter was never called is sent
        // as null.
        request.setCancelAbandon(cancelAbandon);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121998);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122003);
        notifySuccess((CancelParkPointResponse) response);
        AppMethodBeat.o(122003);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122000);
        // The prefix reads "CancelParkPointCommandImpl" rather than the class name, and the values
        // come through the Lombok getters.
        String s = "CancelParkPointCommandImpl(launchSpotId=" + getLaunchSpotId() + ", bikeNo=" + getBikeNo()
                + ", batchId=" + getBatchId() + ", cancelAbandon=" + getCancelAbandon() + ")";
        AppMethodBeat.o(122000);
        return s;
    }
}
