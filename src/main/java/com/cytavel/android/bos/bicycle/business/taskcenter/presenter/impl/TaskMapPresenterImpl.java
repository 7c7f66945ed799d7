/*
 * Shows the current user's tasks on a map and lets them act on them. The presenter asks the server
 * for tasks inside the visible screen rectangle and draws bikes, bike clusters and task locations
 * as covers in one CoverManager. Tapping a marker loads bike or location details into the view,
 * and tapping the empty map clears the selection. Camera moves that pass a zoom or 100 m check
 * call onZoomOut, which clears any selection and reloads the markers; the camera listener is
 * detached while a detail is loading or shown. Actions that open other screens set pendingReload
 * or pendingDetailRefresh, and onResume uses these to refresh the markers after 500 ms or reload
 * the bike detail. updateMapBounds must run before any markers load, and appointment calls are
 * handed to an AppointmentPresenterImpl.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.config.DefinedTaskScheduleConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskBikeDetailRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskBoardRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskListMapRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskLocationDetailRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.MustPutPointFeedbackItem;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.MustPutPointFeedbackRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskBikeDetailResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskBoardResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskListMapResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskLocationDetailResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskBoardResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailSpotEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskEventsEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterParamsModel;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskListMapResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMapBikeDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMapBikeInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMapLocationInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskMapPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskBikeNotFoundActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskCenterActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskFiltrateActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskFinishActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.utils.TaskIconHolder;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.maintenance.GetBikeFaultsCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.config.BikeSchedulingType;
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResult;
import com.cytavel.android.bos.bicycle.model.entity.MapPointGroup;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.appointment.AppointmentPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetWithTitleDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapBikeGroupView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.circle.CircleItem;
import com.cytavel.mapbundle.cover.model.CoverType;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the marker click listener from construction on. It becomes the map click listener only
 * while a bike or location detail is shown, so tapping the empty map closes that detail and
 * nothing else.
 */
public class TaskMapPresenterImpl extends AbstractMustLoginPresenterImpl implements AMap.OnMapClickListener, TaskMapPresenter, MarkerClickListener {
    /**
     * Screen-space corners of the query rectangle, set by updateMapBounds. Each refresh converts
     * them to lat/lng through the map projection, so the same pixels follow the camera.
     * refreshTaskMarkers does nothing while either is null.
     */
    private Point leftBottom;
    private Point rightTop;
    /**
     * Camera position at the last refresh that passed isCameraMoved. It is not updated on moves
     * that were filtered out, so small moves add up against it.
     */
    private CameraPosition lastCameraPosition;

    /**
     * Bike marker now drawn with its selected icon, or null. clearBikeSelection acts only when
     * this is set, so it also marks whether a bike selection exists.
     */
    private Marker selectedBikeMarker;
    /**
     * Location marker chosen by the last tap, or null. Like selectedBikeMarker, it gates
     * clearLocationSelection.
     */
    private Marker selectedLocationMarker;

    private TaskMapPresenter.TaskMapView taskMapView;
    private MapController mapContainer;
    /**
     * Holds every cover this presenter draws, keyed by string: bike number for bikes, group id for
     * clusters, task guid for location markers, and task guid plus "_polygon_area" or
     * "_circle_area" for areas. Each builder looks up its key first, so a redraw updates the
     * existing cover instead of adding a second one.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * Detail of the selected bike. It is set when loadBikeDetail succeeds and cleared by
     * clearBikeSelection. The scan, fault and action methods read it without a null check of their
     * own, so they need a bike to be selected.
     */
    private TaskMapBikeDetail bikeDetail;
    /**
     * Set as soon as a location marker is tapped, before its detail arrives.
     * clearLocationSelection reads it to decide whether to remove areas or reset the icon.
     */
    private TaskMapLocationInfo locationInfo;

    /**
     * Set before opening screens that may change tasks. onResume posts refreshTask once for it and
     * resets it, so any number of sets between resumes gives one reload.
     */
    private boolean pendingReload = false;
    /**
     * Asks onResume to fetch the selected bike's detail again. That happens only if bikeDetail is
     * still set by then.
     */
    private boolean pendingDetailRefresh = false;
    /**
     * Used only to post refreshTask with a delay. onDestroy removes any pending post before
     * dropping it.
     */
    private Handler handler = new Handler();

    private AppointmentView appointmentPresenter;

    /**
     * Task code of the fault flow in progress. handleFaultTask writes it before the fault request,
     * and handleFaultResult reads it when the answer arrives to pick between the custom-task and
     * generic dialogs.
     */
    private String taskType;

    /**
     * Cached task board from the last toggleLocationLayer request. When present, a selecting call
     * shows it without a new request.
     */
    private List<TaskBoardResult> taskBoardResults;
    /**
     * Turns camera moves into marker reloads. It is attached in updateMapBounds and whenever a
     * selection is cleared. Detail loads set the listener to null, so camera movement while a
     * detail is open does not reach onZoomOut, which would clear the selection.
     */
    private CameraListener cameraChangeListener = new CameraListener() {

        // Decides whether a finished camera move warrants a reload. A null position, the first
        // move or any zoom change always counts. At an unchanged zoom, only a centre shift of more
        // than 100 m counts: an 80 m pan returns false and a 150 m pan returns true.
        private boolean isCameraMoved(CameraPosition cameraPosition) {
            if (cameraPosition == null) {
                return true;
            }
            if (lastCameraPosition == null) {
                // 相机第一次移动，一定要处理一下
                return true;
            }
            if (lastCameraPosition.zoom != cameraPosition.zoom) {
                // zoom变化，一定需要刷新
                return true;
            }
            // zoom不变的情况，移动距离超过一定阈值，才刷新
            // 单位是m
            return AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition.target) > 100;
        }

        // In-progress camera changes are ignored; only onCameraChangeFinish can trigger a reload.
        @Override
        public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
            // lastCameraPosition moves forward only when a reload happens. Two 60 m pans in one
            // direction at the same zoom are therefore measured as 60 m and then 120 m from the
            // old centre, so the second pan reloads.
            if (isCameraMoved(cameraPosition)) {
                onZoomOut();
                lastCameraPosition = cameraPosition;
            }
        }
    };

    /**
     * Registers this presenter as the marker click listener right away. The map click listener is
     * registered later, only while a detail is shown.
     */
    public TaskMapPresenterImpl(Context context, TaskMapPresenter.TaskMapView taskMapView, AppointmentView.AppointmentCallback appointmentCallback, MapController mapContainer) {
        super(context, taskMapView);
        this.taskMapView = taskMapView;
        this.mapContainer = mapContainer;
        appointmentPresenter = new AppointmentPresenterImpl(context, appointmentCallback);

        mapContainer.setMarkerClickListener(this);
    }

    /**
     * Opens the QR scanner with key/value pairs taken from the selected bike: its id, the given
     * bizType, bike type 0 and its alias number. It needs bikeDetail to be set. Callers pass
     * bizType 1, 2 or 3, and the same three values choose a branch in openMaintainDetail.
     */
    private void startBikeScan(int bizType) {
        ScanQRCodeActivity.startForResult((Activity) context, 18,
                false, 1,
                new String[]{"bikeNo",
                        bikeDetail.getBikeId(),
                        "bizType", String.valueOf(bizType),
                        "bikeType", String.valueOf(0),
                        "aliasNo", bikeDetail.getAliasNo()});
    }

    /**
     * Opens the maintenance-record screen in a status chosen by bizType: 1 opens it as repaired, 2
     * as judgment coverage with bizType 2 passed on, and 3 as maintain coverage. A null parcel or
     * any other bizType, including the 0 that onActivityResult defaults to, opens nothing.
     */
    private void openMaintainDetail(int bizType, MaintainRecordJumpParcel parcel) {
        if (parcel == null) {
            return;
        }
        switch (bizType) {
            case 1:
                MaintainAddDetailActivity.startMaintainAddDetail(context, parcel
                        , BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status, BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text);
                break;
            case 2:
                MaintainAddDetailActivity.startMaintainAddDetailWithBizType(context, parcel
                        , BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status
                        , BicycleMaintainManageStatus.JUDGMENT_COVERAGE.text, 2);
                break;
            case 3:
                MaintainAddDetailActivity.startMaintainAddDetail(context, parcel
                        , BicycleMaintainManageStatus.MAINTAIN_COVERAGE.status
                        , BicycleMaintainManageStatus.MAINTAIN_COVERAGE.text);
                break;
            default:
                break;
        }
    }

    /**
     * Draws or updates one bike marker under its bike number. The icon comes from the task code in
     * its unselected form, so onMarkerClick and clearBikeSelection can switch between the two
     * forms. It uses the same init, updateCover, setIcon, draw sequence as the other marker
     * builders.
     */
    private void addBikeMarker(TaskMapBikeInfo taskBikeInfo) {
        if (taskBikeInfo == null) {
            return;
        }

        AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(taskBikeInfo.getBikeNo());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(taskBikeInfo.getBikeNo(), marker);
        }

        // "bike" must match the type addBikeMarkers passes to clearMarkersOfType.
        marker.setMarkType("bike");
        marker.setTitle(taskBikeInfo.getBikeNo());
        // onMarkerClick branches on the class of the marker's object, so each builder attaches its
        // model here: TaskMapBikeInfo for bikes, MapPointGroup for clusters and
        // TaskMapLocationInfo for locations.
        marker.setObject(taskBikeInfo);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = taskBikeInfo.getLat();
        geoPoint.lng = taskBikeInfo.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();
        marker.setIcon(TaskIconHolder.TaskIconFactory.getTaskIcon(taskBikeInfo.getTaskCode(), false));
        marker.draw();

    }

    /**
     * Picks the next step once the bike's faults are known; a null result does nothing. For custom
     * bike or site tasks: user faults lead to the judge dialog (scan with bizType 2); with no user
     * faults, a bike fault tag scans at once with bizType 1, and otherwise the maintain dialog is
     * shown (scan with bizType 3). For all other tasks, the choice is only between the
     * repair-or-move dialog and the judge dialog.
     */
    private void handleFaultResult(GetBikeFaultsResult result) {
        if (result == null) {
            return;
        }
        if (TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.getStrValue())
                || TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.getStrValue())
                ) {
            //当前订单为自定义订单
            if (CollectionUtils.isEmpty(result.getUserFault())) {
                //不存在用户故障
                if (result.isBikeFaultTag()) {
                    //存在故障，引导维护登记
                    startBikeScan(1);
                } else {
                    showMaintainDialog();
                }
            } else {
                //存在用户故障弹框提示
                showJudgeDialog();
            }
            // Keeps custom tasks out of the generic branch below.
            return;
        }

        if (CollectionUtils.isEmpty(result.getUserFault())) {
            //不存在用户故障弹框提示
            showFaultChoiceDialog();
        } else {
            showJudgeDialog();
        }
    }

    /**
     * Draws a cluster marker at the group centre. Its icon is a MapBikeGroupView rendered to a
     * bitmap that shows the group total. The anchor is set to the middle of the view, so the
     * circle's centre sits on the coordinate.
     */
    private void addGroupMarker(MapPointGroup mapPointGroup) {
        if (mapPointGroup == null) {
            return;
        }
        AnchoredMarkerCover marker = (AnchoredMarkerCover) this.coverManager.getCover(mapPointGroup.getId());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(mapPointGroup.getId(), marker);
        }
        marker.setTitle(mapPointGroup.getId());
        marker.setObject(mapPointGroup);
        marker.setMarkType("bike_group");
        GeoPoint geoPoint = new GeoPoint();
        LatLng latLng = mapPointGroup.getCenter();
        geoPoint.lat = latLng.latitude;
        geoPoint.lng = latLng.longitude;
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();
        MapBikeGroupView mapBikeGroupView = new MapBikeGroupView(context);
        // A total of 12 shows "12"; any negative total passes null as the count text.
        mapBikeGroupView.setGroupCount(mapPointGroup.getTotal() >= 0 ? String.valueOf(mapPointGroup.getTotal()) : null);
        mapBikeGroupView.setGroupCountViewStyle(R.drawable.business_bicycle_bule_quan, ResourceUtils.getColor(R.color.color_W));
        marker.setIcon(BitmapDescriptorFactory.fromView(mapBikeGroupView));
        marker.setAnchor(0.5f, 0.5f);
        marker.draw();
    }

    /**
     * Clears every "bike" cover before adding, so bikes missing from the new response leave the
     * map. A null list leaves no bikes.
     */
    private void addBikeMarkers(List<TaskMapBikeInfo> infoList) {
        this.coverManager.clearMarkersOfType("bike");
        if (infoList == null) {
            return;
        }
        for (TaskMapBikeInfo info : infoList) {
            addBikeMarker(info);
        }
    }

    /**
     * Hot-spot location marker. Its icon is an inflated TextView showing the spot name rather than
     * a task icon, which is why onMarkerClick does not swap its icon.
     */
    private void addHotSpotMarker(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo == null) {
            return;
        }
        AnchoredMarkerCover marker = (AnchoredMarkerCover) this.coverManager.getCover(taskLocationInfo.getTaskGuid());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(taskLocationInfo.getTaskGuid(), marker);
        }
        marker.setObject(taskLocationInfo);
        marker.setMarkType("location");
        marker.setTitle(taskLocationInfo.getTaskGuid());
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = taskLocationInfo.getLat();
        geoPoint.lng = taskLocationInfo.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();

        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_hot_spot_dispenses_task_mark, null, false);
        view.setText(taskLocationInfo.getSpotName());
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        marker.draw();
    }


    /**
     * Fits the camera to the group's bounding corners, unless the map is already at its maximum
     * zoom, where a tap does nothing. The camera move that follows changes the zoom, so while the
     * camera listener is attached it passes isCameraMoved and reloads markers at the new level.
     */
    private void zoomToGroup(MapPointGroup groupPoint) {
        boolean currentLevelMax = mapContainer.getMap().getCameraPosition().zoom == mapContainer.getMap().getMaxZoomLevel();
        if (!currentLevelMax) {
            MapUtils.fitPoints(mapContainer.getMap(), groupPoint.getLeftBottom().convertToLatLnt(), groupPoint.getRightTop().convertToLatLnt());
        }
    }

    /**
     * Fetches the task and bike detail for a tapped bike. The camera listener is detached first so
     * camera moves while the detail is open do not clear it. If the task is already done or
     * canceled, the selection is dropped, which also restores the icon and listener. Otherwise the
     * alias number is looked up first, and only then is the detail shown and the map click
     * listener installed.
     */
    private void loadBikeDetail(String taskGuid, String taskCode) {
        mapContainer.setCameraListener(null);
        this.taskMapView.showLoading();
        new GetTaskBikeDetailRequest()
                .setTaskGuid(taskGuid)
                .setTaskCode(taskCode)
                .buildCmd(context, new PresenterCallback<GetTaskBikeDetailResponse>(this) {
                    @Override
                    public void onSuccess(GetTaskBikeDetailResponse response) {
                        bikeDetail = response.getData();
                        // 已完成/已作废的任务，不弹出车辆详情
                        if (bikeDetail.getTask().getTaskStatus() == TaskStatusEntity.STATUS_DONE.getValue()
                                || bikeDetail.getTask().getTaskStatus() == TaskStatusEntity.STATUS_CANCELED.getValue()) {
                            taskMapView.hideLoading();
                            clearBikeSelection();
                        } else {
                            BikeAliasCache.getInstance().fetchAliasNo(bikeDetail.getBikeId(), new BikeAliasCache.AliasCallback() {

                                @Override
                                public void onConverAlias(String newAliasNo) {
                                    // The alias callback can arrive after the screen has started
                                    // finishing; in that case the UI is left alone.
                                    if (taskMapView.isFinishing()) {
                                        return;
                                    }
                                    taskMapView.hideLoading();
                                    // bikeDetail can be null here if a selection clear ran while
                                    // the alias was being fetched. In that case nothing is shown.
                                    if (bikeDetail != null) {
                                        bikeDetail.setAliasNo(newAliasNo);
                                        taskMapView.showBikeDetail(bikeDetail);
                                        if (mapContainer.getMap() != null) {
                                            mapContainer.getMap().setOnMapClickListener(TaskMapPresenterImpl.this);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }).execute();
    }

    private void addGroupMarkers(List<MapPointGroup> groups) {
        this.coverManager.clearMarkersOfType("bike_group");
        if (groups == null) {
            return;
        }
        for (MapPointGroup g : groups) {
            addGroupMarker(g);
        }
    }

    /**
     * Must-put-point marker. Its label is the formatted limit time plus a space, then bikeCount
     * "/" bikeRequireCount, with the red task drawable. For 3 of 10 bikes the label ends in
     * "3/10". If formatting throws, the time part stays empty and the label is just "3/10".
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void addMustPutPointMarker(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo == null) {
            return;
        }
        AnchoredMarkerCover marker = (AnchoredMarkerCover) this.coverManager.getCover(taskLocationInfo.getTaskGuid());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(taskLocationInfo.getTaskGuid(), marker);
        }
        marker.setObject(taskLocationInfo);
        marker.setMarkType("location");
        marker.setTitle(taskLocationInfo.getTaskGuid());
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = taskLocationInfo.getLat();
        geoPoint.lng = taskLocationInfo.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();
        String finishTimeStr = "";
        try {
            finishTimeStr = DateTimeUtils.formatDate(new Date(taskLocationInfo.getLimitTime()), context.getString(R.string.business_bicycle_must_put_point_mark_date_format)) + " ";
        } catch (Exception ignored) {
        }
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.business_bicycle_mark_must_put_point, null, false);
        view.setText(finishTimeStr + taskLocationInfo.getBikeCount() + "/" + taskLocationInfo.getBikeRequireCount());
        view.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_bicycle_bike_task_red), null, null, null);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        marker.draw();
    }

    /**
     * Runs one handling event of a custom task. An empty code does nothing. A code with no case
     * here goes to the default lookup, and if DefinedTaskScheduleConfig has no scheduling type for
     * it, nothing happens.
     */
    private void handleEvent(String eventCode, String taskCode) {
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        switch (eventCode) {
            case "FIX_SUCCESS":
                // Nulling the code before falling into the next case makes handleFaultTask run the
                // full handleFaultResult decision tree. VERIFYING_MISINFORMATION keeps its code
                // and only checks for user faults.
                eventCode = null;
            case "VERIFYING_MISINFORMATION":
                handleFaultTask(taskCode, eventCode);
                break;
            case "SCHEDULE_MARK":
            case "MARKED":
                ScanQRCodeActivity.start(context, 15);
                break;
            case "SCHEDULE_TRANSFER_MAP":
                BikeMarkMapActivity.start(context, false);
                break;
            // Reads the task from bikeDetail, so this event needs a bike selection.
            case "PHOTO_DESCRIPTION":
                // 去照片说明
                TaskFinishActivity.launcher.start(context
                        , bikeDetail.getTask().getTaskGuid()
                        , taskCode
                        , bikeDetail.getTask().getTaskCodeNum());
                break;
            case "BOS_OPEN_LOCK":
                ScanQRCodeActivity.startWithParams(context,
                        7,
                        new String[]{"bikeType", String.valueOf(0),
                                "unlockReason", "1"});
                // 无 break，继续执行 default
            default:
                // The lookup also runs for BOS_OPEN_LOCK, after the unlock scan has started, so
                // that code may open a second scanner if it maps to a scheduling type.
                BikeSchedulingType type = DefinedTaskScheduleConfig.getScheduleType(eventCode);
                if (type != null) {
                    ScanQRCodeActivity.startWithTitle(context, type.getTypeName(),
                            11,
                            new String[]{"schedulingType", String.valueOf(type.getTypeValue())});
                }
                break;
        }
    }

    /**
     * Clears every "location" marker first, so the response fully replaces them. A null or empty
     * list returns right after the clear and leaves no location markers.
     */
    private void addLocationMarkers(List<TaskMapLocationInfo> infoList) {
        this.coverManager.clearMarkersOfType("location");
        this.coverManager.getCoversOfType(CoverType.polygon());

        if (CollectionUtils.isEmpty(infoList)) {
            return;
        }
        for (TaskMapLocationInfo info : infoList) {
            addLocationMarker(info);
        }
    }

    /**
     * Adds one sheet row per event, in list order. The position reported when a row is selected
     * therefore indexes the same events list.
     */
    private List<BottomSheetInfo> buildEventSheetItems(List<TaskEventsEntity> taskEvents) {
        List<BottomSheetInfo> sheetItems = new ArrayList<>();
        for (int i = 0; i < taskEvents.size(); i++) {
            sheetItems.add(new BottomSheetInfo(taskEvents.get(i).getEventName(), R.color.color_black, i));
        }
        return sheetItems;
    }

    /**
     * Delivery-spot marker with the same time and count label as the must-put point, but with the
     * yellow drawable.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void addDeliverySpotMarker(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo == null) {
            return;
        }
        AnchoredMarkerCover marker = (AnchoredMarkerCover) this.coverManager.getCover(taskLocationInfo.getTaskGuid());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(taskLocationInfo.getTaskGuid(), marker);
        }
        marker.setObject(taskLocationInfo);
        marker.setMarkType("location");
        marker.setTitle(taskLocationInfo.getTaskGuid());
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = taskLocationInfo.getLat();
        geoPoint.lng = taskLocationInfo.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();

        String finishTimeStr = "";
        try {
            finishTimeStr = DateTimeUtils.formatDate(new Date(taskLocationInfo.getLimitTime()), context.getString(R.string.business_bicycle_must_put_point_mark_date_format)) + " ";
        } catch (Exception ignored) {
        }
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.business_bicycle_mark_must_put_point, null, false);
        view.setText(finishTimeStr + taskLocationInfo.getBikeCount() + "/" + taskLocationInfo.getBikeRequireCount());
        view.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.business_bicycle_bike_task_yellow), null, null, null);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        marker.draw();
    }

    /**
     * Loads the selected bike's faults behind a loading indicator; bikeDetail must be set. With a
     * null eventCode, the result goes through handleFaultResult. Otherwise any user fault starts a
     * scan with bizType 2, and no user faults shows a tips message. Not-logged-in and failure
     * callbacks are passed to the presenter's own handlers.
     */
    private void handleFaultTask(String taskCode, String eventCode) {
        this.taskType = taskCode;
        this.taskMapView.showLoading();
        GetBikeFaultsCommand getBikeFaultsCommand = new GetBikeFaultsCommand(context,
                new BikeFaultsView.BikeFaultsCallback() {
                    @Override
                    public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
                        taskMapView.hideLoading();
                        if (eventCode == null) {
                            handleFaultResult(result);
                        } else if (!CollectionUtils.isEmpty(result.getUserFault())) {
                            startBikeScan(2);
                        } else {
                            taskMapView.showMessage(getStringById(R.string.business_bicycle_no_user_fault_tips));
                        }
                    }

                    @Override
                    public void onNotLoggedIn() {
                        TaskMapPresenterImpl.this.onNotLoggedIn();
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        TaskMapPresenterImpl.this.onFailed(code, errorMsg);
                    }
                }, bikeDetail.getBikeId());
        getBikeFaultsCommand.execute();
    }

    /**
     * Standard location marker drawn with the task-code icon. Only this kind, and not must-put or
     * hot-spot markers, has its icon switched on selection.
     */
    private void addDefaultLocationMarker(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo == null) {
            return;
        }
        AnchoredMarkerCover marker = (AnchoredMarkerCover) this.coverManager.getCover(taskLocationInfo.getTaskGuid());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(taskLocationInfo.getTaskGuid(), marker);
        }
        marker.setMarkType("location");
        marker.setTitle(taskLocationInfo.getTaskGuid());
        marker.setObject(taskLocationInfo);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = taskLocationInfo.getLat();
        geoPoint.lng = taskLocationInfo.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();

        marker.setIcon(TaskIconHolder.TaskIconFactory.getTaskIcon(taskLocationInfo.getTaskCode(), false));
        marker.draw();
    }

    /**
     * Chooses the marker builder by task code. Must-put points and delivery spots get time and
     * count labels, hot spots get a name label, and every other code gets the standard task icon.
     */
    private void addLocationMarker(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo == null) {
            return;
        }
        if (TextUtils.equals(taskLocationInfo.getTaskCode(), TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getStrValue())) {
            // 必投放点
            addMustPutPointMarker(taskLocationInfo);
        } else if (TextUtils.equals(taskLocationInfo.getTaskCode(), TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue())) {
            // 投放点
            addDeliverySpotMarker(taskLocationInfo);
        } else if (TextUtils.equals(taskLocationInfo.getTaskCode(), TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue())) {
            // 热点调度
            addHotSpotMarker(taskLocationInfo);
        } else {
            addDefaultLocationMarker(taskLocationInfo);
        }
    }

    /**
     * Draws the must-put area as a polygon when shapeType is 1 and as a circle for any other
     * value.
     */
    private void addShapeArea(TaskMapLocationInfo taskLocationInfo) {
        // 1 为多边形区域，否则为圆形区域
        if (taskLocationInfo.getShapeType() == 1) {
            addPolygonArea(taskLocationInfo);
        } else {
            addCircleArea(taskLocationInfo);
        }
    }

    /**
     * Draws the task's polygon area under its "_polygon_area" key. An empty or null point list
     * draws nothing.
     */
    private void addPolygonArea(TaskMapLocationInfo taskLocationInfo) {
        List<PosLatLng> pointList = taskLocationInfo.getPoints();

        if (CollectionUtils.isEmpty(pointList)) {
            return;
        }

        GeoPoint[] points = new GeoPoint[pointList.size()];
        for (int i = 0; i < pointList.size(); i++) {
            points[i] = new GeoPoint(pointList.get(i).getLat(), pointList.get(i).getLng());
        }
        Cover mCover = this.coverManager.getCover(taskLocationInfo.getTaskGuid() + "_polygon_area");
        if (mCover == null) {
            mCover = new ServiceAreaItem(context);
            coverManager.addCover(taskLocationInfo.getTaskGuid() + "_polygon_area", mCover);
        }
        mCover.setPosition(points);
        mCover.init(mapContainer.getMap());
        mCover.updateCover();
        mCover.draw();
    }

    /**
     * Takes both possible area shapes of a location off the map. They stay registered in
     * coverManager, so a later addShapeArea finds the same cover again and redraws it.
     */
    private void removeAreas(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo == null) {
            return;
        }
        Cover polygonCover = this.coverManager.getCover(taskLocationInfo.getTaskGuid() + "_polygon_area");
        Cover circleCover = this.coverManager.getCover(taskLocationInfo.getTaskGuid() + "_circle_area");

        if (polygonCover != null) {
            polygonCover.removeFromMap();
        }

        if (circleCover != null) {
            circleCover.removeFromMap();
        }
    }

    /**
     * Draws a circle area under the "_circle_area" key. This subclass builds its CircleOptions
     * directly from the cover's fields. It overrides updateCover with an empty body, so the
     * updateCover call below has no effect for this cover.
     */
    private void addCircleArea(TaskMapLocationInfo taskLocationInfo) {
        CircleItem marker = (CircleItem) this.coverManager.getCover(taskLocationInfo.getTaskGuid() + "_circle_area");
        if (marker == null) {
            marker = new CircleItem() {
                @Override
                protected CircleOptions createCircleOptions() {
                    CircleOptions options = new CircleOptions();
                    // A radius of 0 is never passed on, and a stroke or fill colour of 0 is
                    // replaced by the defaults below.
                    if (radius != 0) {
                        options.radius(radius);
                    }
                    if (positionData.length > 0) {
                        options.center((new LatLng(this.positionData[0].lat, this.positionData[0].lng)));
                    }
                    options.strokeWidth(1f);
                    options.strokeColor((this.strokeColor != 0) ? this.strokeColor
                            : ResourceUtils.getColor(R.color.color_3689FD));
                    options.fillColor((this.fillColor != 0) ? this.fillColor
                            : ResourceUtils.getColor(R.color.color_550080FF));
                    return options;
                }

                @Override
                public void updateCover() {
                }
            };
            coverManager.addCover(taskLocationInfo.getTaskGuid() + "_circle_area", marker);
        }
        marker.setObject(taskLocationInfo);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = taskLocationInfo.getLat();
        geoPoint.lng = taskLocationInfo.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapContainer.getMap());
        marker.updateCover();
        // The radius comes from the location info and is set just before draw, after init and
        // updateCover.
        marker.setRadius(taskLocationInfo.getRadius());
        marker.draw();

    }

    /**
     * Loads a location task's detail. For must-put points, the area is drawn right away, before
     * the request. The camera listener is detached like in loadBikeDetail. On success, the
     * response's own task code chooses the view call: focus for urgent city tasks,
     * addLocationMarker for hot spots and must-put points, removeLocationMarker for delivery
     * spots, and showLocationMarker for the rest. Then the map click listener is installed so a
     * tap on the map clears the selection.
     */
    private void loadLocationDetail(TaskMapLocationInfo taskLocationInfo) {
        if (taskLocationInfo.getTaskCode().equals(TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getStrValue())) {
            addShapeArea(taskLocationInfo);
        }
        mapContainer.setCameraListener(null);
        this.taskMapView.showLoading();
        new GetTaskLocationDetailRequest()
                .setTaskGuid(taskLocationInfo.getTaskGuid())
                .setTaskCode(taskLocationInfo.getTaskCode())
                .buildCmd(context, new PresenterCallback<GetTaskLocationDetailResponse>(this) {
                    @Override
                    public void onSuccess(GetTaskLocationDetailResponse response) {
                        if (taskMapView.isFinishing()) {
                            return;
                        }
                        taskMapView.hideLoading();
                        if (TextUtils.equals(TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.getStrValue(), response.getData().getTaskInfo().getTaskCode())) {
                            taskMapView.focusLocation(response.getData());
                        } else if (TextUtils.equals(TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue(), response.getData().getTaskInfo().getTaskCode())
                                || TextUtils.equals(TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getStrValue(), response.getData().getTaskInfo().getTaskCode())
                                ) {
                            // 热点调度、必投放点
                            taskMapView.addLocationMarker(response.getData());
                        } else if (TextUtils.equals(TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue(), response.getData().getTaskInfo().getTaskCode())) {
                            // 投放点
                            taskMapView.removeLocationMarker(response.getData());
                        } else {
                            taskMapView.showLocationMarker(response.getData());
                        }
                        if (mapContainer.getMap() != null) {
                            mapContainer.getMap().setOnMapClickListener(TaskMapPresenterImpl.this);
                        }
                    }
                }).execute();
    }

    /**
     * Stores the query corners and attaches the camera listener. Until this runs,
     * refreshTaskMarkers returns at once.
     */
    @Override
    public void updateMapBounds(Point leftBottom, Point rightTop) {
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        mapContainer.setCameraListener(cameraChangeListener);
    }

    /**
     * Undoes a bike selection: hides the detail, puts back the unselected icon when the detail had
     * loaded, and forgets both. It then reattaches the camera listener and removes the map click
     * listener, which turns automatic refreshes back on.
     */
    private void clearBikeSelection() {
        if (selectedBikeMarker == null) {
            return;
        }

        taskMapView.hideBikeDetail();

        if (bikeDetail != null) {
            selectedBikeMarker.setIcon(TaskIconHolder.TaskIconFactory.getTaskIcon(bikeDetail.getTask().getTaskCode(), false));
        }

        selectedBikeMarker = null;
        bikeDetail = null;
        mapContainer.setCameraListener(cameraChangeListener);
        mapContainer.getMap().setOnMapClickListener(null);
    }

    /**
     * Undoes a location selection. Must-put and hot-spot markers never had their icons switched,
     * so instead their drawn areas are removed; other markers get their unselected icon back. The
     * camera listener is reattached and the map click listener is removed, as for bikes.
     */
    private void clearLocationSelection() {
        if (selectedLocationMarker == null) {
            return;
        }
        taskMapView.hideLocationDialog();
        if (locationInfo != null) {
            if (locationInfo.getTaskCode().equals(TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getStrValue())
                    || locationInfo.getTaskCode().equals(TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue())) {
                removeAreas(locationInfo);
            } else {
                selectedLocationMarker.setIcon(TaskIconHolder.TaskIconFactory.getTaskIcon(locationInfo.getTaskCode(), false));
            }
        }
        selectedLocationMarker = null;
        locationInfo = null;
        mapContainer.setCameraListener(cameraChangeListener);
        mapContainer.getMap().setOnMapClickListener(null);
    }

    /**
     * Judge dialog. Confirming starts a scan with bizType 2; the other button has no listener
     * attached.
     */
    private void showJudgeDialog() {
        taskMapView.showAlert("", ResourceUtils.getString(R.string.title_maintain_program_dialog_title),
                ResourceUtils.getString(R.string.title_maintain_program_dialog_content_judge),
                getStringById(R.string.title_maintain_program_dialog_content_judge_confirm),
                getStringById(R.string.title_maintain_program_dialog_content_maintain_know),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startBikeScan(2);
                    }
                }, null);
    }

    /**
     * Maintain dialog. Confirming starts a scan with bizType 3.
     */
    private void showMaintainDialog() {
        taskMapView.showAlert("", ResourceUtils.getString(R.string.title_maintain_program_dialog_title),
                ResourceUtils.getString(R.string.title_maintain_program_dialog_content_maintain),
                getStringById(R.string.title_maintain_program_dialog_content_maintain_confirm),
                getStringById(R.string.title_maintain_program_dialog_content_maintain_know),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startBikeScan(3);
                    }
                }, null);
    }

    /**
     * Offers a choice between on-site repair and moving the bike to a service point. The parcel is
     * built from the selected bike's id and status with entry type 0. Confirm opens the repair
     * record in repaired status with the "back_to_task_map" marker; cancel opens
     * BikeMarkMapActivity with true.
     */
    private void showFaultChoiceDialog() {
        final MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeDetail.getBikeId()
                , bikeDetail.getBikeInfo().getBikeStatus(), null, null, 0, 0);
        taskMapView.showAlert("", "", getStringById(R.string.choose_handle_way),
                getStringById(R.string.local_repair),
                getStringById(R.string.go_to_point_bike),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //就地维修
                        MaintainAddDetailActivity.openMaintainAddDetailOrRepaired(context, parcel, BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status
                                , BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text, "back_to_task_map");
                    }
                },
                new AlertView.CancelListener() {
                    @Override
                    public void onCancel() {
                        //调度到网点维修
                        BikeMarkMapActivity.start(context, true);
                    }
                });
    }

    /**
     * Sends feedback with the given auditStatus for a location task. The spot id is "lng,lat" of
     * the first detail entry, which is cast to TaskDetailSpotEntity; for lng 120.1 and lat 30.2 it
     * is "120.1,30.2". With no taskInfo or no detail entries, the guid or spot id stays empty and
     * the polygon stays null. On success the dialog is dismissed and onZoomOut clears selections
     * and reloads.
     */
    @Override
    public void showLocationDialog(TaskLocationDetail data, String auditStatus, DialogFragment dialogFragment) {
        MustPutPointFeedbackRequest request = new MustPutPointFeedbackRequest();
        String taskGuid = "";
        if (data.taskInfo != null) {
            taskGuid = data.taskInfo.getTaskGuid();
        }
        String spotGuid = "";
        List<PosLatLng> polygon = null;
        if (data.getDetailInfos() != null && data.getDetailInfos().size() != 0) {
            TaskDetailSpotEntity spotEntity = (TaskDetailSpotEntity) data.getDetailInfos().get(0);
            spotGuid = spotEntity.getLng() + "," + spotEntity.getLat();
            polygon = spotEntity.getPolygonTrans();
        }
        request.setTaskGuid(taskGuid);
        request.setFeedback(new MustPutPointFeedbackItem(spotGuid, auditStatus, polygon));
        request.setCityGuid(SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", ""));

        taskMapView.showLoading();
        request.buildCmd(context, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse response) {
                taskMapView.hideLoading();
                dialogFragment.dismiss();
                onZoomOut();
            }
        }).execute();
    }

    /**
     * All appointment methods pass straight to appointmentPresenter, which reports to the callback
     * given to the constructor.
     */
    @Override
    public void checkAppointment(String bikeNo) {
        appointmentPresenter.checkAppointment(bikeNo);
    }

    @Override
    public void submitAppointment(String bikeNo, double lat, double lng) {
        appointmentPresenter.submitAppointment(bikeNo, lat, lng);
    }

    /**
     * Opens the task detail screen without setting pendingDetailRefresh, unlike showBikeInfo.
     */
    @Override
    public void queryBikeDetail(String taskGuid, String taskCode) {
        TaskDetailActivity.Companion.start(context, taskGuid, taskCode);
    }

    /**
     * Loads the task board for the saved city and current user. A selecting call with a cached
     * board just shows the cache. Otherwise the board is fetched and cached. The first level-1
     * item sets the zoom level from finished / (finished + unfinished): 3 finished and 1
     * unfinished gives 0.75, and 0 tasks in total gives 1. The board is shown only when selecting.
     */
    @Override
    public void toggleLocationLayer(boolean isLocationSelecting) {
        if (isLocationSelecting && this.taskBoardResults != null) {
            this.taskMapView.showTaskBoard(taskBoardResults);
            return;
        }
        this.taskMapView.showLoading();
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        String userGuid = BicycleAppComponent.getInstance().getUserDBAccessor().getCurrentUser().getGuid();
        final GetTaskBoardRequest request = new GetTaskBoardRequest();
        request.setCityGuid(cityGuid);
        request.setTaskExecutorGuid(userGuid);
        request.buildCmd(context, new PresenterCallback<GetTaskBoardResponse>(this) {
            @Override
            public void onSuccess(GetTaskBoardResponse response) {
                taskMapView.hideLoading();
                taskBoardResults = new ArrayList<>(response.getData());
                for (TaskBoardResult item : taskBoardResults) {
                    if (item.getTaskLevel() == 1) {
                        int totalTask = item.getFinishCount() + item.getNotFinishCount();
                        float finishRate = totalTask == 0 ? 1 : item.getFinishCount() * 1.0f / totalTask;
                        taskMapView.setZoomLevel(finishRate);
                        break;
                    }
                }
                if (isLocationSelecting) {
                    taskMapView.showTaskBoard(taskBoardResults);
                }
            }
        }).execute();
    }

    @Override
    public int getAppointmentStatus(String bikeNo) {
        return appointmentPresenter.getAppointmentStatus(bikeNo);
    }

    /**
     * Reloads markers for the current view with the saved filter. The filter JSON is read again
     * from preferences on each call, so a changed filter applies on the next refresh. The corners
     * are converted to lat/lng through the current projection. The request is limited to the
     * user's own tasks and carries a cluster radius in metres. On success, the bike, group and
     * location layers are each replaced.
     */
    public void refreshTaskMarkers() {

        if (leftBottom == null || rightTop == null) {
            return;
        }
        List<String> gridChoices = new ArrayList<>();
        List<Integer> taskTypeChoices = null;
        int timeChoice = 0;
        List<String> areaIds = null;
        boolean filtered = false;
        String taskCenterFilterJsonStr = SharedPrefsHelper.getBicyclePrefs(context).getString("key_task_center_filter_item_new", "");
        TaskFilterParamsModel taskFilterParams = JacksonUtils.fromJson(taskCenterFilterJsonStr, TaskFilterParamsModel.class);
        if (taskFilterParams != null) {
            if (!CollectionUtils.isEmpty(taskFilterParams.getTaskType())) {
                taskTypeChoices = taskFilterParams.getTaskType();
                // A type list holding only ALL counts as unfiltered; [ALL, X] or [X] counts as
                // filtered.
                if (taskTypeChoices.size() != 1 || taskTypeChoices.get(0) != TaskTypeEntity.TYPE_ALL.getValue()) {
                    filtered = true;
                }
            }
            if (taskFilterParams.getTaskTimeStatus() != null && taskFilterParams.getTaskTimeStatus() != TaskTimeEntity.TASK_ALL.getValue()) {
                timeChoice = taskFilterParams.getTaskTimeStatus();
                filtered = true;
            }
            // Any non-null grid list marks the view as filtered, even an empty one. Area lists
            // count only when they are non-empty.
            if (taskFilterParams.getGridGuids() != null) {
                gridChoices = taskFilterParams.getGridGuids();
                filtered = true;
            }
            if (!CollectionUtils.isEmpty(taskFilterParams.getAreaGuids())) {
                areaIds = taskFilterParams.getAreaGuids();
                filtered = true;
            }
        }
        taskMapView.setLocationLoading(filtered);
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        PosLatLng leftBottomPos = PosLatLng.convertFrom(mapContainer.getMap().getProjection().fromScreenLocation(leftBottom));
        PosLatLng rightTopPos = PosLatLng.convertFrom(mapContainer.getMap().getProjection().fromScreenLocation(rightTop));
        // The cluster radius starts as the group icon size in pixels. At maximum zoom it is 0;
        // otherwise it is converted to metres and truncated. For example, 41 px at 2.5 m per pixel
        // gives 102.5, sent as 102.
        int r = this.context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        boolean currentLevelMax = mapContainer.getMap().getCameraPosition().zoom == mapContainer.getMap().getMaxZoomLevel();
        if (currentLevelMax) {
            r = 0;
        } else {
            r = (int) (mapContainer.getMap().getScalePerPixel() * r);
        }

        // When no grid filter is saved, gridChoices is the empty list created above, so an empty
        // array is sent.
        new GetTaskListMapRequest()
                .setCityGuid(cityGuid)
                .setLeftBottom(leftBottomPos)
                .setRightTop(rightTopPos)
                .setOnlyMyTask(true)
                .setRadius(r)
                .setTaskCodes(TaskTypeEntity.convertValueList(taskTypeChoices))
                .setTimeoutFlag(FilterData.getFilterValue(timeChoice))
                .setGridGuids(gridChoices.toArray(new String[]{}))
                .setSubAreaGuid(areaIds)
                .buildCmd(context, new PresenterCallback<GetTaskListMapResponse>(this) {

                    @Override
                    public void onSuccess(GetTaskListMapResponse response) {
                        TaskListMapResult taskListMapResult = response.getData();

                        // Each layer method clears its own marker type before adding, so the three
                        // calls do not touch each other's markers.
                        addBikeMarkers(taskListMapResult.getBikes());
                        addGroupMarkers(taskListMapResult.getGroups());
                        addLocationMarkers(taskListMapResult.getSpots());
                    }
                })
                .execute();
    }

    @Override
    public void onMapLoaded() {
        MapUtils.zoomIn(mapContainer.getMap());
    }

    @Override
    public void onMyLocationClick() {
        MapUtils.zoomOut(mapContainer.getMap());
    }

    @Override
    public void onZoomIn() {
        mapContainer.resetZoom();
    }

    /**
     * The common refresh path, used by camera moves, refreshTask and feedback success. It clears
     * both selections, which reattaches the camera listener and drops the map click listener, then
     * reloads the markers for the current bounds.
     */
    @Override
    public void onZoomOut() {
        clearBikeSelection();
        clearLocationSelection();
        refreshTaskMarkers();
    }

    @Override
    public void onLocateClick() {
        TaskCenterActivity.start(context);
    }

    /**
     * Opens the selected bike's detail for a result and asks onResume to reload that bike's task
     * detail afterwards. It does nothing without a selection.
     */
    @Override
    public void onTaskListClick() {
        if (bikeDetail == null) {
            return;
        }
        BikeDetailActivity2.startForResult((Activity) context, bikeDetail.getBikeId(), false,
                1004,
                3);
        //返回后重新加载车辆详情
        pendingDetailRefresh = true;
    }

    @Override
    public void clearAppointment() {
        appointmentPresenter.clearAppointment();
    }

    @Override
    public AppointmentCheckResult getCheckResult() {
        return appointmentPresenter.getCheckResult();
    }

    /**
     * Opens the bike detail for the bike in the last appointment check and marks markers for
     * reload. It does nothing when no check result exists.
     */
    @Override
    public void refreshMarkers() {
        AppointmentCheckResult result = getCheckResult();
        if (result != null) {
            pendingReload = true;
            BikeDetailActivity2.startForResult((Activity) context, result.getBikeNo(), false,
                    1004,
                    3);
        }
    }

    /**
     * Opens the bike-not-found screen for the selected bike's task and marks markers for reload.
     * It does nothing without a selection.
     */
    @Override
    public void loadTaskMarkers() {
        if (bikeDetail != null) {
            pendingReload = true;
            TaskBikeNotFoundActivity.start(context, bikeDetail.getTask().getTaskGuid(), bikeDetail.getBikeId());
        }
    }

    /**
     * Runs the main action for the selected bike's task, chosen by task code. It marks markers for
     * reload first, whatever the code. User-fault tasks with no judge result scan with bizType 2
     * at once; otherwise they run the fault flow. Idle-spot tasks open an UNUSED scheduling scan.
     * Lost-bike tasks open a scan with the task extra. Custom tasks run their handling events.
     * School tasks open the schedule center. Any other code only sets the reload flag.
     */
    @Override
    public void clearMarkers() {
        TaskMapBikeDetail bikeDetail = this.bikeDetail;
        if (bikeDetail == null) {
            return;
        }
        pendingReload = true;

        String taskCode = bikeDetail.getTask().getTaskCode();
        if (TextUtils.equals(taskCode, TaskTypeEntity.TASK_TYPE_USER_FAULT.getStrValue())) {
            if (this.bikeDetail.getBikeInfo().getJudgeResult() == null) {
                startBikeScan(2);
            } else {
                handleFaultTask(taskCode, null);
            }
        } else if (TextUtils.equals(taskCode, TaskTypeEntity.TASK_IDLE_SPOT.getStrValue())) {
            ScanQRCodeActivity.startWithTitle(this.context, BikeSchedulingType.UNUSED.getTypeName(),
                    11,
                    new String[]{"schedulingType", String.valueOf(BikeSchedulingType.UNUSED.getTypeValue()),
                            "schedulingTypeName", "6"});
        } else if (TextUtils.equals(taskCode, TaskTypeEntity.TASK_TYPE_LOST_BIKE.getStrValue())
                || TextUtils.equals(taskCode, TaskTypeEntity.TASK_TYPE_ABOUT_LOST_BIKE.getStrValue())) {
            ScanQRCodeActivity.startWithParams(context,
                    15,
                    new String[]{"extra_task_guid", "back_to_task_map"});
        } else if (TextUtils.equals(taskCode, TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.getStrValue())
                || TextUtils.equals(taskCode, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.getStrValue())) {
            //自定义订单

            //获取车辆的事件列表
            final List<TaskEventsEntity> events = this.bikeDetail.getTask().getEventsOfHandle();
            // A single event runs at once, several open a choice sheet, and a null or empty list
            // does nothing.
            if (events != null && events.size() == 1) {
                handleEvent(events.get(0).getEventCode(), taskCode);
            } else if (events != null && events.size() > 1) {
                BottomSheetWithTitleDialog sheetDialog = new BottomSheetWithTitleDialog(this.context, this.buildEventSheetItems(events));
                sheetDialog.setTitle(context.getString(R.string.choose_handle_way));
                sheetDialog.setOnItemSelectListener(new BottomSheetDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, String text, int iconRes) {
                        handleEvent(events.get(position).getEventCode(), taskCode);
                    }
                });
                sheetDialog.show();
            }
        } else if (TextUtils.equals(taskCode, TaskTypeEntity.TASK_TYPE_SCHOOL_SCHEDULE.getStrValue())) {
            //校园调度订单
            BikeScheduleCenterActivity.openActivity(this.context);
        }
    }

    /**
     * Opens the task detail for the selected bike's task and asks onResume to reload the bike
     * detail. It returns early when there is no detail or no task.
     */
    @Override
    public void showBikeInfo() {
        TaskMapBikeDetail bikeDetail = this.bikeDetail;
        if (bikeDetail == null) {
            return;
        }
        if (bikeDetail.getTask() == null) {
            return;
        }
        TaskDetailActivity.Companion.start(context, this.bikeDetail.getTask().getTaskGuid(), this.bikeDetail.getTask().getTaskCode());
        pendingDetailRefresh = true;
    }

    /**
     * Opens the filter screen. Since refreshTaskMarkers reads the saved filter again, the reload
     * on return applies whatever filter is stored then.
     */
    @Override
    public void showTaskDetail() {
        TaskFiltrateActivity.start(context);
        pendingReload = true;
        UbtReporter.recordClickEvent(context, UbtPageConfig.taskMapFilter);
    }

    /**
     * Handles results from other screens; results other than RESULT_OK are ignored. For request 1,
     * the bizType and entryType extras (default 0) and the selected bike form the parcel for
     * openMaintainDetail, so bikeDetail must still be set. Request 1001 only marks markers for
     * reload.
     */
    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            int bizType = data.getIntExtra("bizType", 0);
            int entryType = data.getIntExtra("entryType", 0);
            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeDetail.getBikeId()
                    , bikeDetail.getBikeInfo().getBikeStatus(), null, null, entryType, 0);
            openMaintainDetail(bizType, parcel);
        } else if (requestCode == 1001) {
            pendingReload = true;
        }
    }

    /**
     * Removes any pending delayed refresh before dropping the handler, then destroys the map
     * container.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(refreshTask);
        handler = null;
        if (mapContainer != null) {
            mapContainer.destroy();
        }
    }

    /**
     * Posted by onResume after a pending reload. It runs the full clear-and-reload of onZoomOut.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            onZoomOut();
        }
    };

    /**
     * Only installed while a detail is shown. It closes whichever selection is open.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        clearBikeSelection();
        clearLocationSelection();
    }

    /**
     * Handles a tap on any cover. Markers without a title are ignored. Any previous selection is
     * cleared first, so at most one marker is selected. Bikes get the selected icon and load their
     * detail; clusters zoom in; locations are remembered, switch icons except for must-put and
     * hot-spot markers, and load their detail. The method returns true on every path.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null || TextUtils.isEmpty(marker.getTitle())) {
            return true;
        }

        clearBikeSelection();
        clearLocationSelection();
        if (marker.getObject() instanceof TaskMapBikeInfo) {
            TaskMapBikeInfo taskBikeInfo = (TaskMapBikeInfo) marker.getObject();
            marker.setIcon(TaskIconHolder.TaskIconFactory.getTaskIcon(taskBikeInfo.getTaskCode(), true));
            selectedBikeMarker = marker;
            loadBikeDetail(taskBikeInfo.getTaskGuid(), taskBikeInfo.getTaskCode());
        } else if (marker.getObject() instanceof MapPointGroup) {
            zoomToGroup((MapPointGroup) marker.getObject());
        } else if (marker.getObject() instanceof TaskMapLocationInfo) {
            TaskMapLocationInfo taskLocationInfo = (TaskMapLocationInfo) marker.getObject();
            locationInfo = taskLocationInfo;
            if (!taskLocationInfo.getTaskCode().equals(TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getStrValue())
                    && !taskLocationInfo.getTaskCode().equals(TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue())) {
                marker.setIcon(TaskIconHolder.TaskIconFactory.getTaskIcon(taskLocationInfo.getTaskCode(), true));
            }
            selectedLocationMarker = marker;
            loadLocationDetail(taskLocationInfo);
        }
        return true;
    }

    /**
     * Stops the location helper while paused; onResume turns the location style back on.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapContainer != null) {
            mapContainer.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapContainer != null) {
            mapContainer.enableLocationStyle();
        }
        // The reload runs 500 ms after resuming. The flag is reset at once, so one resume serves
        // one request.
        if (pendingReload) {
            // 延迟500毫秒刷新
            handler.postDelayed(refreshTask, 500);
            pendingReload = false;
        }
        // Reloads the detail for the same task. If the task was finished or canceled in the
        // meantime, loadBikeDetail's status check clears the selection instead of showing the
        // detail.
        if (pendingDetailRefresh && bikeDetail != null) {
            loadBikeDetail(bikeDetail.getTask().getTaskGuid(), bikeDetail.getTask().getTaskCode());
            pendingDetailRefresh = false;
        }
    }
}
