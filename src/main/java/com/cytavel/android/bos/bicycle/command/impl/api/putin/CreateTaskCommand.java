/*
 * Creates a put-in task on the server from nine caller-supplied values plus the login token, then
 * calls OperationSubmitCallback.onSubmitted. The constructor only stores the values. callApi
 * copies each one unchanged into a CreateTaskRequest and sends it through the app's net client. No
 * failure hook is overridden, so errors are left to the base class.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationSubmitCommand.OperationSubmitCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.CreateTaskRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateTaskCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.OperationSubmitCommand {

  /**
   * All task fields are stored as given; none is checked or defaulted here.
   */
  private String licensePlate;
  private String serviceAreaId;
  private String factoryAliasName;
  private int serviceAreaType;
  private int bikeForm;
  private String phone;
  /**
   * A boxed Long, so it can hold null, and it is passed to the request unchanged.
   */
  private Long exceptDateTime;
  private String logisticsFactoryId;
  /**
   * Int fields such as this one and serviceAreaType are sent as raw numbers, with no mapping in
   * this class.
   */
  private int operationBatchType;
  private OperationSubmitCallback callback;

  public CreateTaskCommand(Context context, String licensePlate, String serviceAreaId,
      String factoryAliasName, int serviceAreaType, int bikeForm, String phone, Long exceptDateTime,
      String logisticsFactoryId, int operationBatchType, OperationSubmitCallback callback) {
    super(context, false, callback);
    this.licensePlate = licensePlate;
    this.serviceAreaId = serviceAreaId;
    this.factoryAliasName = factoryAliasName;
    this.serviceAreaType = serviceAreaType;
    this.bikeForm = bikeForm;
    this.phone = phone;
    this.exceptDateTime = exceptDateTime;
    this.logisticsFactoryId = logisticsFactoryId;
    this.operationBatchType = operationBatchType;
    this.callback = callback;
  }

  /**
   * Success with an empty body is the only signal; onSubmitted gets no task data back.
   */
  protected void handleResponse(EmptyApiResponse response) {
    AppMethodBeat.i(87371);
    callback.onSubmitted();
    AppMethodBeat.o(87371);
  }

  /**
   * The ResultCallback parameter hides the OperationSubmitCallback field here.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87370);
    CreateTaskRequest request = new CreateTaskRequest();
    request.setServiceAreaId(serviceAreaId);
    request.setLicensePlate(licensePlate);
    request.setFactoryAliasName(factoryAliasName);
    request.setServiceAreaType(serviceAreaType);
    request.setBikeForm(bikeForm);
    request.setPhone(phone);
    request.setExceptDateTime(exceptDateTime);
    request.setLogisticsFactoryId(logisticsFactoryId);
    request.setOperationBatchType(operationBatchType);
    // The token comes from the LoginInfo given to this call, not from any stored state.
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87370);
  }

  /**
   * The cast assumes the reply was parsed as EmptyApiResponse.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87372);
    handleResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87372);
  }
}
