/*
 * Sends one position report to the server: a latitude, a longitude, a type code and the login
 * token. On success it tells the listener through onTaskStarted. The class implements
 * WorkStartCommand, so callers hold it through that interface and get a work-start listener even
 * though the request sent is an AddLocusRequest.
 */
package com.cytavel.android.bos.moped.command.motiontrail;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkStartCommand;
import com.cytavel.android.bos.moped.model.api.request.motiontrail.AddLocusRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddLocusCommand extends AbstractMustLoginApiCommandImpl
        implements WorkStartCommand {
    private WorkStartCommand.WorkStartListener listener;
    private double lat;
    private double lng;
    /**
     * Sent as a plain int; this class does not restrict its values.
     */
    private int type;

    public AddLocusCommand(Context context, double lat,
            double lng, int type,
            WorkStartCommand.WorkStartListener workStartListener) {
        // Uses the base constructor with false, like the other motion-trail commands.
        super(context, false, workStartListener);
        this.listener = workStartListener;
        this.lat = lat;
        this.lng = lng;
        this.type = type;
    }

    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51347);
        // The reply is an EmptyApiResponse, so onTaskStarted fires with no data.
        this.listener.onTaskStarted();
        AppMethodBeat.o(51347);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51346);
        AddLocusRequest request = new AddLocusRequest();
        // lat and lng go to the request as doubles, unchanged and unchecked.
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setType(this.type);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp
                .component().getAppEnvironment().getServerUrl(), request,
                resultCallback);
        AppMethodBeat.o(51346);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51348);
        // Any reply that is not an EmptyApiResponse makes this cast throw before onTaskStarted.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(51348);
    }
}
