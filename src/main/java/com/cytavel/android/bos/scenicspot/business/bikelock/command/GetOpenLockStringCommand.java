/*
 * Asks the server for a command string that opens a bike's battery lock remotely, sending the bike
 * number and coordinates with the user's token. The base login command calls callApi, which builds
 * and sends the request. The reply returns through onApiSuccess, and the string in its data goes
 * to BikeNoCallback.onBikeNo.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.BikeNoQueryCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.OpenBatteryLockGetCommandStringRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取远程打开电池锁命令返回接口
 **/
public class GetOpenLockStringCommand extends AbstractMustLoginApiCommandImpl implements BikeNoQueryCommand {
    private String bikeNo;
    private double lat;
    private double lng;
    private BikeNoCallback callback;
    /**
     * The coordinates are stored as given and sent unchanged with the bike number.
     */
    public GetOpenLockStringCommand (Context context, String bikeNo, double lat, double lng, BikeNoCallback callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    protected void onCommandStringResponse(StringResponse response) {
        AppMethodBeat.i(1949);
        // The command string is delivered through the bike-number callback type, so onBikeNo
        // receives the string, not a bike number.
        callback.onBikeNo(response.getData());
        AppMethodBeat.o(1949);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(1948);
        OpenBatteryLockGetCommandStringRequest request = new OpenBatteryLockGetCommandStringRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        // The parameter callback hides the BikeNoCallback field, so the raw reply first goes
        // through the base class.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(1948);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseResponse) {
        AppMethodBeat.i(1950);
        // The cast assumes a StringResponse; any other response type throws ClassCastException.
        onCommandStringResponse((StringResponse) baseResponse);
        AppMethodBeat.o(1950);
    }
}
