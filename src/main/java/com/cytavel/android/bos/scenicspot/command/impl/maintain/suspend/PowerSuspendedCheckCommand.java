package com.cytavel.android.bos.scenicspot.command.impl.maintain.suspend;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.command.inter.maintain.suspend.BottomActions;
import com.cytavel.android.bos.scenicspot.model.api.request.PowerSuspendedCheckRequest;
import com.cytavel.android.bos.scenicspot.model.api.response.PowerSuspendedCheckResponse;

/**
 * Asks for the count of suspended vehicles; the request carries only the login token.
 */
public class PowerSuspendedCheckCommand extends AbstractMustLoginApiCommandImpl<PowerSuspendedCheckResponse> implements BottomActions {

    private final BottomActions.BottomActionListener listener;

    public PowerSuspendedCheckCommand(Context context, BottomActions.BottomActionListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback<PowerSuspendedCheckResponse> cb) {
        PowerSuspendedCheckRequest request = new PowerSuspendedCheckRequest();
        request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, cb);
    }

    @Override
    protected void onApiSuccess(PowerSuspendedCheckResponse response) {
        listener.onSuspendedCountLoaded(response.getData());
    }
}
