/*
 * Sends an Opinion feedback entry to the maintenance API as a login-required command. It carries
 * the same city, text, images and fixed bike type as the other feedback commands, and also adds
 * device model, Android release and app version. The constructor stores these values and registers
 * the callback with the base command. callApi fills a FeedbackRequest with the login token and
 * these values, and a successful EmptyApiResponse is reported through onOpinionFeedbackSuccess.
 */
package com.cytavel.android.bos.evehicle.business.feedback.model.command.impl;

import android.content.Context;
import android.os.Build;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.business.feedback.model.api.request.FeedbackRequest;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.inter.OpinionFeedbackCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OpinionFeedbackCommandImpl extends AbstractMustLoginApiCommand
    implements OpinionFeedbackCommand {

  private String cityName;
  private String content;
  private List<String> images;
  private Callback commandCallback;
  /**
   * Kept only so callApi can read the app version name when the request is built.
   */
  private Context mContext;

  public OpinionFeedbackCommandImpl(Context mContext, String cityName,
      String content, List<String> images, Callback commandCallback) {
    super(AppComponentHolder.getComponent().getHttpHelper(), false);
    AppMethodBeat.i(121737);
    this.cityName = cityName;
    this.content = content;
    this.images = images;
    this.commandCallback = commandCallback;
    this.mContext = mContext;
    // The callback is registered with the base command and also kept in commandCallback for the
    // success hook.
    setCallback(commandCallback);
    AppMethodBeat.o(121737);
  }

  @Override
  protected void callApi(LoginInfo info, ApiCallback callback) {
    AppMethodBeat.i(121738);
    FeedbackRequest request = new FeedbackRequest();
    // The token comes from the LoginInfo handed to this call, so a refreshed login is picked up on
    // each send.
    request.setToken(info.getToken());
    request.setCityName(cityName);
    request.setContent(content);
    request.setImages(images);
    request.setBikeType(2);
    // The model and OS release are read from android.os.Build when the request is built, not when
    // the command is created.
    request.setPhoneType(Build.MODEL);
    request.setOsVersion(Build.VERSION.RELEASE);
    request.setBosVersion(AppVersionUtils.getVersionName(mContext));
    // The request is posted to the maintenance API URL from the app config, as the other feedback
    // commands do.
    config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(121738);
  }

  @Override
  protected void onApiSuccess(ApiResponse response) {
    AppMethodBeat.i(121740);
    // This requires an EmptyApiResponse; any other response type throws ClassCastException here.
    onApiSuccess((EmptyApiResponse)response);
    AppMethodBeat.o(121740);
  }

  protected void onApiSuccess(EmptyApiResponse response) {
    AppMethodBeat.i(121739);
    commandCallback.onOpinionFeedbackSuccess();
    AppMethodBeat.o(121739);
  }
}
