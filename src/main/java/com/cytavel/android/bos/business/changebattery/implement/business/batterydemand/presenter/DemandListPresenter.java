/*
 * Drives a paged list of battery demands by building status requests from the current type, tab,
 * status filter, user and city. Results reach the view either as a fresh first page or as appended
 * pages. updateItem resets paging and sets the type and tab, loadList fetches the next page, and
 * loadPage only stores the status filter for the next fetch. pageIndex is shared state that each
 * successful response advances, and an EventBus subscription reloads from page one when a matching
 * demand type is posted.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request.BatteryDemandStatusRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request.ConfirmHandoverRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response.BatterDemandStatusResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.DemandListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.type.DemandType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity.BatteryDemandDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DemandListPresenter extends LoginAwarePresenter implements DemandListContract {

    private DemandListContract.DemandListView view;

    private Context appContext;

    /**
     * Read once in the constructor; if no user is logged in at that point, userGuid stays null for
     * every request this presenter sends.
     */
    private String userGuid;
    private String cityGuid;

    /**
     * The list request in flight, kept so the next fetch can cancel it.
     */
    private Task pendingTask;

    /**
     * Next page to request, starting at 1; updateItem and needRefreshList reset it to 1, and it is
     * incremented only after a successful response.
     */
    private int pageIndex = 1;

    private int demandType;
    /**
     * Sent only when tab is 2; set by loadPage.
     */
    private int statusFilter = 1;

    private int tab;

    public DemandListPresenter(Context context, DemandListContract.DemandListView view) {
        super(context, view);
        AppMethodBeat.i(103160);
        this.view = view;
        this.appContext = context;
        final UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
        }
        cityGuid = PreferencesHelper.getPreferences(appContext)
                .getString("last_city_guid", "");
        AppMethodBeat.o(103160);
    }

    private void fetchList(final boolean showLoading) {
        AppMethodBeat.i(103163);
        // Cancelling the earlier request before starting another keeps two responses from both
        // advancing pageIndex or both filling the view.
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }

        if (showLoading) {
            view.showLoading();
        }

        BatteryDemandStatusRequest request = new BatteryDemandStatusRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        request.setType(demandType);
        request.setTab(tab);
        request.setUserGuid(userGuid);
        // The status filter applies only on tab 2; other tabs send no status.
        if (2 == tab) {
            request.setStatus(statusFilter);
        }
        request.setCityGuid(cityGuid);
        pendingTask = request.buildCmd(appContext, new PresenterCallback<BatterDemandStatusResponse>(this) {
            @Override
            public void onApiSuccess(BatterDemandStatusResponse response) {
                AppMethodBeat.i(103155);
                if (showLoading) {
                    view.hideLoading();
                }
                view.onLoadFinish();
                // On page 1 an empty result shows the empty view and a non-empty one replaces the
                // list with the whole data object. Later pages append only the list, and an empty
                // later page just shows a no-more message.
                if (pageIndex == 1) {// 第一页
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.onShowEmptyView(true);
                    } else {
                        view.onShowEmptyView(false);
                        view.updateTaskList(response.getData());
                    }
                } else {
                    view.onShowEmptyView(false);
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.showMessage(DemandListPresenter.this.getString(R.string.change_battery_no_more));
                    } else {
                        view.addTaskList(response.getData().getList());
                    }
                }
                // Load-more stays enabled only for a full page: with page size 30, a page of 30
                // items enables it and a page of 12 disables it.
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(response.getData().getList())
                        && response.getData().getList().size() >= 30);

                // Advancing only after success means the next loadList asks for the following
                // page, while a failed page is requested again on retry.
                pageIndex++;
                AppMethodBeat.o(103155);
            }

            @Override
            public void onFailed(int resultCode, String resultMsg) {
                AppMethodBeat.i(103156);
                // super.onFailed keeps the base callback's failure handling, and onLoadFinish then
                // ends the view's refresh or load-more state.
                super.onFailed(resultCode, resultMsg);
                view.onLoadFinish();
                AppMethodBeat.o(103156);
            }
        });
        pendingTask.execute();
        AppMethodBeat.o(103163);
    }

    @Override
    public void loadList() {
        AppMethodBeat.i(103162);
        fetchList(false);
        AppMethodBeat.o(103162);
    }

    @Override
    public void loadPage(int type) {
        // Only stores the filter; the new value takes effect on the next fetch.
        statusFilter = type;
    }

    @Override
    public void updateItem(int currentTab, int activityTab, boolean isFirst) {
        AppMethodBeat.i(103161);
        // Switching type or tab restarts at page 1, and isFirst decides whether the loading
        // indicator is shown.
        pageIndex = 1;
        demandType = currentTab;
        tab = activityTab;
        fetchList(isFirst);
        AppMethodBeat.o(103161);
    }

    @Override
    public void setSearchKeyword(String keyword) {
        AppMethodBeat.i(103168);
        // Opens the detail page with the keyword and the fixed argument 1; no list request is made
        // here.
        BatteryDemandDetailActivity.openBatteryDemandDetailPage(context, keyword, 1);
        AppMethodBeat.o(103168);
    }

    @Override
    public void createTask(String guid, List<AddBatteryBean> batteries, String remark) {
        AppMethodBeat.i(103164);
        ConfirmHandoverRequest request = new ConfirmHandoverRequest();
        request.setBatteryList(batteries);
        request.setGuid(guid);
        request.setUserRemark(remark);
        // On success only the dialog is closed; this presenter does not reload the list here.
        request.buildCmd(appContext, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(103158);
                view.closeDialog();
                AppMethodBeat.o(103158);
            }
        }).execute();
        AppMethodBeat.o(103164);
    }

    @Subscribe
    public void needRefreshList(DemandType message) {
        AppMethodBeat.i(103165);
        // Reloads from page 1 with loading shown only when the posted type equals this list's
        // demandType and is 1 or 3; other types are ignored. For example, a posted DemandType(1)
        // reloads a list whose demandType is 1.
        if (demandType == 3 && message.getType() == 3) {
            pageIndex = 1;
            fetchList(true);
        }
        if (demandType == 1 && message.getType() == 1) {
            pageIndex = 1;
            fetchList(true);
        }
        AppMethodBeat.o(103165);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(103166);
        super.onCreate();
        // Registering here and unregistering in onDestroy ties the needRefreshList subscription to
        // the presenter's lifecycle.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(103166);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(103167);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(103167);
    }
}
