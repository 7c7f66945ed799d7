package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.bikecheck.view.activity.ElecBikeCheckActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MarkerPopPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutPointView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

/**
 * Map of an inspection (scout) task's detail, task types 14 (normal scout) and 15 (city manager
 * scout): the task's service point as a marker, its station info on a click, and the start of the
 * inspection once the user is within 200 m of the point (as the task detail's own inspection
 * button does).
 */
public class EbikeInspectionMapPresenterImpl extends BaseLoginPresenter implements MarkerPopPresenter {

    private static final String SERVICE_MARKER = "inspection_service";

    private final MapController mapController;
    private final int taskType;
    private final MarkerPopView view;
    private final String cityGuid;
    private final CoverManager coverManager = new CoverManager();
    private final Handler handler = new Handler();
    private TaskDetailBean taskDetail;

    public EbikeInspectionMapPresenterImpl(Context context, MapController mapController, int taskType, MarkerPopView view) {
        super(context, view);
        this.mapController = mapController;
        this.taskType = taskType;
        this.view = view;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    public void setTaskDetail(TaskDetailBean detail) {
        if (detail == null || detail.getServiceInfo() == null) {
            return;
        }
        taskDetail = detail;
        drawService(detail.getServiceInfo());
    }

    /**
     * Reloads the task detail by its guid and redraws the service point.
     */
    public void refresh() {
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
                setTaskDetail(response.getData());
            }
        }).execute();
    }

    /**
     * The service point's marker loads that station's info and shows it in the pop view.
     */
    public void onMarkerClick(Marker marker) {
        if (marker == null || !(marker.getObject() instanceof ServiceInfoBean)) {
            return;
        }
        ServiceInfoBean info = (ServiceInfoBean) marker.getObject();
        view.showLoading();
        GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
        request.setParkingGuid(info.getGuid());
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCommandCallback<GetEvParkingInfoResponse>(this) {
            @Override
            public void onApiSuccess(GetEvParkingInfoResponse response) {
                view.hideLoading();
                if (response.getData() != null) {
                    view.showPopView(marker, response.getData());
                }
            }
        }).execute();
    }

    public void setMarkerSelected(Marker marker, boolean selected) {
        if (marker == null || !(marker.getObject() instanceof ServiceInfoBean)) {
            return;
        }
        marker.setIcon(BitmapDescriptorFactory.fromView(buildPointView(selected)));
    }

    /**
     * Starts the inspection: within 200 m of the service point the bike check opens, farther away
     * the user is asked to arrive first.
     */
    public void submit() {
        if (taskDetail == null || taskDetail.getServiceInfo() == null) {
            return;
        }
        ServiceInfoBean info = taskDetail.getServiceInfo();
        LatLng current = LocationManagerImpl.getInstance().getLatLng();
        LatLng servicePoint = TextUtils.isEmpty(info.getLat()) || TextUtils.isEmpty(info.getLng())
                ? null : new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng()));
        if (current != null && servicePoint != null
                && AMapUtils.calculateLineDistance(current, servicePoint) <= 200.0F) {
            ElecBikeCheckActivity.openActivity(context);
        } else {
            view.showMessage(ResourceUtils.getString(R.string.business_moped_please_arrive_service_start_inspection));
        }
    }

    private ScheduleOutPointView buildPointView(boolean selected) {
        ScheduleOutPointView pointView = new ScheduleOutPointView(context);
        pointView.setMarkText(ResourceUtils.getString(taskType == 15
                ? R.string.business_moped_civic_manager_scout : R.string.business_moped_normal_scout));
        pointView.applySelectionWithSizes(selected, R.dimen.text_size_10, R.dimen.text_size_H4);
        return pointView;
    }

    private void drawService(ServiceInfoBean info) {
        if (TextUtils.isEmpty(info.getLat()) || TextUtils.isEmpty(info.getLng())) {
            return;
        }
        TitledMarker marker = (TitledMarker) coverManager.getCover(SERVICE_MARKER);
        if (marker == null) {
            marker = new TitledMarker();
            coverManager.addCover(SERVICE_MARKER, marker);
        }
        double lat = Double.parseDouble(info.getLat());
        double lng = Double.parseDouble(info.getLng());
        marker.setPosition(new GeoPoint[]{new GeoPoint(lat, lng)});
        marker.init(mapController.getMap());
        marker.updateCover();
        marker.setIcon(BitmapDescriptorFactory.fromView(buildPointView(false)));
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
