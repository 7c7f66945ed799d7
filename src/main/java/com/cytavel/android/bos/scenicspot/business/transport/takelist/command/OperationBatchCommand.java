/*
 * Builds a request for one page of operation batches from the status, page index and page size
 * given at construction, adds the login token and sends it through the app's net client to the
 * environment's API URL. callApi receives the LoginInfo and a ResponseCallback from the must-login
 * base class, and a successful response comes back through onApiSuccess. deliverResult then
 * unwraps the response's nested data and passes the item list to Callback.onDataLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.transport.takelist.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.ElectricOperationBatchRequest;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchResult;
import com.cytavel.android.bos.scenicspot.business.transport.model.respones.OperationBatchResponse;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.command.contract.OperationBatchContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Loads one page of operation batches for the logged-in user, filtered by operation status, and
 * hands the page's items to Callback.onDataLoaded.
 */
public class OperationBatchCommand extends AbstractMustLoginApiCommandImpl
    implements OperationBatchContract {

  /**
   * Kept typed as Callback, because deliverResult needs onDataLoaded, which the base callback
   * type lacks.
   */
  private OperationBatchContract.Callback callback = null;

  /**
   * Sent unchanged as the request's status filter; the list presenter passes its current tab
   * status.
   */
  private int operationStatus;

  /**
   * Sent unchanged as the page number; the list presenter starts it at 1.
   */
  private int pageIndex;

  private int pageSize;


  public OperationBatchCommand(Context context, int operationStatus, int pageIndex, int pageSize,
      OperationBatchContract.Callback callback) {
    super(context, callback);
    this.operationStatus = operationStatus;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.callback = callback;
  }

  /**
   * The response's data is cast to OperationBatchResult, whose own getData holds the item list, so
   * data of any other type fails here with a ClassCastException before the callback runs.
   */
  protected void deliverResult(OperationBatchResponse response) {
    AppMethodBeat.i(3544);
    callback.onDataLoaded(((OperationBatchResult) response.getData()).getData());
    AppMethodBeat.o(3544);

  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
    AppMethodBeat.i(3543);
    ElectricOperationBatchRequest request = new ElectricOperationBatchRequest();
    request.setOperationStatus(operationStatus);
    request.setPageIndex(pageIndex);
    request.setPageSize(pageSize);
    request.setToken(loginInfo.getToken());
    // Here callback is the ResponseCallback parameter, which shadows the Callback field, so the
    // network reply goes back to the base class and not straight to onDataLoaded.
    ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
    AppMethodBeat.o(3543);

  }

  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(3545);
    // The cast assumes the net client built an OperationBatchResponse for this request.
    deliverResult((OperationBatchResponse) response);
    AppMethodBeat.o(3545);
  }

}
