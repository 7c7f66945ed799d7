/*
 * Fetches the scenic spots of one city for the logged-in user and hands them to a ScenicListView.
 * The city GUID is fixed when the command is built. callApi puts the GUID and the login token into
 * the request and posts it to the app's API URL. onApiSuccess casts the reply to
 * ScenicListResponse and forwards its data to the view.
 */
package com.cytavel.android.bos.scenicspot.select.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.select.command.contract.ScenicListContract;
import com.cytavel.android.bos.scenicspot.select.model.request.ScenicListRequest;
import com.cytavel.android.bos.scenicspot.select.model.respones.ScenicListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScenicListCommand extends AbstractMustLoginApiCommandImpl implements ScenicListContract {

    /**
     * Stored as given and copied into every request this command sends; it is null when the
     * launching intent had no cityGuid extra.
     */
    private String cityGuid;
    private ScenicListContract.ScenicListView view;

    public ScenicListCommand(Context context, String cityGuid, ScenicListView view) {
        super(context, view);
        this.cityGuid = cityGuid;
        this.view = view;
    }

    protected void handleScenicList(ScenicListResponse scenicListResponse) {
        AppMethodBeat.i(3767);
        view.showScenics(scenicListResponse.getData());
        AppMethodBeat.o(3767);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(3766);
        ScenicListRequest request = new ScenicListRequest();
        request.setCityGuid(cityGuid);
        request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient().send(
                ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, responseCallback
        );
        AppMethodBeat.o(3766);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(3768);
        // The cast throws ClassCastException if the success response is of any other type.
        handleScenicList((ScenicListResponse) apiResponse);
        AppMethodBeat.o(3768);
    }
}
