/*
 * Sends an Incorrupt feedback entry to the maintenance API as a login-required command. The
 * constructor stores the city, text and image list and registers the caller's callback with the
 * base command. callApi builds an IncorruptFeedbackRequest from the login token and those stored
 * values. A successful reply is cast to EmptyApiResponse and reported through
 * onIncorruptFeedbackSuccess.
 */
package com.cytavel.android.bos.evehicle.business.feedback.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.base.view.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.business.feedback.model.api.request.IncorruptFeedbackRequest;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.inter.IncorruptFeedbackCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class IncorruptFeedbackCommandImpl extends AbstractMustLoginApiCommand
    implements IncorruptFeedbackCommand {

  private String cityName;
  private String content;
  private List<String> images;
  private Callback commandCallback;

  public IncorruptFeedbackCommandImpl(Context context, String cityName,
      String content, List<String> images, Callback commandCallback) {
    // The HTTP helper comes from AppComponentHolder, so that component must be set up before this
    // command is constructed.
    super(AppComponentHolder.getComponent().getHttpHelper(), false);
    AppMethodBeat.i(121733);
    this.cityName = cityName;
    this.content = content;
    this.images = images;
    this.commandCallback = commandCallback;
    // The same callback is held twice: here for the base command, and in commandCallback for the
    // success hook below.
    setCallback(commandCallback);
    AppMethodBeat.o(121733);
  }

  @Override
  protected void callApi(LoginInfo info, ApiCallback callback) {
    AppMethodBeat.i(121734);
    IncorruptFeedbackRequest request = new IncorruptFeedbackRequest();
    // The token is read from the LoginInfo passed to this call, not from a stored field, so each
    // send uses the login current at that moment.
    request.setToken(info.getToken());
    request.setCityName(cityName);
    request.setContent(content);
    request.setImages(images);
    // The bike type is fixed at 2, the same value the other feedback commands send.
    request.setBikeType(2);
    config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(121734);
  }

  @Override
  protected void onApiSuccess(ApiResponse response) {
    AppMethodBeat.i(121736);
    // The cast requires the reply to be an EmptyApiResponse; any other type throws
    // ClassCastException before the success hook runs.
    onApiSuccess((EmptyApiResponse)response);
    AppMethodBeat.o(121736);
  }

  protected void onApiSuccess(EmptyApiResponse response) {
    AppMethodBeat.i(121735);
    commandCallback.onIncorruptFeedbackSuccess();
    AppMethodBeat.o(121735);
  }
}
