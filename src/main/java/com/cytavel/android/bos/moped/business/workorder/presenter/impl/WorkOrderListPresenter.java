/*
 * Lists the work orders of one type for one user and day, paged 20 at a time with an optional
 * validity filter, and opens a matching detail screen when a row is tapped. initialize only stores
 * the order type, user guid and the item's date. loadFirstPage resets pageIndex to 1 and loads;
 * loadMore continues from the stored pageIndex. loadOrders sends nothing until all three inputs
 * are set, and each successful response replaces or extends the list and advances pageIndex.
 * onItemClick branches on the stored order type, and for type 1 it fetches extra data before
 * navigating.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.model.request.EScheduleDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.request.GetWorkOrderDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.EScheduleDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.model.response.GetWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.WorkOrderDetailPresenter;
import com.cytavel.android.bos.moped.business.workorder.view.activity.BikeRepairDetailActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderChangeBatteryDetailActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderJudgementFaultDetailActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.TakeInBikeDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.ElectricBikeSchedulingSingleMapActivity;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderListPresenter extends BaseLoginPresenter
  implements WorkOrderDetailPresenter
{
  private long dateTime;
  /**
   * -1000 marks that no order type has been set yet; loadOrders checks for it.
   */
  private int orderType = -1000;
  /**
   * 1-based page to request next; loadFirstPage sets it to 1 and each successful response adds
   * one.
   */
  private int pageIndex;
  private WorkOrderDetailPresenter.ListView view;
  /**
   * -1 means no filter, and validity is then left off the request.
   */
  private int validity = -1;
  private String userGuid;

  public WorkOrderListPresenter(Context context, WorkOrderDetailPresenter.ListView view)
  {
    super(context, view);
    this.view = view;
  }

  private void applyValidity(int validity)
  {
    AppMethodBeat.i(50659);
    this.validity = validity;
    // A new filter reloads from page 1 with the spinner.
    loadFirstPage(true);
    AppMethodBeat.o(50659);
  }

  private void loadOrders(final boolean showLoading)
  {
    AppMethodBeat.i(50660);
    // Without a user guid, a non-zero date and a set order type, nothing is sent;
    // onLoadActionFinished is still called so the view learns the load ended.
    if ((TextUtils.isEmpty(this.userGuid)) || (this.dateTime == 0L) || (this.orderType == -1000))
    {
      this.view.onLoadActionFinished();
      AppMethodBeat.o(50660);
      return;
    }
    if (showLoading)
      this.view.showLoading();
    GetWorkOrderDetailRequest request = new GetWorkOrderDetailRequest().setDateTime(this.dateTime).setOrderType(this.orderType).setUserGuid(this.userGuid).setPageIndex(this.pageIndex).setPageSize(20);
    if (this.validity != -1)
      request.setValidity(this.validity);
    request.buildCmd(this.context, new PresenterCommandCallback(this)
    {
      public void handleResponse(GetWorkOrderDetailResponse response)
      {
        AppMethodBeat.i(50651);
        if (showLoading)
          WorkOrderListPresenter.this.view.hideLoading();
        // Page 1 replaces the list, or shows the empty state when no rows came back. Later pages
        // append, and an empty later page only shows the no-more message.
        if (WorkOrderListPresenter.this.pageIndex == 1)
        {
          if (response.getData().size() == 0)
          {
            WorkOrderListPresenter.this.view.onListEmptyStateChange(true);
          }
          else
          {
            WorkOrderListPresenter.this.view.onListEmptyStateChange(false);
            WorkOrderListPresenter.this.view.onListDataRefresh(response.getData());
          }
        }
        else
        {
          WorkOrderListPresenter.this.view.onListEmptyStateChange(false);
          if (response.getData().size() == 0)
            WorkOrderListPresenter.this.view.showMessage(WorkOrderListPresenter.this.getString(R.string.no_more));
          else
            WorkOrderListPresenter.this.view.onListDataAdd(response.getData());
        }
        WorkOrderListPresenter.this.view.onLoadActionFinished();
        // Load-more is shown only when a full page came back: 20 rows shows it, and 19 or fewer
        // hides it.
        WorkOrderListPresenter.this.view.onLoadMoreVisibleChange(response.getData().size() >= 20);
        // Advanced after the branch above, so the pageIndex == 1 check there still refers to the
        // page just received.
        WorkOrderListPresenter.this.pageIndex++;
        AppMethodBeat.o(50651);
      }

      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(50652);
        handleResponse((GetWorkOrderDetailResponse)response);
        AppMethodBeat.o(50652);
      }

      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(50650);
        super.onFailed(code, message);
        // pageIndex is left unchanged on failure, so loadMore asks for the same page again.
        WorkOrderListPresenter.this.view.onLoadActionFinished();
        AppMethodBeat.o(50650);
      }
    }).execute();
    AppMethodBeat.o(50660);
  }

  @Override
  public void initialize(int orderType, EWorkOrderItem item, String userGuid)
  {
    AppMethodBeat.i(50655);
    // A null item leaves the earlier order type, user and date in place.
    if (item == null)
    {
      AppMethodBeat.o(50655);
      return;
    }
    this.orderType = orderType;
    this.userGuid = userGuid;
    // Nothing is loaded here; loadFirstPage starts the first request.
    this.dateTime = item.getDateTime();
    AppMethodBeat.o(50655);
  }

  @Override
  public void loadFirstPage(boolean showLoading)
  {
    AppMethodBeat.i(50656);
    this.pageIndex = 1;
    loadOrders(showLoading);
    AppMethodBeat.o(50656);
  }

  @Override
  public void onItemClick(WorkOrderDetailItem item)
  {
    AppMethodBeat.i(50661);
    // Types 0, 6, 7 and 8 open a detail screen straight from the row's fields, type 1 first
    // fetches schedule details, and any other type does nothing.
    switch (this.orderType)
    {
    case 0:
      // The operation time is passed in its string form.
      EWorkOrderChangeBatteryDetailActivity.openActivity(this.context, item.getBikeNo(), item.getGuid(), String.valueOf(item.getOperationTime()));
      break;
    case 1:
      // The spinner shows while the schedule detail is fetched; handleResponse hides it just
      // before opening the map screen with the response data.
      this.view.showLoading();
      new EScheduleDetailRequest().setGuid(item.getGuid()).buildCmd(this.context, new PresenterCommandCallback(this)
      {
        public void handleResponse(EScheduleDetailResponse response)
        {
          AppMethodBeat.i(50653);
          WorkOrderListPresenter.this.view.hideLoading();
          ElectricBikeSchedulingSingleMapActivity.start(WorkOrderListPresenter.this.context, response.getData(), 1);
          AppMethodBeat.o(50653);
        }

        @Override
        public void onApiSuccess(BaseApiResponse response)
        {
          AppMethodBeat.i(50654);
          handleResponse((EScheduleDetailResponse)response);
          AppMethodBeat.o(50654);
        }
      }).execute();
      break;
    case 6:
      EWorkOrderJudgementFaultDetailActivity.launch(this.context, item.getGuid(), 6);
      break;
    case 7:
      TakeInBikeDetailActivity.openActivity(this.context, item.getGuid());
      break;
    case 8:
      // Operation and out times are both formatted with the maintain_storage_time_format string
      // resource before being passed.
      BikeRepairDetailActivity.openActivity(this.context, item.getBikeNo(), item.getValidityString(), item.getUnValidityResult(), DateTimeUtils.formatTime(item.getOperationTime(), getString(R.string.maintain_storage_time_format)), DateTimeUtils.formatTime(item.getOutTime(), getString(R.string.maintain_storage_time_format)), item.getMaterials());
      break;
    default:
      break;
    }
    AppMethodBeat.o(50661);
  }

  @Override
  public void loadMore()
  {
    AppMethodBeat.i(50657);
    // Uses the stored pageIndex and shows no spinner.
    loadOrders(false);
    AppMethodBeat.o(50657);
  }

  @Override
  public void showValidityFilter()
  {
    AppMethodBeat.i(50658);
    List<SelectItemData> items = new ArrayList<>();
    // Tags -1, 0, 1 and 2 are the validity codes; the option equal to the current validity is
    // pre-checked.
    items.add(new SelectItemData(getString(R.string.item_work_valid_all), Integer.valueOf(-1), this.validity == -1));
    items.add(new SelectItemData(getString(R.string.item_work_valid_valid), Integer.valueOf(0), this.validity == 0));
    items.add(new SelectItemData(getString(R.string.item_work_valid_invalid), Integer.valueOf(1), this.validity == 1));
    items.add(new SelectItemData(getString(R.string.item_work_valid_none_2), Integer.valueOf(2), this.validity == 2));
    this.view.showChoiceView(items, false, new SelectListCallback()
    {
      @Override
      public void onSelectionChanged(List<SelectItemData> selectedList, List<SelectItemData> otherList)
      {
        AppMethodBeat.i(50649);
        // An empty selection changes nothing; otherwise the first selected item's tag becomes the
        // filter.
        if (!selectedList.isEmpty())
        {
          int selected = ((Integer)selectedList.get(0).getTag()).intValue();
          WorkOrderListPresenter.this.applyValidity(selected);
        }
        AppMethodBeat.o(50649);
      }
    });
    AppMethodBeat.o(50658);
  }
}
