/*
 * Searches for Bom monitor account details by phone within one factory and account type and
 * reports them to a BomSelectMonitorAccountDetailCallback. The constructor fixes the account type,
 * the factory guid and the phone. Each callApi puts them into a SearchBomByPhoneRequest along with
 * the token from the LoginInfo the base class supplies. After success, onApiSuccess casts the
 * response and onBomFound forwards its data.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomSelectMonitorAccountDetailCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.SearchBomByPhoneRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.SearchBomByPhoneResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBomByPhoneCommand extends AbstractMustLoginApiCommandImpl
        implements BomSelectMonitorAccountDetailCommand {

    private BomSelectMonitorAccountDetailCallback listener;
    /**
     * A primitive int, so it cannot be null and is always set on the request; no range check is
     * made.
     */
    private int accType;
    private String factoryGuid;
    private String phone;

    /**
     * factoryGuid and phone are both Strings, so swapping them at a call site still compiles but
     * searches with the wrong values.
     */
    public SearchBomByPhoneCommand(Context context, BomSelectMonitorAccountDetailCallback listener,
                                   int accType, String factoryGuid, String phone) {
        super(context, listener);
        this.listener = listener;
        this.accType = accType;
        this.factoryGuid = factoryGuid;
        this.phone = phone;
    }

    protected void onBomFound(SearchBomByPhoneResponse response) {
        AppMethodBeat.i(87150);
        // The data goes to the callback without a null check, so an empty result arrives as
        // whatever the response holds, possibly null.
        listener.onMonitorAccountDetailsLoaded(response.getData());
        AppMethodBeat.o(87150);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87149);
        SearchBomByPhoneRequest request = new SearchBomByPhoneRequest();
        request.setToken(loginInfo.getToken());
        request.setAccType(accType);
        request.setFactoryGuid(factoryGuid);
        request.setPhone(phone);
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87149);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87151);
        onBomFound((SearchBomByPhoneResponse) response);
        AppMethodBeat.o(87151);
    }
}
