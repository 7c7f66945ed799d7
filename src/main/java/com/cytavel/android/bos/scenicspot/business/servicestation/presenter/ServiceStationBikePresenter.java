/*
 * Presents one service station's bikes on the station screen and hands the results to a
 * ServiceStationContract.View. refreshData starts three requests for the station guid: parking
 * info, the bike list and today's hourly working numbers. The first two answer through the
 * callback fields and share loadingCount, so the loading indicator is hidden only after both have
 * answered. The loaded bikes stay in a shared list that showHourIndex filters and sorts, while the
 * collect and uncollect flow moves between onCollectClick, showSubtitle, submitCollect and
 * onCollectionChanged using the stored parking info.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.moped.business.electricparkpoint.history.ParkPointHistoryActivity;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.EvParkingBikeListApi;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch.EvParkingBikeListCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvParkingBikeListResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.EvParkingInfoCommand;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.ParkingInfoContract;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.StationCollectionCommand;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.StationCollectionContract;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.LineBikeBean;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.WorkingNumsResult;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.request.GetWorkingNumsRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.request.ParkHeatRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.ParkHeatResponse;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.WorkingNumsResponse;
import com.cytavel.android.bos.scenicspot.business.servicestation.contract.ServiceStationContract;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementing StationCollectionContract.CollectionCallback lets this presenter pass itself to
 * StationCollectionCommand, which reports a successful change to onCollectionChanged.
 */
public class ServiceStationBikePresenter extends LoginRequiredPresenter
        implements StationCollectionContract.CollectionCallback, ServiceStationContract {
    private ServiceStationContract.View view;
    /**
     * Each request built in refreshData takes its filter values from this object; the constructor
     * replaces a null argument with a default filter.
     */
    private ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
    /**
     * Set by the parking info callback. The collect methods read its services entry, and
     * onCollectClick ignores clicks until it and its services are present.
     */
    private ElectricBikeParkingInfoResult parkingInfo;
    /**
     * Station guid sent with the parking info, bike list and working number requests; refreshData
     * does nothing while it is empty.
     */
    private String guid;
    /**
     * Read once from the electric preferences when the presenter is built. The parking info and
     * park heat requests send it, but the bike list request does not.
     */
    private String cityGuid;
    /**
     * Last loaded bike list, which is cleared and refilled on each bike list response. Only
     * showHourIndex case 1 reorders it in place; the other cases copy bikes out of it.
     */
    private List<MapPointBike> bikes = new ArrayList();
    /**
     * Only the working number request is kept here, so a newer date request or onDestroy can
     * cancel it.
     */
    private Task pendingRequest;
    /**
     * Graph points keyed by the date string passed to loadWorkingNums; only responses with at
     * least one hour entry are stored.
     */
    private ArrayMap<String, List<GraphData>> graphCache = new ArrayMap();

    /**
     * A null filter argument is replaced by a default ElectricBikeMonitorMapFilter, so the filter
     * getters in refreshData always have an object to call.
     */
    public ServiceStationBikePresenter(Context context, ServiceStationContract.View view, String str, ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter) {
        super(context, view);
        AppMethodBeat.i(3423);
        this.view = view;
        this.filter = electricBikeMonitorMapFilter == null ? new ElectricBikeMonitorMapFilter() : electricBikeMonitorMapFilter;
        this.guid = str;
        this.cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        AppMethodBeat.o(3423);
    }

    /**
     * Counts how many of the two paired requests have answered since the last reset;
     * finishLoadingStep moves it between 0 and 1.
     */
    private volatile int loadingCount;


    /**
     * Receives the parking info request started by refreshData. Each of its three outcomes first
     * counts a loading step, so a failure still lets the indicator hide.
     */
    private ParkingInfoContract.ParkingInfoCallback parkingInfoCallback = new ParkingInfoContract.ParkingInfoCallback() {
        @Override
        public void onParkingInfo(ElectricBikeParkingInfoResult infoResult) {
            AppMethodBeat.i(3402);
            finishLoadingStep();
            parkingInfo = infoResult;
            view.showParkingInfo(infoResult);
            UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
            // Both button flags depend on the current user holding a maintenance role for code 1.
            boolean hasAnyMaintRole = MaintainRoleChecker.hasAnyMaintRole(userInfo, MaintainRoleChecker.getMaintRoleCode(1));
            // The second flag is true only when the user has the role and the result carries a
            // starred services entry. A user without the role gets (false, false) even for a
            // starred station.
            boolean z = hasAnyMaintRole && infoResult != null && infoResult.getServices() != null ? infoResult.getServices().isStar() : false;
            view.setButtonsEnabled(hasAnyMaintRole, z);
            AppMethodBeat.o(3402);
        }

        @Override
        public void onNotLoggedIn() {
            AppMethodBeat.i(3404);
            finishLoadingStep();
            ServiceStationBikePresenter.this.onNotLoggedIn();
            AppMethodBeat.o(3404);
        }

        @Override
        public void onFailed(int i, String str) {
            AppMethodBeat.i(3403);
            finishLoadingStep();
            ServiceStationBikePresenter.this.onFailed(i, str);
            AppMethodBeat.o(3403);
        }
    };

    /**
     * Receives the bike list request started by refreshData, then derives the counts and the
     * default sorted view.
     */
    private EvParkingBikeListCommand.EvParkingBikeCallback bikeListCallback = new EvParkingBikeListCommand.EvParkingBikeCallback() {
        @Override
        public void onEvParkingBikesLoaded(GetEvParkingBikeListResult bikeListResult) {
            AppMethodBeat.i(3407);
            finishLoadingStep();
            // The list is emptied before refilling, so a null or empty response leaves no bikes
            // from an earlier load.
            bikes.clear();
            if (!(bikeListResult == null || CollectionUtils.isEmpty(bikeListResult.getBikes()))) {
                bikes.addAll(bikeListResult.getBikes());
            }
            // One bike can be counted in several totals. For example, a bike with electric 20, 2
            // idle days and its alert flag set adds one to all three, and a bike with null
            // electric is never counted as low.
            long lowElectricCount = 0;
            long idleCount = 0;
            long alertCount = 0;
            if (!CollectionUtils.isEmpty(bikes)) {
                for (MapPointBike bike : bikes) {
                    if (bike.getElectric() != null && bike.getElectric().compareTo(Integer.valueOf(30)) < 0) {
                        lowElectricCount++;
                    }
                    if (bike.getIdelDays() != null && bike.getIdelDays().compareTo(Integer.valueOf(1)) >= 0) {
                        idleCount++;
                    }
                    if (bike.isAlterFlag()) {
                        alertCount++;
                    }
                }
            }
            // Ascending by electric. A bike with a null electric value sorts after any bike with
            // one.
            Collections.sort(bikes, new Comparator<MapPointBike>() {
                @Override
                public int compare(MapPointBike o1, MapPointBike o2) {
                    AppMethodBeat.i(3405);
                    int compareByElectric = o1.getElectric() == null ? (o2.getElectric() == null ? 0 : 1) : o2.getElectric() == null ? -1 : o1.getElectric().compareTo(o2.getElectric());
                    AppMethodBeat.o(3405);
                    return compareByElectric;
                }
            });
            // The total and the three counts go to the view together, and heat level 1 with the
            // full list matches case 1 of showHourIndex.
            view.showBounds(bikes.size(), lowElectricCount, idleCount, alertCount);
            view.showHeatLevel(1);
            view.showBikePoints(bikes);
            AppMethodBeat.o(3407);
        }

        @Override
        public void onFailed(int i, String str) {
            AppMethodBeat.i(3408);
            finishLoadingStep();
            ServiceStationBikePresenter.this.onFailed(i, str);
            AppMethodBeat.o(3408);
        }

        @Override
        public void onNotLoggedIn() {
            AppMethodBeat.i(3409);
            finishLoadingStep();
            ServiceStationBikePresenter.this.onNotLoggedIn();
            AppMethodBeat.o(3409);
        }
    };

    // Hides the loading indicator once both the parking info and the bike list requests have finished.
    private void finishLoadingStep() {
        AppMethodBeat.i(3424);
        // First answer: the count is 0, so it becomes 1 and the indicator stays. Second answer:
        // the count is 1, so it resets to 0 and hideLoading runs.
        if (this.loadingCount < 1) {
            this.loadingCount++;
        } else {
            this.loadingCount = 0;
            this.view.hideLoading();
        }
        AppMethodBeat.o(3424);
    }

    // 1: all bikes, 2: low electric, 3: idle, 4: alerting
    @Override
    public void showHourIndex(int i) {
        AppMethodBeat.i(3430);
        ArrayList arrayList;
        switch (i) {
            case 1:
                // Case 1 sorts the shared list itself, so later filtered views are built from this
                // order.
                if (!CollectionUtils.isEmpty(this.bikes)) {
                    Collections.sort(this.bikes, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(3412);
                            int compareByElectric = o1.getElectric() == null ? (o2.getElectric() == null ? 0 : 1) : o2.getElectric() == null ? -1 : o1.getElectric().compareTo(o2.getElectric());
                            AppMethodBeat.o(3412);
                            return compareByElectric;
                        }
                    });
                }
                this.view.showHeatLevel(1);
                this.view.showBikePoints(this.bikes);
                break;
            case 2:
                // Cases 2 to 4 collect matches into a new list, leaving the shared list unchanged.
                // The low electric rule here (below 30) is the same one used for the count.
                arrayList = new ArrayList();
                if (!CollectionUtils.isEmpty(this.bikes)) {
                    for (MapPointBike bike : this.bikes) {
                        if (bike.getElectric() != null && bike.getElectric().compareTo(Integer.valueOf(30)) < 0) {
                            arrayList.add(bike);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(arrayList)) {
                    Collections.sort(arrayList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(3414);
                            // Every bike in this list has a non-null electric value because of the
                            // filter above, so the null branch returns 0 only as a guard.
                            int compareByElectric = o1.getElectric() == null || o2.getElectric() == null ? 0 : o1.getElectric().compareTo(o2.getElectric());
                            AppMethodBeat.o(3414);
                            return compareByElectric;
                        }
                    });
                }
                this.view.showHeatLevel(2);
                this.view.showBikePoints(arrayList);
                break;
            case 3:
                arrayList = new ArrayList();
                if (!CollectionUtils.isEmpty(this.bikes)) {
                    for (MapPointBike bike2 : this.bikes) {
                        if (bike2.getIdelDays() != null && bike2.getIdelDays().compareTo(Integer.valueOf(1)) >= 0) {
                            arrayList.add(bike2);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(arrayList)) {
                    Collections.sort(arrayList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(3416);
                            // The arguments are swapped so the most idle bikes come first: idle
                            // days 1, 5 and 3 are shown as 5, 3, 1.
                            int compareByIdleDays = o1.getIdelDays() == null || o2.getIdelDays() == null ? 0 : o2.getIdelDays().compareTo(o1.getIdelDays());
                            AppMethodBeat.o(3416);
                            return compareByIdleDays;
                        }
                    });
                }
                this.view.showHeatLevel(3);
                this.view.showBikePoints(arrayList);
                break;
            case 4:
                arrayList = new ArrayList();
                if (!CollectionUtils.isEmpty(this.bikes)) {
                    for (MapPointBike bike3 : this.bikes) {
                        if (bike3.isAlterFlag()) {
                            arrayList.add(bike3);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(arrayList)) {
                    Collections.sort(arrayList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(3418);
                            // Alerting bikes are ordered the same way as case 1: ascending by
                            // electric, with bikes that have no electric value last.
                            int compareByElectric = o1.getElectric() == null ? (o2.getElectric() == null ? 0 : 1) : o2.getElectric() == null ? -1 : o1.getElectric().compareTo(o2.getElectric());
                            AppMethodBeat.o(3418);
                            return compareByElectric;
                        }
                    });
                }
                this.view.showHeatLevel(4);
                this.view.showBikePoints(arrayList);
                break;
        }
        AppMethodBeat.o(3430);
    }

    @Override
    public void showTitle(String str) {
        AppMethodBeat.i(3425);
        ParkHeatRequest parkHeatRequest = new ParkHeatRequest();
        parkHeatRequest.setCityGuid(this.cityGuid);
        parkHeatRequest.setParkingGuid(str);
        parkHeatRequest.buildCmd(this.context, new ApiCallbackAdapter(this) {
            public void onParkHeatLoaded(ParkHeatResponse parkHeatResponse) {
                AppMethodBeat.i(3410);
                ServiceStationBikePresenter.this.view.showServiceHeat(parkHeatResponse.getData().getServices());
                AppMethodBeat.o(3410);
            }

            @Override
            public void handleSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(3411);
                onParkHeatLoaded((ParkHeatResponse) baseApiResponse);
                AppMethodBeat.o(3411);
            }
        }).execute();
        AppMethodBeat.o(3425);
    }

    @Override
    public void onCollectionChanged() {
        AppMethodBeat.i(3433);
        this.view.hideLoading();
        // The flag is inverted here because submitCollect asked the server for the opposite of the
        // old value.
        this.parkingInfo.getServices().setStar(!this.parkingInfo.getServices().isStar());
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        this.view.setButtonsEnabled(MaintainRoleChecker.hasAnyMaintRole(userInfo, MaintainRoleChecker.getMaintRoleCode(1)), this.parkingInfo.getServices().isStar());
        this.view.showMessage(ResourceUtils.getString(this.parkingInfo.getServices().isStar() ? AppResources.string.ebike_collect_bike_success : AppResources.string.ebike_cancel_collect_bike));
        AppMethodBeat.o(3433);
    }

    @Override
    public void showSubtitle(String str) {
        AppMethodBeat.i(3428);
        submitCollect(str);
        AppMethodBeat.o(3428);
    }

    /**
     * Requests the opposite of the current star state for the station's services guid, with str
     * sent along. The city guid is read again from preferences here rather than taken from
     * cityGuid. The parking info and its services must already be loaded.
     */
    public void submitCollect(String str) {
        AppMethodBeat.i(3429);
        this.view.showLoading(false, false);
        new StationCollectionCommand(this.context, MaintainPreferences.getElectricPreferences(this.context).getString("last_city_guid", ""), !this.parkingInfo.getServices().isStar(), this.parkingInfo.getServices().getGuid(), str, this).execute();
        AppMethodBeat.o(3429);
    }

    @Override
    public void loadWorkingNums(final String str) {
        AppMethodBeat.i(3431);
        Task task = this.pendingRequest;
        if (task != null) {
            task.cancel();
            this.pendingRequest = null;
        }
        GetWorkingNumsRequest getWorkingNumsRequest = new GetWorkingNumsRequest();
        getWorkingNumsRequest.setGuid(this.guid);
        getWorkingNumsRequest.setDateStr(str);
        this.pendingRequest = getWorkingNumsRequest.buildCmd(this.context, new ApiCallbackAdapter(this) {
            public void onWorkingNumsLoaded(WorkingNumsResponse workingNumsResponse) {
                AppMethodBeat.i(3420);
                List arrayList = new ArrayList();
                // With null data or no hour entries, the loop is skipped and an empty list goes to
                // showGraph, and nothing is cached.
                if (!(workingNumsResponse.getData() == null || ((WorkingNumsResult) workingNumsResponse.getData()).getHourBikeNums().size() <= 0)) {
                    for (LineBikeBean lineBikeBean : ((WorkingNumsResult) workingNumsResponse.getData()).getHourBikeNums()) {
                        // Each hour entry becomes one graph point of hour and bike count, in
                        // response order.
                        arrayList.add(new GraphData(lineBikeBean.getHour(), lineBikeBean.getBikeNums()));
                    }
                    Logger.logDebug(arrayList.toString());
                    ServiceStationBikePresenter.this.graphCache.put(str, arrayList);
                }
                ServiceStationBikePresenter.this.view.showGraph(arrayList);
                AppMethodBeat.o(3420);
            }

            @Override
            public void handleSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(3422);
                onWorkingNumsLoaded((WorkingNumsResponse) baseApiResponse);
                AppMethodBeat.o(3422);
            }

            @Override
            public void onFailed(int i, String str) {
                AppMethodBeat.i(3421);
                super.onFailed(i, str);
                ServiceStationBikePresenter.this.view.showGraph(null);
                AppMethodBeat.o(3421);
            }
        });
        this.pendingRequest.execute();
        AppMethodBeat.o(3431);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(3432);
        super.onDestroy();
        Task task = this.pendingRequest;
        if (task != null) {
            task.cancel();
            this.pendingRequest = null;
        }
        AppMethodBeat.o(3432);
    }

    @Override
    public void refreshData() {
        AppMethodBeat.i(3426);
        if (!TextUtils.isEmpty(this.guid)) {
            this.view.showLoading();
            ElectricBikeMonitorMapAreaFilter areaSelectCondition = this.filter.getAreaSelectCondition();
            // The parking info command takes the station guid, every filter criterion, the area
            // selection (null parts when no area is chosen) and cityGuid.
            new EvParkingInfoCommand(this.context, this.parkingInfoCallback, this.guid, this.filter.getAbnormalTypes(), this.filter.getAlertTypes(), this.filter.getBikeStatus(), this.filter.getFieldRange(), this.filter.getMissTimes(), this.filter.getNoUseTimes(), this.filter.getUserFaults(), this.filter.getEElecRange(), this.filter.getSElecRange(), this.filter.getRunTypes(), areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null, areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null, areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null, this.cityGuid, this.filter.getLowerEvEffectRange(), this.filter.getOutServiceTimeRange(), this.filter.getNeedMaintainFlyCar(), this.filter.isShowNoMiss(), this.filter.getBikeVersion(), this.filter.getZeroRange()).execute();
            // Uses the same filter and area arguments as the line above but without cityGuid, and
            // its answer fills the bikes list.
            new EvParkingBikeListApi(this.context, this.bikeListCallback, this.guid, this.filter.getAbnormalTypes(), this.filter.getAlertTypes(), this.filter.getBikeStatus(), this.filter.getFieldRange(), this.filter.getMissTimes(), this.filter.getNoUseTimes(), this.filter.getUserFaults(), this.filter.getEElecRange(), this.filter.getSElecRange(), this.filter.getRunTypes(), areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null, areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null, areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null, this.filter.getLowerEvEffectRange(), this.filter.getOutServiceTimeRange(), this.filter.getNeedMaintainFlyCar(), this.filter.isShowNoMiss(), this.filter.getBikeVersion(), this.filter.getZeroRange()).execute();
            // The initial graph date is the current time formatted with the
            // date_show_str_pattern_2 string resource, so graphCache gets that string as its key.
            loadWorkingNums(DateTimeUtils.formatNow(getString(AppResources.string.date_show_str_pattern_2)));
        }
        AppMethodBeat.o(3426);
    }

    @Override
    public void onCollectClick() {
        AppMethodBeat.i(3427);
        ElectricBikeParkingInfoResult electricBikeParkingInfoResult = this.parkingInfo;
        if (electricBikeParkingInfoResult == null || electricBikeParkingInfoResult.getServices() == null) {
            AppMethodBeat.o(3427);
        } else if (this.parkingInfo.getServices().isStar()) {
            submitCollect("");
            AppMethodBeat.o(3427);
        } else {
            this.view.showEmpty();
            AppMethodBeat.o(3427);
        }
    }

    @Override
    public void onCollectCancel() {
    }

    /**
     * The station's change history: the program's park-point history screen, for this station.
     */
    @Override
    public void openHistory() {
        // The cast requires the presenter to have been built with an Activity context; any other
        // Context throws ClassCastException.
        ParkPointHistoryActivity.start((Activity) this.context, this.guid);
    }

    @Override
    public ArrayMap<String, List<GraphData>> getGraphDataMap() {
        return this.graphCache;
    }
}
