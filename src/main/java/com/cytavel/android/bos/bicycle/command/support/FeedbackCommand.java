/*
 * Submits user feedback. callApi fills a request with the session token and with the city name,
 * text and image list given at construction. It adds the device model, the OS release and the
 * app's version name, then sends the request to the server URL. A successful reply carries no data
 * and only triggers the listener's onComplete.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;
import android.os.Build;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.CommitCallback;
import com.cytavel.android.bos.bicycle.model.api.request.setting.FeedbackRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FeedbackCommand extends AbstractMustLoginApiCommandImpl implements CommitCallback
{
  private CommitCallback.Listener callback;
  private String cityName;
  private String content;
  private List<String> images;
  /**
   * Kept so callApi can look up the app version name when the request is built.
   */
  private Context context;

  public FeedbackCommand(Context context, String cityName, String content, List<String> images, CommitCallback.Listener listener)
  {
    super(context, false, listener);
    this.cityName = cityName;
    this.content = content;
    this.images = images;
    this.callback = listener;
    this.context = context;
  }

  protected void onFeedbackSent(EmptyApiResponse response)
  {
    AppMethodBeat.i(87106);
    this.callback.onComplete();
    AppMethodBeat.o(87106);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87105);
    FeedbackRequest request = new FeedbackRequest();
    request.setToken(loginInfo.getToken());
    request.setCityName(this.cityName);
    request.setContent(this.content);
    // The image list is set on the request as passed in, with no null or empty check here.
    request.setImages(this.images);
    // Build.MODEL and Build.VERSION.RELEASE are read at send time, so they describe the device the
    // command runs on.
    request.setPhoneType(Build.MODEL);
    request.setOsVersion(Build.VERSION.RELEASE);
    request.setBosVersion(AppVersionUtils.getVersionName(this.context));
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87105);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87107);
    // The cast assumes the reply was parsed as an empty response.
    onFeedbackSent((EmptyApiResponse)response);
    AppMethodBeat.o(87107);
  }
}
