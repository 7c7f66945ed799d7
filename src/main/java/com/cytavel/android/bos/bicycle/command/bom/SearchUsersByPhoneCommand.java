/*
 * Searches users by phone for one Bom and factory and delivers the matches to a
 * BomSelectMonitorDetailCallback. The constructor stores the three String filters. callApi sets
 * them on a SearchUsersByPhoneRequest with the token from the LoginInfo the base class passes,
 * then sends it to the environment's server URL. On success, onApiSuccess casts the response and
 * onUsersFound hands its data to the listener.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomSelectMonitorDetailCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.SearchUsersByPhoneRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.SearchUsersByPhoneResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUsersByPhoneCommand extends AbstractMustLoginApiCommandImpl
        implements BomSelectMonitorDetailCommand {

    private String bomGuid;
    private String factoryGuid;
    private String phone;
    private BomSelectMonitorDetailCallback listener;

    /**
     * All three filters are Strings in the order bomGuid, factoryGuid, phone. A call site that
     * swaps them compiles silently and sends mismatched values.
     */
    public SearchUsersByPhoneCommand(Context context, String bomGuid, String factoryGuid, String phone,
                                     BomSelectMonitorDetailCallback listener) {
        super(context, listener);
        this.listener = listener;
        this.bomGuid = bomGuid;
        this.factoryGuid = factoryGuid;
        this.phone = phone;
    }

    protected void onUsersFound(SearchUsersByPhoneResponse response) {
        AppMethodBeat.i(87153);
        // The data is forwarded unchanged, including a null, since there is no empty-result branch
        // here.
        listener.onMonitorDetailsLoaded(response.getData());
        AppMethodBeat.o(87153);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87152);
        SearchUsersByPhoneRequest request = new SearchUsersByPhoneRequest();
        // The setters are independent, so their order does not matter; the request is complete
        // only once sendRequest is reached.
        request.setToken(loginInfo.getToken());
        request.setPhone(phone);
        request.setFactoryGuid(factoryGuid);
        request.setBomGuid(bomGuid);
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87152);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87154);
        onUsersFound((SearchUsersByPhoneResponse) response);
        AppMethodBeat.o(87154);
    }
}
