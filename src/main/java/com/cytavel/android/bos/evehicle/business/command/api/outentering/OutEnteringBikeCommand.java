/*
 * Sends a batch of bike numbers to the URL from getMaintApiUrl, along with the login token and the
 * launchSpotGuid, cityCode, adCode, tabCityCode, batchId and bikePositionChangeType values.
 * callApi copies the seven fields into an OutEnteringBikeRequest when it runs. onApiSuccess casts
 * the reply, and dispatchSuccess passes only its data string to Callback.onResult. No failure
 * override is declared, so failures follow the base class. equals, hashCode and toString all use
 * the seven fields in the same order.
 */
package com.cytavel.android.bos.evehicle.business.command.api.outentering;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.outentering.OutEnteringBikeRequest;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.OutEnteringBikeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class OutEnteringBikeCommand
  extends AbstractMustLoginApiCommand
{
  /**
   * These fields are package-private, so code in this package can set them directly as well as
   * through the setters. Each is read only when callApi builds the request, and any left unset is
   * sent as null.
   */
  String adCode;
  String batchId;
  /**
   * setBikeNos stores the caller's list, not a copy, so later changes to that list alter what
   * callApi sends and what equals and hashCode compute.
   */
  List<String> bikeNos;
  String bikePositionChangeType;
  String cityCode;
  String launchSpotGuid;
  String tabCityCode;
  
  @Inject
  public OutEnteringBikeCommand(CommonComponents paramCommonComponents)
  {
    super(paramCommonComponents);
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ApiCallback paramApiCallback2)
  {
    // Each AppMethodBeat.i in this class is paired with an .o of the same id before every return.
    AppMethodBeat.i(122187);
    OutEnteringBikeRequest localOutEnteringBikeRequest = new OutEnteringBikeRequest();
    localOutEnteringBikeRequest.setBikeNos(this.bikeNos);
    localOutEnteringBikeRequest.setLaunchSpotGuid(this.launchSpotGuid);
    localOutEnteringBikeRequest.setCityCode(this.cityCode);
    localOutEnteringBikeRequest.setAdCode(this.adCode);
    localOutEnteringBikeRequest.setBatchId(this.batchId);
    localOutEnteringBikeRequest.setTabCityCode(this.tabCityCode);
    localOutEnteringBikeRequest.setBikePositionChangeType(this.bikePositionChangeType);
    // The token comes from the LoginInfo argument, not a field; the reply arrives through
    // paramApiCallback2 rather than as a return value.
    localOutEnteringBikeRequest.setToken(paramLoginInfo.getToken());
    this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), localOutEnteringBikeRequest, paramApiCallback2);
    AppMethodBeat.o(122187);
  }
  
  /**
   * Called by equals on the other object, which keeps equality symmetric if a subclass overrides
   * it.
   */
  public boolean canEqual(Object paramObject)
  {
    return paramObject instanceof OutEnteringBikeCommand;
  }
  
  protected void dispatchSuccess(OutEnteringBikeResponse paramOutEnteringBikeResponse)
  {
    AppMethodBeat.i(122188);
    // With no callback registered, the result is dropped. Otherwise onResult receives only the
    // response's getData() string, not the whole response as in the bike-number check command.
    if (getCallback() == null)
    {
      AppMethodBeat.o(122188);
      return;
    }
    ((OutEnteringBikeCommand.Callback)getCallback()).onResult(paramOutEnteringBikeResponse.getData());
    AppMethodBeat.o(122188);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    AppMethodBeat.i(122190);
    if (paramObject == this)
    {
      AppMethodBeat.o(122190);
      return true;
    }
    if (!(paramObject instanceof OutEnteringBikeCommand))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    OutEnteringBikeCommand localCommand = (OutEnteringBikeCommand)paramObject;
    if (!localCommand.canEqual(this))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    // Fields are compared in the same order that hashCode mixes them and toString prints them:
    // bikeNos, launchSpotGuid, cityCode, adCode, tabCityCode, batchId, bikePositionChangeType. Any
    // base-class state, such as the callback, is ignored. Two nulls count as equal.
    Object localObject1 = getBikeNos();
    Object localObject2 = localCommand.getBikeNos();
    // List.equals is order-sensitive, so the same bike numbers in a different order make two
    // commands unequal.
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((List)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    localObject1 = getLaunchSpotGuid();
    localObject2 = localCommand.getLaunchSpotGuid();
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    localObject1 = getCityCode();
    localObject2 = localCommand.getCityCode();
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    localObject1 = getAdCode();
    localObject2 = localCommand.getAdCode();
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    localObject1 = getTabCityCode();
    localObject2 = localCommand.getTabCityCode();
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    localObject1 = getBatchId();
    localObject2 = localCommand.getBatchId();
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    localObject1 = getBikePositionChangeType();
    localObject2 = localCommand.getBikePositionChangeType();
    if (localObject1 == null) {
      if (localObject2 != null)
      {
        AppMethodBeat.o(122190);
        return false;
      }
    }
    else if (!((String)localObject1).equals(localObject2))
    {
      AppMethodBeat.o(122190);
      return false;
    }
    AppMethodBeat.o(122190);
    return true;
  }
  
  public String getAdCode()
  {
    return this.adCode;
  }
  
  public String getBatchId()
  {
    return this.batchId;
  }
  
  public List<String> getBikeNos()
  {
    return this.bikeNos;
  }
  
  public String getBikePositionChangeType()
  {
    return this.bikePositionChangeType;
  }
  
  public String getCityCode()
  {
    return this.cityCode;
  }
  
  public String getLaunchSpotGuid()
  {
    return this.launchSpotGuid;
  }
  
  public String getTabCityCode()
  {
    return this.tabCityCode;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122191);
    Object localObject = getBikeNos();
    // Null fields hash as 43. With every field null: 43 + 59 = 102, then 102 * 59 + 43 = 6061,
    // then 6061 * 59 + 43 = 357642, and so on. By the sixth field the value passes the int range
    // and wraps, as Java int arithmetic does.
    int i = (localObject == null ? 43 : localObject.hashCode()) + 59;
    localObject = getLaunchSpotGuid();
    i = i * 59 + (localObject == null ? 43 : localObject.hashCode());
    localObject = getCityCode();
    i = i * 59 + (localObject == null ? 43 : localObject.hashCode());
    localObject = getAdCode();
    i = i * 59 + (localObject == null ? 43 : localObject.hashCode());
    localObject = getTabCityCode();
    i = i * 59 + (localObject == null ? 43 : localObject.hashCode());
    localObject = getBatchId();
    i = i * 59 + (localObject == null ? 43 : localObject.hashCode());
    localObject = getBikePositionChangeType();
    i = i * 59 + (localObject != null ? localObject.hashCode() : 43);
    AppMethodBeat.o(122191);
    return i;
  }
  
  @Override
  protected void onApiSuccess(ApiResponse paramApiResponse)
  {
    // Only success is overridden, so Callback declares no failure method of its own, and failed
    // replies are left to the base class's onApiFailed.
    AppMethodBeat.i(122192);
    dispatchSuccess((OutEnteringBikeResponse)paramApiResponse);
    AppMethodBeat.o(122192);
  }
  
  public void setAdCode(String paramString)
  {
    this.adCode = paramString;
  }
  
  public void setBatchId(String paramString)
  {
    this.batchId = paramString;
  }
  
  public void setBikeNos(List<String> paramList)
  {
    this.bikeNos = paramList;
  }
  
  public void setBikePositionChangeType(String paramString)
  {
    this.bikePositionChangeType = paramString;
  }
  
  public void setCityCode(String paramString)
  {
    this.cityCode = paramString;
  }
  
  public void setLaunchSpotGuid(String paramString)
  {
    this.launchSpotGuid = paramString;
  }
  
  public void setTabCityCode(String paramString)
  {
    this.tabCityCode = paramString;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(122189);
    String str = "OutEnteringBikeCommand(bikeNos=" + getBikeNos() + ", launchSpotGuid=" + getLaunchSpotGuid() + ", cityCode=" + getCityCode() + ", adCode=" + getAdCode() + ", tabCityCode=" + getTabCityCode() + ", batchId=" + getBatchId() + ", bikePositionChangeType=" + getBikePositionChangeType() + ")";
    AppMethodBeat.o(122189);
    return str;
  }
  
  public static abstract interface Callback
    extends ApiCommand.ApiCommandListener
  {
    public abstract void onResult(String paramString);
  }
}
