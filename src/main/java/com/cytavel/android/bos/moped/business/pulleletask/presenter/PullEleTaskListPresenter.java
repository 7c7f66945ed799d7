/*
 * Runs a paged list of pull tasks and the actions taken on its rows. loadPage resets to page 1 for
 * a task type, and loadTaskList requests 30 items of the current page for the stored user. Each
 * successful response moves pageIndex10 on by one, so refreshTaskList fetches the next page.
 * queryTaskList routes a row action by its type: it opens the loading-car screen, or asks for
 * confirmation and then sends a depart or an arrive request. A successful depart or arrive posts
 * PullEleRefreshEvent, and while the presenter is registered between onCreate and onDestroy it
 * receives that event and reloads page 1 of the same type.
 */
package com.cytavel.android.bos.moped.business.pulleletask.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.view.activity.BatteryDemandDetailActivity;
import com.cytavel.android.bos.moped.business.pulleletask.event.PullEleRefreshEvent;
import com.cytavel.android.bos.moped.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.moped.business.pulleletask.model.request.PullEleArriveRequest;
import com.cytavel.android.bos.moped.business.pulleletask.model.request.PullEleDepartRequest;
import com.cytavel.android.bos.moped.business.pulleletask.model.request.PullEleTaskListRequest;
import com.cytavel.android.bos.moped.business.pulleletask.model.response.PullEleTaskListResponse;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.inter.PullEleTaskPresenter;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.inter.PullEleTaskPresenter.PullEleTaskView;
import com.cytavel.android.bos.moped.business.pulleletask.view.LoadingCarActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PullEleTaskListPresenter extends BaseLoginPresenter implements PullEleTaskPresenter {

    private PullEleTaskView view;
    private Context context;

    /**
     * The page for the next request: it starts at 1, loadPage resets it, and only a successful
     * response moves it on, so after a failure the same page is asked for again.
     */
    private int pageIndex10 = 1;
    private int taskType;
    /**
     * Stays null when no user info is stored, and is sent as it is in that case.
     */
    private String userGuid;

    public PullEleTaskListPresenter(Context context, PullEleTaskView view) {
        super(context, view);
        this.context = context;
        this.view = view;
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
        }
    }

    /**
     * 打开<<电池装车页面>>
     */
    private void openLoadingCar(String batteryDemandGuid, int addBatteryFrom, String driverNo, String driverName, String cardCarNo, String cardCarType, String cityGuid, ArrayList<AddBatteryBean> batteryBeans) {
        LoadingCarActivity.openActivity(context, batteryDemandGuid, addBatteryFrom, driverNo, driverName, cardCarNo, cardCarType, cityGuid, batteryBeans);
    }

    /**
     * 加载任务列表
     */
    private void loadTaskList(final boolean showLoading) {
        // The same flag decides whether the callback hides the loading indicator; refreshTaskList
        // and the refresh event pass false, so neither shows it.
        if (showLoading) {
            view.showLoading();
        }
        PullEleTaskListRequest request = new PullEleTaskListRequest();
        request.setPageIndex(pageIndex10);
        // 30 is also the threshold that decides whether loading more pages stays enabled.
        request.setPageSize(30);
        request.setType(taskType);
        request.setUserGuid(userGuid);
        request.buildCmd(context, new PresenterCommandCallback<PullEleTaskListResponse>(this) {
            @Override
            public void onApiSuccess(PullEleTaskListResponse response) {
                if (showLoading) {
                    view.hideLoading();
                }
                view.onLoadFinish();
                List<PullEleTaskListBean.ListBean> listBeans = response.getData().getList();
                List<PullEleTaskListBean.ListBean> listBeans2 = new ArrayList<>();
                // Null entries are dropped, and each item kept gets its view type set from its
                // order type before it reaches the view.
                for (PullEleTaskListBean.ListBean t : listBeans) {
                    PullEleTaskListBean.ListBean tmp = listBeans.get(listBeans.indexOf(t));
                    if (t != null) {
                        tmp.setViewType(t.getOrderType());
                        listBeans2.add(tmp);
                    }
                }
                // Page 1 replaces the response's list with the filtered one and switches between
                // the empty view and the full list; later pages append the filtered items, or show
                // "no more" when the raw list is empty.
                if (pageIndex10 == 1) {
                    response.getData().setList(listBeans2);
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
                        view.addEleTaskList(listBeans2);
                    }
                }
                // Loading more stays enabled only when the page held at least 30 items: 30 enables
                // it and 12 disables it. On page 1 the filtered list is counted, on later pages
                // the raw response list.
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(response.getData().getList()) && (response.getData().getList().size() >= 30));
                // This runs after every successful response, empty pages included, so the next
                // refreshTaskList asks for the following page.
                pageIndex10++;
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // The base callback handles the error first; the list's loading state is then
                // ended, and pageIndex10 stays where it was.
                super.onFailed(errorCode, errorMsg);
                view.onLoadFinish();
            }
        }).execute();
    }

    /**
     * 出发
     */
    private void departTask(final String guid) {
        PullEleDepartRequest request = new PullEleDepartRequest();
        request.setGuid(guid);
        // Success posts the refresh event, and this presenter's own needRefreshList receives it
        // and reloads page 1.
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {
                EventBus.getDefault().post(new PullEleRefreshEvent());
            }
        }).execute();
    }

    /**
     * 到达
     */
    private void arriveTask(String guid) {
        PullEleArriveRequest request = new PullEleArriveRequest();
        request.setGuid(guid);
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {
                EventBus.getDefault().post(new PullEleRefreshEvent());
            }
        }).execute();
    }

    /**
     * 加载列表
     */
    @Override
    public void refreshTaskList() {
        loadTaskList(false);
    }

    /**
     * 从第一页加载列表
     *
     * @param type        任务类型
     * @param showLoading 是否显示loading
     */
    @Override
    public void loadPage(int type, boolean showLoading) {
        this.pageIndex10 = 1;
        this.taskType = type;
        loadTaskList(showLoading);
    }

    /**
     * 跳转详情
     */
    @Override
    public void searchTasks(String batteryDemandGuid) {
        BatteryDemandDetailActivity.openBatteryDemandDetailPage(context, batteryDemandGuid, 2);
    }

    /**
     * 按type打开装车页面，或确认出发、到达
     */
    @Override
    public void queryTaskList(String batteryDemandGuid, int addBatteryFrom, int type, String driverNo, String driverName, String cardCarNo, String cardCarType, String cityGuid, ArrayList<AddBatteryBean> batteryBeans) {
        // Type 1 opens the loading screen directly, types 2 and 3 go through a confirmation alert
        // first, and any other value does nothing.
        if (type == 1) {
            openLoadingCar(batteryDemandGuid, addBatteryFrom, driverNo, driverName, cardCarNo, cardCarType, cityGuid, batteryBeans);
        } else if (type == 2) {
            confirmDepart(batteryDemandGuid);
        } else if (type == 3) {
            confirmArrive(batteryDemandGuid);
        }
    }

    /**
     * alert出发
     */
    public void confirmDepart(final String guid) {
        // Title and message are left empty; only the confirm button sends the depart request, and
        // no cancel listener is passed.
        view.showAlert("", "", getString(R.string.sure_to_confirm_commit), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                departTask(guid);
            }
        }, null);
    }

    /**
     * alert到达
     */
    public void confirmArrive(final String batteryDemandGuid) {
        view.showAlert("", "", getString(R.string.sure_to_confirm_commit), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                arriveTask(batteryDemandGuid);
            }
        }, null);
    }

    /**
     * Reloads page 1 of the current taskType without a loading indicator. This runs for events
     * posted here after depart or arrive, and for the one PullEleLoadUpPresenter posts after a
     * submit.
     */
    @Subscribe
    public void needRefreshList(PullEleRefreshEvent state) {
        loadPage(taskType, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lasts from onCreate until the unregister in onDestroy, so events posted
        // outside that span do not reach needRefreshList.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
