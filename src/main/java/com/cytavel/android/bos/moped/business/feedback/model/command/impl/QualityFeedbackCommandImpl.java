/*
 * Sends a quality-type feedback report (city, text and images) to the API after login and reports
 * success to the caller. AbstractMustLoginApiCommandImpl calls callApi with the current LoginInfo
 * and a ResultCallback, and then routes a successful response into onApiSuccess. The
 * BaseApiResponse overload casts the response to EmptyApiResponse and passes it to the typed
 * overload, which invokes onQualityFeedbackSuccess on mCallback.
 */
package com.cytavel.android.bos.moped.business.feedback.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.feedback.model.api.request.QualityFeedbackRequest;
import com.cytavel.android.bos.moped.business.feedback.model.command.inter.QualityFeedbackCommand;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class QualityFeedbackCommandImpl extends AbstractMustLoginApiCommandImpl implements QualityFeedbackCommand {

    private QualityFeedbackCommand.Callback mCallback;
    private String content;
    private String cityName;
    private List<String> images;

    public QualityFeedbackCommandImpl(Context context, String cityName, String content, List<String> images, Callback callback) {
        // The same callback goes to the base class and into mCallback; only the typed field offers
        // onQualityFeedbackSuccess.
        super(context, false, callback);
        this.mCallback = callback;
        this.content = content;
        this.cityName = cityName;
        this.images = images;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(44185);
        QualityFeedbackRequest qualityFeedbackRequest = new QualityFeedbackRequest();
        // The token must come from the LoginInfo passed in, so the request is only built once the
        // base class has a login.
        qualityFeedbackRequest.setToken(loginInfo.getToken());
        qualityFeedbackRequest.setCityName(cityName);
        qualityFeedbackRequest.setContent(content);
        qualityFeedbackRequest.setImages(images);
        qualityFeedbackRequest.setBikeType(1);

        // The result is not returned; it arrives through resultCallback, which the base class
        // owns.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), qualityFeedbackRequest, resultCallback);
        AppMethodBeat.o(44185);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(44187);
        // This cast would throw ClassCastException if the server response were not parsed as an
        // EmptyApiResponse.
        onApiSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(44187);
    }

    protected void onApiSuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(44186);
        mCallback.onQualityFeedbackSuccess();
        AppMethodBeat.o(44186);
    }
}
