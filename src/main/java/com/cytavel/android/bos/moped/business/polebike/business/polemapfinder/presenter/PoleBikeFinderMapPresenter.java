/*
 * Drives a map screen that shows bikes, piles and service stations inside the visible map bounds,
 * and turns marker taps and toolbar actions into page launches, network commands and tracking
 * events. onCreate restores the city, filter type, filter parameters and area filter from
 * preferences and the filter cache. showRangeArea then runs one of three map queries chosen by
 * filter type; each query clears and redraws markers through the view and writes a count label.
 * showRangeArea also reloads area outlines through GetFieldAreaCommand, whose result arrives in
 * onAreaRangesLoaded. The last requested bounds and camera position are kept, so a filter result
 * returned to onActivityResult can rerun the query and isCameraChanged can decide whether a camera
 * move needs a reload.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.EBikeOperateActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.EBikeFilterActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.bundle.FilterBundles;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikeFinderMapBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikeMotherPileFinderMapBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikeParkPointFinderMapBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.PoleBikeFinderMapRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.PoleBikeMotherPileFinderMapRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.PoleBikeParkPointFinderMapRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFinderMapResponse;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeMotherPileFinderMapResponse;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeParkPointFinderMapResponse;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PoleMapPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.PoleBikeListActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.PoleBikeParkDetailActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.ScanMotherPoleActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.areafield.GetFieldAreaCommand;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.AreaRangeCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter for the map view and as its own listener for area ranges, bell success and
 * bell completion.
 */
public class PoleBikeFinderMapPresenter extends BaseLoginPresenter implements PoleMapPresenter, AreaRangeCommand.AreaRangeListener, BellCommand.BellListener, BellFinishedCommand.BellFinishedListener {
    /**
     * City id sent with every map, area and station request; onCreate reads it from the maintain
     * preferences.
     */
    private String cityGuid;
    private PoleMapPresenter.PoleMapView view;
    /**
     * Camera position captured when the last map query was sent. isCameraChanged compares new
     * positions against it, and null makes the next comparison report a change.
     */
    private CameraPosition cameraPosition;
    /**
     * Chooses the query in showRangeArea (1, 2 or 3). When it is 1, drawPiles and drawServices sum
     * getAllNum() instead of counting markers. onCreate restores it from the filter cache, and a
     * filter page result replaces it.
     */
    private int filterType;
    /**
     * Filter parameters from the filter page or the cache. All three queries send them as the
     * request filter, and the list page receives them. It is a raw Map, so its contents are not
     * type-checked when merged into the bike filter.
     */
    private Map filterParams;
    /**
     * Area selection, where null means no area filter; buildFilterMap and loadAreas both read it.
     */
    private ElectricBikeMonitorMapAreaFilter areaFilter;
    /**
     * Bounds of the last query, set at the start of each load method. onActivityResult reuses them
     * to rerun the query after a filter change; while either is null it falls back to the delayed
     * camera trigger.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    /**
     * Created in the constructor on the calling thread's looper. onDestroy removes the pending
     * camera runnable and then sets this to null.
     */
    private Handler handler;
    private Runnable cameraRunnable;

    public PoleBikeFinderMapPresenter(Context context, PoleMapPresenter.PoleMapView poleMapView) {
        super(context, poleMapView);
        AppMethodBeat.i(45786);
        this.filterParams = new HashMap();
        this.handler = new Handler();
        // The runnable reads the view field only when it runs, so assigning view after creating it
        // works; it is only posted later, from onActivityResult.
        this.cameraRunnable = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(45777);
                view.triggerCamera();
                AppMethodBeat.o(45777);
            }
        };
        this.view = poleMapView;
        AppMethodBeat.o(45786);
    }

    /**
     * Draws every bike and returns the list size as its share of the count label; a null list
     * draws nothing and counts 0.
     */
    private int drawBikes(List<MapPointBike> list) {
        AppMethodBeat.i(45798);
        int size = 0 + (list == null ? 0 : list.size());
        if (list != null) {
            for (MapPointBike bike : list) {
                view.drawBike(bike);
            }
        }
        AppMethodBeat.o(45798);
        return size;
    }

    /**
     * Shows loading and fetches parking details by the tapped station's guid and the current city.
     * On success the view selects the station with the returned data, and the refresh animation
     * and loading both stop. Only the success path is handled here.
     */
    private void queryVirtualStation(MapPointElectricBikeServiceStation mapPointElectricBikeServiceStation) {
        AppMethodBeat.i(45819);
        view.showLoading();
        GetEvParkingInfoRequest getEvParkingInfoRequest = new GetEvParkingInfoRequest();
        getEvParkingInfoRequest.setParkingGuid(mapPointElectricBikeServiceStation.getGuid());
        getEvParkingInfoRequest.setCityGuid(cityGuid);
        getEvParkingInfoRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(GetEvParkingInfoResponse getEvParkingInfoResponse) {
                AppMethodBeat.i(45784);
                view.selectVirtualStation(getEvParkingInfoResponse.getData());
                view.onStopRefreshAnim();
                view.hideLoading();
                AppMethodBeat.o(45784);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45785);
                handleResponse((GetEvParkingInfoResponse) baseApiResponse);
                AppMethodBeat.o(45785);
            }
        }).execute();
        AppMethodBeat.o(45819);
    }

    /**
     * Builds the area part of the bike-map filter. Each of the four area id lists is added under
     * its own key only when non-empty, so an area filter whose lists are all empty yields an empty
     * map. Example: two big-area ids and nothing else give a single entry, bigAreaList, holding
     * those two ids.
     */
    private Map<String, List<String>> buildFilterMap() {
        AppMethodBeat.i(45794);
        Map<String, List<String>> hashMap = new HashMap();
        if (this.areaFilter != null) {
            if (!CollectionUtils.isEmpty(this.areaFilter.getAreaCityGuids())) {
                hashMap.put("areaCityList", this.areaFilter.getAreaCityGuids());
            }
            if (!CollectionUtils.isEmpty(this.areaFilter.getBigAreaGuids())) {
                hashMap.put("bigAreaList", this.areaFilter.getBigAreaGuids());
            }
            if (!CollectionUtils.isEmpty(this.areaFilter.getSmallAreaGuids())) {
                hashMap.put("smallAreaList", this.areaFilter.getSmallAreaGuids());
            }
            if (!CollectionUtils.isEmpty(this.areaFilter.getOptAreaGuids())) {
                hashMap.put("serviceAreaList", this.areaFilter.getOptAreaGuids());
            }
        }
        AppMethodBeat.o(45794);
        return hashMap;
    }

    @Override
    public void reloadMap() {
        AppMethodBeat.i(45788);
        EBikeOperateActivity.open(this.context);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_EBIKE_OPERATE);
        AppMethodBeat.o(45788);
    }

    @Override
    public void searchBike(String str) {
        AppMethodBeat.i(45801);
        PoleBikeParkDetailActivity.launch(this.context, str);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_PARK_DETAIL);
        AppMethodBeat.o(45801);
    }

    @Override
    public void hideTools() {
        AppMethodBeat.i(45789);
        PoleOpenCloseScanActivity.openActivity(this.context);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_OPEN_CLOSE_LOCK);
        AppMethodBeat.o(45789);
    }

    @Override
    public void queryStation(String str) {
        AppMethodBeat.i(45817);
        ElectricBikeServiceStationActivity.launch(this.context, null, str);
        AppMethodBeat.o(45817);
    }

    @Override
    public void onPageResume() {
        AppMethodBeat.i(45802);
        PoleChangeBatteryScanActivity.openActivity(this.context);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_CHANGE_BATTERY);
        AppMethodBeat.o(45802);
    }

    @Override
    public void updateCamera() {
        AppMethodBeat.i(45815);
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(), Integer.valueOf(ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code), Integer.valueOf(ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code), Integer.valueOf(ElectricBikeAuth.PoleBikeRoleOpenCloseLock.code))) {
            view.showTools();
        } else {
            view.showMessage(ResourceUtils.getString(R.string.ebike_please_open_scan_code_permission));
        }
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_TOOLS);
        AppMethodBeat.o(45815);
    }

    @Override
    public void showStationInfo() {
        AppMethodBeat.i(45812);
        NewBikeDetailActivity.start(this.context, view.provideSelectBikeInfo().getBikeId(), false, false, 3, 2);
        AppMethodBeat.o(45812);
    }

    /**
     * Bike-mode query. It records the bounds and camera position and starts both indicators. It
     * then sends the bounds, the view's radius, the city, setConvergeService(false), and a filter
     * made from buildFilterMap with filterParams merged over it.
     */
    private void loadBikeMap(final PosLatLng posLatLng, final PosLatLng posLatLng2) {
        AppMethodBeat.i(45795);
        this.leftBottom = posLatLng;
        this.rightTop = posLatLng2;
        view.onStartRefreshAnim();
        view.showLoading();
        this.cameraPosition = view.provideCameraPosition();
        PoleBikeFinderMapRequest poleBikeFinderMapRequest = new PoleBikeFinderMapRequest();
        poleBikeFinderMapRequest.setLeftBottom(posLatLng);
        poleBikeFinderMapRequest.setRightTop(posLatLng2);
        poleBikeFinderMapRequest.setConvergeService(false);
        poleBikeFinderMapRequest.setRadius(view.provideRadius());
        Map<String, List<String>> buildFilterMap = buildFilterMap();
        // Merged after the area lists, so on a shared key the filterParams value replaces the area
        // list.
        buildFilterMap.putAll(this.filterParams);
        poleBikeFinderMapRequest.setFilter(buildFilterMap);
        poleBikeFinderMapRequest.setCityGuid(cityGuid);
        poleBikeFinderMapRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(PoleBikeFinderMapResponse poleBikeFinderMapResponse) {
                AppMethodBeat.i(45778);
                // With null data nothing is cleared, so the markers already drawn stay on the map;
                // only the refresh animation and loading indicator are stopped.
                if (poleBikeFinderMapResponse.getData() == null) {
                    view.onStopRefreshAnim();
                    view.hideLoading();
                    AppMethodBeat.o(45778);
                    return;
                }
                view.clearItem();
                // The label count is bikes plus piles plus stations. Example with filterType still
                // 1 when the response arrives: 3 bikes, piles with getAllNum 4 and 5, and one
                // station with 2 give 3 + 9 + 2 = 14.
                int drawBikes = (drawBikes(((PoleBikeFinderMapBean) poleBikeFinderMapResponse.getData()).getBikes()) + 0) + drawPiles(((PoleBikeFinderMapBean) poleBikeFinderMapResponse.getData()).getPiles()) + drawServices(((PoleBikeFinderMapBean) poleBikeFinderMapResponse.getData()).getServices());
                view.setBikeNumber(getString(R.string.ebike_filter_bike_count, String.valueOf(drawBikes)));
                view.onStopRefreshAnim();
                view.hideLoading();
                AppMethodBeat.o(45778);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45779);
                handleResponse((PoleBikeFinderMapResponse) baseApiResponse);
                AppMethodBeat.o(45779);
            }
        }).execute();
        AppMethodBeat.o(45795);
    }

    @Override
    public void onPageStop() {
        AppMethodBeat.i(45805);
        if (view.provideSelectBikeInfo() == null) {
            AppMethodBeat.o(45805);
            return;
        }
        MaintainRecordJumpParcel maintainRecordJumpParcel = new MaintainRecordJumpParcel(view.provideSelectBikeInfo().getBikeId(), view.provideSelectBikeInfo().getBikeStatus(), null, null, 3, 1);
        MaintainHistoryActivity.openActivity(this.context, maintainRecordJumpParcel);
        AppMethodBeat.o(45805);
    }

    /**
     * Draws each pile. With filterType 1 each pile adds its getAllNum() value converted through
     * Integer.valueOf; otherwise each counts as 1. Example: piles with 4 and 6 give 10 in bike
     * mode and 2 in pile mode.
     */
    private int drawPiles(List<PoleBikePoleBean> list) {
        AppMethodBeat.i(45799);
        int i = 0;
        if (list != null) {
            for (PoleBikePoleBean poleBikePoleBean : list) {
                view.drawPile(poleBikePoleBean);
                i = this.filterType == 1 ? i + Integer.valueOf(poleBikePoleBean.getAllNum()).intValue() : i + 1;
            }
        }
        AppMethodBeat.o(45799);
        return i;
    }

    /**
     * Mother-pile query, with the same bounds, camera and indicator handling as loadBikeMap. The
     * filter is filterParams alone, with no area lists, and only piles are drawn and counted.
     */
    private void loadMotherPileMap(final PosLatLng posLatLng, final PosLatLng posLatLng2) {
        AppMethodBeat.i(45796);
        this.leftBottom = posLatLng;
        this.rightTop = posLatLng2;
        view.onStartRefreshAnim();
        view.showLoading();
        this.cameraPosition = view.provideCameraPosition();
        PoleBikeMotherPileFinderMapRequest poleBikeMotherPileFinderMapRequest = new PoleBikeMotherPileFinderMapRequest();
        poleBikeMotherPileFinderMapRequest.setLeftBottom(posLatLng);
        poleBikeMotherPileFinderMapRequest.setRightTop(posLatLng2);
        poleBikeMotherPileFinderMapRequest.setConvergeService(false);
        poleBikeMotherPileFinderMapRequest.setRadius(view.provideRadius());
        poleBikeMotherPileFinderMapRequest.setFilter(this.filterParams);
        poleBikeMotherPileFinderMapRequest.setCityGuid(cityGuid);
        poleBikeMotherPileFinderMapRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(PoleBikeMotherPileFinderMapResponse poleBikeMotherPileFinderMapResponse) {
                AppMethodBeat.i(45780);
                if (poleBikeMotherPileFinderMapResponse.getData() == null) {
                    view.onStopRefreshAnim();
                    view.hideLoading();
                    AppMethodBeat.o(45780);
                    return;
                }
                view.clearItem();
                // With filterType 2 each pile counts 1, so the point-count label shows the number
                // of piles drawn.
                int drawPiles = drawPiles(((PoleBikeMotherPileFinderMapBean) poleBikeMotherPileFinderMapResponse.getData()).getPiles()) + 0;
                view.setBikeNumber(getString(R.string.ebike_filter_point_count, String.valueOf(drawPiles)));
                view.onStopRefreshAnim();
                view.hideLoading();
                AppMethodBeat.o(45780);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45781);
                handleResponse((PoleBikeMotherPileFinderMapResponse) baseApiResponse);
                AppMethodBeat.o(45781);
            }
        }).execute();
        AppMethodBeat.o(45796);
    }

    @Override
    public void startRefreshAnim() {
        AppMethodBeat.i(45806);
        ScanQRCodeActivity.openActivity(this.context, null, 24, false, new String[0]);
        AppMethodBeat.o(45806);
    }

    @Override
    public void openPoleLockScan() {
        AppMethodBeat.i(45808);
        PoleOpenCloseScanActivity.openActivity(this.context);
        AppMethodBeat.o(45808);
    }

    /**
     * Same counting rule as drawPiles, applied to stations: the getAllNum() sum under filterType
     * 1, one per station otherwise. A null list gives 0.
     */
    private int drawServices(List<MapPointElectricBikeServiceStation> list) {
        AppMethodBeat.i(45800);
        int i = 0;
        if (list != null) {
            for (MapPointElectricBikeServiceStation mapPointElectricBikeServiceStation : list) {
                view.drawService(mapPointElectricBikeServiceStation);
                i = this.filterType == 1 ? i + Integer.valueOf(mapPointElectricBikeServiceStation.getAllNum()).intValue() : i + 1;
            }
        }
        AppMethodBeat.o(45800);
        return i;
    }

    /**
     * Park-point query. Like loadMotherPileMap it sends filterParams only, but it draws and counts
     * only stations for the point-count label.
     */
    private void loadParkPointMap(final PosLatLng posLatLng, final PosLatLng posLatLng2) {
        AppMethodBeat.i(45797);
        this.leftBottom = posLatLng;
        this.rightTop = posLatLng2;
        view.onStartRefreshAnim();
        view.showLoading();
        this.cameraPosition = view.provideCameraPosition();
        PoleBikeParkPointFinderMapRequest poleBikeParkPointFinderMapRequest = new PoleBikeParkPointFinderMapRequest();
        poleBikeParkPointFinderMapRequest.setLeftBottom(posLatLng);
        poleBikeParkPointFinderMapRequest.setRightTop(posLatLng2);
        poleBikeParkPointFinderMapRequest.setConvergeService(false);
        poleBikeParkPointFinderMapRequest.setRadius(view.provideRadius());
        poleBikeParkPointFinderMapRequest.setFilter(this.filterParams);
        poleBikeParkPointFinderMapRequest.setCityGuid(cityGuid);
        poleBikeParkPointFinderMapRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(PoleBikeParkPointFinderMapResponse poleBikeParkPointFinderMapResponse) {
                AppMethodBeat.i(45782);
                if (poleBikeParkPointFinderMapResponse.getData() == null) {
                    view.onStopRefreshAnim();
                    view.hideLoading();
                    AppMethodBeat.o(45782);
                    return;
                }
                view.clearItem();
                int drawServices = drawServices(((PoleBikeParkPointFinderMapBean) poleBikeParkPointFinderMapResponse.getData()).getServices()) + 0;
                view.setBikeNumber(getString(R.string.ebike_filter_point_count, String.valueOf(drawServices)));
                view.onStopRefreshAnim();
                view.hideLoading();
                AppMethodBeat.o(45782);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45783);
                handleResponse((PoleBikeParkPointFinderMapResponse) baseApiResponse);
                AppMethodBeat.o(45783);
            }
        }).execute();
        AppMethodBeat.o(45797);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(45792);
        // super runs first, so the base presenter sees every result before the filter check.
        super.onActivityResult(intent, i, i2);
        // request code 10 is the filter page opened by showPoleDetail
        if (i == 10 && i2 == -1) {
            // Replaces type, parameters and area filter with the result extras, then clears
            // cameraPosition so the next isCameraChanged reports a change.
            this.filterType = FilterBundles.getType(intent.getExtras());
            this.filterParams = FilterBundles.getFilters(intent.getExtras());
            this.areaFilter = FilterBundles.getAreaFilter(intent.getExtras());
            this.cameraPosition = null;
            // With no stored bounds no query has run yet, so triggerCamera is called on the view
            // after 200 ms instead of querying. Otherwise the last bounds are queried again under
            // the new filter.
            if (this.leftBottom == null || this.rightTop == null) {
                this.handler.postDelayed(this.cameraRunnable, 200L);
            } else {
                showRangeArea(this.leftBottom, this.rightTop);
            }
            // The tracking event is built from the new filter parameters after they are stored.
            UbtUtil.trackEvent(this.context, BosTrackingEvents.createFilterEvent(this.filterParams));
        }
        AppMethodBeat.o(45792);
    }

    @Override
    public void moveCamera(double d, double d2) {
        AppMethodBeat.i(45803);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(this.context, latLng.latitude, latLng.longitude, d, d2);
        AppMethodBeat.o(45803);
    }

    @Override
    public void showNearbyBikes() {
        AppMethodBeat.i(45811);
        if (view.provideSelectBikeInfo() == null) {
            AppMethodBeat.o(45811);
            return;
        }
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new CallBikeBellCommand(this.context, view.provideSelectBikeInfo().getBikeId(), latLng.latitude, latLng.longitude, this).execute();
        AppMethodBeat.o(45811);
    }

    @Override
    public void focusBike(MapPointBike mapPointBike) {
        AppMethodBeat.i(45807);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(this.context, latLng.latitude, latLng.longitude, mapPointBike.getLat(), mapPointBike.getLng());
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_NAVIGATE_BIKE);
        AppMethodBeat.o(45807);
    }

    @Override
    public void showRangeArea(PosLatLng posLatLng, PosLatLng posLatLng2) {
        // A filter type other than 1, 2 or 3 sends no marker query, but areas are still reloaded
        // and the type is still written to the cache.
        AppMethodBeat.i(45793);
        // filter type: 1 bikes, 2 mother piles, 3 park points
        switch (this.filterType) {
            case 1:
                loadBikeMap(posLatLng, posLatLng2);
                break;
            case 2:
                loadMotherPileMap(posLatLng, posLatLng2);
                break;
            case 3:
                loadParkPointMap(posLatLng, posLatLng2);
                break;
        }
        loadAreas();
        // Saved under the same key onCreate reads, so the next page creation restores this mode.
        FilterCache.putInt(this.context, "pole_map_filter_type_k", this.filterType);
        AppMethodBeat.o(45793);
    }

    /**
     * Loads area outlines for the area filter's city, big-area and small-area lists, or nulls for
     * all three when there is no area filter; the service-area list is not sent here.
     * onAreaRangesLoaded hides the loading shown here.
     */
    public void loadAreas() {
        AppMethodBeat.i(45823);
        List<String> areaCityGuids;
        List<String> bigAreaGuids;
        List<String> smallAreaGuids;
        if (this.areaFilter != null) {
            areaCityGuids = this.areaFilter.getAreaCityGuids();
            bigAreaGuids = this.areaFilter.getBigAreaGuids();
            smallAreaGuids = this.areaFilter.getSmallAreaGuids();
        } else {
            areaCityGuids = null;
            bigAreaGuids = null;
            smallAreaGuids = null;
        }
        view.showLoading();
        new GetFieldAreaCommand(this.context, areaCityGuids, bigAreaGuids, smallAreaGuids, cityGuid, this).execute();
        AppMethodBeat.o(45823);
    }

    @Override
    public boolean isCameraChanged(CameraPosition cameraPosition) {
        AppMethodBeat.i(45791);
        if (cameraPosition == null) {
            AppMethodBeat.o(45791);
            return true;
        } else if (this.cameraPosition == null) {
            AppMethodBeat.o(45791);
            return true;
        } else if (this.cameraPosition.zoom != cameraPosition.zoom) {
            AppMethodBeat.o(45791);
            return true;
        } else {
            boolean z;
            if (AMapUtils.calculateLineDistance(cameraPosition.target, this.cameraPosition.target) > 100.0f) {
                z = true;
            } else {
                z = false;
            }
            AppMethodBeat.o(45791);
            return z;
        }
    }

    @Override
    public void showPoleDetail() {
        AppMethodBeat.i(45822);
        EBikeFilterActivity.start((Activity) this.context, 10);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_FILTER);
        AppMethodBeat.o(45822);
    }

    @Override
    public void onCallBikeBellSuccess() {
        AppMethodBeat.i(45821);
        view.showMessage(getString(R.string.msg_call_bell_success));
        AppMethodBeat.o(45821);
    }

    @Override
    public void clearMapSelection() {
        AppMethodBeat.i(45790);
        ScanQRCodeActivity.openActivity(this.context, null, 24, false, new String[0]);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_SCAN_CODE);
        AppMethodBeat.o(45790);
    }

    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> list) {
        AppMethodBeat.i(45824);
        view.hideLoading();
        view.clearArea();
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(45824);
            return;
        }
        for (AreaRangeEntity areaRangeEntity : list) {
            if (areaRangeEntity != null) {
                view.drawArea(areaRangeEntity);
            }
        }
        AppMethodBeat.o(45824);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45809);
        this.handler.removeCallbacks(this.cameraRunnable);
        this.handler = null;
        super.onDestroy();
        AppMethodBeat.o(45809);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45787);
        super.onCreate();
        this.cityGuid = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
        this.filterType = FilterCache.getInt(this.context, "pole_map_filter_type_k", 1);
        this.filterParams = FilterCache.getFilters(this.context, this.filterType);
        this.areaFilter = FilterCache.getAreaFilter(this.context);
        AppMethodBeat.o(45787);
    }

    public void trackBikeClick() {
        // Records a bike marker tap; matchesTarget calls it after selecting the bike.
        AppMethodBeat.i(45813);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_BIKE_MARKER);
        AppMethodBeat.o(45813);
    }

    public void trackStationClick() {
        // Records a pile marker tap, whether or not a filter is active.
        AppMethodBeat.i(45814);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_POLE_MAP_PILE_MARKER);
        AppMethodBeat.o(45814);
    }

    @Override
    public void triggerCameraMove() {
        AppMethodBeat.i(45810);
        if (view.provideSelectBikeInfo() == null) {
            AppMethodBeat.o(45810);
            return;
        }
        view.showLoading();
        new BikeLocationUpdateCommand(this.context, view.provideSelectBikeInfo().getBikeId(), 1, this).execute();
        AppMethodBeat.o(45810);
    }

    /**
     * This returns true for bikes, piles and service stations and false for any other object.
     * With a filter active, a tapped pile or station opens the list page: kind 2 for a pile, 1 for
     * a station. Without one, the marker is handled on the map.
     */
    @Override
    public boolean matchesTarget(Object obj) {
        AppMethodBeat.i(45818);
        if (obj instanceof MapPointBike) {
            MapPointBike mapPointBike = (MapPointBike) obj;
            view.selectBike(mapPointBike);
            trackBikeClick();
        } else if (obj instanceof PoleBikePoleBean) {
            PoleBikePoleBean poleBikePoleBean = (PoleBikePoleBean) obj;
            if (!isFilterActive()) {
                view.selectStation(poleBikePoleBean);
            } else {
                // The pile's coordinates are boxed with Double.valueOf for the list page; its guid
                // and service name identify it there.
                PoleBikeListActivity.openActivity(this.context, this.filterParams, poleBikePoleBean.getGuid(), poleBikePoleBean.getServiceName(), 2, Double.valueOf(poleBikePoleBean.getLat()), Double.valueOf(poleBikePoleBean.getLng()));
            }
            trackStationClick();
        } else {
            // The station branch returns true by itself. Any other object falls through to false
            // with no tracking.
            if (obj instanceof MapPointElectricBikeServiceStation) {
                MapPointElectricBikeServiceStation mapPointElectricBikeServiceStation = (MapPointElectricBikeServiceStation) obj;
                if (!isFilterActive()) {
                    queryVirtualStation(mapPointElectricBikeServiceStation);
                } else {
                    PoleBikeListActivity.openActivity(this.context, this.filterParams, mapPointElectricBikeServiceStation.getGuid(), mapPointElectricBikeServiceStation.getServiceName(), 1, mapPointElectricBikeServiceStation.getLat(), mapPointElectricBikeServiceStation.getLng());
                }
                AppMethodBeat.o(45818);
                return true;
            }
            AppMethodBeat.o(45818);
            return false;
        }
        AppMethodBeat.o(45818);
        return true;
    }

    @Override
    public void queryByNumber(String str) {
        AppMethodBeat.i(45804);
        NewLastRideActivity.start(this.context, str, 101);
        AppMethodBeat.o(45804);
    }

    @Override
    public void resetMap() {
        AppMethodBeat.i(45816);
        ScanMotherPoleActivity.launch((Activity) this.context);
        AppMethodBeat.o(45816);
    }

    @Override
    public void onBellFinished() {
        AppMethodBeat.i(45820);
        view.hideLoading();
        AppMethodBeat.o(45820);
    }

    /**
     * Returns true when filterParams has any entry or any area filter exists, even one whose lists
     * are all empty. matchesTarget uses it to send pile and station taps to the list page.
     */
    public boolean isFilterActive() {
        AppMethodBeat.i(45825);
        boolean z;
        if (CollectionUtils.isEmpty(this.filterParams) && this.areaFilter == null) {
            z = false;
        } else {
            z = true;
        }
        AppMethodBeat.o(45825);
        return z;
    }
}
