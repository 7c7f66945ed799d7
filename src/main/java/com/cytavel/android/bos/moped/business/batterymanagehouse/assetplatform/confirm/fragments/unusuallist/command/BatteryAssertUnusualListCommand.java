/*
 * Requests the unusual-list data for one guid and hands the response to an UnusualListCallback.
 * The base command supplies the login info to callApi, which builds and sends the request. The
 * success and failure overrides both cast the response to MopedBatteryAssertUnusualListRespones
 * and forward it to the same callback method, so the callback runs whether the call succeeded or
 * failed. The guid and callback are fixed at construction.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.contract.UnusualListContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.MopedBatteryAssertUnusualListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListRespones;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryAssertUnusualListCommand extends AbstractMustLoginApiCommandImpl implements UnusualListContract {

    /**
     * Sent unchanged as the request guid; it is not checked for null or empty here.
     */
    private String guid;
    /**
     * Kept with its UnusualListCallback type, alongside the copy given to super, so that
     * onListLoaded can be called on it.
     */
    private UnusualListCallback callback;

    public BatteryAssertUnusualListCommand(Context context, String guid, UnusualListCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.guid = guid;
    }

    @Override
    protected void callApi(LoginInfo info, ResultCallback cb) {
        AppMethodBeat.i(40654);
        MopedBatteryAssertUnusualListRequest request = new MopedBatteryAssertUnusualListRequest();
        request.setGuid(guid);
        // The token comes from the LoginInfo passed in, so each request carries the session token
        // the base class provides.
        request.setToken(info.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, cb);
        AppMethodBeat.o(40654);
    }

    protected void onListLoaded(MopedBatteryAssertUnusualListRespones list) {
        AppMethodBeat.i(40655);
        callback.onListLoaded(list);
        AppMethodBeat.o(40655);
    }

    protected boolean onListFailed(@Nullable MopedBatteryAssertUnusualListRespones baseApiResponse) {
        AppMethodBeat.i(40656);
        // the callback also receives the failed response
        callback.onListLoaded(baseApiResponse);
        // After the callback has run, the base class's own failure handling still runs, and its
        // boolean is returned unchanged.
        boolean onApiFailed = super.onApiFailed(baseApiResponse);
        AppMethodBeat.o(40656);
        return onApiFailed;
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(40657);
        // A null response passes through the cast as null, so onListLoaded may receive null.
        boolean onApiFailed = onListFailed((MopedBatteryAssertUnusualListRespones) baseApiResponse);
        AppMethodBeat.o(40657);
        return onApiFailed;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(40658);
        onListLoaded((MopedBatteryAssertUnusualListRespones) baseApiResponse);
        AppMethodBeat.o(40658);
    }
}
