/*
 * Fetches one page of batch history detail for a given date and batch type on behalf of a
 * logged-in user. The constructor captures the date, batch type, paging values and callback. The
 * base class then calls callApi with LoginInfo to build and send a
 * BatchHistoryDetailElectricRequest. The generic onApiSuccess casts the reply and hands its data
 * to GetBatchHistoryDetailCommand.Callback.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.GetBatchHistoryDetailCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BatchHistoryDetailElectricRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BatchHistoryDetailResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatchHistoryDetailCommandImpl extends AbstractMustLoginApiCommandImpl implements GetBatchHistoryDetailCommand {

  private int bikeType = 0;
  /**
   * Typed callback kept so onGetBatchHistoryDetailSuccess can be reached; super only sees it as a
   * generic callback.
   */
  private GetBatchHistoryDetailCommand.Callback callback;
  /**
   * A long passed straight through as the request's garageTime; its unit is whatever the caller
   * supplies, with no conversion here.
   */
  private long date;
  private int batchType;
  private int pageIndex;
  private int pageSize;

  public GetBatchHistoryDetailCommandImpl(Context context, long date, int batchType, int pageIndex, int pageSize, int bikeType, Callback callback) {
    super(context, callback);
    this.date = date;
    this.batchType = batchType;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.bikeType = bikeType;
    this.callback = callback;
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
    AppMethodBeat.i(49757);
    BatchHistoryDetailElectricRequest findRepairRecordRequest = new BatchHistoryDetailElectricRequest();
    // The batch type is sent as garageType and the date as garageTime, both without change.
    findRepairRecordRequest.setGarageType(this.batchType);
    findRepairRecordRequest.setGarageTime(this.date);
    findRepairRecordRequest.setPageIndex(this.pageIndex);
    findRepairRecordRequest.setPageSize(this.pageSize);
    // The token comes from the LoginInfo supplied at call time, so the command itself never stores
    // credentials.
    findRepairRecordRequest.setToken(loginInfo.getToken());
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), findRepairRecordRequest, resultCallback);
    AppMethodBeat.o(49757);
  }

  /**
   * Forwards only the response's data payload.
   */
  protected void onApiSuccess(BatchHistoryDetailResponse batchHistoryDetailResponse) {
    AppMethodBeat.i(49758);
    this.callback.onGetBatchHistoryDetailSuccess(batchHistoryDetailResponse.getData());
    AppMethodBeat.o(49758);
  }

  /**
   * The cast requires the reply to be a BatchHistoryDetailResponse; any other subtype throws
   * ClassCastException.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse baseApiResponse) {
    AppMethodBeat.i(49759);
    this.onApiSuccess(((BatchHistoryDetailResponse)baseApiResponse));
    AppMethodBeat.o(49759);
  }
}
