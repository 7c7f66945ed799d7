/*
 * Drives a service-station detail screen: initView fires two filtered requests for the station's
 * parking info and its bike list, plus a request for today's hourly working-bike counts. The two
 * loading requests share a counter, so the loading view hides only after both have reported back
 * with any outcome. The loaded bikes stay in bikeList, and setBikeListTab filters and sorts them
 * for each tab. parkingInfo holds the station's star state, which refreshData, queryHistory and
 * submitCollect use to send CollectStationCommand, and whose onFinish callback flips that state
 * locally. Chart data is cached per date in graphCache, and the pending working-counts task is
 * cancelled when replaced or in onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvParkingBikeListResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.ParkHeatRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.ParkHeatResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingBikeListTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingInfoTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.EvParkingBikeListCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.EvParkingInfoCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.GraphData;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.LineBikeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.request.GetWorkingNumsRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.response.WorkingNumsResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract.ServiceStationCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract.ServiceStationView;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ParkPointHistoryActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ServiceStationPresenterImpl extends LoginAwarePresenter implements ServiceStationCommand.Listener, ServiceStationView {

    /**
     * The same listener object that is handed to the superclass.
     */
    private ServiceStationView.ServiceStationListener view;
    /**
     * A null filter is replaced with an empty one so initView can call its getters without null
     * checks.
     */
    private ElectricBikeMonitorMapFilter filter;
    /**
     * Holds the last loaded bike list; each load clears and refills it, and sorting happens in
     * place, so tab 1 shows this very list object.
     */
    private List<MapPointBike> bikeList = new ArrayList<>();
    private String stationGuid;
    /**
     * Null until the parking info callback runs; refreshData and refreshCollectionStatus return
     * early while it, or the part they need, is null.
     */
    private ElectricBikeParkingInfoResult parkingInfo;

    /**
     * Read once in the constructor from the preference key last_city_guid, defaulting to an empty
     * string; submitCollect reads the key again instead of using this value.
     */
    private String lastCityGuid;

    /**
     * Counts finished loading requests: 0 means none has returned and 1 means one has; the second
     * arrival resets it to 0.
     */
    private volatile int loadingCount;

    /**
     * Only the latest working-counts task is kept, so a new query or onDestroy can cancel it.
     */
    private Task workingNumsCall;

    /**
     * Keyed by the date string given to queryWorkingNums; an entry is added only for responses
     * with at least one hourly entry, and nothing here removes entries.
     */
    private ArrayMap<String, List<GraphData>> graphCache = new ArrayMap<>();

    public ServiceStationPresenterImpl(Context context, ServiceStationView.ServiceStationListener listener, String guid,
                                       ElectricBikeMonitorMapFilter filter) {
        super(context, listener);
        AppMethodBeat.i(107471);
        this.view = listener;
        this.filter = filter == null ? new ElectricBikeMonitorMapFilter() : filter;
        this.stationGuid = guid;
        this.lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        AppMethodBeat.o(107471);
    }

    // Hides the loading view once both the parking info and the bike list requests have finished.
    private void hideLoadingWhenDone() {
        AppMethodBeat.i(107472);
        // Trace: the first callback sees 0, sets 1 and returns; the second sees 1, resets to 0 and
        // hides the loading view. Every outcome of both listeners calls this, so a failed request
        // still counts.
        if (loadingCount < 1) {
            loadingCount++;
        } else {
            loadingCount = 0;
            view.hideLoading();
        }
        AppMethodBeat.o(107472);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(107474);
        // With an empty station guid nothing is requested and the loading view is never shown.
        if (!TextUtils.isEmpty(stationGuid)) {
            view.showLoading();
            // The area condition may be null; each of the three area lists is then passed as null.
            ElectricBikeMonitorMapAreaFilter areaSelectCondition = filter.getAreaSelectCondition();
            // Only the parking info request takes lastCityGuid; the bike list request below gets
            // the same filters without it.
            new EvParkingInfoCommand(context,
                    parkingInfoCallback,
                    stationGuid,
                    filter.getAbnormalTypes(),
                    filter.getAlertTypes(),
                    filter.getBikeStatus(),
                    filter.getFieldRange(),
                    filter.getMissTimes(),
                    filter.getNoUseTimes(),
                    filter.getUserFaults(),
                    filter.geteElecRange(),
                    filter.getsElecRange(),
                    filter.getRunTypes(),
                    areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null,
                    areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null,
                    areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null,
                    lastCityGuid,
                    filter.getLowerEvEffectRange(),
                    filter.getOutServiceTimeRange(),
                    filter.getNeedMaintainFlyCar(),
                    filter.isShowNoMiss(),
                    filter.getBikeVersion(),
                    filter.getZeroRange()
            ).execute();

            new EvParkingBikeListCommand(context,
                    bikeListCallback,
                    stationGuid,
                    filter.getAbnormalTypes(),
                    filter.getAlertTypes(),
                    filter.getBikeStatus(),
                    filter.getFieldRange(),
                    filter.getMissTimes(),
                    filter.getNoUseTimes(),
                    filter.getUserFaults(),
                    filter.geteElecRange(),
                    filter.getsElecRange(),
                    filter.getRunTypes(),
                    areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null,
                    areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null,
                    areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null,
                    filter.getLowerEvEffectRange(),
                    filter.getOutServiceTimeRange(),
                    filter.getNeedMaintainFlyCar(),
                    filter.isShowNoMiss(),
                    filter.getBikeVersion(),
                    filter.getZeroRange()
            ).execute();

            // The chart starts on today's date, formatted with the date_show_str_pattern_2 string,
            // and that text becomes this query's graphCache key.
            queryWorkingNums(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));
        }
        AppMethodBeat.o(107474);
    }

    @Override
    public void setBikeListTab(int tabId) {
        AppMethodBeat.i(107478);
        // Tab ids: 1 shows all bikes by charge, 2 bikes with charge below 30, 3 bikes idle one day
        // or more, 4 bikes with the alter flag; any other id does nothing.
        switch (tabId) {
            case 1:
                if (!CollectionUtils.isEmpty(bikeList)) {
                    // Sorts bikeList itself, ascending by electric with missing values last; for
                    // example 50, null, 20 becomes 20, 50, null.
                    Collections.sort(bikeList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107461);
                            int compareByElectric = compareByElectric(o1, o2);
                            AppMethodBeat.o(107461);
                            return compareByElectric;
                        }

                        // A bike with no electric value sorts after every bike that has one.
                        public int compareByElectric(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107460);
                            int result = 0;
                            if (o1.getElectric() != null && o2.getElectric() != null) {
                                result = o1.getElectric().compareTo(o2.getElectric());
                            } else if (o1.getElectric() != null) {
                                result = -1;
                            } else if (o2.getElectric() != null) {
                                result = 1;
                            }
                            AppMethodBeat.o(107460);
                            return result;
                        }
                    });
                }
                view.selectedBikeListTab(1);
                view.refreshParkingBikeList(bikeList);
                break;
            case 2:
                // A new list is built on each call, so bikeList keeps its order; a null electric
                // never qualifies because the null check comes first.
                List<MapPointBike> lowList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(bikeList)) {
                    for (MapPointBike bike : bikeList) {
                        if (bike.getElectric() != null && bike.getElectric().compareTo(30) < 0) {
                            lowList.add(bike);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(lowList)) {
                    // Every entry here has a non-null electric, so only the first branch applies
                    // and the list ends ascending; for example 25, 5, 12 becomes 5, 12, 25.
                    Collections.sort(lowList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107463);
                            int compareByElectric = compareByElectric(o1, o2);
                            AppMethodBeat.o(107463);
                            return compareByElectric;
                        }

                        public int compareByElectric(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107462);
                            int result = 0;
                            if (o1.getElectric() != null && o2.getElectric() != null) {
                                result = o1.getElectric().compareTo(o2.getElectric());
                            }
                            AppMethodBeat.o(107462);
                            return result;
                        }
                    });
                }
                view.selectedBikeListTab(2);
                view.refreshParkingBikeList(lowList);
                break;
            case 3:
                List<MapPointBike> idleList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(bikeList)) {
                    for (MapPointBike bike : bikeList) {
                        // Idle means idelDays of at least 1; a null value counts as not idle.
                        if (bike.getIdelDays() != null && bike.getIdelDays().compareTo(1) >= 0) {
                            idleList.add(bike);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(idleList)) {
                    Collections.sort(idleList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107465);
                            int compareByIdleDays = compareByIdleDays(o1, o2);
                            AppMethodBeat.o(107465);
                            return compareByIdleDays;
                        }

                        public int compareByIdleDays(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107464);
                            int result = 0;
                            if (o1.getIdelDays() != null && o2.getIdelDays() != null) {
                                // The arguments are swapped so idle days sort descending; for
                                // example 1, 7, 3 becomes 7, 3, 1.
                                result = o2.getIdelDays().compareTo(o1.getIdelDays());
                            }
                            AppMethodBeat.o(107464);
                            return result;
                        }
                    });
                }
                view.selectedBikeListTab(3);
                view.refreshParkingBikeList(idleList);
                break;
            case 4:
                List<MapPointBike> alterList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(bikeList)) {
                    for (MapPointBike bike : bikeList) {
                        if (bike.isAlterFlag()) {
                            alterList.add(bike);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(alterList)) {
                    // Same order as tab 1: ascending electric, with bikes lacking a value placed
                    // last.
                    Collections.sort(alterList, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107467);
                            int compareByElectric = compareByElectric(o1, o2);
                            AppMethodBeat.o(107467);
                            return compareByElectric;
                        }

                        public int compareByElectric(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(107466);
                            int result = 0;
                            if (o1.getElectric() != null && o2.getElectric() != null) {
                                result = o1.getElectric().compareTo(o2.getElectric());
                            } else if (o1.getElectric() != null) {
                                result = -1;
                            } else if (o2.getElectric() != null) {
                                result = 1;
                            }
                            AppMethodBeat.o(107466);
                            return result;
                        }
                    });
                }
                view.selectedBikeListTab(4);
                view.refreshParkingBikeList(alterList);
                break;
            default:
                break;
        }
        AppMethodBeat.o(107478);
    }

    @Override
    public void openStation(String guid) {
        AppMethodBeat.i(107473);
        // Asks for the services of the given parking guid in the saved city; only success is
        // overridden here, and every other outcome is left to PresenterCallback.
        ParkHeatRequest parkHeatCall = new ParkHeatRequest();
        parkHeatCall.setCityGuid(lastCityGuid);
        parkHeatCall.setParkingGuid(guid);
        PresenterCallback<ParkHeatResponse> innerCallback = new PresenterCallback<ParkHeatResponse>(this) {

            @Override
            public void onApiSuccess(ParkHeatResponse response) {
                AppMethodBeat.i(107459);
                handleResponse(response);
                AppMethodBeat.o(107459);
            }

            public void handleResponse(ParkHeatResponse stationResponse) {
                AppMethodBeat.i(107458);
                // Only the services part of the response data reaches the view.
                view.setServiceType(stationResponse.getData().getServices());
                AppMethodBeat.o(107458);
            }

        };
        Task open = parkHeatCall.buildCmd(context, innerCallback);
        open.execute();
        AppMethodBeat.o(107473);
    }

    @Override
    public void refreshData() {
        AppMethodBeat.i(107475);
        // Nothing happens until parking info with a services entry has loaded.
        if (parkingInfo == null || parkingInfo.getServices() == null) {
            AppMethodBeat.o(107475);
            return;
        }
        // A starred station is submitted at once with an empty remark; otherwise the view is asked
        // to show a remark dialog, and queryHistory submits with a given remark.
        if (parkingInfo.getServices().isStar()) {
            submitCollect("");
            AppMethodBeat.o(107475);
        } else {
            view.showRemarkDialog();
            AppMethodBeat.o(107475);
        }
    }

    @Override
    public void queryHistory(String remark) {
        AppMethodBeat.i(107476);
        // Takes the same submit path that refreshData uses for starred stations, but with the
        // caller's remark.
        submitCollect(remark);
        AppMethodBeat.o(107476);
    }

    @Override
    public void refreshCollectionStatus() {
        AppMethodBeat.i(107479);
        // Does nothing until parking info with a parking entry has loaded. Requires context to be an
        // Activity.
        if (parkingInfo == null || parkingInfo.getParking() == null) {
            AppMethodBeat.o(107479);
            return;
        }
        ParkPointHistoryActivity.openParkPointHistoryActivity(((Activity)context), parkingInfo.getParking().getGuid());
        AppMethodBeat.o(107479);
    }

    public void submitCollect(String remark) {
        AppMethodBeat.i(107477);
        // The loading view shown here is hidden again in onFinish.
        view.showLoading(false, false);
        // The city is read from preferences at this moment, not taken from the cached
        // lastCityGuid.
        String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        // Requests the opposite of the current star state for the services guid; the local state
        // changes only in onFinish. Callers must make sure parkingInfo and its services are
        // loaded.
        new CollectStationCommand(context, cityGuid, !parkingInfo.getServices().isStar(), parkingInfo.getServices().getGuid(), remark, this).execute();
        AppMethodBeat.o(107477);
    }

    private ParkingInfoTask.ParkingInfoListener parkingInfoCallback = new ParkingInfoTask.ParkingInfoListener() {
        @Override
        public void onParkingInfoLoaded(ElectricBikeParkingInfoResult result) {
            AppMethodBeat.i(107448);
            // Counts toward hiding the loading view before the result is used.
            hideLoadingWhenDone();
            // Stored even when null, which leaves refreshData and refreshCollectionStatus as
            // no-ops.
            parkingInfo = result;
            view.refreshServiceStationInfo(result);
            UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
            // The collection button shows only for users holding one of the roles from
            // RoleAuthChecker; for other users collected is reported as false whatever the star
            // state.
            boolean collectionBtnDisplayable = RoleAuthChecker.hasAnyRole(userInfo, RoleAuthChecker.getRoleCode());
            boolean collected = false;
            if (collectionBtnDisplayable && result != null && result.getServices() != null) collected = result.getServices().isStar();
            view.onServiceStationCollectionChange(collectionBtnDisplayable, collected);
            AppMethodBeat.o(107448);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            AppMethodBeat.i(107451);
            // Each non-success outcome also counts toward the pair, then defers to the presenter's
            // own handler.
            hideLoadingWhenDone();
            ServiceStationPresenterImpl.this.notLoginOrTokenInvalidError();
            AppMethodBeat.o(107451);
        }

        @Override
        public void onCanceled() {
            AppMethodBeat.i(107449);
            hideLoadingWhenDone();
            ServiceStationPresenterImpl.this.onCanceled();
            AppMethodBeat.o(107449);
        }

        @Override
        public void onFailed(int code, String msgs) {
            AppMethodBeat.i(107450);
            hideLoadingWhenDone();
            ServiceStationPresenterImpl.this.onFailed(code, msgs);
            AppMethodBeat.o(107450);
        }
    };

    private ParkingBikeListTask.ParkingBikeListListener bikeListCallback = new ParkingBikeListTask.ParkingBikeListListener() {
        @Override
        public void onParkingBikeListLoaded(GetEvParkingBikeListResult result) {
            AppMethodBeat.i(107454);
            hideLoadingWhenDone();
            // Cleared before refilling, so a null or empty result leaves an empty list rather than
            // the previous one.
            bikeList.clear();
            if (result != null && !CollectionUtils.isEmpty(result.getBikes())) {
                bikeList.addAll(result.getBikes());
            }
            // The counts use the same tests as tabs 2 to 4 (charge below 30, idle at least one
            // day, alter flag), so the badge numbers match those tabs; one bike can count in
            // several.
            long lowPercentCont = 0;
            long idleCount = 0;
            long alterCount = 0;
            if (!CollectionUtils.isEmpty(bikeList)) {
                for (MapPointBike bike : bikeList) {
                    if ((bike.getElectric() != null) && (bike.getElectric().compareTo(30) < 0)) {
                        lowPercentCont++;
                    }
                    if ((bike.getIdelDays() != null) && (bike.getIdelDays().compareTo(1) >= 0)) {
                        idleCount++;
                    }
                    if (bike.isAlterFlag()) {
                        alterCount++;
                    }
                }
            }
            // Sorted like tab 1, and tab 1 is selected again after every load.
            Collections.sort(bikeList, new Comparator<MapPointBike>() {
                @Override
                public int compare(MapPointBike o1, MapPointBike o2) {
                    AppMethodBeat.i(107453);
                    int compareByElectric = compareByElectric(o1, o2);
                    AppMethodBeat.o(107453);
                    return compareByElectric;
                }

                public int compareByElectric(MapPointBike o1, MapPointBike o2) {
                    AppMethodBeat.i(107452);
                    int result = 0;
                    if (o1.getElectric() != null && o2.getElectric() != null) {
                        result = o1.getElectric().compareTo(o2.getElectric());
                    } else if (o1.getElectric() != null) {
                        result = -1;
                    } else if (o2.getElectric() != null) {
                        result = 1;
                    }
                    AppMethodBeat.o(107452);
                    return result;
                }
            });
            view.refreshTabCountValue(bikeList.size(), lowPercentCont, idleCount, alterCount);
            view.selectedBikeListTab(1);
            view.refreshParkingBikeList(bikeList);
            AppMethodBeat.o(107454);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            AppMethodBeat.i(107457);
            hideLoadingWhenDone();
            ServiceStationPresenterImpl.this.notLoginOrTokenInvalidError();
            AppMethodBeat.o(107457);
        }

        @Override
        public void onCanceled() {
            AppMethodBeat.i(107455);
            hideLoadingWhenDone();
            ServiceStationPresenterImpl.this.onCanceled();
            AppMethodBeat.o(107455);
        }

        @Override
        public void onFailed(int code, String msgs) {
            AppMethodBeat.i(107456);
            hideLoadingWhenDone();
            ServiceStationPresenterImpl.this.onFailed(code, msgs);
            AppMethodBeat.o(107456);
        }
    };

    @Override
    public ArrayMap<String, List<GraphData>> getChartDataMap() {
        // Returns the live map rather than a copy, so callers see entries added later.
        return graphCache;
    }

    @Override
    public void queryWorkingNums(final String dateStr) {
        AppMethodBeat.i(107480);
        // Cancels the previous task before replacing it, as onDestroy also does.
        if (workingNumsCall != null) {
            workingNumsCall.cancel();
            workingNumsCall = null;
        }
        GetWorkingNumsRequest request = new GetWorkingNumsRequest();
        request.setGuid(stationGuid);
        request.setDateStr(dateStr);

        PresenterCallback<WorkingNumsResponse> callback = new PresenterCallback<WorkingNumsResponse>(this) {
            @Override
            public void onFailed(int responseCode, String message) {
                AppMethodBeat.i(107469);
                super.onFailed(responseCode, message);
                // A failure sends null to the chart, while a success with no data sends an empty
                // list.
                view.refreshChartData(null);
                AppMethodBeat.o(107469);
            }

            @Override
            public void onApiSuccess(WorkingNumsResponse response) {
                AppMethodBeat.i(107470);
                handleResponse(response);
                AppMethodBeat.o(107470);
            }

            public void handleResponse(WorkingNumsResponse workingNumsResponse) {
                AppMethodBeat.i(107468);
                List<GraphData> list = new ArrayList<>();
                // With no data or an empty hourly list, the cache is left untouched and the chart
                // gets an empty list.
                if (workingNumsResponse.getData() != null && (workingNumsResponse.getData().getHourBikeNums().size() > 0)) {
                    for (LineBikeBean item : workingNumsResponse.getData().getHourBikeNums()) {
                        // Pairs each entry's hour with its bike count, keeping the response order.
                        list.add(new GraphData(item.getHour(), item.getBikeNums()));
                    }
                    Logger.logDebug(list.toString());
                    // Replaces any earlier entry for the same date string.
                    graphCache.put(dateStr, list);
                }
                view.refreshChartData(list);
                AppMethodBeat.o(107468);
            }
        };
        workingNumsCall = request.buildCmd(context, callback);
        workingNumsCall.execute();
        AppMethodBeat.o(107480);
    }

    @Override
    public void onFinish() {
        AppMethodBeat.i(107482);
        view.hideLoading();
        // Flips the local state instead of reloading, matching the inverted follow flag sent by
        // submitCollect; for example a starred station becomes unstarred here.
        parkingInfo.getServices().setStar(!parkingInfo.getServices().isStar());
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        view.onServiceStationCollectionChange(RoleAuthChecker.hasAnyRole(userInfo, RoleAuthChecker.getRoleCode()), parkingInfo.getServices().isStar());
        // The message follows the new state: the success string when the station is now starred,
        // the other string when it is not.
        view.showMessage(ResourceUtils.getString(parkingInfo.getServices().isStar() ? R.string.change_battery_collect_bike_success : R.string.change_battery_collect_bike));
        AppMethodBeat.o(107482);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(107481);
        super.onDestroy();
        // Runs after the base cleanup; only the working-counts task is held in a field, so it is
        // the only one cancelled here.
        if (workingNumsCall != null) {
            workingNumsCall.cancel();
            workingNumsCall = null;
        }
        AppMethodBeat.o(107481);
    }
}
