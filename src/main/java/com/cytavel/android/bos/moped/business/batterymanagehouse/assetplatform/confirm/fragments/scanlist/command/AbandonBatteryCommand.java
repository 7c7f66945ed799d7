/*
 * Asks the server to abandon one battery, named by batteryNo, from the record named by guid, as a
 * command that requires a logged-in user. callApi receives the LoginInfo, builds the abandon
 * request with that user's token and sends it through the app's net client to the configured
 * server URL. Both onApiSuccess and onApiFailed cast the reply to the abandon response type and
 * report it to the same callback method.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.MopedBatteryAssertAbandonBatteryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryRespones;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonBatteryCommand
  extends AbstractMustLoginApiCommandImpl
  implements com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.inter.AbandonBatteryCommand
{
  /**
   * This is the same object given to the base constructor. It is kept here so its typed
   * onAbandonBattery can be called.
   */
  private AbandonBatteryCommand.AbandonBatteryCallback callback;
  private String guid;
  private String batteryNo;
  
  public AbandonBatteryCommand(Context context, String guid, String batteryNo, AbandonBatteryCommand.AbandonBatteryCallback callback)
  {
    super(context, callback);
    this.callback = callback;
    this.guid = guid;
    this.batteryNo = batteryNo;
  }
  
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(40618);
    MopedBatteryAssertAbandonBatteryRequest request = new MopedBatteryAssertAbandonBatteryRequest();
    request.setGuid(guid);
    request.setBatteryNo(batteryNo);
    // The token comes from the LoginInfo passed in, so the request carries the current login.
    request.setToken(loginInfo.getToken());
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(40618);
  }
  
  /**
   * Notifies the callback first, with a response that may be null. It then returns whatever the
   * base failure handling returns, so both the caller and the base class see the failure.
   */
  protected boolean handleFailure(@Nullable MopedBatteryAssertAbandonBatteryRespones response)
  {
    AppMethodBeat.i(40620);
    callback.onAbandonBattery(guid, response);
    boolean handled = super.onApiFailed(response);
    AppMethodBeat.o(40620);
    return handled;
  }
  
  protected void handleSuccess(MopedBatteryAssertAbandonBatteryRespones response)
  {
    AppMethodBeat.i(40619);
    // Success and failure both go through onAbandonBattery, so the receiver must tell them apart
    // from the response itself.
    callback.onAbandonBattery(guid, response);
    AppMethodBeat.o(40619);
  }
  
  @Override
  protected boolean onApiFailed(@Nullable BaseApiResponse response)
  {
    AppMethodBeat.i(40621);
    // If the response is null, the cast passes it through as null.
    boolean handled = handleFailure((MopedBatteryAssertAbandonBatteryRespones)response);
    AppMethodBeat.o(40621);
    return handled;
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(40622);
    handleSuccess((MopedBatteryAssertAbandonBatteryRespones)response);
    AppMethodBeat.o(40622);
  }
}
