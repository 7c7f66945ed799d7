/*
 * Fetches the factory list for the logged-in user and hands it to a FactoryListView. The
 * must-login base command supplies the LoginInfo to callApi, which puts the user's token into the
 * request and posts it to the app's API URL. A successful reply comes back through onApiSuccess,
 * is cast to FactoryListResponse, and its data is forwarded to the view.
 */
package com.cytavel.android.bos.scenicspot.select.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.select.command.contract.FactoryListContract;
import com.cytavel.android.bos.scenicspot.select.model.request.FactoryListRequest;
import com.cytavel.android.bos.scenicspot.select.model.respones.FactoryListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FactoryListCommand extends AbstractMustLoginApiCommandImpl implements FactoryListContract {

    /**
     * Kept here as well as in the base class so that showFactories can be called on it; the same
     * object is also given to super.
     */
    private FactoryListContract.FactoryListView view;

    public FactoryListCommand(Context context, FactoryListView view) {
        super(context, view);
        this.view = view;
    }

    protected void handleFactoryList(FactoryListResponse factoryListResponse) {
        AppMethodBeat.i(3764);
        // Passes the response data on unchanged, with no null or empty check at this point.
        view.showFactories(factoryListResponse.getData());
        AppMethodBeat.o(3764);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(3763);
        FactoryListRequest request = new FactoryListRequest();
        request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient().send(
                ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, responseCallback
        );
        AppMethodBeat.o(3763);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(3765);
        handleFactoryList((FactoryListResponse) apiResponse);
        AppMethodBeat.o(3765);
    }
}
