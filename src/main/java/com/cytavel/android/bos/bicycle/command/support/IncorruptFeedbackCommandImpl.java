/*
 * Sends a feedback report made of a city name, text content and a list of image strings as a
 * login-required API call, and signals a RefreshCallback listener when it succeeds. The base class
 * supplies the LoginInfo whose token callApi puts into the request. A success response goes
 * through onApiSuccess, which casts it to the empty response type, and then to handleResponse,
 * which only calls onAction.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.RefreshCallback;
import com.cytavel.android.bos.bicycle.model.api.request.setting.IncorruptFeedbackRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class IncorruptFeedbackCommandImpl extends AbstractMustLoginApiCommandImpl implements RefreshCallback {

    private RefreshCallback.Listener callback;
    private List<String> images;
    private String cityName;
    private String content;

    public IncorruptFeedbackCommandImpl(Context context, String cityName, String content, List<String> images, RefreshCallback.Listener listener) {
        super(context, false, listener);
        this.cityName = cityName;
        this.content = content;
        // The caller's list is kept by reference, so any change to it before callApi runs is what
        // gets sent.
        this.images = images;
        this.callback = listener;
    }

    /**
     * The empty response carries no data to pass on. The listener is not null-checked, so a null
     * listener throws here on success.
     */
    protected void handleResponse(EmptyApiResponse response) {
        AppMethodBeat.i(87094);
        callback.onAction();
        AppMethodBeat.o(87094);
    }

    @Override
    protected void callApi(LoginInfo info, ResultCallback callback) {
        AppMethodBeat.i(87093);
        IncorruptFeedbackRequest request = new IncorruptFeedbackRequest();
        // The token comes from the LoginInfo that the base class passes in, not from a field of
        // this class.
        request.setToken(info.getToken());
        request.setCityName(cityName);
        request.setContent(content);
        request.setImages(images);
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(87093);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87095);
        // The cast assumes that the request's response class is EmptyApiResponse.
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(87095);
    }
}
