/*
 * Reports the result of checking an electric bike, sending its bike number and an ok flag. When
 * the bike's QR code changes, it can also send the city, position and management data. The short
 * constructor fills the extra strings with "" and sets changeQr to false, so its requests carry
 * only the bike number, token and ok flag. On success the listener is told that the data changed,
 * and nothing from the response is passed on.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeDataCommand;
import com.cytavel.android.bos.moped.model.api.request.CheckElectricBikeOkRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckElectricBikeOkCommand extends AbstractMustLoginApiCommandImpl
        implements BikeDataCommand {
    private String bikeNo;
    private boolean isOk;
    private int status;
    private BikeDataCommand.BikeDataListener listener;
    /**
     * Unlike the other commands, which use doubles, these coordinates are held as strings and
     * passed to the request in that form.
     */
    private String lat, lng;
    private String manageGuid;
    private String cityGuid;
    /**
     * Starts as false, and only the long constructor can set it to true.
     */
    private boolean changeQr = false;

    public CheckElectricBikeOkCommand(Context context, String bikeNo,
            boolean isOk, int status, BikeDataCommand.BikeDataListener
            bikeDataListener) {
        // Example: new CheckElectricBikeOkCommand(ctx, "B1", true, 2, listener) leaves cityGuid,
        // lat, lng and manageGuid as "" with changeQr false, so callApi skips the QR branch.
        this(context, bikeNo, isOk, status, "", false, "", "", "", bikeDataListener);
    }

    public CheckElectricBikeOkCommand(Context context, String bikeNo, boolean isOk, int status,
            String cityGuid, boolean changeQr, String lat, String lng, String manageGuid,
            BikeDataCommand.BikeDataListener bikeDataListener) {
        // Both constructors end up at this base call with false as the second argument.
        super(context, false, bikeDataListener);
        this.bikeNo = bikeNo;
        this.isOk = isOk;
        this.status = status;
        this.listener = bikeDataListener;
        this.cityGuid = cityGuid;
        this.changeQr = changeQr;
        this.lat = lat;
        this.lng = lng;
        this.manageGuid = manageGuid;
    }

    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51365);
        // The listener gets no payload; the empty response only marks success.
        this.listener.onDataChanged();
        AppMethodBeat.o(51365);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51364);
        CheckElectricBikeOkRequest request =
                new CheckElectricBikeOkRequest();
        request.setBikeNo(this.bikeNo);
        request.setToken(loginInfo.getToken());
        request.setIsOk(this.isOk);
        // location and management data are only sent when the QR code is changed
        if (changeQr) {
            // If the long constructor is given changeQr false, the city, position and manage
            // values it received are never set on the request.
            request.setCityGuid(this.cityGuid);
            request.setLat(this.lat);
            request.setLng(this.lng);
            request.setManageGuid(this.manageGuid);
            // Inside this branch changeQr is always true; when the branch is skipped, this setter
            // is not called and the request keeps its own default.
            request.setChangeQR(this.changeQr);
        }
        MopedApp.component().getNetClient().sendRequest(MopedApp
                        .component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51364);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51366);
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(51366);
    }
}
