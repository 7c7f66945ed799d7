/*
 * Loads the battery-lock opening history tied to the login token and hands its data to a
 * LockHistoryCallback. callApi sends an OpenBatteryLockHistoryRequest that carries nothing but
 * that token, so the result depends on the token alone. onApiSuccess passes the response to
 * deliverHistory, which forwards response.getData() to onHistoryLoaded.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockHistoryCommand;
import com.cytavel.android.bos.moped.model.api.request.OpenBatteryLockHistoryRequest;
import com.cytavel.android.bos.moped.model.api.response.OpenBatteryLockHistoryResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockHistoryCommand extends AbstractMustLoginApiCommandImpl<OpenBatteryLockHistoryResponse>
        implements LockHistoryCommand {
    /**
     * Held as the concrete LockHistoryCallback, besides the copy given to the base class, so
     * deliverHistory can call onHistoryLoaded.
     */
    private LockHistoryCallback listener;

    public OpenBatteryLockHistoryCommand(Context context, LockHistoryCallback listener) {
        super(context, listener);
        this.listener = listener;
    }

    protected void deliverHistory(OpenBatteryLockHistoryResponse response) {
        AppMethodBeat.i(51281);
        listener.onHistoryLoaded(response.getData());
        AppMethodBeat.o(51281);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<OpenBatteryLockHistoryResponse> callback) {
        AppMethodBeat.i(51280);
        OpenBatteryLockHistoryRequest request = new OpenBatteryLockHistoryRequest();
        // The token is the only field set; the request has no paging or filter parameters.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(51280);
    }

    @Override
    protected void onApiSuccess(OpenBatteryLockHistoryResponse response) {
        AppMethodBeat.i(51282);
        deliverHistory(response);
        AppMethodBeat.o(51282);
    }
}
