/*
 * Sends an incorrupt-type feedback report (city name, text and image list) to the API once login
 * is available, then reports success through the caller's callback. The constructor only stores
 * its inputs. The base class AbstractMustLoginApiCommandImpl decides when callApi runs and
 * supplies its LoginInfo and ResultCallback. A successful response reaches the BaseApiResponse
 * overload of onApiSuccess, which casts it and forwards it to the typed overload that fires
 * onIncorruptFeedbackSuccess.
 */
package com.cytavel.android.bos.moped.business.feedback.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.feedback.model.api.request.IncorruptFeedbackRequest;
import com.cytavel.android.bos.moped.business.feedback.model.command.inter.IncorruptFeedbackCommand;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class IncorruptFeedbackCommandImpl extends AbstractMustLoginApiCommandImpl implements IncorruptFeedbackCommand {

    private String cityName;
    private String content;
    private List<String> images;

    private Callback commandCallback;

    public IncorruptFeedbackCommandImpl(Context context, String cityName, String content, List<String> images, IncorruptFeedbackCommand.Callback commandCallback) {
        // The callback goes both to the base class and into commandCallback, because only the
        // typed field exposes onIncorruptFeedbackSuccess.
        super(context, false, commandCallback);
        this.cityName = cityName;
        this.content = content;
        this.images = images;
        this.commandCallback = commandCallback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(44179);
        IncorruptFeedbackRequest incorruptFeedbackRequest = new IncorruptFeedbackRequest();
        // The token comes from the LoginInfo that the base class passes in, so this request can
        // only be built inside that login-gated call.
        incorruptFeedbackRequest.setToken(loginInfo.getToken());
        incorruptFeedbackRequest.setCityName(cityName);
        incorruptFeedbackRequest.setContent(content);
        incorruptFeedbackRequest.setImages(images);
        incorruptFeedbackRequest.setBikeType(1);
        // The request is posted to the current environment's API URL, and the outcome arrives
        // through resultCallback rather than as a return value.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), incorruptFeedbackRequest, resultCallback);
        AppMethodBeat.o(44179);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(44181);
        // The cast assumes this request always answers with an EmptyApiResponse; any other subtype
        // would throw ClassCastException here.
        onApiSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(44181);
    }

    protected void onApiSuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(44180);
        commandCallback.onIncorruptFeedbackSuccess();
        AppMethodBeat.o(44180);
    }
}
