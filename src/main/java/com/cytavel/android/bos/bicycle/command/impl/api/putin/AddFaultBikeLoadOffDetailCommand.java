/*
 * Submits one load-off detail for a faulty bike, combining bike number, address, maintGuid,
 * loadOffGuid and a list of fixSubGuid values with the login token.
 * OperationConfirmCallback.onConfirmed is called when the server accepts it. The constructor only
 * stores the values; nothing is checked or sent until callApi runs. No failure hook is overridden,
 * so errors are left to the base class.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationConfirmCommand.OperationConfirmCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.AddFaultBikeOperationLoadOffDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddFaultBikeLoadOffDetailCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.OperationConfirmCommand {

  private String address;
  private String bikeNo;
  private String maintGuid;
  private String loadOffGuid;
  /**
   * Stored without copying, so changes the caller makes to this list before callApi runs are seen
   * when it is passed to the request.
   */
  private List<String> fixSubGuidList;
  private OperationConfirmCallback callback;

  public AddFaultBikeLoadOffDetailCommand(Context context, String address, String bikeNo,
      String maintGuid, String loadOffGuid, List<String> fixSubGuidList,
      OperationConfirmCallback callback) {
    super(context, false, callback);
    this.address = address;
    this.bikeNo = bikeNo;
    this.maintGuid = maintGuid;
    this.loadOffGuid = loadOffGuid;
    this.fixSubGuidList = fixSubGuidList;
    this.callback = callback;
  }

  /**
   * Success with an empty body is the only signal; onConfirmed receives no data.
   */
  protected void handleResponse(EmptyApiResponse response) {
    AppMethodBeat.i(87365);
    callback.onConfirmed();
    AppMethodBeat.o(87365);
  }

  /**
   * All five stored values plus the token go into the request at send time; the ResultCallback
   * parameter hides the callback field here.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87364);
    AddFaultBikeOperationLoadOffDetailRequest request = new AddFaultBikeOperationLoadOffDetailRequest();
    request.setToken(loginInfo.getToken());
    request.setMaintGuid(maintGuid);
    request.setAddress(address);
    request.setBikeNo(bikeNo);
    request.setLoadOffGuid(loadOffGuid);
    request.setFixSubGuidList(fixSubGuidList);
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87364);
  }

  /**
   * The cast assumes the server reply was parsed as EmptyApiResponse; another class would throw
   * ClassCastException.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87366);
    handleResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87366);
  }
}
