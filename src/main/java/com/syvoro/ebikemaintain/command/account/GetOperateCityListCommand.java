/*
 * Fetches the list of operating cities for a given guid and reports it to an OperateCityCallback.
 * fetchData takes only the token from the base class's LoginInfo, uses the guid passed to the
 * constructor, and sends the request to the API URL. A successful response has its data passed to
 * onOperateCityList, and every error that reaches handleCustomError ends in onEmpty.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.syvoro.ebikemaintain.command.base.AbstractMustLoginApiCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.OperateCityCommand;
import com.syvoro.ebikemaintain.model.api.request.GetOperateCityListServiceRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.GetOperateCityListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListCommand extends AbstractMustLoginApiCommandImpl implements OperateCityCommand {
    private OperateCityCommand.OperateCityCallback listener;
    private String guid;

    public GetOperateCityListCommand(Context context, String guid, OperateCityCommand.OperateCityCallback listener) {
        super(context, listener);
        this.listener = listener;
        this.guid = guid;
    }

    @Override
    protected void fetchData(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(134917);
        GetOperateCityListServiceRequest request = new GetOperateCityListServiceRequest();
        request.setToken(loginInfo.getToken());
        // The guid comes from the caller, not from loginInfo, so it can differ from the session's
        // own guid.
        request.setGuid(guid);
        BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(134917);
    }

    @Override
    protected void onSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(134921);
        notifySuccess((GetOperateCityListResponse) baseApiResponse);
        AppMethodBeat.o(134921);
    }

    protected void notifySuccess(GetOperateCityListResponse response) {
        AppMethodBeat.i(134918);
        listener.onOperateCityList(response.getData());
        AppMethodBeat.o(134918);
    }

    @Override
    protected boolean handleCustomError(@Nullable BaseApiResponse response) {
        AppMethodBeat.i(134920);
        // The response may be null; casting null is allowed, and handleError then receives null.
        boolean handled = handleError((GetOperateCityListResponse) response);
        AppMethodBeat.o(134920);
        return handled;
    }

    protected boolean handleError(@Nullable GetOperateCityListResponse response) {
        AppMethodBeat.i(134919);
        // onEmpty fires for every error, whatever the response holds, and false goes back to
        // handleCustomError every time.
        listener.onEmpty();
        AppMethodBeat.o(134919);
        return false;
    }
}
