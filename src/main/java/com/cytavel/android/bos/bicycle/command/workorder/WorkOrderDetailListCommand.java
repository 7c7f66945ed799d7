/*
 * Fetches one page of work-order items for a day, optionally filtered by user, status and
 * validity, and fills in each bike's alias before handing the list on. callApi builds the request
 * from the constructor's fields plus the login token. onApiSuccess casts the reply and
 * handleResponse unwraps its data. fillAliasAndNotify then collects the bike numbers, asks
 * BikeAliasCache for all their aliases in one batch and writes them back into the same item
 * objects. The listener is called once, either directly for an empty list or from the alias-map
 * callback.
 */
package com.cytavel.android.bos.bicycle.command.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDayDetailItemCommand;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.workorder.WorkOrderDetailListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderDetailListResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WorkOrderDetailListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDayDetailItemCommand
{
  private long dateTime;
  /**
   * Boxed Integer, passed unchanged to setStatus on every request.
   */
  private Integer status;
  private String userGuid;
  private Integer validityNum;
  private int pageIndex;
  private int pageSize;
  private WorkOrderDayDetailItemCommand.WorkOrderDayDetailItemCallback callback;
  
  /**
   * Arguments map in order to dateTime, status, userGuid, validityNum, pageIndex and pageSize; for
   * example (ctx, t, 1, null, -1, 0, 20, cb) requests pageIndex 0 and pageSize 20 with status 1
   * and no user or validity filter.
   */
  public WorkOrderDetailListCommand(Context paramContext, long paramLong, Integer paramInteger1, String paramString, Integer paramInteger2, int paramInt1, int paramInt2, WorkOrderDayDetailItemCommand.WorkOrderDayDetailItemCallback paramWorkOrderDayDetailItemCallback)
  {
    super(paramContext, paramWorkOrderDayDetailItemCallback);
    this.dateTime = paramLong;
    this.status = paramInteger1;
    this.userGuid = paramString;
    this.validityNum = paramInteger2;
    this.pageIndex = paramInt1;
    this.pageSize = paramInt2;
    this.callback = paramWorkOrderDayDetailItemCallback;
  }
  
  // Resolves alias numbers for all listed bikes before notifying the callback.
  private void fillAliasAndNotify(final List<WorkOrderDayDetailItem> paramList)
  {
    AppMethodBeat.i(87526);
    // Collects the bike numbers of non-null items; null entries are skipped here and again when
    // aliases are written back, so they stay in the list untouched.
    List<String> localList = new ArrayList<>();
    if (!CollectionUtils.isEmpty(paramList))
    {
      Iterator<WorkOrderDayDetailItem> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        WorkOrderDayDetailItem localWorkOrderDayDetailItem = localIterator.next();
        if (localWorkOrderDayDetailItem != null) {
          localList.add(localWorkOrderDayDetailItem.getBikeNo());
        }
      }
      // The same paramList is captured and changed in place, so the listener receives the original
      // list object with aliasNo filled in.
      BikeAliasCache.getInstance().prefetchAliases(localList, new BikeAliasCache.AliasMapCallback()
      {
        @Override
        public void onAliasMapReady(HashMap<String, String> paramAnonymousHashMap)
        {
          AppMethodBeat.i(87523);
          Iterator<WorkOrderDayDetailItem> localIterator = paramList.iterator();
          while (localIterator.hasNext())
          {
            WorkOrderDayDetailItem localWorkOrderDayDetailItem = localIterator.next();
            if (localWorkOrderDayDetailItem != null) {
              // HashMap.get returns null for a missing key, so a bike absent from the map gets
              // aliasNo null, and items sharing a bike number get the same alias.
              localWorkOrderDayDetailItem.setAliasNo(paramAnonymousHashMap.get(localWorkOrderDayDetailItem.getBikeNo()));
            }
          }
          WorkOrderDetailListCommand.this.callback.onWorkOrderDayDetailItemsLoaded(paramList);
          AppMethodBeat.o(87523);
        }
      });
    }
    else
    {
      // For a list that CollectionUtils judges empty, the listener is called straight away and no
      // alias lookup is made.
      this.callback.onWorkOrderDayDetailItemsLoaded(paramList);
    }
    AppMethodBeat.o(87526);
  }
  
  protected void handleResponse(WorkOrderDetailListResponse paramWorkOrderDetailListResponse)
  {
    AppMethodBeat.i(87525);
    // The raw List cast lets getData() pass as a list of WorkOrderDayDetailItem without a
    // compile-time check.
    fillAliasAndNotify((List)paramWorkOrderDetailListResponse.getData());
    AppMethodBeat.o(87525);
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ResultCallback paramResultCallback)
  {
    AppMethodBeat.i(87524);
    WorkOrderDetailListRequest localWorkOrderDetailListRequest = new WorkOrderDetailListRequest();
    if (!TextUtils.isEmpty(this.userGuid)) {
      localWorkOrderDetailListRequest.setUserGuid(this.userGuid);
    }
    localWorkOrderDetailListRequest.setDateTime(this.dateTime);
    localWorkOrderDetailListRequest.setStatus(this.status);
    // -1 leaves the validity filter unset
    if (this.validityNum.intValue() != -1) {
      localWorkOrderDetailListRequest.setValidityNum(this.validityNum);
    }
    localWorkOrderDetailListRequest.setToken(paramLoginInfo.getToken());
    localWorkOrderDetailListRequest.setPageIndex(this.pageIndex);
    localWorkOrderDetailListRequest.setPageSize(this.pageSize);
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), localWorkOrderDetailListRequest, paramResultCallback);
    AppMethodBeat.o(87524);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
  {
    AppMethodBeat.i(87527);
    handleResponse((WorkOrderDetailListResponse)paramBaseApiResponse);
    AppMethodBeat.o(87527);
  }
}
