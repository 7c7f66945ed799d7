/*
 * Fetches the Bom item list for the logged-in user and reports it to a BomItemListCallback. The
 * base class hands callApi a LoginInfo. callApi builds a request that carries only the session
 * token and sends it to the server URL from the app environment. When the base class reports
 * success through onApiSuccess, the response is cast to BomListResponse and sent on as either a
 * loaded or an empty notification.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomItemListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.BomListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.BomListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BomListCommand extends AbstractMustLoginApiCommandImpl implements BomItemListCommand {

    /**
     * Held with its specific callback type so the result methods can be called without a cast.
     */
    private BomItemListCallback listener;

    public BomListCommand(Context context, BomItemListCallback listener) {
        super(context, false, listener);
        this.listener = listener;
    }

    protected void onBomListLoaded(BomListResponse response) {
        // The entry and exit marks share one id and must stay paired around the body, so any early
        // return added here would need its own AppMethodBeat.o call.
        AppMethodBeat.i(87135);
        // Only a null data field counts as empty; any non-null data, whatever it holds, goes to
        // onBomItemsLoaded.
        if (response.getData() != null) {
            listener.onBomItemsLoaded(response.getData());
        } else {
            listener.onBomItemsEmpty();
        }
        AppMethodBeat.o(87135);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87134);
        BomListRequest request = new BomListRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87134);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87136);
        onBomListLoaded((BomListResponse) response);
        AppMethodBeat.o(87136);
    }
}
