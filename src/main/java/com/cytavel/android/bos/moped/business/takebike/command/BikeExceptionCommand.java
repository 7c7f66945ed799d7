/*
 * Fetches the exception records for one bike number and delivers them as a list to a
 * BikeExceptionCallback listener. The request carries only the bike number and the login token. On
 * success, the response is cast to BikeExceptionResponse and its data is handed to the listener.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.BikeExceptionCallback;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.request.putelectricbike.ElectricBikeExceptionRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.BikeExceptionResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeExceptionCommand extends AbstractMustLoginApiCommandImpl implements BikeExceptionCallback {
    private String bikeNo;
    private BikeExceptionCallback.Listener callback;

    /**
     * Uses the two-argument super constructor, unlike the task-creating commands, which pass an
     * extra false.
     */
    public BikeExceptionCommand(Context context, String bikeNo, BikeExceptionCallback.Listener callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    /**
     * The data is cast to a raw List, so element types are not checked here. A wrong element type
     * would only fail later, where the listener reads the items.
     */
    protected void handleBikeExceptionResponse(BikeExceptionResponse response) {
        AppMethodBeat.i(47694);
        callback.onBikeExceptionsLoaded((List) response.getData());
        AppMethodBeat.o(47694);
    }

    /**
     * Here callback is the ResultCallback parameter, not the listener field. bikeNo is read
     * through this to make the field explicit.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47693);
        ElectricBikeExceptionRequest request = new ElectricBikeExceptionRequest();
        request.setBikeNo(this.bikeNo);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47693);
    }

    /**
     * Relies on this command's success response being a BikeExceptionResponse; otherwise the cast
     * throws ClassCastException.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47695);
        handleBikeExceptionResponse((BikeExceptionResponse) baseApiResponse);
        AppMethodBeat.o(47695);
    }
}
