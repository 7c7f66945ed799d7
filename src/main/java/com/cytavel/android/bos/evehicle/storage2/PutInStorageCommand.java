/*
 * Puts bikes into storage through the maintenance API. The caller sets one StorageInfo, and
 * callApi copies its depot id, depot name, batch id, bike list, concatenated address and city code
 * into a PutInStorageRequest, together with a fixed position change type and the login token.
 * Success data, a string, reaches onPutInSuccess. equals and hashCode rest entirely on the
 * StorageInfo.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.storage.PutInStorageRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.PutInStorageResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class PutInStorageCommand extends AbstractMustLoginApiCommand
{
  /**
   * Package-private; it must be non-null before callApi runs.
   */
  StorageInfo storageInfo;

  @Inject
  public PutInStorageCommand(CommonComponents components)
  {
    super(components);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ApiCallback callback)
  {
    AppMethodBeat.i(122277);
    PutInStorageRequest request = new PutInStorageRequest();
    // A null storageInfo throws NullPointerException on this first getter, before anything is
    // sent.
    request.setDepotId(this.storageInfo.getDepotId());
    request.setDepotName(this.storageInfo.getDepotName());
    request.setBatchId(this.storageInfo.getBatchId());
    request.setBikeNoList(this.storageInfo.getBikeList());
    request.setDepotDetailAddressConcat(this.storageInfo.getDepotDetailAddressConcat());
    request.setCityCode(this.storageInfo.getCityCode());
    // The position change type is fixed here and not taken from StorageInfo.
    request.setBikePositionChangeType("23");
    request.setToken(loginInfo.getToken());
    // checkApiData is cleared before send, as in the other storage write commands.
    this.checkApiData = false;
    this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(122277);
  }

  /**
   * equals asks the other object this question, so a subclass overriding it can refuse equality.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof PutInStorageCommand;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122280);
    if (other == this)
    {
      AppMethodBeat.o(122280);
      return true;
    }
    if (!(other instanceof PutInStorageCommand))
    {
      AppMethodBeat.o(122280);
      return false;
    }
    PutInStorageCommand command = (PutInStorageCommand)other;
    if (!command.canEqual(this))
    {
      AppMethodBeat.o(122280);
      return false;
    }
    // Equality is delegated to StorageInfo.equals; two commands whose storageInfo are both null
    // are equal.
    StorageInfo thisStorageInfo = getStorageInfo();
    StorageInfo otherStorageInfo = command.getStorageInfo();
    if (thisStorageInfo == null ? otherStorageInfo != null : !thisStorageInfo.equals(otherStorageInfo))
    {
      AppMethodBeat.o(122280);
      return false;
    }
    AppMethodBeat.o(122280);
    return true;
  }

  public StorageInfo getStorageInfo()
  {
    return this.storageInfo;
  }

  /**
   * With no callback the response is dropped; otherwise getData() is forwarded unchanged, and a
   * callback of another type fails the cast.
   */
  protected void handleSuccess(PutInStorageResponse response)
  {
    AppMethodBeat.i(122278);
    if (getCallback() == null)
    {
      AppMethodBeat.o(122278);
      return;
    }
    ((PutInStorageCallback)getCallback()).onPutInSuccess(response.getData());
    AppMethodBeat.o(122278);
  }

  /**
   * A null storageInfo gives 59+43=102; otherwise the result is 59 plus StorageInfo.hashCode().
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122281);
    StorageInfo thisStorageInfo = getStorageInfo();
    int result = 59 + (thisStorageInfo == null ? 43 : thisStorageInfo.hashCode());
    AppMethodBeat.o(122281);
    return result;
  }

  /**
   * The unchecked cast expects a PutInStorageResponse.
   */
  @Override
  protected void onApiSuccess(ApiResponse response)
  {
    AppMethodBeat.i(122282);
    handleSuccess((PutInStorageResponse)response);
    AppMethodBeat.o(122282);
  }

  public void setStorageInfo(StorageInfo storageInfo)
  {
    this.storageInfo = storageInfo;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122279);
    String str = "PutInStorageCommand(storageInfo=" + getStorageInfo() + ")";
    AppMethodBeat.o(122279);
    return str;
  }

  /**
   * Receives the response's string data only.
   */
  public static abstract interface PutInStorageCallback extends ApiCommand.ApiCommandListener
  {
    public abstract void onPutInSuccess(String result);
  }
}
