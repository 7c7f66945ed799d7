/*
 * Asks the server about one bike number at a launch spot, using the caller's login token. callApi
 * builds a CheckOutEnteringBikeNoRequest from the bikeNo and launchSpotGuid fields plus the token
 * and sends it to the URL from getMaintApiUrl. The onApiSuccess and onApiFailed overrides cast the
 * reply and pass it to dispatchSuccess or handleFailure, which call the typed Callback when one is
 * registered. equals, hashCode and toString use only the two fields.
 */
package com.cytavel.android.bos.evehicle.business.command.api.outentering;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.outentering.CheckOutEnteringBikeNoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.CheckOutEnteringBikeNoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CheckOutEnteringBikeNoStatusCommand
  extends AbstractMustLoginApiCommand
{
  /**
   * Private with accessors, while launchSpotGuid is package-private and can also be set directly
   * from this package; both are read only when callApi runs, and one left unset goes into the
   * request as null.
   */
  private String bikeNo;
  String launchSpotGuid;
  
  @Inject
  public CheckOutEnteringBikeNoStatusCommand(CommonComponents paramCommonComponents)
  {
    super(paramCommonComponents);
  }
  
  // A response code of -1 goes to the callback; any other failure is handled by the base class
  protected boolean handleFailure(@Nullable CheckOutEnteringBikeNoResponse paramCheckOutEnteringBikeNoResponse)
  {
    // Each AppMethodBeat.i is paired with an .o of the same id before every return, so any new
    // exit path needs its own .o call.
    AppMethodBeat.i(122180);
    boolean bool;
    // A null reply fails this test and goes to the base class, like any code other than -1. In the
    // -1 branch the method returns true even with no callback registered, so that failure then
    // reaches neither the callback nor the base class.
    if ((paramCheckOutEnteringBikeNoResponse != null) && (paramCheckOutEnteringBikeNoResponse.getCode() == -1))
    {
      if (getCallback() != null) {
        ((CheckOutEnteringBikeNoStatusCommand.Callback)getCallback()).onBikeNoFailure(paramCheckOutEnteringBikeNoResponse);
      }
      bool = true;
    }
    else
    {
      // The super qualifier matters: an unqualified onApiFailed would land in this class's
      // override, which calls handleFailure again and recurses without end.
      bool = super.onApiFailed(paramCheckOutEnteringBikeNoResponse);
    }
    AppMethodBeat.o(122180);
    return bool;
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ApiCallback paramApiCallback2)
  {
    AppMethodBeat.i(122175);
    CheckOutEnteringBikeNoRequest localCheckOutEnteringBikeNoRequest = new CheckOutEnteringBikeNoRequest();
    localCheckOutEnteringBikeNoRequest.setBikeNo(this.bikeNo);
    localCheckOutEnteringBikeNoRequest.setLaunchSpotGuid(this.launchSpotGuid);
    // The token comes from the LoginInfo argument rather than a field, so each send carries
    // whatever login the caller passes in; the reply arrives through paramApiCallback2, not as a
    // return value.
    localCheckOutEnteringBikeNoRequest.setToken(paramLoginInfo.getToken());
    this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), localCheckOutEnteringBikeNoRequest, paramApiCallback2);
    AppMethodBeat.o(122175);
  }
  
  /**
   * equals calls this on the other object, so a subclass that overrides canEqual to reject this
   * class keeps equality symmetric.
   */
  public boolean canEqual(Object paramObject)
  {
    return paramObject instanceof CheckOutEnteringBikeNoStatusCommand;
  }
  
  protected void dispatchSuccess(CheckOutEnteringBikeNoResponse paramCheckOutEnteringBikeNoResponse)
  {
    AppMethodBeat.i(122176);
    // With no callback registered, the success reply is dropped.
    if (getCallback() == null)
    {
      AppMethodBeat.o(122176);
      return;
    }
    ((CheckOutEnteringBikeNoStatusCommand.Callback)getCallback()).onBikeNoSuccess(paramCheckOutEnteringBikeNoResponse);
    AppMethodBeat.o(122176);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    AppMethodBeat.i(122178);
    if (paramObject == this)
    {
      AppMethodBeat.o(122178);
      return true;
    }
    if (!(paramObject instanceof CheckOutEnteringBikeNoStatusCommand))
    {
      AppMethodBeat.o(122178);
      return false;
    }
    CheckOutEnteringBikeNoStatusCommand localCommand = (CheckOutEnteringBikeNoStatusCommand)paramObject;
    if (!localCommand.canEqual(this))
    {
      AppMethodBeat.o(122178);
      return false;
    }
    // Only bikeNo and launchSpotGuid are compared; any state the base class holds, such as the
    // callback, is ignored. Two nulls count as equal, but a null against a value does not.
    String thisValue = getBikeNo();
    String otherValue = localCommand.getBikeNo();
    if (thisValue == null) {
      if (otherValue != null)
      {
        AppMethodBeat.o(122178);
        return false;
      }
    }
    else if (!thisValue.equals(otherValue))
    {
      AppMethodBeat.o(122178);
      return false;
    }
    thisValue = getLaunchSpotGuid();
    otherValue = localCommand.getLaunchSpotGuid();
    if (thisValue == null) {
      if (otherValue != null)
      {
        AppMethodBeat.o(122178);
        return false;
      }
    }
    else if (!thisValue.equals(otherValue))
    {
      AppMethodBeat.o(122178);
      return false;
    }
    AppMethodBeat.o(122178);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public String getLaunchSpotGuid()
  {
    return this.launchSpotGuid;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122179);
    String bikeNoValue = getBikeNo();
    // Null fields hash as 43. With both fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061.
    int i = (bikeNoValue == null ? 43 : bikeNoValue.hashCode()) + 59;
    String launchSpotGuidValue = getLaunchSpotGuid();
    int j = i * 59 + (launchSpotGuidValue != null ? launchSpotGuidValue.hashCode() : 43);
    AppMethodBeat.o(122179);
    return j;
  }
  
  @Override
  protected boolean onApiFailed(@Nullable ApiResponse paramApiResponse)
  {
    AppMethodBeat.i(122181);
    boolean bool = handleFailure((CheckOutEnteringBikeNoResponse)paramApiResponse);
    AppMethodBeat.o(122181);
    return bool;
  }
  
  @Override
  protected void onApiSuccess(ApiResponse paramApiResponse)
  {
    AppMethodBeat.i(122182);
    dispatchSuccess((CheckOutEnteringBikeNoResponse)paramApiResponse);
    AppMethodBeat.o(122182);
  }
  
  public void setBikeNo(String paramString)
  {
    this.bikeNo = paramString;
  }
  
  public void setLaunchSpotGuid(String paramString)
  {
    this.launchSpotGuid = paramString;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(122177);
    String str = "CheckOutEnteringBikeNoStatusCommand(bikeNo=" + getBikeNo() + ", launchSpotGuid=" + getLaunchSpotGuid() + ")";
    AppMethodBeat.o(122177);
    return str;
  }
  
  public static abstract interface Callback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onBikeNoFailure(CheckOutEnteringBikeNoResponse paramCheckOutEnteringBikeNoResponse);
    
    public abstract void onBikeNoSuccess(CheckOutEnteringBikeNoResponse paramCheckOutEnteringBikeNoResponse);
  }
}
