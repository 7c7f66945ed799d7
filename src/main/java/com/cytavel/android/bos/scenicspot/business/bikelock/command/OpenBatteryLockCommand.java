/*
 * Sends a request to open a bike's battery lock, with the bike number, coordinates and the user's
 * token, through the shared network client. The base login command calls callApi and routes the
 * reply through onApiSuccess to onOpenResponse. That reports completion to CompleteCallback.onDone
 * and ignores the response body.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.CompleteCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.OpenBatteryLockRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockCommand extends AbstractMustLoginApiCommandImpl implements CompleteCommand {
    private String bikeNo;
    private CompleteCallback callback;
    private double lat;
    private double lng;
    public OpenBatteryLockCommand(Context context,String bikeNo, double lat, double lng, CompleteCallback callback) {
        // The false argument is passed to the base constructor as in the close-lock and
        // simple-info commands.
        super(context,false, callback);
        this.callback = callback;
        this.lat = lat;
        this.lng = lng;
        this.bikeNo = bikeNo;
    }

    protected void onOpenResponse(ObjectApiResponse response) {
        AppMethodBeat.i(1955);
        // Only completion is signalled; the contents of the ObjectApiResponse are never read.
        callback.onDone();
        AppMethodBeat.o(1955);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(1954);
        OpenBatteryLockRequest request = new OpenBatteryLockRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        // The parameter callback hides the CompleteCallback field, so the reply reaches the base
        // class before onApiSuccess.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(1954);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseResponse) {
        AppMethodBeat.i(1956);
        onOpenResponse((ObjectApiResponse) baseResponse);
        AppMethodBeat.o(1956);
    }
}
