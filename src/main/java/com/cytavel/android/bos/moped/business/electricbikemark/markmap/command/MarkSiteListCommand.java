/*
 * Requests the mark sites inside a map area for a logged-in user and hands the result to a
 * callback. The constructor only stores the query values. callApi is given the login info and a
 * result callback, builds a GetMarkSiteMapRequest from the stored values plus the current token,
 * and sends it to the app's base URL. A success response goes through onApiSuccess and
 * deliverMarkSites to showMarkSites, and a failure goes through failed to onLoadFailed.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract.MarkSiteListContract;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.GetMarkSiteMapRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteMapResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MarkSiteListCommand
  extends AbstractMustLoginApiCommandImpl
  implements MarkSiteListContract
{
  /**
   * The same callback is also passed to the superclass. It is kept here with its narrower type so
   * the list-specific methods can be called.
   */
  private MarkSiteListContract.Callback callback;
  private String cityGuid;
  private PosLatLng leftBottom;
  private int markType;
  private double radius;
  private PosLatLng rightTop;
  /**
   * This is a boxed Integer, so it may be null, and it is copied into the request unchanged.
   */
  private Integer bikeNum;
  
  /**
   * Arguments in order are the city guid, the left-bottom corner, the mark type, the radius, the
   * right-top corner and the bike count; the two PosLatLng arguments are easy to swap.
   */
  public MarkSiteListCommand(Context paramContext, MarkSiteListContract.Callback paramCallback, String paramString, PosLatLng paramPosLatLng1, int paramInt, double paramDouble, PosLatLng paramPosLatLng2, Integer paramInteger)
  {
    super(paramContext, paramCallback);
    this.callback = paramCallback;
    this.cityGuid = paramString;
    this.leftBottom = paramPosLatLng1;
    this.markType = paramInt;
    this.radius = paramDouble;
    this.rightTop = paramPosLatLng2;
    this.bikeNum = paramInteger;
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ResultCallback paramResultCallback)
  {
    AppMethodBeat.i(43499);
    GetMarkSiteMapRequest localGetMarkSiteMapRequest = new GetMarkSiteMapRequest();
    localGetMarkSiteMapRequest.setCityGuid(this.cityGuid);
    localGetMarkSiteMapRequest.setLeftBottom(this.leftBottom);
    localGetMarkSiteMapRequest.setMarkType(this.markType);
    localGetMarkSiteMapRequest.setRadius(this.radius);
    localGetMarkSiteMapRequest.setRightTop(this.rightTop);
    localGetMarkSiteMapRequest.setBikeNum(this.bikeNum);
    // The token is read from the login info given for this call, not stored in the command.
    localGetMarkSiteMapRequest.setToken(paramLoginInfo.getToken());
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getBaseUrl(), localGetMarkSiteMapRequest, paramResultCallback);
    AppMethodBeat.o(43499);
  }
  
  protected void deliverMarkSites(GetMarkSiteMapResponse paramGetMarkSiteMapResponse)
  {
    AppMethodBeat.i(43500);
    // The raw List cast is unchecked, so the element type is not verified here.
    this.callback.showMarkSites((List)paramGetMarkSiteMapResponse.getData());
    AppMethodBeat.o(43500);
  }
  
  @Override
  protected void failed(int paramInt, String paramString)
  {
    AppMethodBeat.i(43501);
    // The superclass handling runs before the callback is told of the failure.
    super.failed(paramInt, paramString);
    this.callback.onLoadFailed();
    AppMethodBeat.o(43501);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
  {
    AppMethodBeat.i(43502);
    // The cast assumes the request yields a GetMarkSiteMapResponse; any other response type throws
    // ClassCastException.
    deliverMarkSites((GetMarkSiteMapResponse)paramBaseApiResponse);
    AppMethodBeat.o(43502);
  }
}
