/*
 * A map widget for a schedule task's detail screen. It draws the task's own service station as an
 * "in" marker with a polygon area. For task statuses 2 and 3 it also draws the nearby stations
 * fetched for the visible map bounds as "out" markers. setMapCreate must run before anything
 * touches mapController, because that is where the controller is created and where the camera and
 * marker listeners are attached. A marker click fetches parking info into a station card inflated
 * on first use and keeps a single selected marker, whose icon and area updateMarker redraws. In
 * big-map mode, map and marker clicks open the full-screen map activity instead.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceLatLngPoint;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskEvBikesParkRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.SchedulePointResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonTaskDetailBigMapActivity;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.CommonMapInterface;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;
import com.cytavel.mopedmaintain.R;

/**
 * 调度详情地图控件
 */
@Deprecated
public class CommonScheduleDetailMapView extends LinearLayout implements View.OnClickListener, AMap.OnMapClickListener, CommonMapInterface, ElectricBikeServiceStationInfoView.Callback, CameraListener, MarkerClickListener {
    /**
     * Marker titles that tell updateMarker and the click handlers which icon style a marker uses:
     * in-station markers show in/total dispatch counts, and out-station markers show an out count
     * plus a multi-point area while selected.
     */
    private static final String IN_STATION = "in_station_type";
    private static final String OUT_STATION = "out_station_type";

    private TextureMapView mapView;
    private MapController mapController;
    private ViewGroup controlFrame;
    private ElectricBikeServiceStationInfoView stationInfoView;
    private ViewStub stationViewStub;
    private CancelableLoadingView loadingView;
    private BaseLoginPresenter presenter;
    /**
     * Holds in-station markers keyed by station guid, and also every service area (in or out)
     * keyed by guid plus "polygon" or "dotted_line", so an area can be removed without touching
     * the marker under the plain guid.
     */
    private CoverManager inStationCovers = new CoverManager();
    /**
     * Out-station markers keyed by station guid, so a later bounds query updates an existing
     * marker instead of adding a duplicate.
     */
    private CoverManager outStationCovers = new CoverManager();
    /**
     * The single marker currently drawn as selected, or null when nothing is selected;
     * selectMarker and clearSelection keep it in step with the icons.
     */
    private Marker selectedMarker;
    private TaskDetailBean taskDetail;
    private boolean bigMapMode;
    /**
     * The last task-detail request, kept so a new refresh can cancel it before sending another.
     */
    private Task pendingCommand;
    private String cityGuid;
    /**
     * Reused screen points for the map view's corners, refilled on each camera change instead of
     * allocated per event.
     */
    private Point leftBottom;
    private Point rightTop;
    private ImageView refreshIcon;
    /**
     * Created with the looper of the thread that builds the view; used only to delay the camera
     * move after a detail refresh.
     */
    private Handler handler = new Handler();
    private int pageType;

    public CommonScheduleDetailMapView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The city guid is read once at construction, with an empty string when the preference is
        // unset, and is then sent unchanged with every nearby-station and parking-info request.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_common_schedule_out_map_view, this);
        // The station card stays an unexpanded stub until the first successful marker click
        // inflates it.
        stationViewStub = view.findViewById(R.id.viewstub_monitor_bike_service_station_pop);
        mapView = view.findViewById(R.id.top_small_mapview);
        // Map taps come straight from the AMap instance, while marker taps and camera changes
        // reach this class through MapController, which is wired up in setMapCreate.
        mapView.getMap().setOnMapClickListener(this);
        controlFrame = view.findViewById(R.id.cl_control_frame);
        refreshIcon = view.findViewById(R.id.map_cur_refresh);
        view.findViewById(R.id.map_plus).setOnClickListener(this);
        view.findViewById(R.id.map_minus).setOnClickListener(this);
        view.findViewById(R.id.map_cur_pos).setOnClickListener(this);
        view.findViewById(R.id.map_refresh_flt).setOnClickListener(this);
        leftBottom = new Point();
        rightTop = new Point();

    }

    /**
     * 各状态的转换
     */
    private void updateMarker(Marker marker, boolean beSelected) {
        // Only markers carrying a ServiceInfoBean change, and the title picks the style. The icon
        // is rebuilt from a fresh view each time because BitmapDescriptorFactory.fromView captures
        // a bitmap, so changing the old view would not change the marker.
        if (marker.getObject() instanceof ServiceInfoBean) {
            ServiceInfoBean bean = (ServiceInfoBean) marker.getObject();
            if (TextUtils.equals(IN_STATION, marker.getTitle())) {
                ScheduleOutPointView pointView = new ScheduleOutPointView(getContext());
                pointView.applySelection(beSelected);
                pointView.setSwitchText(bean.getDispatchInNum(), bean.getDispatchNum());
                marker.setIcon(BitmapDescriptorFactory.fromView(pointView));
            } else if (TextUtils.equals(OUT_STATION, marker.getTitle())) {
                ScheduleOutMarkSiteView siteView = new ScheduleOutMarkSiteView(getContext());
                siteView.setbCount(bean.getDispatchOutNum());
                siteView.setSelected(beSelected);
                marker.setIcon(BitmapDescriptorFactory.fromView(siteView));
                // Selecting an out-station marker draws its multi-point area in orange. If that
                // list is empty, any area stored under the guid is removed instead, so no stale
                // outline stays on the map.
                if (beSelected) {
                    if (CollectionUtils.isEmpty(bean.getMultiPoint())) {
                        removeServiceArea(bean);
                        return;
                    }
                    drawServiceArea(buildMultiPoints(bean), bean.getGuid(), R.color.color_15FF8927, R.color.color_FF8927);
                } else {
                    // Deselecting an out-station marker always removes its area.
                    removeServiceArea(bean);
                }
            }

        }
    }

    private void addInStationMarker(ServiceInfoBean serviceInfoBean) {
        // Reuses the cover stored under the station guid, so repeated refreshes move and redraw
        // one marker rather than stacking new ones.
        TitledMarker titledMarker = (TitledMarker) inStationCovers.getCover(serviceInfoBean.getGuid());
        if (titledMarker == null) {
            titledMarker = new TitledMarker();
            inStationCovers.addCover(serviceInfoBean.getGuid(), titledMarker);
        }
        GeoPoint point = new GeoPoint();
        // Lat and lng arrive as strings; Double.parseDouble throws NumberFormatException on text
        // that is not a number.
        point.lat = Double.parseDouble(serviceInfoBean.getLat());
        point.lng = Double.parseDouble(serviceInfoBean.getLng());
        titledMarker.setPosition(new GeoPoint[]{point});
        titledMarker.init(mapView.getMap());
        titledMarker.updateCover();
        ScheduleOutPointView pointView = new ScheduleOutPointView(getContext());
        pointView.setSwitchText(serviceInfoBean.getDispatchInNum(), serviceInfoBean.getDispatchNum());
        titledMarker.setIcon(BitmapDescriptorFactory.fromView(pointView));
        titledMarker.setObject(serviceInfoBean);
        titledMarker.setTitle(IN_STATION);
        titledMarker.draw();
        // The in-station area comes from the points list in blue. When that list is empty, any
        // earlier area for the guid is removed.
        if (CollectionUtils.isEmpty(serviceInfoBean.getPoints())) {
            removeServiceArea(serviceInfoBean);
        } else {
            drawServiceArea(buildPolygonPoints(serviceInfoBean), serviceInfoBean.getGuid(), R.color.color_0849CEFE, R.color.color_4176E6);
        }

    }

    /**
     * color is the fill passed to ColorPolygonCover and color2 is the resource id for the dotted
     * outline. The fill is fixed when the polygon cover is first created, and later calls for the
     * same guid reuse that cover with its first color. Both covers go through mapController, so
     * setMapCreate must have run.
     */
    private void drawServiceArea(GeoPoint[] points, String guid, int color, int color2) {
        String polygonKey = guid + "polygon";
        String polylineKey = guid + "dotted_line";
        Cover polygon = inStationCovers.getCover(polygonKey);
        if (polygon == null) {
            polygon = new ColorPolygonCover(color);
            inStationCovers.addCover(polygonKey, polygon);
        }
        polygon.setPosition(points);
        polygon.init(mapController.getMap());
        polygon.updateCover();
        polygon.draw();
        DottedPolyline dottedPolyline = (DottedPolyline) inStationCovers.getCover(polylineKey);
        if (dottedPolyline == null) {
            dottedPolyline = new DottedPolyline();
            inStationCovers.addCover(polylineKey, dottedPolyline);
        }
        dottedPolyline.setColor(getContext().getResources().getColor(color2));
        // Outline width is 5, in whatever units DottedPolyline uses for width.
        dottedPolyline.setWidth(5);
        dottedPolyline.init(mapController.getMap());
        dottedPolyline.setPosition(points);
        dottedPolyline.draw();
    }

    private void initStationInfoView() {
        // A ViewStub can be inflated only once; onMarkerClick calls this only while
        // stationInfoView is still null.
        View realView = stationViewStub.inflate();
        stationInfoView = realView.findViewById(R.id.service_station_view);
        stationInfoView.setCallback(CommonScheduleDetailMapView.this);
        stationInfoView.getNavigationBtn().setVisibility(VISIBLE);
        // The dimension is already in pixels from getDimensionPixelSize, so the size is applied
        // with COMPLEX_UNIT_PX to avoid scaling it a second time.
        stationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
        stationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_B));
        stationInfoView.getOwnerTv().setVisibility(GONE);
    }

    /**
     * 生成多边形
     */
    private GeoPoint[] buildPolygonPoints(ServiceInfoBean bean) {
        // The array has one slot more than the point count so the ring can be closed: points A, B,
        // C give [A, B, C, A]. The list must be non-empty, because get(0) is read for the closing
        // point; addInStationMarker checks this first.
        GeoPoint[] geoPoints = new GeoPoint[bean.getPoints().size() + 1];
        int i = 0;
        for (ServiceLatLngPoint point : bean.getPoints()) {
            geoPoints[i] = new GeoPoint(point.getLat(), point.getLng());
            i++;
        }
        geoPoints[geoPoints.length - 1] = new GeoPoint(bean.getPoints().get(0).getLat(), bean.getPoints().get(0).getLng());
        return geoPoints;
    }

    /**
     * Nothing happens while taskDetail is null. Any request still in flight is cancelled first, so only the
     * latest response updates the map.
     */
    private void refreshTaskDetail() {
        if (taskDetail != null && !TextUtils.isEmpty(taskDetail.getTaskId())) {
            // The loading view is hidden in onApiSuccess.
            loadingView.showLoading();
            if (pendingCommand != null) {
                pendingCommand.cancel();
                pendingCommand = null;
            }
            TaskDetailRequest request = new TaskDetailRequest();
            // The request is keyed by the task guid, although the guard above checks the task id.
            request.setGuid(taskDetail.getGuid());
            pendingCommand = request.buildCmd(getContext(), new PresenterCommandCallback<TaskDetailResponse>(presenter) {
                @Override
                public void onApiSuccess(TaskDetailResponse response) {
                    loadingView.hideLoading();
                    TaskDetailBean bean = response.getData();
                    if (bean != null) {
                        taskDetail = bean;
                        // Held in a final local so the delayed Runnable can read it after the
                        // callback returns.
                        final ServiceInfoBean serviceInfoBean = bean.getServiceInfo();
                        addInStationMarker(bean.getServiceInfo());
                        // The camera is centred on the station at zoom 13.5 after a 100 ms delay
                        // posted on the handler, not at once inside the callback.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MapUtils.moveToWithZoom(Double.valueOf(serviceInfoBean.getLat()), Double.valueOf(serviceInfoBean.getLng()), mapView.getMap(), 13.5f);
                            }
                        }, 100);
                        // The smallest zoom level is capped at 8 once task details are loaded.
                        mapController.getMap().setMinZoomLevel(8);
                        mapController.notifyLocationChanged();
                    }
                }
            });
            pendingCommand.execute();
        }

    }

    /**
     * 生成多边形
     */
    private GeoPoint[] buildMultiPoints(ServiceInfoBean bean) {
        // This works like buildPolygonPoints but on the multi-point list, which the caller has
        // checked is not empty.
        GeoPoint[] geoPoints = new GeoPoint[bean.getMultiPoint().size() + 1];
        int i = 0;
        for (ServiceLatLngPoint point : bean.getMultiPoint()) {
            geoPoints[i] = new GeoPoint(point.getLat(), point.getLng());
            i++;
        }
        // The closing vertex repeats the first multi-point, as in buildPolygonPoints, so three
        // points become an array of four.
        geoPoints[geoPoints.length - 1] = new GeoPoint(bean.getMultiPoint().get(0).getLat(), bean.getMultiPoint().get(0).getLng());
        return geoPoints;
    }

    /**
     * Drops the fill and the outline stored for the guid and leaves the marker itself in place.
     */
    private void removeServiceArea(ServiceInfoBean serviceInfoBean) {
        inStationCovers.removeCover(serviceInfoBean.getGuid() + "polygon");
        inStationCovers.removeCover(serviceInfoBean.getGuid() + "dotted_line");
    }

    public void clearSelection() {
        // Nothing to restore when no marker is selected.
        if (selectedMarker == null)
            return;

        updateMarker(selectedMarker, false);
        selectedMarker = null;
    }

    public void selectMarker(Marker marker) {
        // The previous selection is restored to its normal icon first. Selecting the marker that
        // is already selected therefore redraws it deselected and then selected again, which also
        // redraws any out-station area.
        clearSelection();
        updateMarker(marker, true);
        selectedMarker = marker;
    }

    public void showOutStationMarkers(SchedulePointBean bean) {
        // bean.getServices() is read without a null check, so the response must carry a list; an
        // empty list changes nothing.
        for (int i = 0; i < bean.getServices().size(); i++) {
            ServiceInfoBean serviceInfoBean = bean.getServices().get(i);
            // Markers are only added or updated here. A station missing from a later response
            // keeps the marker it already has.
            TitledMarker titledMarker = (TitledMarker) outStationCovers.getCover(serviceInfoBean.getGuid());
            if (titledMarker == null) {
                titledMarker = new TitledMarker();
                outStationCovers.addCover(serviceInfoBean.getGuid(), titledMarker);
            }
            ScheduleOutMarkSiteView siteView = new ScheduleOutMarkSiteView(getContext());
            siteView.setbCount(serviceInfoBean.getDispatchOutNum());
            // The new icon stays selected when its guid matches the selected marker's bean, so a
            // bounds refresh does not visually drop the current selection.
            siteView.setSelected(selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof ServiceInfoBean && TextUtils.equals(serviceInfoBean.getGuid(), ((ServiceInfoBean) selectedMarker.getObject()).getGuid()));
            GeoPoint point = new GeoPoint();
            point.lat = Double.parseDouble(serviceInfoBean.getLat());
            point.lng = Double.parseDouble(serviceInfoBean.getLng());
            titledMarker.setPosition(new GeoPoint[]{point});
            titledMarker.setObject(serviceInfoBean);
            titledMarker.init(mapView.getMap());
            titledMarker.updateCover();
            titledMarker.setIcon(BitmapDescriptorFactory.fromView(siteView));
            titledMarker.setTitle(OUT_STATION);
            titledMarker.draw();
        }
    }

    @Override
    public void action(int flag, ElectricBikeParkingInfoResult parkingInfoResult) {
        // Flag 1 opens the service-station screen for the station guid. Flag 2 starts navigation
        // from the current location to the parking spot. Other flags, and results missing the
        // needed part, do nothing.
        switch (flag) {
            case 1:
                if (parkingInfoResult != null && parkingInfoResult.getServices() != null) {
                    ElectricBikeServiceStationActivity.launch(getContext(), null, parkingInfoResult.getServices().getGuid());
                }
                break;
            case 2:
                if (parkingInfoResult != null && parkingInfoResult.getParking() != null) {
                    final LatLng curLatLng = LocationManagerImpl.getInstance().getLatLng();
                    AMapNaviUtil.navigate(getContext(), curLatLng.latitude, curLatLng.longitude, parkingInfoResult.getParking().getLat(), parkingInfoResult.getParking().getLng());
                }
                break;
        }
    }

    /**
     * Only the end of a camera move triggers work; changes while the camera is still moving are
     * ignored.
     */
    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // The map view's corners are computed in its own pixels. A view sized 1080x600 gives
        // leftBottom (0,600) and rightTop (1080,0).
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        //地图左下角的点
        leftBottom.x = 0;
        leftBottom.y = mapView.getHeight();

        //地图右上角的点
        rightTop.x = mapView.getWidth();
        rightTop.y = 0;
        // getScalePerPixel gives metres per pixel at the current zoom, so the margin in pixels
        // becomes a ground radius: 2.5 m/px with a 40 px margin gives a radius of 100.
        int radius = (int) (mapController.getMap().getScalePerPixel() * margin);
        // Only task statuses 2 and 3 go on to build the nearby-station request. Nothing is
        // requested while taskDetail is unset.
        if (taskDetail == null || taskDetail.getTaskStatus() != 2 && taskDetail.getTaskStatus() != 3) {
            return;
        }
        GetTaskEvBikesParkRequest request = new GetTaskEvBikesParkRequest();
        request.setCityGuid(cityGuid);
        // The screen corners are turned into coordinates through the map projection, so the
        // request covers exactly the visible area.
        request.setLeftBottom(PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(leftBottom)));
        request.setRightTop(PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(rightTop)));
        request.setRadius(radius);
        // This request is not stored in pendingCommand, so each camera stop sends its own query,
        // and earlier ones are not cancelled.
        request.buildCmd(getContext(), new PresenterCommandCallback<SchedulePointResponse>(presenter) {

            @Override
            public void onApiSuccess(SchedulePointResponse response) {
                loadingView.hideLoading();
                showOutStationMarkers(response.getData());
            }
        }).execute();
    }

    @Override
    public void onClick(View v) {
        // Plus and minus step the zoom. map_cur_pos hands control to MapController.resetZoom, and
        // the refresh button reloads the task detail and its in-station marker.
        if (v.getId() == R.id.map_plus) {
            MapUtils.zoomIn(mapController.getMap());
        } else if (v.getId() == R.id.map_minus) {
            MapUtils.zoomOut(mapController.getMap());
        } else if (v.getId() == R.id.map_cur_pos) {
            mapController.resetZoom();
        } else if (v.getId() == R.id.map_refresh_flt) {
            refreshTaskDetail();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The map view is destroyed whatever happened earlier, but the controller only exists when
        // setMapCreate has run, hence the null check.
        mapView.onDestroy();
        inStationCovers.clearAll();
        outStationCovers.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // In big-map mode a tap opens the full-screen map with the current task and pageType.
        // Otherwise a tap clears the selection and hides the station card when it exists.
        if (bigMapMode) {
            CommonTaskDetailBigMapActivity.openActivity(getContext(), taskDetail, pageType);
        } else {
            clearSelection();
            if (stationInfoView != null) {
                stationInfoView.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (bigMapMode) {
            CommonTaskDetailBigMapActivity.openActivity(getContext(), taskDetail, pageType);
            // Returning true marks the click as handled, so the map's default marker behaviour
            // does not run.
            return true;
        } else {
            if (marker == null) {
                // Returning false leaves null markers and markers without a ServiceInfoBean to the
                // map's default handling.
                return false;
            }
            if (!(marker.getObject() instanceof ServiceInfoBean)) {
                return false;
            }
            loadingView.showLoading();
            ServiceInfoBean bean = (ServiceInfoBean) marker.getObject();
            GetEvParkingInfoRequest request = new GetEvParkingInfoRequest();
            request.setParkingGuid(bean.getGuid());
            request.setCityGuid(cityGuid);
            request.buildCmd(getContext(), new PresenterCommandCallback<GetEvParkingInfoResponse>(presenter) {

                @Override
                public void onApiSuccess(GetEvParkingInfoResponse response) {
                    loadingView.hideLoading();
                    // The first response inflates the card from the stub, and later responses only
                    // show it again before it is filled with the new data.
                    if (stationInfoView == null) {
                        initStationInfoView();
                    } else {
                        stationInfoView.setVisibility(VISIBLE);
                    }
                    stationInfoView.updateDataSource(response.getData());
                }
            }).execute();
            // The marker is selected right away, before the parking-info response arrives, so the
            // icon changes at once.
            selectMarker(marker);
            return true;
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mapView.onPause();
        // Location updates stop while paused and are turned back on in onResume through
        // enableLocationStyle.
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mapView.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
    }

    public void setControlVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden controls free their space in the layout.
        controlFrame.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Must be called with the host's saved state before the map is used, because it forwards
     * onCreate to the TextureMapView and creates mapController, which most other methods
     * dereference.
     */
    public void setMapCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        mapView.setClickable(false);
        mapController = new MapController(getContext(), mapView.getMap(), false);
        // Registering this view as camera listener is what starts the nearby-station query in
        // onCameraChangeFinish.
        mapController.setCameraListener(this);
        mapController.notifyLocationChanged();
        mapController.setMarkerClickListener(this);
    }
}
