/*
 * Fetches a bike's information for a role, optionally with a position and a city, and passes the
 * returned data to the caller. Either constructor only stores values. callApi builds a
 * BikeInfoRequest with the login token, always asks for path data, and sends it to the configured
 * server URL. The success path casts the response to BikeInfoResponse and hands its data to
 * onGetBikeInfoSuccess.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.GetBikeInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.BikeInfoRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeInfoCommandImpl extends AbstractMustLoginApiCommandImpl
  implements GetBikeInfoCommand
{
  private String bikeNo;
  private GetBikeInfoCommand.Callback callback;
  private String cityGuid;
  /**
   * Boxed Double rather than double so it can stay null when the short constructor is used.
   */
  private Double lat;
  private Double lng;
  private String roleName;

  public GetBikeInfoCommandImpl(Context context, String bikeNo, double lat, double lng, String cityGuid, String roleName, GetBikeInfoCommand.Callback callback)
  {
    super(context, callback);
    AppMethodBeat.i(1395);
    this.bikeNo = bikeNo;
    this.callback = callback;
    this.cityGuid = cityGuid;
    // Boxes the primitive argument, for example 22.5 becomes a non-null Double holding 22.5.
    this.lat = Double.valueOf(lat);
    this.lng = Double.valueOf(lng);
    this.roleName = roleName;
    AppMethodBeat.o(1395);
  }

  /**
   * Short form: lat, lng and cityGuid stay null, and callApi still sets those nulls on the
   * request.
   */
  public GetBikeInfoCommandImpl(Context context, String bikeNo, String roleName, GetBikeInfoCommand.Callback callback)
  {
    super(context, callback);
    this.bikeNo = bikeNo;
    this.roleName = roleName;
    this.callback = callback;
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback)
  {
    AppMethodBeat.i(1396);
    BikeInfoRequest request = new BikeInfoRequest();
    request.setBikeNo(this.bikeNo);
    request.setToken(loginInfo.getToken());
    // Fixed to true for every request this command sends, whichever constructor was used.
    request.setWithPath(true);
    // Passes the boxed value, which is null after the short constructor.
    request.setLat(this.lat);
    request.setLng(this.lng);
    request.setCityGuid(this.cityGuid);
    request.setRoleName(this.roleName);
    ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, responseCallback);
    AppMethodBeat.o(1396);
  }

  // Dispatches the generic response to the typed handler below.
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(1398);
    // Assumes the reply is a BikeInfoResponse; any other subtype would throw ClassCastException
    // here.
    onApiSuccess((BikeInfoResponse)response);
    AppMethodBeat.o(1398);
  }

  /**
   * Forwards getData() unchanged; response is read without a null check.
   */
  protected void onApiSuccess(BikeInfoResponse response)
  {
    AppMethodBeat.i(1397);
    this.callback.onGetBikeInfoSuccess(response.getData());
    AppMethodBeat.o(1397);
  }
}
