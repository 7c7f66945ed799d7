/*
 * Loads the work-order type summary for one user and date, and opens related screens: a personal
 * work-order list and a Flutter appeal date list. The user identity values are fixed at
 * construction and reused by every call. The presenter is subscribed to EventBus between onCreate
 * and onDestroy, so a WorkOrderPageCloseEvent posted elsewhere closes this view.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.event.WorkOrderPageCloseEvent;
import com.cytavel.android.bos.moped.business.workorder.model.request.WorkOrderTypeListRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.WorkOrderTypeListResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.MyWorkOrderPresenter;
import com.cytavel.android.bos.moped.business.workorder.view.activity.PersonalWorkOrderListActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderTypeListPresenter extends BaseLoginPresenter implements MyWorkOrderPresenter {
    private Context appContext;
    private MyWorkOrderView view;

    private int workOrderType;
    private String userName;
    private String displayName;
    private String userGuid;

    public WorkOrderTypeListPresenter(Context context, MyWorkOrderView baseLoginView, int workOrderType, String userName, String displayName, String userGuid) {
        super(context, baseLoginView);
        this.view = baseLoginView;
        this.appContext = context;
        this.workOrderType = workOrderType;
        this.userName = userName;
        this.displayName = displayName;
        this.userGuid = userGuid;
    }

    @Override
    public void openPersonalList() {
        PersonalWorkOrderListActivity.openActivity(appContext, userName, displayName, workOrderType, userGuid);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here stops the EventBus singleton from keeping a reference to this
        // presenter after the screen is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loadWorkOrderTypes(long dateTime) {
        // The loading indicator is hidden only in onApiSuccess. There is no onFailed override
        // here, so failures are left to the base callback.
        view.showLoading();

        new WorkOrderTypeListRequest().setUserGuid(userGuid).setDateTime(dateTime)
                .buildCmd(appContext, new PresenterCommandCallback<WorkOrderTypeListResponse>(WorkOrderTypeListPresenter.this) {
                    @Override
                    public void onApiSuccess(WorkOrderTypeListResponse data) {
                        view.hideLoading();

                        view.loadDataSuccess(data.getData());
                    }
                }).execute();

    }

    @Override
    public void openAppealDateList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userGuid", userGuid);
        params.put("userName", userName);
        // The user values are passed as route params under "userGuid" and "userName", and request
        // code 1000 tags the result that comes back.
        FlutterRouter.INSTANCE.openForResult(context, new URL("/moped/workorder/appeal/datelist", params), 1000);
    }

    /**
     * The event's content is not read, so any WorkOrderPageCloseEvent finishes this screen.
     */
    @Subscribe
    public void onWorkOrderItemChecked(WorkOrderPageCloseEvent event) {
        view.finish();

    }
}
