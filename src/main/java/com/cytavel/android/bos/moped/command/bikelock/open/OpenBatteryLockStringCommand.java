/*
 * Requests the command string for opening a bike's battery lock, given the bike number and a
 * position, and hands the string to a LockErrorCallback. callApi fills an
 * OpenBatteryLockGetCommandStringRequest with the login token, bike number, latitude and longitude
 * and sends it through the shared network client. onApiSuccess passes the StringResponse to
 * deliverCommandString, so the successful result reaches the listener through onLockError.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockErrorCommand;
import com.cytavel.android.bos.moped.model.api.request.OpenBatteryLockGetCommandStringRequest;
import com.cytavel.android.bos.moped.model.api.response.StringResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockStringCommand extends AbstractMustLoginApiCommandImpl<StringResponse>
        implements LockErrorCommand {
    private String bikeNo;
    /**
     * The coordinates are primitive doubles, so they are always set on the request; a caller has
     * no way to omit them.
     */
    private double lat;
    private double lng;
    /**
     * Kept as the concrete LockErrorCallback so deliverCommandString can call onLockError.
     */
    private LockErrorCallback listener;


    public OpenBatteryLockStringCommand(Context context, String bikeNo, double lat, double lng, LockErrorCallback listener) {
        super(context, listener);
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.listener = listener;
    }

    /**
     * Only response.getData(), the string itself, is passed to onLockError.
     */
    protected void deliverCommandString(StringResponse response) {
        AppMethodBeat.i(51278);
        listener.onLockError(response.getData());
        AppMethodBeat.o(51278);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<StringResponse> callback) {
        AppMethodBeat.i(51277);
        OpenBatteryLockGetCommandStringRequest request = new OpenBatteryLockGetCommandStringRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(51277);
    }

    @Override
    protected void onApiSuccess(StringResponse response) {
        AppMethodBeat.i(51279);
        deliverCommandString(response);
        AppMethodBeat.o(51279);
    }
}
