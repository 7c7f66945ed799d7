/*
 * Fetches one page of scanned batteries for the record named by guid, as a command that requires a
 * logged-in user. callApi builds the list request from guid, pageIndex, pageSize and the login
 * token, then sends it through the app's net client to the configured server URL. onApiSuccess and
 * onApiFailed cast the reply to the scan-list response and both hand it to the callback's
 * onScanListLoaded.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.MopedBatteryAssertScanListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertScanListRespones;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanListCommand
  extends AbstractMustLoginApiCommandImpl
  implements com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.inter.ScanListCommand
{
  /**
   * This is the same object passed to the base constructor. It is kept here so its typed
   * onScanListLoaded can be called.
   */
  private ScanListCommand.ScanListCallback callback;
  private String guid;
  /**
   * The page position and page size are fixed at construction, so each page needs a new command.
   */
  private int pageIndex;
  private int pageSize;
  
  public ScanListCommand(Context context, String guid, int pageIndex, int pageSize, ScanListCommand.ScanListCallback callback)
  {
    super(context, callback);
    this.callback = callback;
    this.guid = guid;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }
  
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(40623);
    MopedBatteryAssertScanListRequest request = new MopedBatteryAssertScanListRequest();
    request.setGuid(guid);
    // The request carries the paging values as strings; for example, page 2 with size 20 is sent
    // as "2" and "20".
    request.setPageIndex(String.valueOf(pageIndex));
    request.setPageSize(String.valueOf(pageSize));
    // The token is taken from the LoginInfo given to this call.
    request.setToken(loginInfo.getToken());
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(40623);
  }
  
  /**
   * On failure the callback still gets onScanListLoaded, possibly with null, before the base class
   * handles the failure. The base class's result is what gets returned.
   */
  protected boolean handleFailure(@Nullable MopedBatteryAssertScanListRespones response)
  {
    AppMethodBeat.i(40625);
    callback.onScanListLoaded(response);
    boolean handled = super.onApiFailed(response);
    AppMethodBeat.o(40625);
    return handled;
  }
  
  protected void handleSuccess(MopedBatteryAssertScanListRespones response)
  {
    AppMethodBeat.i(40624);
    // This is the same call as the failure path, so the receiver must tell the outcomes apart from
    // the response.
    callback.onScanListLoaded(response);
    AppMethodBeat.o(40624);
  }
  
  @Override
  protected boolean onApiFailed(@Nullable BaseApiResponse response)
  {
    AppMethodBeat.i(40626);
    // If the response is null, the cast passes it through as null to handleFailure.
    boolean handled = handleFailure((MopedBatteryAssertScanListRespones)response);
    AppMethodBeat.o(40626);
    return handled;
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(40627);
    handleSuccess((MopedBatteryAssertScanListRespones)response);
    AppMethodBeat.o(40627);
  }
}
