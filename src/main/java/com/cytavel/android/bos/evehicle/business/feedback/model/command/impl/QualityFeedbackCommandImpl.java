/*
 * Sends a Quality feedback entry to the maintenance API as a login-required command. The
 * constructor keeps the city, text, image list and callback, and registers that callback with the
 * base command. callApi builds a QualityFeedbackRequest from the login token, the stored values
 * and a fixed bike type of 2. A successful reply, cast to EmptyApiResponse, is reported through
 * onQualityFeedbackSuccess.
 */
package com.cytavel.android.bos.evehicle.business.feedback.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.base.view.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.business.feedback.model.api.request.QualityFeedbackRequest;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.inter.QualityFeedbackCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class QualityFeedbackCommandImpl extends AbstractMustLoginApiCommand
    implements QualityFeedbackCommand {

  private Callback mCallback;
  private String content;
  private String cityName;
  private List<String> images;

  public QualityFeedbackCommandImpl(Context context, String cityName,
      String content, List<String> images, Callback mCallback) {
    // The HTTP helper comes from AppComponentHolder, which must be ready before construction.
    super(AppComponentHolder.getComponent().getHttpHelper(), false);
    AppMethodBeat.i(121741);
    this.mCallback = mCallback;
    this.content = content;
    this.cityName = cityName;
    this.images = images;
    // mCallback receives the success hook, and the base command also gets the same callback
    // object.
    setCallback(mCallback);
    AppMethodBeat.o(121741);
  }

  @Override
  protected void callApi(LoginInfo info, ApiCallback callback) {
    AppMethodBeat.i(121742);
    QualityFeedbackRequest request = new QualityFeedbackRequest();
    // The token is taken from the LoginInfo supplied for this call rather than from stored state.
    request.setToken(info.getToken());
    request.setCityName(cityName);
    request.setContent(content);
    request.setImages(images);
    request.setBikeType(2);
    // The request goes to the maintenance API URL from the app config.
    config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(121742);
  }

  @Override
  protected void onApiSuccess(ApiResponse response) {
    AppMethodBeat.i(121744);
    // The cast throws ClassCastException if the reply is anything other than an EmptyApiResponse.
    onApiSuccess((EmptyApiResponse)response);
    AppMethodBeat.o(121744);
  }

  protected void onApiSuccess(EmptyApiResponse response) {
    AppMethodBeat.i(121743);
    mCallback.onQualityFeedbackSuccess();
    AppMethodBeat.o(121743);
  }
}
