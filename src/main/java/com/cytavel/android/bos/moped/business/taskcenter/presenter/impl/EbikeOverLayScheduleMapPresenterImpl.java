package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DispatchInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetDispatchStationInfoRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.service.GetTaskByDistanceService;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskDetailOverLayMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutPointView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.service.ServiceLocator;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.cytavel.networking.http.core.HiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Map of a schedule task's detail drawn over the list, task types 16, 19, 20 and 21: the task's
 * station as a marker with its in/total counts, a click shows the station's info (type 16, a
 * service station) or its dispatch info (the other types), and "go to schedule" opens the schedule
 * scan with the mode the task detail gives each type.
 */
public class EbikeOverLayScheduleMapPresenterImpl extends BaseLoginPresenter implements TaskDetailOverLayMapPresenter {

    private static final String STATION_MARKER = "overlay_station";

    private final MapController mapController;
    private final TaskDetailView view;
    private final String cityGuid;
    private final CoverManager coverManager = new CoverManager();
    private final Handler handler = new Handler();
    private TaskDetailBean taskDetail;

    public EbikeOverLayScheduleMapPresenterImpl(Context context, MapController mapController, int taskType, TaskDetailView view) {
        super(context, view);
        this.mapController = mapController;
        this.view = view;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    /**
     * Takes the task detail and draws its station.
     */
    public void a(TaskDetailBean detail) {
        if (detail == null || detail.getServiceInfo() == null) {
            return;
        }
        taskDetail = detail;
        drawStation(detail.getServiceInfo());
    }

    /**
     * Reloads the task detail by its guid; the view gets the new detail, the map is redrawn.
     */
    public void a() {
        if (taskDetail == null || TextUtils.isEmpty(taskDetail.getGuid())) {
            return;
        }
        view.showLoading();
        TaskDetailRequest request = new TaskDetailRequest();
        request.setGuid(taskDetail.getGuid());
        request.buildCmd(context, new PresenterCommandCallback<TaskDetailResponse>(this) {
            @Override
            public void onApiSuccess(TaskDetailResponse response) {
                view.hideLoading();
                TaskDetailBean detail = response.getData();
                if (detail != null) {
                    a(detail);
                    view.onRefreshSuccess(detail);
                }
            }
        }).execute();
    }

    /**
     * Go to schedule: each type opens the schedule scan in its mode.
     */
    public void a(int type) {
        if (type == 19) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_19_OUT_STOREHOUSE_SCHEDULE);
            EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_out_storehouse_schedule), String.valueOf(6));
        } else if (type == 20) {
            EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_20_STORE_SCHEDULE);
        } else if (type == 21) {
            EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_city_manager_pick_up_bike), String.valueOf(7));
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_21_PICK_UP_BIKE);
        } else if (type == 16) {
            EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
        }
    }

    /**
     * A click on the station: a service station (type 16) shows its parking info, the other types
     * their dispatch station info.
     */
    public void a(Marker marker, int type) {
        if (marker == null || !(marker.getObject() instanceof ServiceInfoBean)) {
            return;
        }
        ServiceInfoBean info = (ServiceInfoBean) marker.getObject();
        view.showLoading();
        if (type == 16) {
            GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
            request.setParkingGuid(info.getGuid());
            request.setCityGuid(cityGuid);
            request.buildCmd(context, new PresenterCommandCallback<GetEvParkingInfoResponse>(this) {
                @Override
                public void onApiSuccess(GetEvParkingInfoResponse response) {
                    view.hideLoading();
                    view.showPopView(marker, response.getData(), type, null);
                }
            }).execute();
            return;
        }
        GetDispatchStationInfoRequest request = new GetDispatchStationInfoRequest();
        request.setStationGuid(info.getGuid());
        request.setWithBikeCount(true);
        ServiceLocator.INSTANCE.getService(GetTaskByDistanceService.class).getStationInfoByGuid(request)
                .enqueue(new Callback<HiResponse<DispatchInfoBean>>() {
                    @Override
                    public void onResponse(Call<HiResponse<DispatchInfoBean>> call, Response<HiResponse<DispatchInfoBean>> response) {
                        view.hideLoading();
                        HiResponse<DispatchInfoBean> body = response.body();
                        if (body == null || body.isApiFailed()) {
                            view.showError(body == null ? null : body.getMsg());
                            return;
                        }
                        view.showPopView(marker, null, type, body.getData());
                    }

                    @Override
                    public void onFailure(Call<HiResponse<DispatchInfoBean>> call, Throwable t) {
                        view.hideLoading();
                        view.showError(t.getMessage());
                    }
                });
    }

    public void a(Marker marker, boolean selected) {
        if (marker == null || !(marker.getObject() instanceof ServiceInfoBean)) {
            return;
        }
        marker.setIcon(BitmapDescriptorFactory.fromView(buildPointView((ServiceInfoBean) marker.getObject(), selected)));
    }

    private ScheduleOutPointView buildPointView(ServiceInfoBean info, boolean selected) {
        ScheduleOutPointView pointView = new ScheduleOutPointView(context);
        pointView.setSwitchText(info.getDispatchInNum(), info.getDispatchNum());
        pointView.applySelection(selected);
        return pointView;
    }

    private void drawStation(ServiceInfoBean info) {
        if (TextUtils.isEmpty(info.getLat()) || TextUtils.isEmpty(info.getLng())) {
            return;
        }
        TitledMarker marker = (TitledMarker) coverManager.getCover(STATION_MARKER);
        if (marker == null) {
            marker = new TitledMarker();
            coverManager.addCover(STATION_MARKER, marker);
        }
        double lat = Double.parseDouble(info.getLat());
        double lng = Double.parseDouble(info.getLng());
        marker.setPosition(new GeoPoint[]{new GeoPoint(lat, lng)});
        marker.init(mapController.getMap());
        marker.updateCover();
        marker.setIcon(BitmapDescriptorFactory.fromView(buildPointView(info, false)));
        marker.setObject(info);
        marker.draw();
        handler.postDelayed(() -> MapUtils.moveToWithZoom(lat, lng, mapController.getMap(), 13.5F), 100);
    }

    /**
     * The map controller belongs to the fragment's own map presenter, which destroys it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        coverManager.clearAll();
    }
}
