/*
 * Sends quality feedback. callApi puts the session token and the city name, text and image list
 * from construction into a request and sends it to the server URL. Unlike FeedbackCommand it adds
 * no device or app version details. A successful reply, which carries no data, triggers the
 * listener's onDismiss.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.DismissCallback;
import com.cytavel.android.bos.bicycle.model.api.request.setting.QualityFeedbackRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class QualityFeedbackCommand extends AbstractMustLoginApiCommandImpl
  implements DismissCallback
{
  private DismissCallback.Listener callback;
  private String cityName;
  private String content;
  private List<String> images;

  /**
   * The listener goes to the superclass and is kept here for the success path.
   */
  public QualityFeedbackCommand(Context context, String cityName, String content, List<String> images, DismissCallback.Listener listener)
  {
    super(context, false, listener);
    this.callback = listener;
    this.content = content;
    this.cityName = cityName;
    this.images = images;
  }

  protected void onQualityFeedbackSent(EmptyApiResponse response)
  {
    AppMethodBeat.i(87109);
    this.callback.onDismiss();
    AppMethodBeat.o(87109);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87108);
    QualityFeedbackRequest request = new QualityFeedbackRequest();
    request.setToken(loginInfo.getToken());
    request.setCityName(this.cityName);
    request.setContent(this.content);
    // The image list is sent as passed in, with no null or empty check here.
    request.setImages(this.images);
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87108);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87110);
    // The cast assumes the reply was parsed as an empty response.
    onQualityFeedbackSent((EmptyApiResponse)response);
    AppMethodBeat.o(87110);
  }
}
