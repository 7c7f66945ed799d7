/*
 * Drives a schedule-task map screen for the task passed in the launching intent. onCreate must run
 * first: it reads the stored city guid and the "task_model" parcel, sets up the map and decides
 * whether the bottom button shows. drawRoute builds a parking-point request only for task status 2
 * or 3 and keeps it in parkRequest, and clearRoute sends that stored request and hands the points
 * to the view. The other calls either fetch parking details and pass them to the view, or open
 * another screen.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;

import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskEvBikesParkRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.ScheduleGetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.ScheduleGetEvParkingInfoReponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.SchedulePointResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ScheduleTaskPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

public class SchedulePresenter extends BaseLoginPresenter implements ScheduleTaskPresenter {

    /**
     * Set only in onCreate from the intent extra; drawRoute reads its status and guid, so calling
     * it before onCreate fails.
     */
    private ScheduleTaskDetailBean scheduleTask;
    private ScheduleTaskView view;
    /**
     * Empty string when no city has been stored; sent with parking-info and parking-point
     * requests.
     */
    private String cityGuid;
    /**
     * The last request built by drawRoute and sent again on each clearRoute call; a status other
     * than 2 or 3 leaves the earlier request in place.
     */
    private GetTaskEvBikesParkRequest parkRequest;

    public SchedulePresenter(Activity activity, ScheduleTaskView view) {
        super(activity, view);
        this.view = view;
    }

    @Override
    public void loadDetail() {
        // Opens the scan-code screen with the schedule title and the value 5 passed as the string
        // "5"; reloadPage opens the same screen in the same way.
        EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
    }

    @Override
    public void drawRoute(int multiple, PosLatLng leftTop, PosLatLng rightBottom) {
        // parking points are only requested for task status 2 and 3
        if (scheduleTask.getTaskStatus() == 2 || scheduleTask.getTaskStatus() == 3) {
            parkRequest = new GetTaskEvBikesParkRequest();
            parkRequest.setCityGuid(cityGuid);
            parkRequest.setTaskGuid(scheduleTask.getGuid());
            parkRequest.setLeftBottom(leftTop);
            parkRequest.setRightTop(rightBottom);
            // The zoom multiple is sent as the request radius.
            parkRequest.setRadius(multiple);
            // Sends the request just built, so every qualifying drawRoute call also fetches
            // points; other statuses fetch nothing.
            clearRoute();
        }
    }

    @Override
    public void setServiceInfo(ServiceInfoBean data, final boolean highlight) {
        // Only the success callback hides the loading state; any other outcome is left to
        // PresenterCommandCallback.
        view.showLoading();
        GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
        request.setParkingGuid(data.getGuid());
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCommandCallback<GetEvParkingInfoResponse>(this) {
            @Override
            public void onApiSuccess(GetEvParkingInfoResponse response) {
                view.hideLoading();
                // highlight is final so the anonymous callback can read it, and the view gets it
                // unchanged.
                view.showStation(response.getData(), highlight);
            }
        }).execute();
    }

    @Override
    public void setStationName(String parkingGuid) {
        view.showLoading();
        // Unlike setServiceInfo, this request carries no city guid.
        ScheduleGetEvParkingInfoRequest request = new ScheduleGetEvParkingInfoRequest();
        request.setParkingGuid(parkingGuid);
        request.buildCmd(context, new PresenterCommandCallback<ScheduleGetEvParkingInfoReponse>(this) {
            @Override
            public void onApiSuccess(ScheduleGetEvParkingInfoReponse reponse) {
                view.hideLoading();
                view.selectOutStation(reponse.getData());
            }
        }).execute();
    }

    @Override
    public void clearRoute() {
        // Does nothing until drawRoute has run for a task with status 2 or 3.
        if (parkRequest != null) {
            view.startAnim();
            view.showLoading();
            parkRequest.buildCmd(context, new PresenterCommandCallback<SchedulePointResponse>(this) {
                @Override
                public void onApiSuccess(SchedulePointResponse response) {
                    // Points are drawn before loading and animation stop, and only on success.
                    view.drawMapPoint(response.getData());
                    view.hideLoading();
                    view.stopAnim();
                }
            }).execute();
        }
    }

    @Override
    public void setErrorMessage(String serviceStationId) {
        ElectricBikeServiceStationActivity.launch(context, null, serviceStationId);
    }

    @Override
    public void reloadPage() {
        EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // getParcelableExtra returns null when the extra is absent, and the status check below
        // then dereferences it.
        scheduleTask = view.getIntent().getParcelableExtra("task_model");
        view.initMap(scheduleTask);
        // Visibility is decided once from status, ownership and task type and not rechecked later.
        if (TaskStatusHelper.shouldShowBottomButton(scheduleTask.getTaskStatus(), scheduleTask.isTaskOwner(), scheduleTask.getTaskType())) {
            view.showBottomButton();
        } else {
            view.hideBottomButton();
        }
    }
}
