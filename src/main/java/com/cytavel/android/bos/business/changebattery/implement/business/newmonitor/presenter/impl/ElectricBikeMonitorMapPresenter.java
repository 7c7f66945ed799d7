/*
 * Drives the two lists of the electric bike monitor map screen: list 1 holds bikes and list 2
 * holds parking sites, chosen by the int the view passes to setRefreshing and setLoading. Each
 * load builds a command from the stored filter, positions, range and saved city settings, and the
 * command reports back through the listener methods, which update the view and advance pageIndex.
 * setRefreshing resets pageIndex to 1 before loading, while setLoading asks for the current page,
 * so paging depends on each callback arriving before the next load. showBike and setLocation leave
 * the list instead, opening a detail screen or map navigation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvParkingBikeListResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikeListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikesByListTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvParkingsByListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingBikeListTask;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.Objects;

public class ElectricBikeMonitorMapPresenter extends LoginAwarePresenter implements ElectricBikeListPresenter, ElectricBikesByListTask.ElectricBikesByListListener, ParkingBikeListTask.ParkingBikeListListener, EvParkingsByListPresenter.EvParkingsView {
    private String cityGuid;
    private PosLatLng endPos;
    /**
     * Never null after construction, because a null argument is replaced by an empty filter; every
     * load reads its ranges and types afresh.
     */
    private ElectricBikeMonitorMapFilter filter;
    /**
     * Read from preferences once in the constructor, like cityGuid, so later changes to those
     * preferences are not seen by this instance.
     */
    private boolean isCityParkAreaMode;
    private PosLatLng centerPos;
    /**
     * Next page to request. It is 0 until setRefreshing sets it to 1, and each bike or parking
     * page callback adds 1.
     */
    private int pageIndex;
    private String parkingName;
    private int queryMode;
    private int searchRange;
    private PosLatLng startPos;
    private ElectricBikeListPresenter.ElectricBikeListView view;

    public ElectricBikeMonitorMapPresenter(Context paramContext, ElectricBikeMonitorMapFilter paramElectricBikeMonitorMapFilter, PosLatLng paramPosLatLng1, PosLatLng paramPosLatLng2, int paramInt1, String paramString, PosLatLng centerPos, int paramInt2, ElectricBikeListPresenter.ElectricBikeListView paramElectricBikeListView) {
        super(paramContext, paramElectricBikeListView);
        AppMethodBeat.i(106253);
        this.view = paramElectricBikeListView;
        this.filter = paramElectricBikeMonitorMapFilter == null ? new ElectricBikeMonitorMapFilter() : paramElectricBikeMonitorMapFilter;
        this.startPos = paramPosLatLng1;
        this.endPos = paramPosLatLng2;
        this.searchRange = paramInt1;
        this.parkingName = paramString;
        this.centerPos = centerPos;
        this.queryMode = paramInt2;
        // cityGuid is sent with paged bike and parking queries; isCityParkAreaMode only with paged
        // bike queries.
        this.cityGuid = PreferencesHelper.getPreferences(paramContext).getString("last_city_guid", "");
        this.isCityParkAreaMode = PreferencesHelper.getPreferences(paramContext).getBoolean("key_is_city_park_area_model", false);
        AppMethodBeat.o(106253);
    }

    /**
     * The flag only decides whether the loading indicator is shown; it does not change the query.
     */
    private void loadBikeList(boolean paramBoolean) {
        AppMethodBeat.i(106255);
        // Modes 1 and 4 page through bikes by area; mode 3 lists the bikes of one parking site.
        switch (this.queryMode) {
            case 1:
            case 4:
                break;
            case 3: {
                if (paramBoolean) {
                    this.view.showLoading();
                }
                // A missing area condition is replaced by an empty one so the three guid lists can
                // be read without a null check.
                ElectricBikeMonitorMapAreaFilter localAreaSelectCondition = this.filter.getAreaSelectCondition() == null ? new ElectricBikeMonitorMapAreaFilter() : this.filter.getAreaSelectCondition();
                // Mode 3 sends no page index or page size; its result comes back through
                // onParkingBikeListLoaded.
                new EvParkingBikeListCommand(this.context, this, this.parkingName, this.filter.getAbnormalTypes(), this.filter.getAlertTypes(), this.filter.getBikeStatus(), this.filter.getFieldRange(), this.filter.getMissTimes(), this.filter.getNoUseTimes(), this.filter.getUserFaults(), this.filter.geteElecRange(), this.filter.getsElecRange(), this.filter.getRunTypes(), localAreaSelectCondition.getAreaCityGuids(), localAreaSelectCondition.getBigAreaGuids(), localAreaSelectCondition.getSmallAreaGuids(), this.filter.getLowerEvEffectRange(), this.filter.getOutServiceTimeRange(), this.filter.getNeedMaintainFlyCar(), this.filter.isShowNoMiss(), this.filter.getBikeVersion(), this.filter.getZeroRange()).execute();
                AppMethodBeat.o(106255);
                return;
            }
            // Any other mode sends nothing, so no callback arrives and pageIndex is not advanced.
            default:
                AppMethodBeat.o(106255);
                return;
        }
        if (paramBoolean) {
            this.view.showLoading();
        }
        ElectricBikeMonitorMapAreaFilter localAreaSelectCondition = this.filter.getAreaSelectCondition();
        ElectricBikeMonitorMapAreaFilter localAreaFilter = localAreaSelectCondition == null ? new ElectricBikeMonitorMapAreaFilter() : localAreaSelectCondition;
        // Requests page pageIndex with page size 10; the callbacks treat 10 or more items as a
        // sign that another page may exist, so the two numbers must change together.
        new ElectricBikesByListCommand(this.context, this, this.searchRange, this.startPos, this.endPos, this.pageIndex, 10, this.filter.getAbnormalTypes(), this.filter.getAlertTypes(), this.filter.getBikeStatus(), this.filter.getFieldRange(), this.filter.getAreaRange(), this.isCityParkAreaMode, this.filter.getMissTimes(), this.filter.getNoUseTimes(), this.filter.getUserFaults(), this.filter.geteElecRange(), this.filter.getsElecRange(), this.filter.getRunTypes(), localAreaFilter.getAreaCityGuids(), localAreaFilter.getBigAreaGuids(), localAreaFilter.getSmallAreaGuids(), this.cityGuid, true, this.filter.getLowerEvEffectRange(), this.filter.getOutServiceTimeRange(), this.filter.getNeedMaintainFlyCar(), this.filter.isShowNoMiss(), this.filter.getBikeVersion(), this.filter.getZeroRange()).execute();
        AppMethodBeat.o(106255);
    }

    private void loadParkingList(boolean paramBoolean) {
        AppMethodBeat.i(106257);
        if (paramBoolean) {
            this.view.showLoading();
        }
        ElectricBikeMonitorMapAreaFilter localElectricBikeMonitorMapAreaFilter = this.filter.getAreaSelectCondition() == null ? new ElectricBikeMonitorMapAreaFilter() : this.filter.getAreaSelectCondition();
        // Parking sites are always paged by pageIndex whatever queryMode is, and
        // onEvParkingsLoaded checks the same page size of 10.
        new EvParkingsByListCommand(this.context, this, this.startPos, this.filter.getLowerElec(), this.filter.getOutOfWork(), this.endPos, this.searchRange, false, this.pageIndex, 10, localElectricBikeMonitorMapAreaFilter.getAreaCityGuids(), localElectricBikeMonitorMapAreaFilter.getBigAreaGuids(), localElectricBikeMonitorMapAreaFilter.getSmallAreaGuids(), this.cityGuid).execute();
        AppMethodBeat.o(106257);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(106260);
        // refresh does not reload the lists; with a center position it only starts navigation
        // there through setLocation, and without one it does nothing.
        PosLatLng localCenterPos = this.centerPos;
        if (localCenterPos != null) {
            setLocation(localCenterPos.getLat(), this.centerPos.getLng());
        }
        AppMethodBeat.o(106260);
    }

    @Override
    public void setLocation(double paramDouble1, double paramDouble2) {
        AppMethodBeat.i(106259);
        // The route starts from the device position held by LocationManagerImpl, not from the map
        // center.
        LatLng localLatLng = LocationManagerImpl.getInstance().getLatLng();
        // The coordinates passed in become the destination of the route.
        AMapNaviUtil.navigate(this.context, localLatLng.latitude, localLatLng.longitude, paramDouble1, paramDouble2);
        AppMethodBeat.o(106259);
    }

    @Override
    public void showBike(MapPointBike paramMapPointBike, ElectricBikeParkingInfoResult paramElectricBikeParkingInfoResult, int paramInt) {
        AppMethodBeat.i(106254);
        // Case 1 opens the detail screen of a bike, case 2 the service station screen of a parking
        // site with the current filter; a null item, null services or any other value does
        // nothing.
        switch (paramInt) {
            default:
                break;
            case 1:
                if (paramMapPointBike != null) {
                    NewBikeDetailActivity.start(this.context, paramMapPointBike.getBikeId(), 0);
                }
                break;
            case 2:
                if ((paramElectricBikeParkingInfoResult != null) && (paramElectricBikeParkingInfoResult.getServices() != null)) {
                    ElectricBikeServiceStationActivity.launch(this.context, this.filter, paramElectricBikeParkingInfoResult.getServices().getGuid());
                }
                break;
        }
        AppMethodBeat.o(106254);
    }

    @Override
    public void onParkingBikeListLoaded(GetEvParkingBikeListResult paramGetEvParkingBikeListResult) {
        AppMethodBeat.i(106262);
        this.view.hideLoading();
        // Parking-bike results always report list 1 and never advance pageIndex, because mode 3
        // loads are not paged.
        this.view.onPageChanged(1);
        ElectricBikeMonitorMapFilter localFilter = this.filter;
        // The same parking name text is shown as a warning when the filter has a look mode other
        // than -1 and as an error otherwise.
        if ((localFilter != null) && (localFilter.getCurrentLookMode() != -1)) {
            this.view.onWarning(getString(R.string.change_battery_parking_site_format, paramGetEvParkingBikeListResult != null ? paramGetEvParkingBikeListResult.getParkingName() : ""));
        } else {
            this.view.onError(getString(R.string.change_battery_parking_site_format, paramGetEvParkingBikeListResult != null ? paramGetEvParkingBikeListResult.getParkingName() : ""));
        }
        // Objects.requireNonNull throws NullPointerException here when the result or its bike list
        // is null, before setLoadingMore runs.
        this.view.onBikesLoaded(Objects.requireNonNull(paramGetEvParkingBikeListResult != null ? paramGetEvParkingBikeListResult.getBikes() : null), null, 1);
        // Loading more is enabled only when at least 10 bikes came back: 10 gives true, 9 gives
        // false.
        boolean bool = !CollectionUtils.isEmpty(paramGetEvParkingBikeListResult.getBikes()) && paramGetEvParkingBikeListResult.getBikes().size() >= 10;
        this.view.setLoadingMore(bool, 1);
        AppMethodBeat.o(106262);
    }

    @Override
    public void onEvParkingsLoaded(List<ElectricBikeParkingInfoResult> paramList) {
        AppMethodBeat.i(106263);
        this.view.hideLoading();
        this.view.onPageChanged(2);
        // On the first page an empty list sets the refresh state to true and shows no items; on
        // later pages an empty list shows the no-more message, and non-empty results go to
        // onParkingsLoaded rather than onBikesLoaded.
        if (this.pageIndex == 1) {
            // paramList must not be null, since size is called on it without a check.
            if (paramList.size() == 0) {
                this.view.onRefreshState(true, 2);
            } else {
                this.view.onRefreshState(false, 2);
                this.view.onBikesLoaded(null, paramList, 2);
            }
        } else {
            this.view.onRefreshState(false, 2);
            if (paramList.size() == 0) {
                this.view.showMessage(getString(R.string.change_battery_no_more));
            } else {
                this.view.onParkingsLoaded(null, paramList, 2);
            }
        }
        // Example: after setRefreshing sets pageIndex to 1, a page of 10 sites enables loading
        // more and moves pageIndex to 2, so the next setLoading asks for page 2; a page of 4
        // disables loading more. pageIndex still rises after an empty page.
        this.view.setLoadingMore(paramList.size() >= 10, 2);
        this.pageIndex += 1;
        AppMethodBeat.o(106263);
    }

    @Override
    public void onBikesByListLoaded(List<MapPointBike> paramList) {
        AppMethodBeat.i(106261);
        this.view.hideLoading();
        this.view.onPageChanged(1);
        // Same page handling as onEvParkingsLoaded, but for list 1 and with the bikes passed as
        // the first argument.
        if (this.pageIndex == 1) {
            if (paramList.size() == 0) {
                this.view.onRefreshState(true, 1);
            } else {
                this.view.onRefreshState(false, 1);
                this.view.onBikesLoaded(paramList, null, 1);
            }
        } else {
            this.view.onRefreshState(false, 1);
            if (paramList.size() == 0) {
                this.view.showMessage(getString(R.string.change_battery_no_more));
            } else {
                this.view.onParkingsLoaded(paramList, null, 1);
            }
        }
        this.view.setLoadingMore(paramList.size() >= 10, 1);
        this.pageIndex += 1;
        AppMethodBeat.o(106261);
    }

    @Override
    public void setRefreshing(boolean paramBoolean, int paramInt) {
        AppMethodBeat.i(106256);
        switch (paramInt) {
            default:
                break;
            case 1:
                // Resetting to 1 before the load is what makes a refresh start over; setLoading
                // below keeps the current page.
                this.pageIndex = 1;
                loadBikeList(paramBoolean);
                break;
            case 2:
                this.pageIndex = 1;
                loadParkingList(paramBoolean);
                break;
        }
        AppMethodBeat.o(106256);
    }

    @Override
    public void setLoading(boolean paramBoolean, int paramInt) {
        AppMethodBeat.i(106258);
        switch (paramInt) {
            default:
                break;
            case 1:
                // No reset here, so this only continues correctly after a refresh has set
                // pageIndex and earlier callbacks have advanced it.
                loadBikeList(paramBoolean);
                break;
            case 2:
                loadParkingList(paramBoolean);
                break;
        }
        AppMethodBeat.o(106258);
    }
}
