/*
 * Pages through battery demand records from the server, 30 per page, filtered by the current type,
 * tab and, on tab 2 only, a status. updateBatteryCount sets the filters, resets to page 1 and
 * loads. loadData() then fetches the next page without a spinner. pageIndex2 is the shared cursor:
 * it is reset to 1 before a fresh load and advances after each successful response. A
 * BatteryChangeEvent of the current type reloads page 1, but only for types 1 and 3, and events
 * arrive only between onCreate and onDestroy.
 */
package com.cytavel.android.bos.moped.business.batterydemand.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterydemand.event.BatteryChangeEvent;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.BatteryDemandStatusRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.ConfirmHandoverRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.response.BatterDemandStatusResponse;
import com.cytavel.android.bos.moped.business.batterydemand.contract.BatteryDemandPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.BatteryDemandPresenter.BatteryDemandView;
import com.cytavel.android.bos.moped.business.batterydemand.view.activity.BatteryDemandDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryDemandListPresenter extends BaseLoginPresenter implements BatteryDemandPresenter {

  private BatteryDemandView view;
  private Task loadCommand;
  /**
   * Next 1-based page to request, read by the success callback to decide whether the response
   * replaces or extends the list.
   */
  private int pageIndex2 = 1;
  private String cityGuid;
  /**
   * Stays null when no stored user info exists, and is then sent as null in every request.
   */
  private String userGuid;
  private Context ctx;
  private int type;
  private int tab;
  /**
   * Sent only when tab is 2; selectTab changes it without reloading, so it takes effect on the
   * next load.
   */
  private int status = 1;

  public BatteryDemandListPresenter(Context context, BatteryDemandView view) {
    super(context, view);
    this.view = view;
    this.ctx = context;
    UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
    if (info != null) {
      userGuid = info.getGuid();
    }
    // Read only here, so this instance keeps using the city that was stored when it was built.
    cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
  }

  private void loadData(final boolean showLoading) {
    // Cancels any load still in flight before starting a new one, so only the latest request's
    // response is meant to update the list and advance pageIndex2.
    if (loadCommand != null) {
      loadCommand.cancel();
      loadCommand = null;
    }
    if (showLoading) {
      view.showLoading();
    }
    BatteryDemandStatusRequest request = new BatteryDemandStatusRequest();
    request.setPageIndex(pageIndex2);
    request.setPageSize(30);
    request.setType(type);
    request.setTab(tab);
    request.setUserGuid(userGuid);
    if (tab == 2) {
      request.setStatus(status);
    }
    request.setCityGuid(cityGuid);
    loadCommand = request
        .buildCmd(ctx, new PresenterCommandCallback<BatterDemandStatusResponse>(this) {

          @Override
          public void onApiSuccess(BatterDemandStatusResponse response) {
            if (showLoading) {
              view.hideLoading();
            }
            view.onLoadFinish();
            // Page 1 replaces the whole list, or shows the empty view when no entries return;
            // later pages append, and an empty later page only shows a no-more message.
            if (pageIndex2 == 1) {
              if (CollectionUtils.isEmpty(response.getData().getList())) {
                view.onShowEmptyView(true);
              } else {
                view.onShowEmptyView(false);
                view.updateTaskList(response.getData());
              }
            } else {
              view.onShowEmptyView(false);
              if (CollectionUtils.isEmpty(response.getData().getList())) {
                view.showMessage(getString(R.string.no_more));
              } else {
                view.addTaskList(response.getData().getList());
              }
            }
            // Only a full page means more entries may follow
            view.onLoadMoreEnable(
                !CollectionUtils.isEmpty(response.getData().getList())
                    && response.getData().getList().size() >= 30);
            // Advances even after an empty page, so each further loadData() asks for the following
            // index.
            pageIndex2 += 1;
          }

          @Override
          public void onFailed(int errorCode, String errorMsg) {
            super.onFailed(errorCode, errorMsg);
            // pageIndex2 is not advanced on failure, so the next loadData() requests the same page
            // again.
            view.onLoadFinish();
          }
        });
    loadCommand.execute();
  }

  @Override
  public void loadData() {
    // Used for paging: keeps the current filters and pageIndex2 and shows no spinner.
    loadData(false);
  }

  @Override
  public void selectTab(int status) {
    this.status = status;
  }

  @Override
  public void updateBatteryCount(int type, int tab, boolean showLoading) {
    // Reset before loading so the response is handled as a first page and replaces the list.
    pageIndex2 = 1;
    this.type = type;
    this.tab = tab;
    loadData(showLoading);
  }

  @Override
  public void searchKeyword(String keyword) {
    BatteryDemandDetailActivity.openBatteryDemandDetailPage(context, keyword, 1);
  }

  @Override
  public void submitBatteries(String guid, List<AddBatteryBean> list, String reason) {
    ConfirmHandoverRequest request = new ConfirmHandoverRequest();
    request.setBatteryList(list);
    request.setGuid(guid);
    request.setUserRemark(reason);
    request.buildCmd(ctx, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
      @Override
      public void onApiSuccess(EmptyApiResponse response) {
        view.closeDialog();
      }
    }).execute();
  }

  @Subscribe
  public void needRefreshList(BatteryChangeEvent event) {
    // Example: CreateBatteryDemandPresenter posts type 3, so a list showing type 3 reloads page 1
    // with a spinner, while a list of type 2 ignores the event even when the types match.
    if (event.getType() == type && (type == 1 || type == 3)) {
      pageIndex2 = 1;
      loadData(true);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Paired with the unregister in onDestroy; needRefreshList receives events only between these
    // calls.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
