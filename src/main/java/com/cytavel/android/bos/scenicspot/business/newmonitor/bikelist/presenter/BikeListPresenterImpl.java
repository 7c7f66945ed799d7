/*
 * Drives the monitor-map list screen. When the view asks to refresh or load the next page of
 * either list, the presenter builds a request from the filter, the area corner points and the city
 * settings. The result comes back through one of the three callback methods, which push rows, the
 * empty state and the has-more flag to the view. One page counter serves both lists: refresh sets
 * it to 1 and each paged callback advances it. Item clicks open the bike detail or service station
 * screen, and navigation runs from the current location to a given point.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.ElectricBikesByListApi;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.ElectricBikesByListCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.EvParkingBikeListApi;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.EvParkingBikeListCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.EvParkingsByListApi;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.ParkingInfoCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvParkingBikeListResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.servicestation.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.res.R;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.List;

public class BikeListPresenterImpl extends LoginRequiredPresenter implements ElectricBikesByListCommand.ElectricBikesCallback, EvParkingBikeListCommand.EvParkingBikeCallback, ParkingInfoCommand.ParkingInfoCallback, BikeListPresenter {

    /**
     * Next page to request; refresh sets it to 1 and onBikesLoaded and onParkingInfoLoaded add one
     * after every reply, for either list type.
     */
    private int page;
    /**
     * centerPoint and endPoint bound the area sent with both area queries, while siteGuid is used
     * only by the mode 3 site query.
     */
    private PosLatLng centerPoint;
    private PosLatLng endPoint;
    private String siteGuid;
    private PosLatLng targetPoint;
    private int cityId;
    private BikeListView bikeListView;
    /**
     * Selects the bike query in queryBikes: 1 or 4 query by area, 3 queries one site by siteGuid,
     * and any other value sends no bike request.
     */
    private int mode;
    private String cityGuid;
    private boolean isCityParkAreaModel;
    /**
     * The constructor replaces this with the given filter or a fresh one, so it is non-null from
     * then on.
     */
    private ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();

    public BikeListPresenterImpl(Context context, ElectricBikeMonitorMapFilter filter, PosLatLng centerPoint, PosLatLng endPoint, int cityId, String siteGuid, PosLatLng targetPoint, int mode, BikeListView view) {
        super(context, view);
        this.bikeListView = view;
        this.filter = filter == null ? new ElectricBikeMonitorMapFilter() : filter;
        this.centerPoint = centerPoint;
        this.endPoint = endPoint;
        this.cityId = cityId;
        this.siteGuid = siteGuid;
        this.targetPoint = targetPoint;
        this.mode = mode;
        // cityGuid and isCityParkAreaModel are read once here, so later preference changes reach
        // only a newly built presenter.
        cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        isCityParkAreaModel = MaintainPreferences.getElectricPreferences(context).getBoolean("scenic_is_city_park_area_model", false);

    }

    /**
     * Type 1 opens the bike detail page and type 2 opens the service station screen for the
     * parking result's services guid; a null argument or any other type opens nothing.
     */
    @Override
    public void onItemClick(MapPointBike bike, ElectricBikeParkingInfoResult electricBikeParkingInfoResult, int type) {
        switch (type) {
            case 1:
                if (bike != null) {
                    NewBikeDetailActivity.startPage(context, bike.getBikeId(), 0);
                }
                break;
            case 2:
                if (electricBikeParkingInfoResult != null && electricBikeParkingInfoResult.getServices() != null) {
                    ElectricBikeServiceStationActivity.start(context, filter, electricBikeParkingInfoResult.getServices().getGuid());
                }
                break;
        }
        if (mode == 4) {

        }
    }

    /**
     * On page 1 an empty reply shows the empty state and a non-empty one replaces the list; on
     * later pages an empty reply shows a no-more message and a non-empty one is appended. A reply
     * of 10 or more rows means more may follow: replies of 10 and then 4 rows give has-more true
     * with page 2, then false with page 3.
     */
    @Override
    public void onBikesLoaded(List<MapPointBike> bikes) {
        bikeListView.hideLoading();
        bikeListView.switchListType(1);
        if (page == 1) {
            if (bikes.size() == 0) {
                bikeListView.setEmptyState(true, 1);
            } else {
                bikeListView.setEmptyState(false, 1);
                bikeListView.showList(bikes, null, 1);
            }
        } else {
            bikeListView.setEmptyState(false, 1);
            if (bikes.size() == 0) {
                bikeListView.showMessage(getString(R.string.no_more));
            } else {
                bikeListView.appendList(bikes, null, 1);
            }
        }
        bikeListView.setHasMore(bikes.size() >= 10, 1);
        // Advanced even after an empty reply, so the next loadMore asks for the page after it.
        page++;
    }


    /**
     * Applies the same paging rules as onBikesLoaded to the parking list, which is list type 2.
     */
    @Override
    public void onParkingInfoLoaded(List<ElectricBikeParkingInfoResult> parkingInfos) {
        bikeListView.hideLoading();
        bikeListView.switchListType(2);
        if (page == 1) {
            if (parkingInfos.size() == 0) {
                bikeListView.setEmptyState(true, 2);
            } else {
                bikeListView.setEmptyState(false, 2);
                bikeListView.showList(null, parkingInfos, 2);
            }
        } else {
            bikeListView.setEmptyState(false, 2);
            if (parkingInfos.size() == 0) {
                bikeListView.showMessage(getString(R.string.no_more));
            } else {
                bikeListView.appendList(null, parkingInfos, 2);
            }
        }
        bikeListView.setHasMore(parkingInfos.size() >= 10, 2);
        page++;
    }

    /**
     * Resets page to 1 before querying so the reply is handled as the first page and replaces the
     * list; an unknown type does nothing.
     */
    @Override
    public void refresh(boolean showLoading, int type) {
        switch (type) {
            case 1:
                page = 1;
                queryBikes(showLoading);
                break;
            case 2:
                page = 1;
                queryLowerElecBikes(showLoading);
                break;
        }

    }

    /**
     * Queries the current page without resetting it, because the previous reply's callback already
     * advanced it.
     */
    @Override
    public void loadMore(boolean showLoading, int type) {
        switch (type) {
            case 1:
                queryBikes(showLoading);
                break;
            case 2:
                queryLowerElecBikes(showLoading);
                break;
        }

    }


    /**
     * The site reply is shown whole through showList and leaves page unchanged, so the has-more
     * flag set here is its only paging signal. The parking name falls back to an empty string when
     * the result is null.
     */
    @Override
    public void onEvParkingBikesLoaded(GetEvParkingBikeListResult getEvParkingBikeListResult) {
        bikeListView.hideLoading();
        bikeListView.switchListType(1);
        // A look mode of -1 puts the parking name in the site-name slot; any other look mode puts
        // it in the list header.
        if (filter == null || filter.getCurrentLookMode() == -1) {
            bikeListView.showSiteName(formatString(R.string.parking_site_format, new Object[]{getEvParkingBikeListResult != null ? getEvParkingBikeListResult.getParkingName() : ""}));
        } else {
            bikeListView.showHeader(formatString(R.string.parking_site_format, new Object[]{getEvParkingBikeListResult != null ? getEvParkingBikeListResult.getParkingName() : ""}));
        }
        bikeListView.showList(getEvParkingBikeListResult != null ? getEvParkingBikeListResult.getBikes() : null, null, 1);
        // Has-more is false for a null result or a null or empty bike list; otherwise it is true
        // at 10 or more bikes.
        bikeListView.setHasMore(getEvParkingBikeListResult != null && !CollectionUtils.isEmpty(getEvParkingBikeListResult.getBikes()) && getEvParkingBikeListResult.getBikes().size() >= 10, 1);
    }


    /**
     * The boolean only decides whether the loading indicator is shown; modes 1, 3 and 4 send their
     * request either way.
     */
    private void queryBikes(boolean isRefresh) {
        switch (mode) {
            case 1:
            case 4:
                if (isRefresh) {
                    bikeListView.showLoading();
                }
                ElectricBikeMonitorMapAreaFilter selectCond = filter.getAreaSelectCondition();
                // Area query for the current page with a page size of 10. The area-selection guid
                // lists are null when no area condition is set, and the API gets this presenter as
                // its callback.
                new ElectricBikesByListApi(context, this, cityId, centerPoint, endPoint, page, 10, filter.getAbnormalTypes(), filter.getAlertTypes(),
                        filter.getBikeStatus(), filter.getFieldRange(), filter.getAreaRange(), isCityParkAreaModel, filter.getMissTimes(), filter.getNoUseTimes(), filter.getUserFaults(),
                        filter.getEElecRange(), filter.getSElecRange(), filter.getRunTypes(), selectCond != null ? selectCond.getAreaCityGuids() : null,
                        selectCond != null ? selectCond.getBigAreaGuids() : null, selectCond != null ? selectCond.getSmallAreaGuids() : null, cityGuid, true,
                        filter.getLowerEvEffectRange(), filter.getOutServiceTimeRange(), filter.getNeedMaintainFlyCar(),
                        filter.isShowNoMiss(), filter.getBikeVersion(), filter.getZeroRange()).execute();
                break;
            case 3:
                // bikes of a single parking site
                if (isRefresh) {
                    bikeListView.showLoading();
                }
                ElectricBikeMonitorMapAreaFilter areaFilter = filter.getAreaSelectCondition();
                // The site query sends no page, page size or area corners; siteGuid picks the
                // parking site whose bikes are listed.
                new EvParkingBikeListApi(context, this, siteGuid,
                        filter.getAbnormalTypes(), filter.getAlertTypes(),
                        filter.getBikeStatus(), filter.getFieldRange(),
                        filter.getMissTimes(), filter.getNoUseTimes(),
                        filter.getUserFaults(), filter.getEElecRange(),
                        filter.getSElecRange(),
                        filter.getRunTypes(),
                        areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                        areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                        areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                        filter.getLowerEvEffectRange(), filter.getOutServiceTimeRange(),
                        filter.getNeedMaintainFlyCar(), filter.isShowNoMiss(),
                        filter.getBikeVersion(), filter.getZeroRange()).execute();
                break;
        }

    }


    /**
     * Requests the parking list for the current page, 10 per page, within the same area corners,
     * city id and city guid as the bike area query.
     */
    private void queryLowerElecBikes(boolean isRefresh) {
        if (isRefresh) {
            bikeListView.showLoading();
        }
        ElectricBikeMonitorMapAreaFilter filterCond = filter.getAreaSelectCondition();
        new EvParkingsByListApi(context, this, centerPoint, filter.getLowerElec(), filter.getOutOfWork(), endPoint, cityId, false, page, 10, filterCond != null ? filterCond.getAreaCityGuids() : null,
                filterCond != null ? filterCond.getBigAreaGuids() : null, filterCond != null ? filterCond.getSmallAreaGuids() : null, cityGuid).execute();
    }

    /**
     * Does nothing when no target point was given.
     */
    @Override
    public void navigateToTarget() {
        if (targetPoint != null) {
            openNavigation(targetPoint.getLat(), targetPoint.getLng());
        }
    }

    @Override
    public void openNavigation(double lat, double lng) {
        // The current location from LocationManagerImpl is used as the navigation origin.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Passes the origin and destination coordinates to the AMap navigation helper.
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, lat, lng);
    }
}
