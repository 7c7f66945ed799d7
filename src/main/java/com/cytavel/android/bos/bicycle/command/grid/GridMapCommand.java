/*
 * Requests grid coverage for a city and delivers it to a CoverageCallback. The shorter constructor
 * delegates to the longer one with partial set to false, so both end in the same three-argument
 * base call. callApi copies the token, the partial flag and the city guid into a GridMapRequest
 * and sends it through the app's network client. On success the reply is cast to GridMapResponse
 * and its data passed to onCoverageLoaded.
 */
package com.cytavel.android.bos.bicycle.command.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.grid.CoverageView;
import com.cytavel.android.bos.bicycle.model.api.request.grid.GridMapRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.grid.GridMapResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMapCommand extends AbstractMustLoginApiCommandImpl implements CoverageView {

    private CoverageCallback callback;
    private String cityGuid;
    /**
     * Sent as-is in each request; it is false whenever the three-argument constructor is used.
     */
    private boolean partial;

    public GridMapCommand(Context context, String cityGuid, CoverageCallback callback) {
        // Delegating keeps field setup in one place: new GridMapCommand(ctx, guid, cb) behaves
        // exactly like new GridMapCommand(ctx, guid, false, cb).
        this(context, cityGuid, false, callback);
    }

    public GridMapCommand(Context context, String cityGuid, boolean partial, CoverageCallback callback) {
        super(context, false, callback);
        this.cityGuid = cityGuid;
        this.partial = partial;
        this.callback = callback;
    }

    protected void deliverGridMap(GridMapResponse response) {
        AppMethodBeat.i(87227);
        callback.onCoverageLoaded(response.getData());
        AppMethodBeat.o(87227);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87226);
        GridMapRequest request = new GridMapRequest();
        request.setToken(data.getToken());
        // The flag is set on every request, including the false case, so the request always
        // carries an explicit value from this instance.
        request.setPartial(partial);
        request.setCityGuid(cityGuid);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87226);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87228);
        deliverGridMap((GridMapResponse) response);
        AppMethodBeat.o(87228);
    }
}
