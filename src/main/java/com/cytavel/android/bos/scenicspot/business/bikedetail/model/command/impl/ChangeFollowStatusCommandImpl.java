/*
 * Sends a request that sets whether a bike is followed, with a remark and the current login token,
 * and tells the caller when the server accepts it. The constructor stores the values. callApi
 * copies them into a ChangeElectricBikeCollectionStatusRequest and sends it to the configured
 * server URL. The success path ignores the response body and only calls onChangeFollowSuccess.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.ChangeFollowStatusCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.ChangeElectricBikeCollectionStatusRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeFollowStatusCommandImpl extends AbstractMustLoginApiCommandImpl
  implements ChangeFollowStatusCommand
{
  private String bikeNo;
  private ChangeFollowStatusCommand.Callback callback;
  /**
   * Sent as given, so the same command both sets and clears the follow state.
   */
  private boolean follow;
  private String remark;

  public ChangeFollowStatusCommandImpl(Context context, String bikeNo, boolean follow, String remark, ChangeFollowStatusCommand.Callback callback)
  {
    super(context, false, callback);
    this.bikeNo = bikeNo;
    this.follow = follow;
    this.remark = remark;
    this.callback = callback;
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback)
  {
    AppMethodBeat.i(1392);
    ChangeElectricBikeCollectionStatusRequest request = new ChangeElectricBikeCollectionStatusRequest();
    request.setBikeNo(this.bikeNo);
    // The token comes from the LoginInfo handed in at call time, not from a stored field.
    request.setToken(loginInfo.getToken());
    request.setFollow(this.follow);
    request.setReMark(this.remark);
    ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, responseCallback);
    AppMethodBeat.o(1392);
  }

  // Dispatches the generic response to the typed handler below.
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(1394);
    // Assumes the reply is an ObjectApiResponse; any other subtype would throw ClassCastException
    // here.
    onApiSuccess((ObjectApiResponse)response);
    AppMethodBeat.o(1394);
  }

  /**
   * The response content is not read; only the fact of success is reported.
   */
  protected void onApiSuccess(ObjectApiResponse response)
  {
    AppMethodBeat.i(1393);
    this.callback.onChangeFollowSuccess();
    AppMethodBeat.o(1393);
  }
}
