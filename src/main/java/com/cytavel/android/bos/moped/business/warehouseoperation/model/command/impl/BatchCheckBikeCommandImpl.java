/*
 * Builds and sends a batch bike check request for a logged-in user and hands the returned data to
 * the caller's callback. The constructor stores the bike number, batch type and other values. The
 * login-requiring base class later calls callApi with the session's LoginInfo and a
 * ResultCallback. On success it routes the generic response into onApiSuccess, which casts it and
 * forwards the data to BatchCheckBikeCommand.Callback.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.BatchCheckBikeCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BatchCheckElectricBikeRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BatchCheckBikeResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatchCheckBikeCommandImpl extends AbstractMustLoginApiCommandImpl implements BatchCheckBikeCommand {

  private int bikeType = 0;
  private String bikeNo;
  /**
   * Kept separately from the copy passed to super because onCheckSuccess exists only on the
   * narrower BatchCheckBikeCommand.Callback type.
   */
  private BatchCheckBikeCommand.Callback callback;
  private int batchType;
  private String cityGuid;
  private double lat;
  private double lng;

  /**
   * The type argument becomes batchType in the request, and the same callback object goes both to
   * the base class and to the field.
   */
  public BatchCheckBikeCommandImpl(Context context, String bikeNo, int type, int bikeType, String cityGuid, double lat, double lng, Callback callback) {
    super(context, callback);
    this.bikeNo = bikeNo;
    this.batchType = type;
    this.bikeType = bikeType;
    this.callback = callback;
    this.cityGuid = cityGuid;
    this.lat = lat;
    this.lng = lng;
  }

  /**
   * The base class calls this with the current login, whose token authenticates the request. The
   * resultCallback it passes in is what later leads to onApiSuccess.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
    // Each AppMethodBeat.i is paired with an AppMethodBeat.o carrying the same id before the
    // method returns; keep them matched if a return is added.
    AppMethodBeat.i(49751);
    BatchCheckElectricBikeRequest findRepairRecordRequest = new BatchCheckElectricBikeRequest();
    findRepairRecordRequest.setBikeNo(this.bikeNo);
    findRepairRecordRequest.setBatchType(this.batchType);
    findRepairRecordRequest.setToken(loginInfo.getToken());
    // Posted to the environment's API URL through the shared net client, so the request goes to
    // whichever environment the app is configured for.
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), findRepairRecordRequest, resultCallback);
    AppMethodBeat.o(49751);
  }

  /**
   * Typed handler: only the response's data payload reaches the callback, not the response
   * wrapper.
   */
  protected void onApiSuccess(BatchCheckBikeResponse checkBikeResponse) {
    AppMethodBeat.i(49752);
    this.callback.onCheckSuccess(checkBikeResponse.getData());
    AppMethodBeat.o(49752);
  }

  /**
   * The cast assumes the net client decoded the reply as BatchCheckBikeResponse; any other subtype
   * throws ClassCastException here.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse baseApiResponse) {
    AppMethodBeat.i(49753);
    onApiSuccess((BatchCheckBikeResponse)baseApiResponse);
    AppMethodBeat.o(49753);
  }
}
