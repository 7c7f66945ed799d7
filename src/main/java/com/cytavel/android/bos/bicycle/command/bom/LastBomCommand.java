/*
 * Requests the Bom that LastBomRequest returns for the logged-in user and passes it to a
 * BomItemCallback as a single item. The request carries only the token from the LoginInfo the base
 * class gives callApi. Success arrives through onApiSuccess, which casts to LastBomResponse before
 * onLastBomLoaded forwards the data.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomItemCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.LastBomRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.LastBomResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastBomCommand extends AbstractMustLoginApiCommandImpl implements BomItemCommand {

    private BomItemCallback listener;

    public LastBomCommand(Context context, BomItemCallback listener) {
        // Passes false to the three-argument base constructor, as BomListCommand and
        // SubmitBomCommand do.
        super(context, false, listener);
        this.listener = listener;
    }

    protected void onLastBomLoaded(LastBomResponse response) {
        AppMethodBeat.i(87141);
        // Unlike BomListCommand, there is no null check: a null data field is delivered to
        // onBomItemLoaded as null.
        listener.onBomItemLoaded(response.getData());
        AppMethodBeat.o(87141);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87140);
        LastBomRequest request = new LastBomRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87140);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87142);
        onLastBomLoaded((LastBomResponse) response);
        AppMethodBeat.o(87142);
    }
}
