/*
 * Sends a storage output request for a list of bikes from one depot. Setters fill depotId,
 * bikeNoList, bikePositionChangeType and isTmall, and callApi copies them into an
 * OutPutStorageRequest with a fixed output type and the login token. The string data of a success
 * response reaches onOutputSuccess. This class defines no equals or hashCode of its own.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.storage.OutPutStorageRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.OutPutStorageResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class OutPutStorageCommand extends AbstractMustLoginApiCommand
{
  private String depotId;
  private List<String> bikeNoList;
  private String bikePositionChangeType;
  private boolean isTmall;

  @Inject
  public OutPutStorageCommand(CommonComponents components)
  {
    super(components);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ApiCallback callback)
  {
    AppMethodBeat.i(122270);
    OutPutStorageRequest request = new OutPutStorageRequest();
    request.setDepotId(this.depotId);
    // The output type is the same for every request; no setter can change it.
    request.setOutputType("4");
    request.setBikePositionChangeType(this.bikePositionChangeType);
    request.setBikeNoList(this.bikeNoList);
    request.setToken(loginInfo.getToken());
    request.setIsTmall(this.isTmall);
    // checkApiData is cleared before the request is sent.
    this.checkApiData = false;
    this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(122270);
  }

  /**
   * With no callback the response is dropped; otherwise getData() is passed on as is, so
   * onOutputSuccess can receive null, and a callback of another type fails the cast.
   */
  protected void handleSuccess(OutPutStorageResponse response)
  {
    AppMethodBeat.i(122271);
    if (getCallback() == null)
    {
      AppMethodBeat.o(122271);
      return;
    }
    ((OutPutStorageCallback)getCallback()).onOutputSuccess(response.getData());
    AppMethodBeat.o(122271);
  }

  @Override
  protected void onApiSuccess(ApiResponse response)
  {
    AppMethodBeat.i(122272);
    handleSuccess((OutPutStorageResponse)response);
    AppMethodBeat.o(122272);
  }

  /**
   * Stores the caller's list itself, so changes made to it before callApi runs are included in the
   * request.
   */
  public void setBikeNoList(List<String> bikeNoList)
  {
    this.bikeNoList = bikeNoList;
  }

  public void setBikePositionChangeType(String bikePositionChangeType)
  {
    this.bikePositionChangeType = bikePositionChangeType;
  }

  public void setDepotId(String depotId)
  {
    this.depotId = depotId;
  }

  /**
   * Defaults to false when never called.
   */
  public void setIsTmall(boolean isTmall)
  {
    this.isTmall = isTmall;
  }

  public static abstract interface OutPutStorageCallback extends ApiCommand.ApiCommandListener
  {
    public abstract void onOutputSuccess(String result);
  }
}
