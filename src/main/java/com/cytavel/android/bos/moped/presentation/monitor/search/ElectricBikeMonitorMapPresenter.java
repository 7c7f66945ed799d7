/*
 * Loads the bikes or parking sites for a map monitor screen, page by page, and pushes them into
 * the ParkingPointView. The constructor fixes the query area, filter and mapMode, and reads the
 * city guid and the city-park-area flag from preferences. setParkingVisible resets page to 1 and
 * sends a query, while setPointSelectable sends one without a reset, so the next page is fetched.
 * Results arrive through the listener methods this class implements with `this`. Each handler
 * hides loading, shows or appends points, and advances page. The remaining methods open detail
 * screens or start navigation to a coordinate.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.parking.query.EvParkingBikeListQueryCommand;
import com.cytavel.android.bos.moped.command.bikemonitor.ElectricBikesByListCommand;
import com.cytavel.android.bos.moped.command.bikemonitor.EvParkingsByListCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking2.EvParkingBikeListCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.MonitorPointCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.ParkingListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvParkingBikeListResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.ParkingPointContract;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class ElectricBikeMonitorMapPresenter extends BaseLoginPresenter
        implements MonitorPointCommand.MonitorPointListener, ParkingListCommand.ParkingListListener,
        EvParkingBikeListCommand.EvParkingBikeListCallback, ParkingPointContract {

    private String searchGuid;
    private ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
    private ParkingPointContract.ParkingPointView view;
    private PosLatLng startPos;
    private PosLatLng endPos;
    private int range;
    /**
     * Next page to request. It is set to 1 by setParkingVisible and advanced by 1 after every bike
     * or parking-site list result, so page == 1 in a handler marks a first load.
     */
    private int page;
    private PosLatLng centerPos;
    /**
     * Chooses which bike query queryBikes sends. It is compared with the four mode constants
     * below.
     */
    private int mapMode;
    private boolean cityParkAreaMode; // 是否是城市停车点模式
    private String cityGuid; // 城市guid
    private static final int BIKES_MODE = 1;
    private static final int PARKING_MODE = 2;
    private static final int BIKE_PARKING = 3;
    private static final int BIKE_OWN_PARKING = 4;

    public ElectricBikeMonitorMapPresenter(Context context, ElectricBikeMonitorMapFilter filter, PosLatLng startPos,
                                           PosLatLng endPos, int range, String searchGuid, PosLatLng centerPos, int mapMode,
                                           ParkingPointContract.ParkingPointView view) {
        super(context, view);
        this.view = view;
        // A null filter is replaced by an empty one, so the filter getters in the query methods
        // are never called on null.
        this.filter = (filter == null ? new ElectricBikeMonitorMapFilter() : filter);
        this.startPos = startPos;
        this.endPos = endPos;
        this.range = range;
        this.searchGuid = searchGuid;
        this.centerPos = centerPos;
        this.mapMode = mapMode;
        // Both preference reads fall back to their defaults when the key is missing. They are read
        // once here and reused by every later query.
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        this.cityParkAreaMode = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false);
    }

    /**
     * BIKES_MODE and BIKE_OWN_PARKING send the paged bike command with a page size of 10.
     * BIKE_PARKING sends the parking-bike query, which is given searchGuid but no page. For
     * PARKING_MODE or any other mode nothing is sent, and loading is not shown.
     */
    private void queryBikes(boolean showLoading) {
        switch (this.mapMode) {
            case BIKES_MODE:
            case BIKE_OWN_PARKING:
                if (showLoading) {
                    view.showLoading();
                }
                new ElectricBikesByListCommand(this.context, this, this.range, this.startPos, this.endPos,
                        this.page, 10, this.cityParkAreaMode, this.cityGuid, true, this.filter).execute();
                break;
            case BIKE_PARKING:
                if (showLoading) {
                    view.showLoading();
                }
                // Each area guid list is passed as null when the filter has no area condition,
                // rather than as an empty list.
                ElectricBikeMonitorMapAreaFilter condition1 = filter.getAreaSelectCondition();
                new EvParkingBikeListQueryCommand(this.context, this, searchGuid
                        , filter.getAbnormalTypes()
                        , filter.getAlertTypes()
                        , filter.getBikeStatus()
                        , filter.getFieldRange()
                        , filter.getMissTimes()
                        , filter.getNoUseTimes()
                        , filter.getUserFaults()
                        , filter.getEElecRange()
                        , filter.getSElecRange()
                        , filter.getRunTypes()
                        , condition1 != null ? condition1.getAreaCityGuids() : null
                        , condition1 != null ? condition1.getBigAreaGuids() : null
                        , condition1 != null ? condition1.getSmallAreaGuids() : null
                        , filter.getLowerEvEffectRange()
                        , filter.getOutServiceTimeRange()
                        , filter.getNeedMaintainFlyCar()
                        , filter.isShowNoMiss()
                        , filter.getBikeVersion()
                        , filter.getZeroRange()
                        , filter).execute();
                break;
            default:
                break;
        }
    }

    /**
     * Always uses the same command, whatever mapMode is, with a page size of 10. The area guid
     * lists become null when no area condition is set.
     */
    private void queryParkingSites(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        ElectricBikeMonitorMapAreaFilter condition2 = filter.getAreaSelectCondition();
        new EvParkingsByListCommand(this.context, this, this.startPos, filter.getLowerElec(),
                filter.getOutOfWork(), this.endPos, this.range, false, this.page, 10, condition2 != null ? condition2.getAreaCityGuids() : null,
                condition2 != null ? condition2.getBigAreaGuids() : null, condition2 != null ? condition2.getSmallAreaGuids() : null,
                this.cityGuid).execute();
    }

    @Override
    public void loadParkingPoints() {
        // Does nothing when no center position was given.
        if (this.centerPos != null) {
            queryParkingPoints(this.centerPos.getLat(), this.centerPos.getLng());
        }
    }

    @Override
    public void queryParkingPoints(double lat, double lng) {
        // Starts navigation from the device's current location to the given coordinate. Nothing is
        // queried here.
        LatLng curLatLng = LocationManager.getInstance().getLatLng();
        AMapNaviUtil.navigate(this.context, curLatLng.latitude, curLatLng.longitude, lat, lng);
    }

    @Override
    public void onEvParkingBikeList(GetEvParkingBikeListResult result) {
        view.hideLoading();
        view.showPageIndex(1);
        // The same parking-name text is shown as an error message when the filter's look mode is
        // not -1, and through showMessage23 otherwise. A null result gives an empty name.
        if (filter != null && filter.getCurrentLookMode() != -1) {
            view.showErrorMessage(getString(R.string.parking_site_format, result != null ? result.getParkingName() : ""));
        } else {
            view.showMessage23(getString(R.string.parking_site_format, result != null ? result.getParkingName() : ""));
        }
        view.showParkingPoints(result != null ? result.getBikes() : null, null, 1);
        // True only when at least 10 bikes came back. For example, 12 bikes gives true, while 7
        // bikes or a null result gives false.
        view.setFilterVisible(result != null && CollectionUtils.isEmpty(result.getBikes()) == false && result.getBikes().size() >= 10, 1);
    }

    @Override
    public void showParkingDetail(MapPointBike point, ElectricBikeParkingInfoResult parkInfo, int infoWindowDataType) {
        // Type 1 opens the bike detail screen for the point's bike id. Type 2 opens the service
        // station screen with the current filter. Any other type opens nothing, and a null
        // argument for the chosen type also opens nothing.
        switch (infoWindowDataType) {
            case 1:
                if (point != null) {
                    NewBikeDetailActivity.start(context, point.getBikeId(), 0);
                }
                break;
            case 2:
                if (parkInfo != null && parkInfo.getServices() != null) {
                    ElectricBikeServiceStationActivity.launch(context, filter, parkInfo.getServices().getGuid());
                }
                break;
        }

        // The click is tracked in PARKING_MODE and BIKES_MODE whatever the info window type is,
        // and never in the two bike-parking modes.
        if (mapMode == PARKING_MODE || mapMode == BIKES_MODE) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_INFO_WINDOW_DETAIL);
        }

    }

    @Override
    public void onMonitorPointsLoaded(List<MapPointBike> points) {
        view.hideLoading();
        view.showPageIndex(1);
        if (page == 1) {
            if (points.size() == 0) {
                view.setFilterEnabled(true, 1);
            } else {
                view.setFilterEnabled(false, 1);
                view.showParkingPoints(points, null, 1);
            }
        } else {
            view.setFilterEnabled(false, 1);
            if (points.size() == 0) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendParkingPoints(points, null, 1);
            }
        }
        // A full page of 10 makes this true. A short page such as 4 makes it false.
        view.setFilterVisible(points.size() >= 10, 1);
        // Advanced even when the page was empty, so the next setPointSelectable asks for the page
        // after it.
        page++;
    }

    @Override
    public void setParkingVisible(boolean visible, int pageIndex) {
        switch (pageIndex) {
            case BIKES_MODE:
                page = 1;
                queryBikes(visible);
                break;
            case PARKING_MODE:
                page = 1;
                queryParkingSites(visible);
                break;
        }
    }

    @Override
    public void onParkingListLoaded(List<ElectricBikeParkingInfoResult> parkingInfos) {
        view.hideLoading();
        view.showPageIndex(2);
        if (page == 1) {
            if (parkingInfos.size() == 0) {
                view.setFilterEnabled(true, 2);
            } else {
                view.setFilterEnabled(false, 2);
                view.showParkingPoints(null, parkingInfos, 2);
            }
        } else {
            view.setFilterEnabled(false, 2);
            if (parkingInfos.size() == 0) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendParkingPoints(null, parkingInfos, 2);
            }
        }
        view.setFilterVisible(parkingInfos.size() >= 10, 2);
        page++;
    }

    @Override
    public void setPointSelectable(boolean selected, int pageIndex) {
        switch (pageIndex) {
            case BIKES_MODE:
                queryBikes(selected);
                break;
            case PARKING_MODE:
                queryParkingSites(selected);
                break;
        }
    }
}
