/*
 * Drives a paged list of find-bike work orders with an optional validity filter. initialize stores
 * the order type, user guid and date, then loads page 1. loadPage sends one request for 20 rows at
 * the current pageIndex; on success it replaces or appends rows and advances pageIndex.
 * showValidityFilter opens a four-option dialog whose choice resets to page 1 and reloads.
 * loadPage cancels the stored task before starting another, so only the newest request is kept.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.model.request.GetWorkOrderDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.GetWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.FindBikePresenter;
import com.cytavel.android.bos.moped.business.workorder.view.activity.FindBikeOrderDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FindBikeOrderListPresenter extends BaseLoginPresenter
  implements FindBikePresenter
{
  /**
   * Context passed to requests and to the detail screen launch.
   */
  private Context viewContext;
  private long dateTime;
  private int orderType;
  private FindBikePresenter.FindBikeView view;
  /**
   * selectedValidity marks the checked option in the filter dialog, while validity is what goes
   * into requests; -1 in either means no filter, and selectValidity sets both together.
   */
  private int selectedValidity = -1;
  /**
   * 1-based page number, incremented after each successful response so the next call asks for the
   * following page.
   */
  private int pageIndex = 1;
  /**
   * Task of the latest request, held so that a newer loadPage can cancel it.
   */
  private Task loadingTask;
  private int validity = -1;
  private String userGuid;

  public FindBikeOrderListPresenter(Context context, FindBikePresenter.FindBikeView view)
  {
    super(context, view);
    this.viewContext = context;
    this.view = view;
  }

  private void selectValidity(int validity)
  {
    AppMethodBeat.i(50681);
    this.selectedValidity = validity;
    this.validity = validity;
    // A new filter changes the result set, so paging restarts from the first page, with the
    // spinner shown.
    this.pageIndex = 1;
    loadPage(true);
    AppMethodBeat.o(50681);
  }

  @Override
  public void initialize(int orderType, String userGuid, long dateTime, boolean showLoading)
  {
    AppMethodBeat.i(50682);
    // Reset before loadPage so that the first response takes the replace-list branch.
    this.pageIndex = 1;
    this.orderType = orderType;
    this.userGuid = userGuid;
    this.dateTime = dateTime;
    loadPage(showLoading);
    AppMethodBeat.o(50682);
  }

  public void loadPage(final boolean showLoading)
  {
    AppMethodBeat.i(50685);
    // Cancel a request that is still running
    if (this.loadingTask != null)
    {
      this.loadingTask.cancel();
      this.loadingTask = null;
    }
    if (showLoading)
      this.view.showLoading();
    GetWorkOrderDetailRequest request = new GetWorkOrderDetailRequest().setDateTime(this.dateTime).setOrderType(this.orderType).setUserGuid(this.userGuid).setPageIndex(this.pageIndex).setPageSize(20);
    // With -1 (all), validity is left off the request entirely.
    if (this.validity != -1)
      request.setValidity(this.validity);
    this.loadingTask = request.buildCmd(this.viewContext, new PresenterCommandCallback(this)
    {
      public void handleResponse(GetWorkOrderDetailResponse response)
      {
        AppMethodBeat.i(50677);
        if (showLoading)
          FindBikeOrderListPresenter.this.view.hideLoading();
        FindBikeOrderListPresenter.this.view.onLoadFinish();
        // Page 1 replaces the whole list, or shows the empty view if no rows came back. Later
        // pages append, and an empty later page only shows the no-more message while the list
        // stays visible.
        if (FindBikeOrderListPresenter.this.pageIndex == 1)
        {
          if (CollectionUtils.isEmpty((List)response.getData()))
          {
            FindBikeOrderListPresenter.this.view.onShowEmptyView(true);
          }
          else
          {
            FindBikeOrderListPresenter.this.view.onShowEmptyView(false);
            FindBikeOrderListPresenter.this.view.showDatakList((List)response.getData());
          }
        }
        else
        {
          FindBikeOrderListPresenter.this.view.onShowEmptyView(false);
          if (CollectionUtils.isEmpty((List)response.getData()))
            FindBikeOrderListPresenter.this.view.showMessage(FindBikeOrderListPresenter.this.getString(R.string.no_more));
          else
            FindBikeOrderListPresenter.this.view.addDataList((List)response.getData());
        }
        // Load-more stays on only for a full page: 20 rows enables it, while 13 rows or an empty
        // or null list disables it.
        FindBikeOrderListPresenter.this.view.onLoadMoreEnable((!CollectionUtils.isEmpty((List)response.getData())) && (response.getData().size() >= 20));
        // Advanced after the view is updated, so the pageIndex == 1 check above still refers to
        // the page just received.
        FindBikeOrderListPresenter.this.pageIndex++;
        AppMethodBeat.o(50677);
      }

      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(50679);
        handleResponse((GetWorkOrderDetailResponse)response);
        AppMethodBeat.o(50679);
      }

      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(50678);
        // pageIndex is not advanced on failure, so the next load repeats the same page;
        // onLoadFinish is still sent so the view learns the load ended.
        super.onFailed(code, message);
        FindBikeOrderListPresenter.this.view.onLoadFinish();
        AppMethodBeat.o(50678);
      }
    });
    this.loadingTask.execute();
    AppMethodBeat.o(50685);
  }

  @Override
  public void openDetail(String first, String second, String third)
  {
    AppMethodBeat.i(50684);
    FindBikeOrderDetailActivity.openActivity(this.viewContext, first, second, third);
    AppMethodBeat.o(50684);
  }

  @Override
  public void refresh()
  {
    AppMethodBeat.i(50683);
    // pageIndex is not reset here, so after a completed load this requests the next page without
    // the spinner, and its rows are appended.
    loadPage(false);
    AppMethodBeat.o(50683);
  }

  @Override
  public void showValidityFilter()
  {
    AppMethodBeat.i(50680);
    List<SelectItemData> items = new ArrayList<>();
    // Tags -1, 0, 1 and 2 are the validity codes sent with requests; the option equal to
    // selectedValidity is pre-checked.
    items.add(new SelectItemData(getString(R.string.item_work_valid_all), Integer.valueOf(-1), this.selectedValidity == -1));
    items.add(new SelectItemData(getString(R.string.item_work_valid_valid), Integer.valueOf(0), this.selectedValidity == 0));
    items.add(new SelectItemData(getString(R.string.item_work_valid_invalid), Integer.valueOf(1), this.selectedValidity == 1));
    items.add(new SelectItemData(getString(R.string.item_work_valid_none_2), Integer.valueOf(2), this.selectedValidity == 2));
    this.view.onShowScreenDialog(items, new SelectListCallback()
    {
      @Override
      public void onSelectionChanged(List<SelectItemData> selectedList, List<SelectItemData> otherList)
      {
        AppMethodBeat.i(50676);
        // An empty selection changes nothing. Otherwise only the first selected item's Integer tag
        // is used, unboxed into the new filter.
        if (!selectedList.isEmpty())
        {
          int selected = ((Integer)selectedList.get(0).getTag()).intValue();
          selectValidity(selected);
        }
        AppMethodBeat.o(50676);
      }
    });
    AppMethodBeat.o(50680);
  }
}
