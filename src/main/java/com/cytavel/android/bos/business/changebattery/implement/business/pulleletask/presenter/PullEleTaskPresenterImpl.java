/*
 * Runs the pull-electricity task list. It loads pages of 30 tasks of the current type for the
 * signed-in user and feeds them to the view. It also turns a task's order status into the next
 * action: opening the loading page, or asking for confirmation before sending a depart or arrive
 * request. Paging state lives in pageIndex and taskType; loadPage resets them and each successful
 * load advances pageIndex. Depart and arrive successes, like a task created in
 * CreatePullElePresenter, post a PullEleTaskUtils event that needRefreshList receives between
 * onCreate and onDestroy, reloading from page 1.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity.BatteryDemandDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.util.PullEleTaskUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request.PullEleArriveRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request.PullEleDepartRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request.PullEleTaskListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.response.PullEleTaskListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.contract.PullEleTaskPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view.LoadingCarActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PullEleTaskPresenterImpl extends LoginAwarePresenter implements PullEleTaskPresenter {
    private Context context;
    private PullEleTaskView view;
    /**
     * Guid of the signed-in user, sent with each list request; stays null when the session store
     * has no user info.
     */
    private String userGuid;
    /**
     * Page to request next; starts at 1, is reset by loadPage and goes up by one after each
     * successful load.
     */
    private int pageIndex = 1;
    /**
     * Task type sent with every list request; loadPage sets it, and refresh and needRefreshList
     * reuse it.
     */
    private int taskType;

    public PullEleTaskPresenterImpl(Context context, PullEleTaskView view) {
        super(context, view);
        AppMethodBeat.i(107069);
        this.context = context;
        this.view = view;
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
        }
        AppMethodBeat.o(107069);
    }

    @Override
    public void search(String id) {
        AppMethodBeat.i(107070);
        BatteryDemandDetailActivity.openBatteryDemandDetailPage(context, id, 2);
        AppMethodBeat.o(107070);
    }

    @Override
    public void queryTaskList(String guid, int driverCarType, int orderStatus, String depotGuid, String depotName, String driverNo, String carTypeStr, String carMileage, ArrayList<AddBatteryBean> batteries) {
        AppMethodBeat.i(107071);
        if (orderStatus == 1) {
            openLoadingCarPage(guid, driverCarType, depotGuid, depotName, driverNo, carTypeStr, carMileage, batteries);
        } else if (orderStatus == 2) {
            confirmDepart(guid);
        } else if (orderStatus == 3) {
            confirmArrive(guid);
        }
        AppMethodBeat.o(107071);
    }

    private void openLoadingCarPage(String guid, int driverCarType, String depotGuid, String depotName, String driverNo, String carTypeStr, String carMileage, ArrayList<AddBatteryBean> batteries) {
        AppMethodBeat.i(107078);
        LoadingCarActivity.openActivity(context, guid, driverCarType, depotGuid, depotName, driverNo, carTypeStr, carMileage, batteries);
        AppMethodBeat.o(107078);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(107073);
        loadTaskList(false);
        AppMethodBeat.o(107073);
    }

    @Override
    public void loadPage(int type, boolean showLoading) {
        AppMethodBeat.i(107072);
        pageIndex = 1;
        taskType = type;
        loadTaskList(showLoading);
        AppMethodBeat.o(107072);
    }

    /**
     * Builds a request for pageIndex with page size 30, the current taskType and userGuid. The
     * flag only decides whether the loading dialog is shown and hidden; pageIndex alone decides
     * between replacing the list and appending to it.
     */
    private void loadTaskList(final boolean isLoadmore) {
        AppMethodBeat.i(107079);
        if (isLoadmore) {
            view.showLoading();
        }
        PullEleTaskListRequest request = new PullEleTaskListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        request.setType(taskType);
        request.setUserGuid(userGuid);
        request.buildCmd(context, new PresenterCallback(this) {
            public void onTaskListSuccess(PullEleTaskListResponse response) {
                AppMethodBeat.i(107066);
                if (isLoadmore) {
                    view.hideLoading();
                }
                view.onLoadFinish();
                List<PullEleTaskListBean.ListBean> taskList = response.getData().getList();
                List<PullEleTaskListBean.ListBean> taskBeanList = new ArrayList<>();
                // Keeps each non-null task, copying its order type into its view type, and
                // collects it into taskBeanList.
                for (PullEleTaskListBean.ListBean task : taskList
                ) {
                    PullEleTaskListBean.ListBean taskBean = taskList.get(taskList.indexOf(task));
                    if (task != null) {
                        taskBean.setViewType(task.getOrderType());
                        taskBeanList.add(taskBean);
                    }
                }
                // On page 1 the filtered list replaces the response list, and an empty result
                // shows the empty view instead of the list. Later pages append their filtered
                // tasks, or show a no-more message when the returned list is empty.
                if (pageIndex == 1) {
                    response.getData().setList(taskBeanList);
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.onShowEmptyView(true);
                    } else {
                        view.onShowEmptyView(false);
                        view.updateTaskList(response.getData());
                    }
                } else {
                    view.onShowEmptyView(false);
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.showMessage(PullEleTaskPresenterImpl.this.getString(R.string.change_battery_no_more));
                    } else {
                        view.addEleTaskList(taskBeanList);
                    }
                }
                // Load more stays on only after a full page: 30 tasks enable it and 12 disable it.
                // pageIndex advances even when a later page comes back empty.
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(response.getData().getList()) && response.getData().getList().size() >= 30);
                pageIndex++;
                AppMethodBeat.o(107066);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(107068);
                onTaskListSuccess((PullEleTaskListResponse) response);
                AppMethodBeat.o(107068);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(107067);
                super.onFailed(errorCode, errorMsg);
                view.onLoadFinish();
                AppMethodBeat.o(107067);
            }
        }).execute();
        AppMethodBeat.o(107079);
    }

    /**
     * Sends the depart request for guid; success only posts the refresh event, which reloads the
     * list from page 1 through needRefreshList.
     */
    private void departTask(String guid) {
        AppMethodBeat.i(107075);
        PullEleDepartRequest request = new PullEleDepartRequest();
        request.setGuid(guid);
        request.buildCmd(context, false, new PresenterCallback(this) {
            public void onDepartSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(107061);
                EventBus.getDefault().post(new PullEleTaskUtils());
                AppMethodBeat.o(107061);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(107062);
                onDepartSuccess((EmptyApiResponse) response);
                AppMethodBeat.o(107062);
            }
        }).execute();
        AppMethodBeat.o(107075);
    }

    /**
     * Sends the arrive request for guid; as in departTask, success only posts the refresh event.
     */
    private void arriveTask(String guid) {
        AppMethodBeat.i(107077);
        PullEleArriveRequest request = new PullEleArriveRequest();
        request.setGuid(guid);
        request.buildCmd(context, false, new PresenterCallback(this) {
            public void onArriveSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(107064);
                EventBus.getDefault().post(new PullEleTaskUtils());
                AppMethodBeat.o(107064);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(107065);
                onArriveSuccess((EmptyApiResponse) response);
                AppMethodBeat.o(107065);
            }
        }).execute();
        AppMethodBeat.o(107077);
    }

    /**
     * Shows a confirm and cancel alert and sends the depart request only on confirm; the cancel
     * listener is null, so cancelling does nothing more.
     */
    public void confirmDepart(final String guid) {
        AppMethodBeat.i(107074);
        view.showAlert("", "", getString(R.string.change_battery_sure_to_confirm_commit),
                getString(R.string.confirm),
                getString(R.string.cancel),
                new DialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(107060);
                        departTask(guid);
                        AppMethodBeat.o(107060);
                    }
                }, null);
        AppMethodBeat.o(107074);
    }

    /**
     * Follows the same flow as confirmDepart but ends in the arrive request.
     */
    public void confirmArrive(final String guid) {
        AppMethodBeat.i(107076);
        view.showAlert("", "", getString(R.string.change_battery_sure_to_confirm_commit),
                getString(R.string.confirm),
                getString(R.string.cancel),
                new DialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(107063);
                        arriveTask(guid);
                        AppMethodBeat.o(107063);
                    }
                }, null);
        AppMethodBeat.o(107076);
    }

    @Subscribe
    public void needRefreshList(PullEleTaskUtils event) {
        AppMethodBeat.i(107080);
        loadPage(taskType, false);
        AppMethodBeat.o(107080);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(107081);
        // Registers after the base onCreate so this presenter starts receiving refresh events;
        // onDestroy unregisters it so delivery stops once the presenter is destroyed.
        super.onCreate();
        EventBus.getDefault().register(this);
        AppMethodBeat.o(107081);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(107082);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(107082);
    }
}
