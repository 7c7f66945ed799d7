/*
 * Shows parking stations and station groups for the current city on a map, lets the user open a
 * station's details and add it to or remove it from a selection list. Each finished camera move
 * that shifts far enough sends an area query with EvBikesParkCommand, and onEvParkLoaded redraws
 * every cover through the shared CoverManager. A station marker tap asks EvParkingInfoQueryCommand
 * for details, and onParkingInfo shows them while the camera listener is detached; clearSelection
 * attaches it again. A group tap fits the map to the group and sets a flag, so the next
 * camera-finish callback queries the group's bounds instead of the screen. setScreenBounds must
 * run before any area query, because queryCurrentArea converts the stored screen corners.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MopedSearchInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ParkingStationPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonSearchActivity;
import com.cytavel.android.bos.moped.command.bikemonitor.EvBikesParkCommand;
import com.cytavel.android.bos.moped.command.parking.query.EvParkingInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.EvParkCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking2.ElectricParkingInfoCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvBikesParkResult;
import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.MapElectricBikeGroupView;
import com.cytavel.android.bos.moped.presentation.ui.view.NewParkingStationView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ElectricBikeMapPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener, ParkingStationPresenter,
        EvParkCommand.EvParkListener, BellCommand.BellListener,
        ElectricParkingInfoCommand.ElectricParkingInfoCallback,
        CameraListener, MarkerClickListener {

    /**
     * Holds one cover per key: station covers are keyed by station guid and group covers by group
     * id, so a redraw reuses the existing cover for the same key.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * Created on the constructing thread; used for the one-second delayed refresh and for moving
     * the map after a search result.
     */
    private Handler handler = new Handler();

    /**
     * Latest area query; a new query cancels it first, so only one runs at a time.
     */
    private Task currentTask;

    /**
     * Read from preferences with an empty default; while empty, queryCurrentArea, delayedRefresh
     * and onCreate show an error and query nothing.
     */
    private String cityGuid;

    /**
     * Camera position taken when the last query was sent; isCameraMoved compares new positions
     * against it.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Checked in onResume to start a delayed refresh; queryStations clears it.
     */
    private boolean pendingRefresh = false;
    /**
     * Set by selectGroup so the next onCameraChangeFinish queries the selected group's bounds
     * instead of the visible area.
     */
    private boolean groupFocusPending = false;
    /**
     * Recomputed on each finished camera move and passed to the area query.
     */
    private boolean notAtMaxZoom = true;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    /**
     * Dimension pixels multiplied by the map's length per pixel, so the value is a ground
     * distance: for example 60 px at 2.5 m per pixel gives 150.
     */
    private int groupSizePixels;
    /**
     * Marker drawn as selected; onMarkerClick sets it after selectStation returns, and
     * isStationSelected reads it when covers are redrawn.
     */
    private Marker selectedMarker;
    private MapPointElectricBikeServiceStation selectedStation;
    private MapElectricBikeGroup selectedGroup;
    private ParkingStationPresenter.ParkingStationView view;
    private Point topLeft;
    private Point bottomRight;
    private MapController mapView;
    /**
     * Stations passed in through the view arguments; getStationType marks them as type 103.
     */
    private List<GetBikeParkingListBean> unableSelectList = new ArrayList<>();
    /**
     * Stations chosen by the user; getStationType marks them as type 102, and its size is reported
     * to the view.
     */
    private List<GetBikeParkingListBean> selectedList = new ArrayList<>();

    /**
     * Selection mode; 1 makes a new choice replace the previous one in showStation.
     */
    private final int mode;

    /**
     * The view's arguments must be ready here, because loadArguments reads them during
     * construction.
     */
    public ElectricBikeMapPresenter(Context context, int mode, MapController mapView, ParkingStationPresenter.ParkingStationView view) {
        super(context, view);
        this.view = view;
        this.mapView = mapView;
        this.mode = mode;
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

        mapView.setMarkerClickListener(this);
        loadArguments();
    }

    /**
     * Runs before onMarkerClick updates selectedMarker, so deselectMarker here resets the
     * previously selected marker. The details arrive in onParkingInfo.
     */
    private void selectStation(Marker marker, MapPointElectricBikeServiceStation station) {
        this.selectedStation = station;
        deselectMarker();
        view.onBikeServiceStationViewHide();
        refreshStationMarker(marker, station, true);
        view.showLoading(true, false);

        new EvParkingInfoQueryCommand(this.context, this, station.getGuid(), null, null
                , null, null, null, null, null, 100, 0, null, null, null, null, cityGuid, null, null, null, false, null, null, null).execute();
    }

    /**
     * Creates the station's cover the first time its guid is seen, then updates its object and
     * position and redraws it with an icon for its current type and selection.
     */
    private void showStation(MapPointElectricBikeServiceStation station) {
        if (station == null) {
            return;
        }
        FlatUntitledMarker markerOptions = (FlatUntitledMarker) coverManager.getCover(station.getGuid());
        if (markerOptions == null) {
            markerOptions = new FlatUntitledMarker();
            coverManager.addCover(station.getGuid(), markerOptions);
        }
        markerOptions.setObject(station);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = station.getLat();
        geoPoint.lng = station.getLng();
        markerOptions.setPosition(new GeoPoint[]{geoPoint});
        markerOptions.init(mapView.getMap());
        markerOptions.updateCover();
        updateStationCover(station, markerOptions);
    }

    /**
     * Works on a live map Marker, while updateStationCover works on a cover held by the
     * CoverManager.
     */
    private void refreshStationMarker(Marker marker, MapPointElectricBikeServiceStation station, boolean selected) {
        updateStationMarker(station, marker, selected);
    }

    /**
     * Type 101 builds a custom station view as the icon; types 102 and 103 use the shared helper
     * with the selected flag.
     */
    private void updateStationMarker(MapPointElectricBikeServiceStation station, Marker marker, boolean selected) {
        switch (getStationType(station.getGuid())) {
            case 101:
                NewParkingStationView stationView = new NewParkingStationView(context);
                stationView.setParkInfo(station, false);
                stationView.select(selected);
                marker.setIcon(BitmapDescriptorFactory.fromView(stationView));
                break;
            case 102:
                MarkerIconHelper.setMarkerIcon(context, marker, 1, selected);
                break;
            case 103:
                MarkerIconHelper.setMarkerIcon(context, marker, 2, selected);
                break;
            default:

                break;
        }
    }

    /**
     * The selection state comes from selectedMarker, not from a parameter, and the cover is drawn
     * after the icon is set for every type.
     */
    private void updateStationCover(MapPointElectricBikeServiceStation station, FlatUntitledMarker markerOptions) {
        switch (getStationType(station.getGuid())) {
            case 101:
                NewParkingStationView stationView = new NewParkingStationView(context);
                stationView.setParkInfo(station, false);
                stationView.select(isStationSelected(station.getGuid()));
                markerOptions.setIcon(BitmapDescriptorFactory.fromView(stationView));
                break;
            case 102:
                MarkerIconHelper.setMapPointIcon(context, markerOptions, 1, isStationSelected(station.getGuid()));
                break;
            case 103:
                MarkerIconHelper.setMapPointIcon(context, markerOptions, 2, isStationSelected(station.getGuid()));
                break;
            default:

                break;
        }
        markerOptions.draw();
    }

    private void queryRange(PosLatLng leftBottom, PosLatLng rightTop) {
        // Recomputed per query, because the length per pixel changes with zoom.
        groupSizePixels = (int) (context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size)
                * mapView.getMap().getScalePerPixel());

        this.leftBottom = leftBottom;
        this.rightTop = rightTop;

        // Each area query drops the current selection before sending.
        clearSelection();
        queryStations();
    }

    /**
     * Returns true when either position is missing, the zoom differs, or the target moved more
     * than 100 metres; a pan of 80 metres at the same zoom returns false and sends no query.
     */
    private boolean isCameraMoved(CameraPosition newCameraPosition) {
        if (newCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != newCameraPosition.zoom) {
            return true;
        }

        if (AMapUtils.calculateLineDistance(newCameraPosition.target, lastCameraPosition.target) > 100) {
            return true;
        }

        return false;
    }

    /**
     * True only when the selected marker carries a station whose guid equals stationId.
     */
    private boolean isStationSelected(String stationId) {
        return selectedMarker != null && selectedMarker.getObject() != null
                && selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation
                && TextUtils.equals(((MapPointElectricBikeServiceStation) selectedMarker.getObject()).getGuid(), stationId);
    }

    //101=其他停车桩、102=已选停车桩、103=不可选停车桩
    private int getStationType(String guid) {
        // selectedList is checked first, so a guid present in both lists counts as 102; matching
        // uses getCommonSelectRightGuid.
        for (int i = 0; i < selectedList.size(); i++) {
            GetBikeParkingListBean bean = selectedList.get(i);
            if (TextUtils.equals(bean.getCommonSelectRightGuid(), guid)) {
                return 102;
            }
        }

        for (int j = 0; j < unableSelectList.size(); j++) {
            GetBikeParkingListBean bean = unableSelectList.get(j);
            if (TextUtils.equals(bean.getCommonSelectRightGuid(), guid)) {
                return 103;
            }
        }

        return 101;
    }

    /**
     * Only groups whose count from getTotalEvSerivce is above zero get a marker; such a group's
     * type is set to 2 before drawing.
     */
    private void addGroupMarker(MapElectricBikeGroup group) {
        if (group == null) {
            return;
        }
        MapElectricBikeGroupView markerView = null;
        if (group.getTotalEvSerivce() > 0) {
            MapElectricBikeGroupView bikeGroupView = new MapElectricBikeGroupView(context);
            bikeGroupView.setCount(group.getTotalEvSerivce());
            markerView = bikeGroupView;
            group.setType(2);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor(R.color.color_FFB53A), 1, 0, 0), bikeGroupView);
        }

        // A count of zero or less leaves markerView null, so no cover is created for that group.
        if (markerView == null) {
            return;
        }

        TitledMarker markerOptions = (TitledMarker) coverManager.getCover(group.getId());
        if (markerOptions == null) {
            markerOptions = new TitledMarker();
            coverManager.addCover(group.getId(), markerOptions);
        }
        markerOptions.setTitle(group.getId());
        markerOptions.setObject(group);
        GeoPoint geoPoint = new GeoPoint();
        LatLng center = group.getCenter();
        geoPoint.lat = center.latitude;
        geoPoint.lng = center.longitude;
        markerOptions.setPosition(new GeoPoint[]{geoPoint});
        markerOptions.init(mapView.getMap());
        markerOptions.updateCover();
        markerOptions.setIcon(BitmapDescriptorFactory.fromView(markerView));
        // Centres the badge on the group's centre point.
        markerOptions.setAnchor(0.5f, 0.5f);
        markerOptions.draw();
    }

    /**
     * Removes only the first bean whose guid matches; the break right after remove stops the
     * for-each loop before it iterates the changed list.
     */
    private void removeSelectedStation(String stationId) {
        for (GetBikeParkingListBean bean : selectedList) {
            if (TextUtils.equals(bean.getGuid(), stationId)) {
                selectedList.remove(bean);
                break;
            }
        }
    }

    /**
     * Parses the JSON array under "unable_select_list"; the list is cleared before parsing, so a
     * parse failure leaves it empty.
     */
    private void loadArguments() {
        if (view.getArguments() == null) {
            return;
        }

        String stationListJson = view.getArguments().getString("unable_select_list");
        if (!TextUtils.isEmpty(stationListJson)) {
            unableSelectList.clear();
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                List<GetBikeParkingListBean> beans = objectMapper.readValue(stationListJson, objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, GetBikeParkingListBean.class));
                unableSelectList.addAll(beans);
            } catch (IOException e) {
            }
        }

    }

    private void queryCurrentArea() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        } else {
            // Converts the two stored screen corners into map coordinates, which become the query
            // bounds.
            Projection projection = mapView.getMap().getProjection();
            queryRange(PosLatLng.convertFrom(projection.fromScreenLocation(topLeft)),
                    PosLatLng.convertFrom(projection.fromScreenLocation(bottomRight)));
        }
    }

    /**
     * Cancels the previous task before sending a new one, and records the camera position at send
     * time for the next isCameraMoved check.
     */
    private void queryStations() {
        view.showLoading();
        if (currentTask != null) {
            currentTask.cancel();
        }
        currentTask = new EvBikesParkCommand(context, leftBottom,
                null, null, groupSizePixels, rightTop, notAtMaxZoom,
                null, null, null, cityGuid, 0, null, this);
        currentTask.execute();

        pendingRefresh = false;
        lastCameraPosition = mapView.getMap().getCameraPosition();
    }

    /**
     * Waits 1000 ms, then clears the selection and queries again with the bounds stored by the
     * last queryRange.
     */
    private void delayedRefresh() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSelection();
                    queryStations();
                }
            }, 1000);
        }
    }

    /**
     * Attaches the camera listener again, since onParkingInfo detaches it, and removes the
     * map-click listener that onParkingInfo sets.
     */
    private void clearSelection() {
        deselectMarker();
        view.onBikeServiceStationViewHide();
        selectedMarker = null;
        selectedStation = null;
        mapView.setCameraListener(this);
        mapView.getMap().setOnMapClickListener(null);
    }

    /**
     * Only redraws the icon as unselected; callers reset the selection fields themselves.
     */
    private void deselectMarker() {
        if (selectedMarker != null && selectedMarker.getObject() != null) {
            refreshStationMarker(selectedMarker, (MapPointElectricBikeServiceStation) selectedMarker.getObject(), false);
        }
    }

    private void notifySelectionChanged() {
        view.notifySelectCount(selectedList.size());
    }

    @Override
    public void refresh() {
        mapView.resetZoom();
    }

    /**
     * Area queries need these corners, so the camera listener is attached only after they are
     * stored.
     */
    @Override
    public void setScreenBounds(Point topLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;

        mapView.setCameraListener(this);
        mapView.replayLastCameraChange();
    }

    /**
     * Detaches the camera listener so map moves while the details are shown send no query and keep
     * the selection; a map click now clears the selection.
     */
    @Override
    public void onParkingInfo(ElectricBikeParkingInfoResult electricBikeParkingInfoResult) {
        view.hideLoading();
        mapView.setCameraListener(null);
        view.onBikeServiceStationViewHide();
        mapView.getMap().setOnMapClickListener(this);
        view.onBikeServiceStationViewShow(electricBikeParkingInfoResult, getStationType(electricBikeParkingInfoResult.getParking().getGuid()));
    }

    @Override
    public void showStation(@NonNull ElectricBikeParkingInfoResult result, int type) {
        // Type 102 adds the station to the selection. In mode 1 any earlier choice is dropped
        // first and its cover is redrawn: with A selected, choosing B clears the list, redraws A
        // and then adds B, leaving a count of 1.
        if (type == 102) {
            GetBikeParkingListBean bean = new GetBikeParkingListBean();
            bean.setGuid(result.getParking().getGuid());
            bean.setParkingName(result.getParking().getName());

            if (mode == 1) {
                view.showMessage(getString(R.string.business_moped_changed_station));
                if (!selectedList.isEmpty()) {
                    String oldGuid = selectedList.get(0).getGuid();
                    selectedList.clear();
                    Cover oldCover = coverManager.getCover(oldGuid);
                    if (oldCover != null) {
                        showStation((MapPointElectricBikeServiceStation) oldCover.getObject());
                    }
                }
            }

            selectedList.add(bean);
        } else if (type == 101) {
            removeSelectedStation(result.getParking().getGuid());
            UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.unselectParkingStation);
        }
        view.onBikeServiceStationViewHide();
        // Uses the cover created for this guid when the area loaded, redraws it for its new type,
        // then resets the selection and reports the new count.
        showStation((MapPointElectricBikeServiceStation) coverManager.getCover(result.getParking().getGuid()).getObject());
        clearSelection();
        notifySelectionChanged();
    }

    @Override
    public void onEvParkLoaded(GetEvBikesParkResult getEvBikesParkResult) {
        view.hideLoading();
        // Every cover is cleared before redrawing, so the map shows only what this response holds.
        coverManager.clearMarkers();

        if (getEvBikesParkResult != null) {
            List<MapPointElectricBikeServiceStation> ebikes = getEvBikesParkResult.getServices();
            // Drops stations whose alive type is 2 from the response's own list before drawing.
            Iterator<MapPointElectricBikeServiceStation> ebikeGroupIterator = ebikes.iterator();
            while (ebikeGroupIterator.hasNext()) {
                MapPointElectricBikeServiceStation s = ebikeGroupIterator.next();
                if (s.getAliveType() == 2) {
                    ebikeGroupIterator.remove();
                }
            }
            if (!CollectionUtils.isEmpty(getEvBikesParkResult.getServices())) {
                for (MapPointElectricBikeServiceStation s : getEvBikesParkResult.getServices()) {
                    showStation(s);
                }
            }
            if (!CollectionUtils.isEmpty(getEvBikesParkResult.getGroups())) {
                for (MapElectricBikeGroup s : getEvBikesParkResult.getGroups()) {
                    addGroupMarker(s);
                }
            }
        }
    }

    @Override
    public void onEvParkEmpty() {
        view.hideLoading();
    }

    public void onParkingInfoEmpty() {

    }

    @Override
    public void onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success));
    }

    @Override
    public void onCameraChange2() {
    }

    /**
     * Re-queries the visible area; onEvParkLoaded then clears and redraws the covers.
     */
    @Override
    public void clearMarkers() {
        queryCurrentArea();
    }

    /**
     * Does nothing without a selected station; otherwise opens that station's screen and clears
     * the selection.
     */
    @Override
    public void locateCurrent() {
        if (selectedStation == null) {
            return;
        }
        ElectricBikeServiceStationActivity.launch(context, null, selectedStation.getGuid());
        clearSelection();
    }

    /**
     * Zooms the map in one step.
     */
    @Override
    public void hideStationView() {
        MapUtils.zoomIn(mapView.getMap());
    }

    /**
     * Zooms the map out one step.
     */
    @Override
    public void showStationList() {
        MapUtils.zoomOut(mapView.getMap());
    }

    @NotNull
    @Override
    public <T extends RightBean> List<T> getRightList() {
        return (List<T>) selectedList;
    }

    /**
     * Opens the search screen with request code 12; onActivityResult handles its result.
     */
    @Override
    public void refreshRightView() {
        CommonSearchActivity.openForResult((Activity) context, 12, 1);
        UbtUtil.trackClickButton(context, BosTrackingPoints.clickParkingSearch);
    }

    @Override
    public void onCameraChange(AMap map, CameraPosition cameraPosition) {
    }

    /**
     * At the maximum zoom notAtMaxZoom becomes false. A pending group focus takes precedence over
     * the movement check and queries the group's bounds once.
     */
    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition cameraPosition) {
        notAtMaxZoom = mapView.getMap().getCameraPosition().zoom != mapView.getMap().getMaxZoomLevel();
        if (groupFocusPending) {
            queryRange(selectedGroup.getLeftBottom(), selectedGroup.getRightTop());
            groupFocusPending = false;
        } else if (isCameraMoved(cameraPosition)) {
            queryCurrentArea();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        }
        // Limits how far the user can zoom out.
        mapView.getMap().setMinZoomLevel(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        coverManager.clearAll();
        if (mapView != null) {
            mapView.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Attached only while station details are shown, so a tap on empty map closes them.
        clearSelection();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes after a one-second delay only when a refresh is pending.
        if (pendingRefresh) {
            delayedRefresh();
        }

        if (mapView != null) {
            mapView.enableLocationStyle();
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        //从地图搜索页进入，获取搜索结果
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            final MopedSearchInfo searchInfo = JacksonUtils.fromJson(data.getStringExtra("search_result_key"), MopedSearchInfo.class);
            if (searchInfo != null) {
                // Posts the move through the handler; when the move finishes, the camera listener,
                // if attached, queries the new area.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MapUtils.moveTo(searchInfo.getLat(), searchInfo.getLng(), mapView.getMap());
                    }
                });
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.stopLocationHelper();
        }
    }

    /**
     * Returns true for station and group markers to consume the tap, and false for anything else;
     * the station marker becomes selectedMarker after selectStation.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        deselectMarker();
        if (marker.getObject() instanceof MapPointElectricBikeServiceStation) {
            selectStation(marker, (MapPointElectricBikeServiceStation) marker.getObject());
            selectedMarker = marker;
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey212);
        } else if (marker.getObject() instanceof MapElectricBikeGroup) {
            selectGroup((MapElectricBikeGroup) marker.getObject());
        } else {
            return false;
        }
        return true;
    }

    /**
     * Both branches store the group and set the pending flag. Only the branch below the maximum
     * zoom moves the camera to fit the group, so at the maximum zoom the group query waits for the
     * next finished camera move.
     */
    private void selectGroup(MapElectricBikeGroup group) {
        if (mapView.getMap().getCameraPosition().zoom == mapView.getMap().getMaxZoomLevel()) {
            this.selectedGroup = group;
            groupFocusPending = true;
        } else {
            MapUtils.fitPoints(mapView.getMap(), group.getLeftBottom().convertToLatLnt(), group.getRightTop().convertToLatLnt());
            groupFocusPending = true;
            this.selectedGroup = group;
        }
    }
}
