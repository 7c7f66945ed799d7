/*
 * Asks the maintenance API for a bike count for one depot and city code. callApi sends depotId,
 * tabCityCode and the login token. The data of a success response is unboxed to an int and handed
 * to onCountLoaded. This class has no failure override, so failures follow the inherited
 * onApiFailed. equals and hashCode cover both fields.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.storage.FindStorageBikeCountRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.FindStorageBikeCountResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class FindStorageBikeCountCommand extends AbstractMustLoginApiCommand
{
  /**
   * Package-private, so code in this package can assign it directly as well as through setDepotId.
   */
  String depotId;
  /**
   * Package-private like depotId; sent as null when never set.
   */
  String tabCityCode;

  @Inject
  public FindStorageBikeCountCommand(CommonComponents components)
  {
    super(components);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ApiCallback callback)
  {
    AppMethodBeat.i(122260);
    FindStorageBikeCountRequest request = new FindStorageBikeCountRequest();
    request.setDepotId(this.depotId);
    request.setTabCityCode(this.tabCityCode);
    request.setToken(loginInfo.getToken());
    // checkApiData is not assigned here, unlike the other storage commands, so it keeps whatever
    // value it already holds.
    this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(122260);
  }

  /**
   * equals calls this on the other object, so a subclass overriding it can refuse equality with
   * this class.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof FindStorageBikeCountCommand;
  }

  /**
   * Null-safe comparison of depotId, then tabCityCode; the first differing field returns false,
   * and each exit closes the AppMethodBeat trace with the same id.
   */
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122263);
    if (other == this)
    {
      AppMethodBeat.o(122263);
      return true;
    }
    if (!(other instanceof FindStorageBikeCountCommand))
    {
      AppMethodBeat.o(122263);
      return false;
    }
    FindStorageBikeCountCommand command = (FindStorageBikeCountCommand)other;
    if (!command.canEqual(this))
    {
      AppMethodBeat.o(122263);
      return false;
    }
    String thisDepotId = getDepotId();
    String otherDepotId = command.getDepotId();
    if (thisDepotId == null ? otherDepotId != null : !thisDepotId.equals(otherDepotId))
    {
      AppMethodBeat.o(122263);
      return false;
    }
    String thisTabCityCode = getTabCityCode();
    String otherTabCityCode = command.getTabCityCode();
    if (thisTabCityCode == null ? otherTabCityCode != null : !thisTabCityCode.equals(otherTabCityCode))
    {
      AppMethodBeat.o(122263);
      return false;
    }
    AppMethodBeat.o(122263);
    return true;
  }

  public String getDepotId()
  {
    return this.depotId;
  }

  public String getTabCityCode()
  {
    return this.tabCityCode;
  }

  /**
   * With no callback the response is dropped. Otherwise getData() is unboxed with intValue(), so
   * null data throws NullPointerException before onCountLoaded runs, and a callback of another
   * type fails the cast.
   */
  protected void handleSuccess(FindStorageBikeCountResponse response)
  {
    AppMethodBeat.i(122261);
    if (getCallback() == null)
    {
      AppMethodBeat.o(122261);
      return;
    }
    ((FindStorageBikeCountCallback)getCallback()).onCountLoaded(response.getData().intValue());
    AppMethodBeat.o(122261);
  }

  /**
   * With both fields null: 43+59=102, then 102*59+43=6061; a non-null field contributes its String
   * hashCode instead of 43.
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122264);
    String thisDepotId = getDepotId();
    int result = (thisDepotId == null ? 43 : thisDepotId.hashCode()) + 59;
    String thisTabCityCode = getTabCityCode();
    result = result * 59 + (thisTabCityCode != null ? thisTabCityCode.hashCode() : 43);
    AppMethodBeat.o(122264);
    return result;
  }

  /**
   * The unchecked cast requires a FindStorageBikeCountResponse; any other response type throws
   * ClassCastException.
   */
  @Override
  protected void onApiSuccess(ApiResponse response)
  {
    AppMethodBeat.i(122265);
    handleSuccess((FindStorageBikeCountResponse)response);
    AppMethodBeat.o(122265);
  }

  public void setDepotId(String depotId)
  {
    this.depotId = depotId;
  }

  public void setTabCityCode(String tabCityCode)
  {
    this.tabCityCode = tabCityCode;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122262);
    String str = "FindStorageBikeCountCommand(depotId=" + getDepotId() + ", tabCityCode=" + getTabCityCode() + ")";
    AppMethodBeat.o(122262);
    return str;
  }

  /**
   * Receives only the unboxed count; failures do not arrive through a method declared here.
   */
  public static abstract interface FindStorageBikeCountCallback extends ApiCommand.ApiCommandListener
  {
    public abstract void onCountLoaded(int count);
  }
}
