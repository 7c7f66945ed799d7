/*
 * Lets the user pick parking stations on a map: it loads the stations inside the visible screen
 * rectangle, draws each as a cover keyed by its guid, and keeps the picks in a list that callers
 * read back. Control runs from setScreenBounds and finished camera moves through updateVisibleArea
 * and setSearchBounds to requestStationList, whose response redraws the covers. Icons depend on
 * two lists, the picks and the stations passed in as not selectable. Tapping a marker enters a
 * selected state that detaches the camera listener and attaches a map-click listener, and
 * clearSelection reverses both. setScreenBounds must run before any camera-driven load, because
 * its corners become the search bounds.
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MopedSearchInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ParkingStationPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonSearchActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.MapPointSelectCallback;
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitorRequest;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitorResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.NewParkingStationView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ParkingStationSelectPresenter extends BaseLoginPresenter
        implements ParkingStationPresenter, CameraListener, MarkerClickListener, AMap.OnMapClickListener {

    /**
     * Receives loading, error and station-panel calls, and supplies the fragment arguments that
     * hold the not-selectable list.
     */
    private ParkingStationPresenter.ParkingStationView view;
    /**
     * Screen pixel corner that updateVisibleArea projects to the left-bottom search bound; it
     * stays null until setScreenBounds runs.
     */
    private Point startPoint;
    /**
     * Screen pixel corner projected to the right-top search bound.
     */
    private Point endPoint;
    /**
     * Camera position recorded when the last load was sent; isCameraMoved compares new positions
     * against it.
     */
    private CameraPosition cameraPosition;
    private MapController mapController;
    /**
     * Marker the user last tapped, or null; clearSelection resets it, but deselectMarker alone
     * does not.
     */
    private Marker selectedMarker;
    /**
     * Geographic bounds sent with the next station request; setSearchBounds writes both together.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;

    /**
     * Holds one cover per station guid, so a reload reuses a station's existing cover rather than
     * adding a second one.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the presenter.
     */
    private Handler handler = new Handler();
    /**
     * Read once in the constructor; when it is empty, each path that would load stations shows an
     * error instead.
     */
    private String cityGuid;
    private boolean needsRefresh = false;
    /**
     * Filled from the "unable_select_list" argument; stations in it are drawn with the
     * not-selectable icon.
     */
    private List<GetBikeParkingListBean> unableSelectList = new ArrayList<>();
    /**
     * Stations the user has picked, in pick order; getRightList hands this same list to callers.
     */
    private List<GetBikeParkingListBean> selectedList = new ArrayList<>();
    private final int selectMode;
    /**
     * A value of 1 makes a new pick replace the previous one instead of adding to it.
     */
    private final int singleSelect;

    public ParkingStationSelectPresenter(Context context, int singleSelect, int selectMode, MapController mapController, ParkingStationPresenter.ParkingStationView view) {
        super(context, view);
        this.view = view;
        this.mapController = mapController;
        this.singleSelect = singleSelect;
        this.selectMode = selectMode;
        // An empty default means no city is stored, which later blocks loading and shows the
        // empty-city error.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        mapController.setMarkerClickListener(this);
        // Runs here because getSelectStatus reads this list as soon as the first covers are drawn.
        loadUnableSelectList();
    }

    /**
     * Puts the map into the selected state: the old marker is restyled first, and the camera
     * listener is removed so that moves while the panel is open do not trigger a reload and clear
     * the selection.
     */
    private void selectStation(Marker marker, LocationMonitor station) {
        deselectMarker();
        view.onBikeServiceStationViewHide();
        applyStationStyle(marker, station, true);
        mapController.setCameraListener(null);
        mapController.getMap().setOnMapClickListener(this);
    }

    private void applyStationStyle(Marker marker, LocationMonitor station, boolean isSelected) {
        setMarkerIcon(station, marker, isSelected);
    }

    /**
     * Reuses or creates the station's cover, moves it to the station's single point, attaches it
     * to the map and draws its icon; a null station is skipped.
     */
    private void showStationCover(LocationMonitor station) {
        if (station == null) {
            return;
        }
        FlatUntitledMarker bikeMarker = (FlatUntitledMarker) coverManager.getCover(station.getGuid());
        if (bikeMarker == null) {
            bikeMarker = new FlatUntitledMarker();
            coverManager.addCover(station.getGuid(), bikeMarker);
        }
        bikeMarker.setObject(station);
        GeoPoint geo = new GeoPoint();
        geo.lat = station.getLat();
        geo.lng = station.getLng();
        bikeMarker.setPosition(new GeoPoint[]{geo});
        bikeMarker.init(mapController.getMap());
        bikeMarker.updateCover();
        setCoverIcon(station, bikeMarker);
    }

    /**
     * Picks the marker icon from the station's status: 102 and 103 use the helper's preset icons 1
     * and 2, and any other status builds a view showing the station's info and renders it as the
     * bitmap.
     */
    private void setMarkerIcon(LocationMonitor station, Marker marker, boolean isSelected) {
        int status = getSelectStatus(station.getGuid());
        switch (status) {
            default:
                NewParkingStationView stationView = new NewParkingStationView(context);
                stationView.setParkInfo(station);
                stationView.select(isSelected);
                marker.setIcon(BitmapDescriptorFactory.fromView(stationView));
                break;
            // already selected
            case 102:
                MarkerIconHelper.setMarkerIcon(context, marker, 1, isSelected);
                break;
            // not selectable
            case 103:
                MarkerIconHelper.setMarkerIcon(context, marker, 2, isSelected);
                break;
        }
    }

    /**
     * Same choice as setMarkerIcon for a cover, except that the highlight comes from whether the
     * tapped marker holds this guid; draw must follow the icon change for it to appear.
     */
    private void setCoverIcon(LocationMonitor station, FlatUntitledMarker pointCover) {
        int status = getSelectStatus(station.getGuid());
        switch (status) {
            default:
                NewParkingStationView stationView = new NewParkingStationView(context);
                stationView.setParkInfo(station);
                stationView.select(isSelectedStation(station.getGuid()));
                pointCover.setIcon(BitmapDescriptorFactory.fromView(stationView));
                break;
            // already selected
            case 102:
                MarkerIconHelper.setMapPointIcon(context, pointCover, 1, isSelectedStation(station.getGuid()));
                break;
            // not selectable
            case 103:
                MarkerIconHelper.setMapPointIcon(context, pointCover, 2, isSelectedStation(station.getGuid()));
                break;
        }
        pointCover.draw();
    }

    /**
     * Storing the new bounds, dropping any open selection and then loading keeps a panel from
     * staying open for a station that the reload may remove.
     */
    private void setSearchBounds(PosLatLng leftBottomPoint, PosLatLng rightTopPoint) {
        context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        leftBottom = leftBottomPoint;
        rightTop = rightTopPoint;
        clearSelection();
        loadStations();
    }

    /**
     * Reports a move when there is nothing to compare, when the zoom level differs, or when the
     * centre has shifted more than 100 metres. For example, a pan of 80 metres at the same zoom
     * returns false and no reload happens.
     */
    private boolean isCameraMoved(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return true;
        }
        if (this.cameraPosition == null) {
            return true;
        }
        if (this.cameraPosition.zoom != cameraPosition.zoom) {
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(cameraPosition.target,
                this.cameraPosition.target);
        return distance > 100f;
    }

    /**
     * Compares against the tapped marker's object only when that object is a
     * MapPointElectricBikeServiceStation; otherwise it returns false.
     */
    private boolean isSelectedStation(String parkGuid) {
        return selectedMarker != null
                && selectedMarker.getObject() != null
                && selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation
                && TextUtils.equals(((MapPointElectricBikeServiceStation) selectedMarker.getObject()).getGuid(), parkGuid);
    }

    /**
     * Returns 102 if the station is already selected, 103 if it may not be selected, otherwise 101.
     */
    private int getSelectStatus(String parkGuid) {
        // The picked list is checked first, so a guid found in both lists reports 102, not 103.
        int status = 101;
        for (GetBikeParkingListBean bean : selectedList) {
            if (TextUtils.equals(bean.getCommonSelectRightGuid(), parkGuid)) {
                return 102;
            }
        }
        for (GetBikeParkingListBean bean : unableSelectList) {
            if (TextUtils.equals(bean.getCommonSelectRightGuid(), parkGuid)) {
                status = 103;
                break;
            }
        }
        return status;
    }

    /**
     * Rebuilds a single station's cover the way showStationCover does, used after a pick changes
     * so its icon reflects the new status.
     */
    private void updateStationCover(LocationMonitor station) {
        if (station == null) {
            return;
        }
        FlatUntitledMarker stationCover = (FlatUntitledMarker) coverManager.getCover(station.getGuid());
        if (stationCover == null) {
            stationCover = new FlatUntitledMarker();
            coverManager.addCover(station.getGuid(), stationCover);
        }
        stationCover.setObject(station);
        GeoPoint geo1 = new GeoPoint();
        geo1.lat = station.getLat();
        geo1.lng = station.getLng();
        stationCover.setPosition(new GeoPoint[]{geo1});
        stationCover.init(mapController.getMap());
        stationCover.updateCover();
        setCoverIcon(station, stationCover);
    }

    /**
     * Removes only the first bean with a matching guid; the break right after removal ends the
     * loop before the iterator can throw a ConcurrentModificationException.
     */
    private void removeSelected(String parkGuid) {
        for (GetBikeParkingListBean bean : selectedList) {
            if (TextUtils.equals(bean.getGuid(), parkGuid)) {
                selectedList.remove(bean);
                break;
            }
        }
    }

    private void loadUnableSelectList() {
        if (view.getArguments() == null) {
            return;
        }
        String unableSelectListStr = view.getArguments().getString("unable_select_list");
        // An absent or empty argument leaves the list as it was; a parse failure leaves it empty,
        // since it is cleared before parsing.
        if (!TextUtils.isEmpty(unableSelectListStr)) {
            unableSelectList.clear();
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                List<GetBikeParkingListBean> tempList = objectMapper.readValue(unableSelectListStr, objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, GetBikeParkingListBean.class));
                unableSelectList.addAll(tempList);
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Projects the two screen corners to geographic points using the current map projection, so
     * the search covers exactly what is on screen at this moment.
     */
    private void updateVisibleArea() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
            return;
        }
        PosLatLng leftBottom = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(startPoint));
        PosLatLng rightTop = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(endPoint));
        setSearchBounds(leftBottom, rightTop);
    }

    private void loadStations() {
        // The camera position is recorded when the request is sent, not when the reply arrives, so
        // moves made while it is loading are measured from the sent position.
        requestStationList();
        needsRefresh = false;
        cameraPosition = mapController.getMap().getCameraPosition();
    }

    private void requestStationList() {
        view.showLoading();
        LocationMonitorRequest applyInstallRequest = new LocationMonitorRequest();
        applyInstallRequest.setRightTop(rightTop);
        applyInstallRequest.setLeftBottom(leftBottom);
        List<Integer> typeList=new ArrayList<>();
        // Maps the select mode to one station type: Depot to 3, RecyclerArea to 1 and
        // CityManagerDepot to 2; any other mode sends an empty type list.
        if (selectMode==SelectMode.Depot.getMode()){
            int type=3;
            typeList.add(type);
        } else if (selectMode==SelectMode.RecyclerArea.getMode()){
            int type=1;
            typeList.add(type);
        }else if (selectMode==SelectMode.CityManagerDepot.getMode()){
            int type=2;
            typeList.add(type);
        }
        applyInstallRequest.setTypeList(typeList);
        applyInstallRequest.buildCmd(context, new PresenterCommandCallback<LocationMonitorResponse>(this) {
            @Override
            public void onApiSuccess(LocationMonitorResponse locationMonitorResponse) {

                view.hideLoading();
                List<LocationMonitor> siteList = locationMonitorResponse.data.getSiteList();
                // A missing site list returns before clearing, so the covers from the last load
                // stay on the map.
                if (siteList == null) {
                    return;
                }
                // All covers are cleared before redrawing, so stations outside the new bounds
                // disappear.
                coverManager.clearMarkers();
                for (LocationMonitor locationMonitor : siteList) {
                    showStationCover(locationMonitor);
                }
            }
        }).execute();
    }

    /**
     * Waits one second on the handler before it drops the selection and reloads; onResume calls it
     * only when needsRefresh is set.
     */
    private void scheduleRefresh() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSelection();
                loadStations();
            }
        }, 1000);
    }

    /**
     * Leaves the selected state: restores the old marker's style, reattaches the camera listener
     * so map moves reload again, and detaches the map-click listener that selectStation attached.
     */
    private void clearSelection() {
        deselectMarker();
        view.onBikeServiceStationViewHide();
        selectedMarker = null;
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
    }

    /**
     * Restyles the marker as unselected but keeps the reference, because callers either replace it
     * or null it right after.
     */
    private void deselectMarker() {
        if (selectedMarker == null || selectedMarker.getObject() == null) {
            return;
        }
        applyStationStyle(selectedMarker, (LocationMonitor) selectedMarker.getObject(), false);
    }

    @Override
    public void refresh() {
        mapController.resetZoom();
    }

    /**
     * Result 102 adds the station as a pick and 101 removes it. With singleSelect 1, picking B
     * while A is picked clears the list and redraws A before adding B, so A's status is recomputed
     * from the emptied list; the count then reads 1.
     */
    public void onSelectStationResult(int result, LocationMonitor locationMonitor) {

        if (result == 102) {
            GetBikeParkingListBean bikeParkingListBean = new GetBikeParkingListBean();
            bikeParkingListBean.setGuid(locationMonitor.getGuid());
            bikeParkingListBean.setParkingName(locationMonitor.getSiteName());
            bikeParkingListBean.setBikeAmount(locationMonitor.getBikeCount());
            if (singleSelect == 1) {
                view.showMessage(getString(R.string.business_moped_changed_station));
                if (!selectedList.isEmpty()) {
                    String prevGuid = selectedList.get(0).getGuid();
                    selectedList.clear();
                    updateStationCover((LocationMonitor) coverManager.getCover(prevGuid).getObject());
                }
            }
            selectedList.add(bikeParkingListBean);
        } else if (result == 101) {
            removeSelected(locationMonitor.getGuid());
            UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.CLICK_CANCEL_SELECT_STATION);
        }
        view.onBikeServiceStationViewHide();
        // Redrawing this station's cover shows its new status, and clearSelection then returns the
        // map to browsing.
        updateStationCover((LocationMonitor) coverManager.getCover(locationMonitor.getGuid()).getObject());
        clearSelection();
        notifySelectedCount();
    }

    @Override
    public void setScreenBounds(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
    }

    @Override
    public void showStation(@NonNull ElectricBikeParkingInfoResult station, int parkingType) {

    }

    /**
     * Recomputes the visible area and reloads; the old covers are removed when the reply arrives.
     */
    @Override
    public void clearMarkers() {
        updateVisibleArea();
    }

    @Override
    public void locateCurrent() {

    }

    /**
     * Zooms the map in one step.
     */
    @Override
    public void hideStationView() {
        MapUtils.zoomIn(mapController.getMap());
    }

    /**
     * Zooms the map out one step.
     */
    @Override
    public void showStationList() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void onCameraChange2() {

    }

    private void notifySelectedCount() {
        view.notifySelectCount(selectedList.size());
    }


    @NotNull
    @Override
    public <T extends RightBean> List<T> getRightList() {

        // The unchecked cast returns the live list, not a copy, so a caller that changes it
        // changes the picks.
        return (List<T>) (List) selectedList;
    }

    @Override
    public void refreshRightView() {
        // Request code 12 is matched in onActivityResult to handle the search result.
        CommonSearchActivity.openForResult((Activity) context, 12, 1);
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_SEARCH_STATION);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);

        // Posting the move defers it until this callback returns; when it finishes,
        // onCameraChangeFinish reloads the new area if the camera is listening.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            MopedSearchInfo searchInfo = JacksonUtils.convertFromJson(data.getStringExtra("search_result_key"), MopedSearchInfo.class);
            if (searchInfo != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MapUtils.moveTo(searchInfo.getLat(), searchInfo.getLng(), mapController.getMap());
                    }
                });
            }
        }
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {

        // Small moves are ignored so that slight pans do not send a new request.
        if (isCameraMoved(cameraPosition)) {
            updateVisibleArea();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        }
        // Zoom level 3 is the lowest zoom the user can reach.
        mapController.getMap().setMinZoomLevel(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters this presenter from the default EventBus, clears every cover and then
        // destroys the map controller.
        EventBus.getDefault().unregister(this);
        coverManager.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // This listener is attached only while a marker is selected, so tapping empty map closes
        // the selection.
        clearSelection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // For a station marker, it enters the selected state, records the marker and opens the
        // info panel with the station's current status. Returning true consumes the click; markers
        // that hold other objects return false.
        if (marker == null) {
            return false;
        } else {
            deselectMarker();
            if (marker.getObject() instanceof LocationMonitor) {
                final LocationMonitor station = (LocationMonitor) marker.getObject();
                view.onBikeServiceStationViewHide();
                selectStation(marker, station);
                selectedMarker = marker;
                view.showLocationHouseInfo(station, getSelectStatus(station.getGuid()), new MapPointSelectCallback() {
                    @Override
                    public void action(int statusNow, LocationMonitor item, int super_position) {
                        // Only status 2 from the panel is acted on, and super_position is passed
                        // through as the 101 or 102 result.
                        if (statusNow == 2) {
                            ParkingStationSelectPresenter.this.onSelectStationResult(super_position, item);
                        }
                    }
                });
                return true;
            }
            return false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is cleared by each load, so this reloads only after something sets the flag
        // again.
        if (needsRefresh) {
            scheduleRefresh();
        }
        if (mapController != null) {
            // Location tracking stopped in onPause is turned back on here.
            mapController.enableLocationStyle();
        }
    }
}
