/*
 * Loads and shows the detail of one scheduling task, identified by the task id from the intent,
 * and serves the detail screen's actions. The detail is fetched again on every resume and whenever
 * a TaskCenterPlaceholder event arrives on the default EventBus, which the presenter joins in
 * onCreate and leaves in onDestroy. The last fetched detail is cached in taskDetail, and the
 * big-map, map-point and navigation actions do nothing until it is set.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskEvBikesParkRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.ScheduleTaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.SchedulePointResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.ScheduleTaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.TaskCenterPlaceholder;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ScheduleDetailPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.ScheduleBigMapActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScheduleTaskDetailPresenter extends BaseLoginPresenter implements ScheduleDetailPresenter {

    /**
     * Page id from the intent, default 0, passed on to the big-map screen.
     */
    private int fromPage;

    private String cityGuid;

    private String taskId;

    /**
     * Handle of the latest detail load, cancelled before the reload in onResume.
     */
    private Task loadCall;

    private ScheduleDetailView view;

    /**
     * Detail from the last successful load; null until one arrives.
     */
    private ScheduleTaskDetailBean taskDetail;

    public ScheduleTaskDetailPresenter(Activity context, ScheduleDetailView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check stops a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        fromPage = view.getIntent().getIntExtra("from_page", 0);
        taskId = view.getIntent().getStringExtra("task_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels a load still running from an earlier resume so only the new one updates the
        // view.
        if (loadCall != null) {
            loadCall.cancel();
            loadCall = null;
        }
        loadTaskDetail();
    }

    /**
     * Any TaskCenterPlaceholder event reloads the detail; the event's contents are not read.
     */
    @Subscribe
    public void onTranspondSuccess(TaskCenterPlaceholder placeholder) {
        loadTaskDetail();
    }

    private void loadTaskDetail() {
        view.showLoading();
        ScheduleTaskDetailRequest detailRequest = new ScheduleTaskDetailRequest();
        detailRequest.setGuid(taskId);
        // The detail is cached before the view receives it, so later actions see the same data.
        loadCall = detailRequest.buildCmd(context, new PresenterCommandCallback<ScheduleTaskDetailResponse>(this) {
            @Override
            public void onApiSuccess(ScheduleTaskDetailResponse detailResponse) {
                taskDetail = detailResponse.getData();
                view.onGetTaskDetailSuccess(detailResponse.getData());
                view.hideLoading();
            }
        });
        loadCall.execute();
    }

    @Override
    public void loadDetail() {
        if (taskDetail != null) {
            ScheduleBigMapActivity.openActivity(context, taskDetail, fromPage);
        }
    }

    @Override
    public void setSelectedIndex(int index) {
        // The scan screen opens for every index; only indexes 2 and 10 add a tracking event.
        EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
        if (2 == index) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_SCHEDULE_SCAN_TYPE_2);
        } else if (10 == index) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_SCHEDULE_SCAN_TYPE_10);
        }
    }

    @Override
    public void drawPathLine(int radius, PosLatLng leftBottom, PosLatLng rightTop) {
        // Map points are fetched only for a loaded task with status 2 or 3; otherwise nothing
        // happens and no loading indicator is shown.
        if (taskDetail == null || !(taskDetail.getTaskStatus() == 2 || taskDetail.getTaskStatus() == 3)) {
            return;
        }

        view.showLoading();
        // The query covers the map box given by the two corners, plus the radius, for this task in
        // the saved city.
        GetTaskEvBikesParkRequest request = new GetTaskEvBikesParkRequest();
        request.setCityGuid(cityGuid);
        request.setTaskGuid(taskId);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);

        request.buildCmd(context, new PresenterCommandCallback<SchedulePointResponse>(this) {
            @Override
            public void onApiSuccess(SchedulePointResponse response) {
                view.drawMapPoint(response.getData());
                view.hideLoading();
            }
        }).execute();
    }

    @Override
    public void setStationName(String name) {
        // Empty names are ignored; otherwise the bike detail screen opens with the name.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        NewBikeDetailActivity.start(context, name, false);
    }

    @Override
    public void resetRoute() {

        if (taskDetail == null) {
            return;
        }

        // Navigates from the current location to the task's service point. The service coordinates
        // are strings parsed with Double.valueOf, which throws on text that is not a number.
        LatLng start = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, start.latitude, start.longitude, Double.valueOf(taskDetail.getServiceInfo().getLat()), Double.valueOf(taskDetail.getServiceInfo().getLng()));
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_NAVIGATE_TO_SERVICE);
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        // Wraps the message in a one-element ArrayList for the taken screen.
        TaskTakenActivity.openActivity(context, new ArrayList<>(Collections.singletonList(errorMessage)));
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_TAKEN);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no further events are delivered to this
        // presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
