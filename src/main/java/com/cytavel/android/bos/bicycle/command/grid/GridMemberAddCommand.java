/*
 * Adds a maintenance user to a grid area on the server for the logged-in user, then signals a
 * refresh. callApi fills a GridMemberAddRequest with the session token and with the grid area guid
 * and user guid supplied at construction. It then sends the request through the shared network
 * client. On success the reply is cast to GridMemberAddResponse, but only the fact of success is
 * used, because onGridRefreshed takes no data.
 */
package com.cytavel.android.bos.bicycle.command.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridRefreshView;
import com.cytavel.android.bos.bicycle.model.api.request.grid.GridMemberAddRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridMemberAddResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMemberAddCommand extends AbstractMustLoginApiCommandImpl implements GridRefreshView {

    private GridRefreshCallback callback;
    private String gridAreaGuid;
    /**
     * Both guids are copied into their own request fields unchanged and are not validated here.
     */
    private String maintUserGuid;

    public GridMemberAddCommand(Context context, String gridAreaGuid, String maintUserGuid,
            GridRefreshCallback callback) {
        super(context, false, callback);
        this.callback = callback;
        this.gridAreaGuid = gridAreaGuid;
        this.maintUserGuid = maintUserGuid;
    }

    protected void deliverMemberAdd(GridMemberAddResponse response) {
        AppMethodBeat.i(87233);
        // Nothing from the response reaches the callback, so updated grid data has to come from a
        // separate request.
        callback.onGridRefreshed();
        AppMethodBeat.o(87233);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87232);
        GridMemberAddRequest request = new GridMemberAddRequest();
        request.setToken(data.getToken());
        request.setGridAreaGuid(gridAreaGuid);
        request.setMaintUserGuid(maintUserGuid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87232);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87234);
        // The cast still runs, so a reply of another response type throws ClassCastException and
        // onGridRefreshed is not called.
        deliverMemberAdd((GridMemberAddResponse) response);
        AppMethodBeat.o(87234);
    }
}
