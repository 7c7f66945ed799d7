/*
 * Lists grid items for one city and delivers them to a GridItemCallback. Unlike the feedback and
 * service-area commands, it calls the three-argument base constructor with false. callApi then
 * sends the token and the city guid through the shared network client. onApiSuccess casts the
 * reply to GridListResponse and passes its data to onGridItemsLoaded.
 */
package com.cytavel.android.bos.bicycle.command.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridItemView;
import com.cytavel.android.bos.bicycle.model.api.request.grid.GridListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridListCommand extends AbstractMustLoginApiCommandImpl implements GridItemView {

    private GridItemCallback callback;
    /**
     * Fixed for the life of the instance, so listing another city needs a new command object.
     */
    private String cityGuid;

    public GridListCommand(Context context, String cityGuid, GridItemCallback callback) {
        super(context, false, callback);
        this.cityGuid = cityGuid;
        this.callback = callback;
    }

    protected void deliverGridList(GridListResponse response) {
        AppMethodBeat.i(87224);
        callback.onGridItemsLoaded(response.getData());
        AppMethodBeat.o(87224);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87223);
        GridListRequest request = new GridListRequest();
        request.setToken(data.getToken());
        request.setCityGuid(cityGuid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87223);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87225);
        // Relies on the reply being a GridListResponse; a different subtype throws
        // ClassCastException and no items are delivered.
        deliverGridList((GridListResponse) response);
        AppMethodBeat.o(87225);
    }
}
