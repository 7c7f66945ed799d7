/*
 * Sends the platform-wide configuration request on top of AbstractMustLoginApiCommandImpl. callApi
 * receives login info, puts its token on an EbikeConfigRequest and sends it to the current
 * environment's server URL; the successful response comes back through onApiSuccess, which
 * forwards its data to the callback.
 */
package com.cytavel.android.bos.moped.configuration.model.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.configuration.model.request.EbikeConfigRequest;
import com.cytavel.android.bos.moped.configuration.model.respones.EbikeConfigRespones;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @title ：中台全局配置
 */
public class EbikeConfigCommandImpl extends AbstractMustLoginApiCommandImpl implements EbikeConfigCommand {
    /**
     * Kept with its specific type so onApiSuccess can call onEBikeConfig, which the base callback
     * type lacks.
     */
    private Callback callback;

    public EbikeConfigCommandImpl(Context context, Callback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(51622);
        EbikeConfigRequest listRequset = new EbikeConfigRequest();
        listRequset.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), listRequset, callback);
        AppMethodBeat.o(51622);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51624);
        // Casts to the concrete response type and dispatches to the overload below, which matches
        // the type named by the request's getResponseClazz.
        onApiSuccess((EbikeConfigRespones) baseApiResponse);
        AppMethodBeat.o(51624);
    }

    protected void onApiSuccess(EbikeConfigRespones response) {
        AppMethodBeat.i(51623);
        // With no callback, the data is dropped without notice.
        if (this.callback != null) {
            this.callback.onEBikeConfig(response.data);
        }
        AppMethodBeat.o(51623);
    }
}
