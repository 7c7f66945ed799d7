/*
 * Uploads one maintenance track point: a latitude, a longitude and a type. The login-requiring
 * base class passes LoginInfo to callApi, which builds the request with the user's token and sends
 * it. The base class then reports success through onApiSuccess, which calls onLocusAdded.
 */
package com.cytavel.android.bos.scenicspot.debug.locus;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.debug.locus.command.AddLocusCommand;
import com.cytavel.android.bos.scenicspot.debug.model.AddLocusRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 上传运维轨迹实现命令
 */
public class AddLocusApiCommandImpl extends AbstractMustLoginApiCommandImpl implements AddLocusCommand {

    private double latitude;
    private double longitude;
    private int type;
    private AddLocusCommand.AddLocusCallback callback;

    public AddLocusApiCommandImpl(Context context, double latitude, double longitude, int type, AddLocusCallback callback) {
        super(context, false, callback);
        // Keeps the callback typed as AddLocusCallback so handleSuccess can call onLocusAdded.
        this.callback = callback;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    /**
     * Ignores the response body and only signals that the upload succeeded.
     */
    protected void handleSuccess(ObjectApiResponse apiResponse) {
        AppMethodBeat.i(3650);
        callback.onLocusAdded();
        AppMethodBeat.o(3650);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        // Each method is wrapped by AppMethodBeat.i and .o with the same id, so the trace can pair
        // entry with exit.
        AppMethodBeat.i(3649);
        AddLocusRequest addLocusRequest = new AddLocusRequest();
        addLocusRequest.setLat(latitude);
        addLocusRequest.setLng(longitude);
        addLocusRequest.setType(type);
        addLocusRequest.setToken(loginInfo.getToken());
        // responseCallback comes from the base class, which sends the result back to onApiSuccess.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), addLocusRequest, responseCallback);
        AppMethodBeat.o(3649);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(3651);
        // Assumes the response is an ObjectApiResponse; any other subtype throws
        // ClassCastException.
        handleSuccess((ObjectApiResponse) baseApiResponse);
        AppMethodBeat.o(3651);
    }
}
