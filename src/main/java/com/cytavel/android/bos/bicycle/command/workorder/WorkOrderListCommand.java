/*
 * Fetches one page of work-order items for a logged-in user, optionally limited to one user guid,
 * and passes the list straight to a typed callback with no further processing. The two
 * constructors differ only in whether a guid is supplied. callApi sends the page index, page size
 * and token, and onApiSuccess casts the reply before handleResponse unwraps it.
 */
package com.cytavel.android.bos.bicycle.command.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderItemCommand;
import com.cytavel.android.bos.bicycle.model.api.request.workorder.WorkOrderListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WorkOrderListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderItemCommand
{
  private int pageSize;
  private int pageIndex;
  private WorkOrderItemCommand.WorkOrderItemCallback callback;
  private String userGuid;
  
  /**
   * Leaves userGuid null, which TextUtils.isEmpty treats as empty, so no user filter is sent;
   * arguments are pageIndex then pageSize, so (ctx, 1, 20, cb) sets pageIndex 1 and pageSize 20.
   */
  public WorkOrderListCommand(Context paramContext, int paramInt1, int paramInt2, WorkOrderItemCommand.WorkOrderItemCallback paramWorkOrderItemCallback)
  {
    super(paramContext, paramWorkOrderItemCallback);
    this.pageSize = paramInt2;
    this.pageIndex = paramInt1;
    this.callback = paramWorkOrderItemCallback;
  }
  
  /**
   * Same as the constructor above but with a guid; an empty string behaves like the constructor
   * without one.
   */
  public WorkOrderListCommand(Context paramContext, String paramString, int paramInt1, int paramInt2, WorkOrderItemCommand.WorkOrderItemCallback paramWorkOrderItemCallback)
  {
    super(paramContext, paramWorkOrderItemCallback);
    this.userGuid = paramString;
    this.pageSize = paramInt2;
    this.pageIndex = paramInt1;
    this.callback = paramWorkOrderItemCallback;
  }
  
  protected void handleResponse(WorkOrderListResponse paramWorkOrderListResponse)
  {
    AppMethodBeat.i(87529);
    // The raw List cast hands getData() to the listener unchecked, and no alias lookup is done on
    // these items.
    this.callback.onWorkOrderItemsLoaded((List)paramWorkOrderListResponse.getData());
    AppMethodBeat.o(87529);
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ResultCallback paramResultCallback)
  {
    AppMethodBeat.i(87528);
    WorkOrderListRequest localWorkOrderListRequest = new WorkOrderListRequest();
    if (!TextUtils.isEmpty(this.userGuid)) {
      localWorkOrderListRequest.setUserGuid(this.userGuid);
    }
    localWorkOrderListRequest.setPageIndex(this.pageIndex);
    localWorkOrderListRequest.setPageSize(this.pageSize);
    localWorkOrderListRequest.setToken(paramLoginInfo.getToken());
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), localWorkOrderListRequest, paramResultCallback);
    AppMethodBeat.o(87528);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
  {
    AppMethodBeat.i(87530);
    handleResponse((WorkOrderListResponse)paramBaseApiResponse);
    AppMethodBeat.o(87530);
  }
}
