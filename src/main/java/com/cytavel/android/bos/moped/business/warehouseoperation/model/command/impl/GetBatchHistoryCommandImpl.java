/*
 * Requests one page of batch history for a logged-in user and passes the result's data to
 * GetBatchHistoryCommand.Callback. The base class supplies LoginInfo to callApi, which fills a
 * BatchHistoryElectricRequest with the batch type, page index, page size and token. The reply
 * returns through the base class into the generic onApiSuccess, which casts it and delegates to
 * the typed overload.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.GetBatchHistoryCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BatchHistoryElectricRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BatchHistoryResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatchHistoryCommandImpl extends AbstractMustLoginApiCommandImpl implements GetBatchHistoryCommand {

  private int bikeType = 0;
  /**
   * Held with its specific type so onGetBatchHistory can be called; the base class only receives
   * it as a generic callback.
   */
  private GetBatchHistoryCommand.Callback callback;
  private int batchType;
  private int pageIndex;
  private int pageSize;

  /**
   * Paging values are stored as given and sent unchanged; no range check happens here, so the
   * caller decides the page numbering.
   */
  public GetBatchHistoryCommandImpl(Context context, int batchType, int pageIndex, int pageSize, int bikeType, Callback callback) {
    super(context, callback);
    this.batchType = batchType;
    this.callback = callback;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.bikeType = bikeType;
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
    AppMethodBeat.i(49754);
    BatchHistoryElectricRequest findRepairRecordRequest = new BatchHistoryElectricRequest();
    // The batch type travels in the request's garageType field.
    findRepairRecordRequest.setGarageType(this.batchType);
    findRepairRecordRequest.setPageIndex(this.pageIndex);
    findRepairRecordRequest.setPageSize(this.pageSize);
    // The token is read at call time from the LoginInfo the base class passes in, not stored in
    // the command.
    findRepairRecordRequest.setToken(loginInfo.getToken());
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), findRepairRecordRequest, resultCallback);
    AppMethodBeat.o(49754);
  }

  /**
   * Only the data payload of the response is forwarded to the callback.
   */
  protected void onApiSuccess(BatchHistoryResponse batchHistoryResponse) {
    AppMethodBeat.i(49755);
    this.callback.onGetBatchHistory(batchHistoryResponse.getData());
    AppMethodBeat.o(49755);
  }

  /**
   * The cast assumes the reply was decoded as BatchHistoryResponse; a different subtype throws
   * ClassCastException.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse baseApiResponse) {
    AppMethodBeat.i(49756);
    this.onApiSuccess(((BatchHistoryResponse)baseApiResponse));
    AppMethodBeat.o(49756);
  }
}
