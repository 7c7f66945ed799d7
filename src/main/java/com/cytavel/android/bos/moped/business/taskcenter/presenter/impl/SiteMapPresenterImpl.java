/*
 * Shows one task's recycle point on a map and handles taps on it. showTaskDetail sets the detail
 * directly and clearStation fetches it again by guid; both place one marker for the recycle info
 * and move the camera to it 100 ms later. A tap on a recycle marker fetches the site overview for
 * the view and records the marker as selected, and setMarkerSelected redraws its icon. onDestroy
 * drops pending camera moves, cancels an open detail request, clears the covers and destroys the
 * map, and onPause and onResume switch location display.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.GetMarkSiteItemMapOverviewRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteItemMapOverviewResponse;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RecycleInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.SiteMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonTaskDetailBigMapActivity;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutPointView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.raizlabs.android.dbflow.config.FlowManager;

public class SiteMapPresenterImpl extends BaseLoginPresenter implements SiteMapPresenter {

    private MapController mapView;
    private CoverManager overlayManager;
    private SiteMapView view;
    /**
     * Created on the constructing thread; holds the delayed camera moves so onDestroy can remove
     * them.
     */
    private Handler handler;
    /**
     * Null until showTaskDetail or a successful clearStation; clearStation and reloadPage do
     * nothing while it is null.
     */
    private TaskDetailBean taskDetail;
    private int taskType;
    /**
     * The open detail request from clearStation, kept so that a new call or onDestroy can cancel
     * it.
     */
    private Task task;
    private String cityGuid;

    public SiteMapPresenterImpl(Context context, MapController mapView, int taskType, SiteMapView view) {
        super(context, view);
        this.handler = new Handler();
        this.overlayManager = new CoverManager();
        this.view = view;
        this.mapView = mapView;
        this.taskType = taskType;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    private void drawRecycleMarker(RecycleInfoBean data) {
        // Markers are keyed by recycle guid, so showing the same recycle point again moves the
        // existing marker instead of adding a second one.
        TitledMarker marker = (TitledMarker) overlayManager.getCover(data.getGuid());
        if (marker == null) {
            marker = new TitledMarker();
            overlayManager.addCover(data.getGuid(), marker);
        }
        GeoPoint latLong = new GeoPoint();
        latLong.lat = data.getLat();
        latLong.lng = data.getLng();
        marker.setPosition(new GeoPoint[]{latLong});
        marker.init(mapView.getMap());
        marker.updateCover();
        // A new icon view is built on every call and turned into a bitmap by
        // BitmapDescriptorFactory.fromView.
        ScheduleOutPointView view = new ScheduleOutPointView(FlowManager.getContext());
        view.setMarkText(ResourceUtils.getString(R.string.business_moped_fault_bike_count));
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        // The bean stored on the marker is how isMarkerSelected and setMarkerSelected recognise
        // recycle markers through instanceof.
        marker.setObject(data);
        marker.draw();
    }

    @Override
    public void clearStation() {
        // The gate checks taskId, but the request below is built from the detail's guid.
        if (taskDetail == null) return;
        if (!TextUtils.isEmpty(taskDetail.getTaskId())) {
            view.showLoading();
            // Cancelling the earlier request means only the newest response replaces taskDetail
            // and moves the marker.
            if (task != null) {
                task.cancel();
                task = null;
            }
            TaskDetailRequest detailRequest = new TaskDetailRequest();
            detailRequest.setGuid(taskDetail.getGuid());
            task = detailRequest.buildCmd(context, new PresenterCommandCallback<TaskDetailResponse>(this) {
                @Override
                public void onApiSuccess(TaskDetailResponse response) {
                    view.hideLoading();
                    TaskDetailBean detail = response.getData();
                    // A null payload keeps the previous detail and marker, though loading has
                    // already been hidden.
                    if (detail != null) {
                        taskDetail = detail;
                        RecycleInfoBean recycleInfo = taskDetail.getRecycleInfo();
                        drawRecycleMarker(recycleInfo);
                        // The camera move to zoom 13.5 is posted on the handler 100 ms later, so
                        // onDestroy can drop it if the screen closes first.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MapUtils.moveToWithZoom(recycleInfo.getLat(), recycleInfo.getLng(), mapView.getMap(), 13.5f);
                            }
                        }, 100);
                        // Zooming out is capped at level 8 before the last camera change is
                        // replayed.
                        mapView.getMap().setMinZoomLevel(8);
                        mapView.replayLastCameraChange();
                    }
                }
            });
            task.execute();
        }
    }

    @Override
    public void setMarkerSelected(Marker selectMarker, boolean isSelect) {
        // Markers that carry no RecycleInfoBean keep their icon.
        if (selectMarker.getObject() instanceof RecycleInfoBean) {
            ScheduleOutPointView view = new ScheduleOutPointView(context);
            view.setMarkText(ResourceUtils.getString(R.string.business_moped_fault_bike_count));
            // The icon is rebuilt from a new view each time, with selection passed to
            // applySelection.
            view.applySelection(isSelect);
            selectMarker.setIcon(BitmapDescriptorFactory.fromView(view));
        }
    }

    @Override
    public void showSiteOverview(MarkSiteItemMapOverview overView) {
        // Passes the fixed values 4 and 1, several nulls and false, along with the overview's own
        // fields.
        ElectricBikeMarkSiteDetailActivity.start(context, 4, null, overView.getMarkType(), 1, overView.getGuid(), overView.getServiceId(), overView.getPointType(), null, overView.getCreateDateStr(), false, null);
    }

    @Override
    public void showTaskDetail(TaskDetailBean detailBean) {
        // A null detail is ignored and the previous detail and marker stay.
        if (detailBean == null) return;
        taskDetail = detailBean;
        RecycleInfoBean recycleInfo = taskDetail.getRecycleInfo();
        drawRecycleMarker(recycleInfo);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MapUtils.moveToWithZoom(recycleInfo.getLat(), recycleInfo.getLng(), mapView.getMap(), 13.5f);
            }
        }, 100);
        mapView.getMap().setMinZoomLevel(8);
        mapView.replayLastCameraChange();
    }

    @Override
    public boolean isMarkerSelected(Marker marker) {
        // Returns true only for recycle markers; any other marker, or null, gives false and
        // nothing is requested.
        if (marker == null) {
            return false;
        }
        if (marker.getObject() instanceof RecycleInfoBean) {
            view.showLoading();
            RecycleInfoBean data = (RecycleInfoBean) marker.getObject();
            GetMarkSiteItemMapOverviewRequest overviewRequest = new GetMarkSiteItemMapOverviewRequest();
            overviewRequest.setBikeRecycleGuid(data.getGuid());
            overviewRequest.setCityGuid(cityGuid);
            overviewRequest.setCreateDateStr(data.getCreateDateStr());
            overviewRequest.setPointType(data.getPointType());
            overviewRequest.buildCmd(context, new PresenterCommandCallback<GetMarkSiteItemMapOverviewResponse>(this) {
                @Override
                public void onApiSuccess(GetMarkSiteItemMapOverviewResponse response) {
                    view.hideLoading();
                    view.showStationInfo(response.getData());
                }
            }).execute();
            // The marker is recorded as selected at once, before the overview response arrives.
            view.setSelectMarker(marker);
            return true;
        }
        return false;
    }

    @Override
    public void reloadSite() {
        if (taskDetail != null) {
            CommonTaskDetailBigMapActivity.openActivity(context, taskDetail, taskType);
            // The tracking source label depends on whether taskType equals
            // TaskCenterConstants.typeFirst.
            String source = ResourceUtils.getString(taskType == TaskCenterConstants.typeFirst ? R.string.tab_my_task : R.string.tab_my_manage_task);
            UbtUtil.trackClickButton(context, BosTrackingPoints.faultInboundHeaderMap(source));
        }
    }

    @Override
    public void hideSiteInfo() {
        // Opens the scanner with code 31 and the extra pair "schedule_type" and "1".
        ScanQRCodeActivity.openActivity(context, ResourceUtils.getString(R.string.ebike_exception_schedule), 31, new String[]{"schedule_type", String.valueOf(1)});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable, so no delayed camera move runs after the
        // map is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (task != null) {
            task.cancel();
            task = null;
        }
        // Covers are cleared before the map they were drawn on is destroyed.
        overlayManager.clearAll();
        if (mapView != null) {
            mapView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            // Location tracking stops while paused, and onResume turns the location style back on.
            mapView.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.enableLocationStyle();
        }
    }
}
