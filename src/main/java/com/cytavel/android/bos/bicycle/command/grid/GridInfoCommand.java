/*
 * Loads details of one grid, identified by the guid given at construction, for the logged-in user.
 * callApi builds a request from the token in the supplied LoginInfo plus that guid, then sends it
 * through the app's network client. The base class's ResultCallback receives the reply. On success
 * the response is narrowed to GridInfoResponse and its data is handed to onGridInfoLoaded.
 */
package com.cytavel.android.bos.bicycle.command.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridInfoLoadView;
import com.cytavel.android.bos.bicycle.model.api.request.grid.GridInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridInfoCommand extends AbstractMustLoginApiCommandImpl implements GridInfoLoadView {

    private GridCallback callback;
    /**
     * Stored unchanged and copied into every request this instance sends; null or empty values are
     * not checked here.
     */
    private String guid;

    public GridInfoCommand(Context context, String guid, GridCallback callback) {
        super(context, callback);
        this.guid = guid;
        this.callback = callback;
    }

    protected void deliverGridInfo(GridInfoResponse response) {
        AppMethodBeat.i(87221);
        callback.onGridInfoLoaded(response.getData());
        AppMethodBeat.o(87221);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87220);
        GridInfoRequest request = new GridInfoRequest();
        request.setToken(data.getToken());
        request.setGuid(guid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87220);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87222);
        // A reply of any other response type would fail this cast with ClassCastException before
        // the callback is reached.
        deliverGridInfo((GridInfoResponse) response);
        AppMethodBeat.o(87222);
    }
}
