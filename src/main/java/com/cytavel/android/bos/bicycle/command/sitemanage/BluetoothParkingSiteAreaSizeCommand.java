/*
 * Requests the list of Bluetooth parking area sizes for the logged-in user and passes it to a list
 * callback. Only the session token goes into the request. callApi sends it through the app's
 * network client, and onApiSuccess casts the reply before handleResponse forwards its data.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.BluetoothAreaSizeListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetBluetoothParkingSiteAreaSizeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetBluetoothParkingSiteAreaSizeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BluetoothParkingSiteAreaSizeCommand extends AbstractMustLoginApiCommandImpl
  implements BluetoothAreaSizeListCommand
{
  private BluetoothAreaSizeListCommand.BluetoothAreaSizeListCallback callback;

  public BluetoothParkingSiteAreaSizeCommand(Context context, BluetoothAreaSizeListCommand.BluetoothAreaSizeListCallback callback)
  {
    super(context, callback);
    this.callback = callback;
  }

  protected void handleResponse(GetBluetoothParkingSiteAreaSizeResponse response)
  {
    AppMethodBeat.i(87481);
    // The raw List cast is unchecked, so the element type is not verified here; a wrong element
    // type would only fail where the callback reads the items.
    this.callback.onAreaSizesLoaded((List)response.getData());
    AppMethodBeat.o(87481);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87480);
    GetBluetoothParkingSiteAreaSizeRequest request = new GetBluetoothParkingSiteAreaSizeRequest();
    // The token is the only value sent, so every call asks for the same list for the current
    // session.
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87480);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87482);
    // The cast assumes a GetBluetoothParkingSiteAreaSizeResponse; any other reply type would throw
    // ClassCastException.
    handleResponse((GetBluetoothParkingSiteAreaSizeResponse)response);
    AppMethodBeat.o(87482);
  }
}
