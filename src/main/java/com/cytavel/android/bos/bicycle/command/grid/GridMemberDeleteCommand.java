/*
 * Asks the server to delete a grid member identified by a single guid, then reports completion
 * through a GridClearCallback. The request carries only the session token from LoginInfo and that
 * guid. It goes through the app's shared network client with the base class's ResultCallback. A
 * successful reply is cast to GridMemberDeleteResponse, yet its content is not read, and
 * onGridCleared is called with no arguments.
 */
package com.cytavel.android.bos.bicycle.command.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridClearView;
import com.cytavel.android.bos.bicycle.model.api.request.grid.GridMemberDeleteRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridMemberDeleteResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMemberDeleteCommand extends AbstractMustLoginApiCommandImpl implements GridClearView {

    private GridClearCallback callback;
    /**
     * One guid is enough here, whereas the add command sends both an area guid and a user guid.
     */
    private String guid;

    public GridMemberDeleteCommand(Context context, String guid, GridClearCallback callback) {
        super(context, false, callback);
        this.guid = guid;
        this.callback = callback;
    }

    protected void deliverMemberDelete(GridMemberDeleteResponse response) {
        AppMethodBeat.i(87236);
        callback.onGridCleared();
        AppMethodBeat.o(87236);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87235);
        GridMemberDeleteRequest request = new GridMemberDeleteRequest();
        request.setToken(data.getToken());
        request.setGuid(guid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87235);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87237);
        // A reply of another response type would throw ClassCastException at this cast, skipping
        // onGridCleared.
        deliverMemberDelete((GridMemberDeleteResponse) response);
        AppMethodBeat.o(87237);
    }
}
