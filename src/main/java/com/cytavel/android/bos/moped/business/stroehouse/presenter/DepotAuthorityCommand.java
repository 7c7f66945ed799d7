/*
 * Loads the list of depots the current user is allowed to use and hands it to a DepotListView. As
 * an AbstractMustLoginApiCommandImpl, it receives a LoginInfo and a ResultCallback in callApi,
 * where it builds and sends the request. The request combines the locally stored user guid, the
 * last selected city guid from the maintain preferences, and the login token. The response arrives
 * in onApiSuccess and is passed through deliverAuthorities to the view.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDepotAuthorityListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotAuthorityListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotListContract;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepotAuthorityCommand extends AbstractMustLoginApiCommandImpl implements DepotListContract {
    private DepotListContract.DepotListView view;

    public DepotAuthorityCommand(Context context, DepotListContract.DepotListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Protected, so a subclass can change how the loaded depot list is delivered.
     */
    protected void deliverAuthorities(GetDepotAuthorityListResponse authorities) {
        AppMethodBeat.i(46823);
        view.onDepotListLoaded(authorities.getData());
        AppMethodBeat.o(46823);
    }

    @Override
    protected void callApi(LoginInfo login, ResultCallback callback) {
        AppMethodBeat.i(46822);
        // With no user stored locally, nothing is sent and the callback is never used, so the view
        // receives neither data nor an error from this method.
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo == null) {
            AppMethodBeat.o(46822);
            return;
        }
        GetDepotAuthorityListRequest request = new GetDepotAuthorityListRequest();
        request.setUserGuid(userInfo.getGuid());
        // If no city was stored, the empty-string default is sent as is.
        request.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
        request.setToken(login.getToken());
        // The server URL is read from the app environment on every call, not cached.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(46822);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(46824);
        // The cast assumes this command only ever receives GetDepotAuthorityListResponse; any
        // other response type throws ClassCastException.
        GetDepotAuthorityListResponse resultData = (GetDepotAuthorityListResponse) response;
        deliverAuthorities(resultData);
        AppMethodBeat.o(46824);
    }
}
