/*
 * Sends a suggestion ("opinion") feedback report to the API after login and signals success
 * through the caller's callback. The base class AbstractMustLoginApiCommandImpl drives the flow:
 * it invokes callApi with the LoginInfo and a ResultCallback, then passes the response to
 * onApiSuccess. The BaseApiResponse overload of onApiSuccess casts the response and hands it to
 * the typed overload, which calls onOpinionFeedbackSuccess. Besides city, text and images, the
 * request also carries device and app-version details, which is why the Context is kept.
 */
package com.cytavel.android.bos.moped.business.feedback.model.command.impl;

import android.content.Context;
import android.os.Build;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.feedback.model.api.request.FeedbackRequest;
import com.cytavel.android.bos.moped.business.feedback.model.command.inter.OpinionFeedbackCommand;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OpinionFeedbackCommandImpl extends AbstractMustLoginApiCommandImpl implements OpinionFeedbackCommand {

    private String cityName;
    private String content;
    private List<String> images;

    private Callback commandCallback;
    /**
     * Kept only so that callApi can read the app's version name; the base class also receives the
     * same context.
     */
    private Context mContext;

    public OpinionFeedbackCommandImpl(Context context, String cityName, String content, List<String> images, Callback commandCallback) {
        super(context, false, commandCallback);
        this.cityName = cityName;
        this.content = content;
        this.images = images;
        this.commandCallback = commandCallback;
        this.mContext = context;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(44182);
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        // The login token is taken from the LoginInfo that the base class passes in on each call,
        // not from a stored field.
        feedbackRequest.setToken(loginInfo.getToken());
        feedbackRequest.setCityName(cityName);
        feedbackRequest.setContent(content);
        feedbackRequest.setImages(images);
        feedbackRequest.setBikeType(1);
        // The device model, OS release and app version name come from android.os.Build and
        // AppVersionUtils at send time, so they reflect the device that submits the report.
        feedbackRequest.setPhoneType(Build.MODEL);
        feedbackRequest.setOsVersion(Build.VERSION.RELEASE);
        feedbackRequest.setBosVersion(AppVersionUtils.getVersionName(mContext));
        // Delivery is asynchronous: the response comes back through resultCallback, and the base
        // class turns it into an onApiSuccess call.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), feedbackRequest, resultCallback);
        AppMethodBeat.o(44182);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(44184);
        // This cast assumes the feedback endpoint replies with an EmptyApiResponse; any other
        // response type would throw ClassCastException.
        onApiSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(44184);
    }

    protected void onApiSuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(44183);
        commandCallback.onOpinionFeedbackSuccess();
        AppMethodBeat.o(44183);
    }
}
