/*
 * Drives a map screen that shows bikes, piles and service stations inside the visible bounds, and
 * turns view actions into requests or screen launches. zoomToBounds sends the bounds, radius, city
 * and current filter to the server, then draws every returned item and shows a total count. The
 * filter and city are restored from preferences in onCreate and replaced when the filter screen
 * returns. That filter decides whether a tapped station opens inline or as a list screen. The
 * camera snapshot taken per query lets isCameraChanged skip refetches for small moves, and
 * onActivityResult clears it to force a reload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter;

import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainHistoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenChangeBatteryModeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.OpenChangeBatteryModeResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.UpdateMopedLocationPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.CallBikeBellPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.UpdateMopedLocationCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ScanElectricBikeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.MapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request.PoleBikeFinderMapRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikeFinderMapResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view.EbikeFilterActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view.PoleBikeListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view.PoleBikeParkDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.MapLocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class PoleBikeFinderMapPresenter extends LoginAwarePresenter
        implements LocationContract.BikeMonitorActions,
        UpdateMopedLocationPresenter.PoleBikeSelectionActions,
        MapPresenter {
    /**
     * Raw map of selected filter conditions, sent with every map query and checked by
     * shouldHandle; an empty map means no filter, so tapped stations open inline rather than as a
     * list.
     */
    private Map filter = new HashMap();
    private String cityGuid;
    /**
     * Camera position captured when the last query started; null means there is no baseline, so
     * isCameraChanged reports a change.
     */
    private CameraPosition lastCameraPosition;
    private MapPresenter.MapView view;
    /**
     * Created in the constructor, so the Handler binds to the constructing thread's Looper and
     * triggerCameraTask runs there.
     */
    private Handler handler = new Handler();
    /**
     * Posted with a delay after a filter change when no bounds are known yet, asking the view to
     * fire its camera logic, which leads to a fresh query.
     */
    private Runnable triggerCameraTask = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(106851);
            view.triggerCamera();
            AppMethodBeat.o(106851);
        }
    };
    /**
     * Bounds of the most recent query, kept so a filter change can re-query the same area without
     * waiting for the camera.
     */
    private PosLatLng leftBottom;

    private PosLatLng rightTop;

    public PoleBikeFinderMapPresenter(Context context, MapPresenter.MapView view) {
        super(context, view);
        AppMethodBeat.i(106856);
        this.view = view;
        AppMethodBeat.o(106856);
    }

    /**
     * Fetches parking details for one service station, then asks the view to select it and stops
     * the refresh animation and loading. Failure is left to the default PresenterCallback
     * handling.
     */
    private void loadVirtualStation(MapPointElectricBikeServiceStation mapPointElectricBikeServiceStation) {
        AppMethodBeat.i(106880);
        view.showLoading();
        GetEvParkingInfoRequest getEvParkingInfoRequest = new GetEvParkingInfoRequest();
        getEvParkingInfoRequest.setParkingGuid(mapPointElectricBikeServiceStation.getGuid());
        getEvParkingInfoRequest.setCityGuid(cityGuid);
        getEvParkingInfoRequest.buildCmd(context, new PresenterCallback<GetEvParkingInfoResponse>(this) {
            @Override
            public void onApiSuccess(GetEvParkingInfoResponse getEvParkingInfoResponse) {
                AppMethodBeat.i(106855);
                view.selectVirtualStation(getEvParkingInfoResponse.getData());
                view.onStopRefreshAnim();
                view.hideLoading();
                AppMethodBeat.o(106855);
            }
        }).execute();
        AppMethodBeat.o(106880);
    }

    /**
     * Asks the server whether change-battery mode applies to the current city and stores the
     * answer in preferences. Every exit path of each method calls AppMethodBeat.o with the entry
     * id, keeping the Matrix trace balanced.
     */
    private void loadChangeBatteryMode() {
        AppMethodBeat.i(106858);
        OpenChangeBatteryModeRequest request = new OpenChangeBatteryModeRequest();
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCallback<OpenChangeBatteryModeResponse>(this) {
            @Override
            public void onApiSuccess(OpenChangeBatteryModeResponse data) {
                AppMethodBeat.i(106850);
                handleModeSuccess(data);
                AppMethodBeat.o(106850);
            }

            // Stores the server flag as the grey flag. The check flag is written only when the
            // flag is true; on false it keeps whatever value was stored before.
            private void handleModeSuccess(OpenChangeBatteryModeResponse data) {
                AppMethodBeat.i(106847);
                PreferencesHelper.getEditor(context).putBoolean(
                        "is_grey_change_battery_mode", data.getData()).commit();
                if (data.getData()) {
                    PreferencesHelper.getEditor(context)
                            .putBoolean("is_check_change_battery_mode", true)
                            .commit();
                }
                AppMethodBeat.o(106847);
            }

            @Override
            public boolean onApiFailed(OpenChangeBatteryModeResponse openChangeBatteryModeResponse) {
                AppMethodBeat.i(106849);
                boolean b = handleModeFailure(openChangeBatteryModeResponse);
                AppMethodBeat.o(106849);
                return b;
            }

            // On failure both flags are forced to true before the default failure handling runs,
            // so a failed call is stored the same way as a positive answer.
            private boolean handleModeFailure(OpenChangeBatteryModeResponse openChangeBatteryModeResponse) {
                AppMethodBeat.i(106848);
                PreferencesHelper.getEditor(context)
                        .putBoolean("is_check_change_battery_mode", true)
                        .commit();
                PreferencesHelper.getEditor(context).putBoolean(
                        "is_grey_change_battery_mode", true).commit();
                boolean b = super.onApiFailed(openChangeBatteryModeResponse);
                AppMethodBeat.o(106848);
                return b;
            }
        }).execute();

        AppMethodBeat.o(106858);
    }

    /**
     * Opens the electric-bike scan screen; the map itself is not touched.
     */
    @Override
    public void reloadMap() {
        AppMethodBeat.i(106859);
        ScanElectricBikeActivity.ScanElectricBikeLauncher.start(context);
        AppMethodBeat.o(106859);
    }

    /**
     * Starts navigation from the device's last known location to the given coordinates instead of
     * moving the map camera.
     */
    @Override
    public void moveCamera(double lat, double lng) {
        AppMethodBeat.i(106867);
        LatLng location = MapLocationManager.getInstance().getLatLng();
        AMapNaviUtil.navigate(this.context, location.latitude, location.longitude, lat, lng);
        AppMethodBeat.o(106867);
    }

    /**
     * Starts navigation from the device's location to the bike's coordinates rather than opening a
     * detail screen.
     */
    @Override
    public void showBikeDetail(MapPointBike bike) {
        AppMethodBeat.i(106871);
        LatLng location = MapLocationManager.getInstance().getLatLng();
        AMapNaviUtil.navigate(this.context, location.latitude, location.longitude, bike.getLat(), bike.getLng());
        AppMethodBeat.o(106871);
    }

    /**
     * Queries everything inside the given bounds and redraws it. The bounds are stored and the
     * camera is captured before the request, so isCameraChanged measures later moves from where
     * this query began.
     */
    @Override
    public void zoomToBounds(PosLatLng leftBottom, PosLatLng rightTop) {
        AppMethodBeat.i(106864);
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        view.onStartRefreshAnim();
        view.showLoading();
        lastCameraPosition = view.provideCameraPosition();
        PoleBikeFinderMapRequest request = new PoleBikeFinderMapRequest();
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        // Convergence is turned off, so the server is asked for separate bikes, piles and services
        // rather than merged groups.
        request.setConvergeService(false);
        request.setRadius(view.provideRadius());
        request.setFilter(filter);
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCallback<PoleBikeFinderMapResponse>(this) {
            @Override
            public void onApiSuccess(PoleBikeFinderMapResponse response) {
                AppMethodBeat.i(106853);
                handleMapResponse(response);
                AppMethodBeat.o(106853);
            }

            // Draws every bike, pile and service in response order and sums a total: one per bike
            // plus each pile's and service's allNum. Example: 3 bikes, piles with allNum 4 and 2,
            // and one service with "5" give 3 + 4 + 2 + 5 = 14.
            private void handleMapResponse(PoleBikeFinderMapResponse response) {
                AppMethodBeat.i(106852);
                int poleTotalCount = response.getData().getBikes().size();

                for (int i = 0; i < response.getData().getBikes().size(); i++) {
                    view.drawBike(response.getData().getBikes().get(i));
                }
                for (int j = 0; j < response.getData().getPiles().size(); j++) {
                    view.drawPile(response.getData().getPiles().get(j));
                    poleTotalCount += response.getData().getPiles().get(j).getAllNum();
                }
                for (int m = 0; m < response.getData().getServices().size(); m++) {
                    view.drawService(response.getData().getServices().get(m));
                    // Service counts come as strings and are parsed here before adding, while pile
                    // counts are added directly.
                    poleTotalCount += Integer.valueOf(response.getData().getServices().get(m).getAllNum());
                }
                // Animation and loading are stopped only after all items are drawn and the count
                // is set.
                view.setBikeNumber(getString(R.string.change_battery_filter_bike_count, String.valueOf(poleTotalCount)));
                view.onStopRefreshAnim();
                view.hideLoading();
                AppMethodBeat.o(106852);
            }
        }).execute();
        AppMethodBeat.o(106864);
    }

    /**
     * Opens the park detail screen for the given pole guid; no query is run here.
     */
    @Override
    public void queryBikes(String poleGuid) {
        AppMethodBeat.i(106865);
        PoleBikeParkDetailActivity.launch(context, poleGuid);
        AppMethodBeat.o(106865);
    }

    /**
     * Decides whether the map should be reloaded. A null argument, no baseline, or any zoom change
     * counts as a change; otherwise the target must have moved more than 100 metres. Example: same
     * zoom and 80 m moved gives false, 150 m gives true.
     */
    @Override
    public boolean isCameraChanged(CameraPosition latLng) {
        AppMethodBeat.i(106862);
        if (latLng == null) {
            AppMethodBeat.o(106862);
            return true;
        }
        if (lastCameraPosition == null) {
            AppMethodBeat.o(106862);
            return true;
        }
        if (lastCameraPosition.zoom != latLng.zoom) {
            AppMethodBeat.o(106862);
            return true;
        }
        boolean b = AMapUtils.calculateLineDistance(latLng.target, lastCameraPosition.target) > 100;
        AppMethodBeat.o(106862);
        return b;
    }

    /**
     * Routes a tapped map object by type and returns true when handled; other types return false
     * so another handler can take them. With a filter active, stations open a list screen with the
     * filter, guid, name, a type code (2 for pole beans, 1 for service stations) and coordinates.
     */
    @Override
    public boolean shouldHandle(Object object) {
        AppMethodBeat.i(106879);
        if (object instanceof MapPointBike) {
            MapPointBike bike = (MapPointBike) object;
            view.selectBike(bike);
            AppMethodBeat.o(106879);
            return true;
        } else if (object instanceof PoleBikePoleBean) {
            PoleBikePoleBean station = (PoleBikePoleBean) object;
            if (filter.isEmpty()) {
                view.selectStation(station);
            } else {
                // Pole bean coordinates are parsed from strings with DecimalUtils, while the
                // service station branch passes its coordinates directly.
                PoleBikeListActivity.openActivity(context, filter, station.getGuid(), station.getServiceName(), 2, DecimalUtils.parseDoubleValue(station.getLat()), DecimalUtils.parseDoubleValue(station.getLng()));
            }
            AppMethodBeat.o(106879);
            return true;
        } else if (object instanceof MapPointElectricBikeServiceStation) {
            MapPointElectricBikeServiceStation s = (MapPointElectricBikeServiceStation) object;
            if (filter.isEmpty()) {
                loadVirtualStation(s);
            } else {
                PoleBikeListActivity.openActivity(context, filter, s.getGuid(), s.getServiceName(), 1, s.getLat(), s.getLng());
            }
            AppMethodBeat.o(106879);
            return true;
        }
        AppMethodBeat.o(106879);
        return false;
    }

    /**
     * Opens the pole open/close scan screen; the map is not refreshed here.
     */
    @Override
    public void refreshMap() {
        AppMethodBeat.i(106860);
        PoleOpenCloseScanActivity.openActivity(context);
        AppMethodBeat.o(106860);
    }

    /**
     * Opens the last-ride screen for the given ride value with a fixed request code; no status
     * text is set on the view.
     */
    @Override
    public void setStatusText(String lastRide) {
        AppMethodBeat.i(106868);
        NewLastRideActivity.start(this.context, lastRide, 0x65);
        AppMethodBeat.o(106868);
    }

    /**
     * Launches the battery-lock scan screen.
     */
    @Override
    public void hideTools() {
        AppMethodBeat.i(106861);
        ScanOpenBatteryLockActivity.launch(context);
        AppMethodBeat.o(106861);
    }

    /**
     * Opens the service station screen for the pole guid, passing null as the second argument.
     */
    @Override
    public void filterBikes(String poleGuid) {
        AppMethodBeat.i(106878);
        ElectricBikeServiceStationActivity.launch(context, null, poleGuid);
        AppMethodBeat.o(106878);
    }

    /**
     * Only hides the loading indicator.
     */
    @Override
    public void onSelectionChanged() {
        AppMethodBeat.i(106881);
        view.hideLoading();
        AppMethodBeat.o(106881);
    }

    /**
     * Opens the pole change-battery scan screen.
     */
    @Override
    public void onResumeMap() {
        AppMethodBeat.i(106866);
        PoleChangeBatteryScanActivity.openActivity(this.context);
        AppMethodBeat.o(106866);
    }

    /**
     * Shows the success message for a bell call.
     */
    @Override
    public void showCallBellSuccess() {
        AppMethodBeat.i(106882);
        view.showMessage(getString(R.string.change_battery_msg_call_bell_success));
        AppMethodBeat.o(106882);
    }

    /**
     * Opens the maintenance history for the selected bike; with no bike selected it returns
     * without doing anything. The parcel carries the bike id and status, null for the two middle
     * fields, and the fixed codes 3 and 1.
     */
    @Override
    public void dismissDialog() {
        AppMethodBeat.i(106869);
        if (view.provideSelectBikeInfo() == null) {
            AppMethodBeat.o(106869);
            return;
        }
        MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(view.provideSelectBikeInfo().getBikeId(),
                view.provideSelectBikeInfo().getBikeStatus(), null, null,
                3, 1);
        MaintainHistoryActivity.start(context, parcel);
        AppMethodBeat.o(106869);
    }

    @Override
    public void startLoading() {
        AppMethodBeat.i(106870);
        ScanOpenBatteryLockActivity.launch(context);
        AppMethodBeat.o(106870);
    }

    /**
     * Opens the pole open/close scan screen, the same screen that refreshMap opens.
     */
    @Override
    public void stopLoading() {
        AppMethodBeat.i(106872);
        PoleOpenCloseScanActivity.openActivity(this.context);
        AppMethodBeat.o(106872);
    }

    /**
     * Asks the server to update the selected bike's location, passing this presenter as the
     * command's callback receiver. Loading is shown first; nothing happens when no bike is
     * selected.
     */
    @Override
    public void resetCamera() {
        AppMethodBeat.i(106874);
        if (view.provideSelectBikeInfo() == null) {
            AppMethodBeat.o(106874);
            return;
        }
        view.showLoading();
        new UpdateMopedLocationCommand(context, view.provideSelectBikeInfo().getBikeId(), 1, this).execute();
        AppMethodBeat.o(106874);
    }

    /**
     * Rings the selected bike's bell, sending the device's current location with the request;
     * without a selected bike it returns early.
     */
    @Override
    public void hideService() {
        AppMethodBeat.i(106875);
        if (view.provideSelectBikeInfo() == null) {
            AppMethodBeat.o(106875);
            return;
        }
        LatLng latLng = MapLocationManager.getInstance().getLatLng();
        new CallBikeBellPresenter(context, view.provideSelectBikeInfo().getBikeId(),
                latLng.latitude, latLng.longitude, this).execute();
        AppMethodBeat.o(106875);
    }

    /**
     * Opens the detail screen for the selected bike with fixed flags and codes.
     */
    @Override
    public void showLocation() {
        AppMethodBeat.i(106876);
        NewBikeDetailActivity.startWithExchange(context, view.provideSelectBikeInfo().getBikeId(), false, false, 3, 2, false);
        AppMethodBeat.o(106876);
    }

    /**
     * Shows the tool panel only if the logged-in user holds at least one of the three listed role
     * ids; otherwise shows a message asking for the scan-code permission.
     */
    @Override
    public void clearMarkers() {
        AppMethodBeat.i(106877);
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(),
                51, 47, 247)) {
            view.showTools();
        } else {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_open_scan_code_permission));
        }
        AppMethodBeat.o(106877);
    }

    /**
     * Opens the filter screen for a result. The context is cast to Activity, so this presenter
     * must be created with an Activity context.
     */
    @Override
    public void hideBikes() {
        AppMethodBeat.i(106883);
        EbikeFilterActivity.openActivityForResult((Activity) context, REQUEST_CODE_FILTER);
        AppMethodBeat.o(106883);
    }

    /**
     * Request code linking hideBikes to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE_FILTER = 10;

    /**
     * Applies a new filter when the filter screen returns OK. An empty result keeps the old
     * filter, yet the map is still cleared and reloaded.
     */
    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(106863);
        super.onActivityResult(data, requestCode, resultCode);
        if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            String response = data.getStringExtra(ConditionSelectPresenter.SELECT_CONDITIONS_KEY);
            if (!TextUtils.isEmpty(response)) {
                filter = JacksonUtils.fromJson(response, Map.class);
            }
            // Clearing the baseline makes isCameraChanged return true for the next camera event,
            // so the reload is not skipped as a small move.
            lastCameraPosition = null;
            view.clearItem();

            // With known bounds the area is queried again at once; before any query has run, a
            // camera trigger is posted after 200 ms instead.
            if (leftBottom != null && rightTop != null) {
                zoomToBounds(leftBottom, rightTop);
            } else {
                handler.postDelayed(triggerCameraTask, 200);
            }
        }
        AppMethodBeat.o(106863);
    }

    /**
     * Reads the last city guid (default empty) and any saved filter conditions. The change-battery
     * mode request runs before the early return, so it is sent even when no saved filter exists.
     */
    @Override
    public void onCreate() {
        AppMethodBeat.i(106857);
        super.onCreate();
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        String json = PreferencesHelper.getPreferences(context).getString("key_pole_bike_monitor_last_select_conditions", "");
        loadChangeBatteryMode();
        if (TextUtils.isEmpty(json)) {
            AppMethodBeat.o(106857);
            return;
        }
        filter = JacksonUtils.fromJson(json, Map.class);
        AppMethodBeat.o(106857);
    }

    /**
     * Removes any pending camera trigger before the handler is dropped, so the task cannot call
     * into the view after destruction.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(106873);
        handler.removeCallbacks(triggerCameraTask);
        handler = null;
        super.onDestroy();
        AppMethodBeat.o(106873);
    }
}
