/*
 * Drives a parking-spot map screen. It loads the spot's details, the bikes parked there and an
 * hourly bike-count chart, and pushes each result to the view. loadStationData starts two filtered
 * requests at once, and their callbacks share a counter so the loading view hides only after both
 * have answered; it then starts the chart request. The bike list is kept in a field, and
 * loadBikeList builds the four tab lists from it without another request. Starring the service
 * station goes through toggleCollection, then possibly submitRemark, then submitCollect, and
 * onFinished flips the cached star flag and updates the view.
 */
package com.cytavel.android.bos.moped.business.servicestation.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.LineBikeBean;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.WorkingNumsResult;
import com.cytavel.android.bos.moped.business.datacenter.model.request.GetWorkingNumsRequest;
import com.cytavel.android.bos.moped.business.datacenter.model.response.WorkingNumsResponse;
import com.cytavel.android.bos.moped.business.electricparkpoint.history.ParkPointHistoryActivity;
import com.cytavel.android.bos.moped.business.servicestation.contract.ServiceStationContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.collection.ChangeCollectionStatusCommand;
import com.cytavel.android.bos.moped.command.parking.query.EvParkingBikeListQueryCommand;
import com.cytavel.android.bos.moped.command.parking.query.EvParkingInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking.ParkingRefreshCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking2.ElectricParkingInfoCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking2.EvParkingBikeListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.request.ParkHeatRequest;
import com.cytavel.android.bos.moped.model.api.response.ParkHeatResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvParkingBikeListResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every method wraps its body in AppMethodBeat.i and AppMethodBeat.o calls that carry a per-method
 * number. An early return must call o first, as toggleCollection and goParkPointHistory do.
 */
public class ParkingMapPresenter extends BaseLoginPresenter implements ServiceStationContract, ParkingRefreshCommand.ParkingRefreshListener {
    private ServiceStationContract.View view;
    /**
     * Set once at construction. It keys both station requests and the chart request, and an empty
     * value turns loadStationData into a no-op.
     */
    private String parkingGuid;
    private ElectricBikeMonitorMapFilter filter;
    /**
     * Null until the first parking info response arrives. toggleCollection and goParkPointHistory
     * return early while it is null, and onFinished changes its star flag in place.
     */
    private ElectricBikeParkingInfoResult parkingInfo;
    /**
     * Read once from preferences at construction, with "" when the key is absent. loadStationData
     * and loadParkingInfo send this cached value.
     */
    private String lastCityGuid;

    /**
     * Holds the full list from the latest bike list response, sorted by charge. It is cleared and
     * refilled on each response. Tabs 2 to 4 in loadBikeList show filtered copies, but tab 1 sorts
     * and shows this list itself.
     */
    private List<MapPointBike> bikes = new ArrayList();
    /**
     * Chart cache keyed by the date string passed to loadChartData. Only non-empty results are
     * stored in it.
     */
    private ArrayMap<String, List<GraphData>> chartDataMap = new ArrayMap<>();

    /**
     * The chart request in flight, kept so that a new chart load or onDestroy can cancel it.
     */
    private Task workingNumsCmd;
    /**
     * Counts the station responses received. 0 means neither request has answered yet, and 1 means
     * one has.
     */
    private volatile int pendingTaskCount;


    /**
     * A null filter is replaced by a default one, so later code can call the filter's getters
     * without null checks.
     */
    public ParkingMapPresenter(Context context, ServiceStationContract.View view, String parkingGuid, ElectricBikeMonitorMapFilter filter) {
        super(context, view);
        AppMethodBeat.i(46436);
        this.view = view;
        this.filter = null == filter ? new ElectricBikeMonitorMapFilter() : filter;
        this.parkingGuid = parkingGuid;
        this.lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(46436);
    }

    // Hides the loading view once both the parking info and the bike list requests have returned.
    private void hideLoadingIfDone() {
        AppMethodBeat.i(46437);
        // Worked example: the first callback finds 0 and sets it to 1. The second finds 1, resets
        // it to 0 and hides the loading view. Every callback path of both requests calls this
        // once, including failure, cancel and token errors, so a failed request still counts
        // toward hiding.
        if (pendingTaskCount < 1) {
            ++pendingTaskCount;
        } else {
            pendingTaskCount = 0;
            view.hideLoading();
        }
        AppMethodBeat.o(46437);
    }

    @Override
    public void loadStationData() {
        AppMethodBeat.i(46439);
        // When parkingGuid is null or empty, nothing is requested and the loading view is never
        // shown.
        if (!TextUtils.isEmpty(parkingGuid)) {
            view.showLoading();
            // The area filter is optional. When it is absent, the three area lists go to both
            // requests as null.
            ElectricBikeMonitorMapAreaFilter areaFilter = filter.getAreaSelectCondition();
            //parking info request
            ElectricParkingInfoCommand cmd = new EvParkingInfoQueryCommand(context, parkingInfoCallback,
                    parkingGuid, filter.getAbnormalTypes(),
                    filter.getAlertTypes(), filter.getBikeStatus(), filter.getFieldRange(), filter.getMissTimes(),
                    filter.getNoUseTimes(), filter.getUserFaults(), filter.getEElecRange(), filter.getSElecRange(),
                    filter.getRunTypes(), areaFilter != null ?
                    areaFilter.getAreaCityGuids() : null,
                    areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                    areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                    lastCityGuid, filter.getLowerEvEffectRange(), filter.getOutServiceTimeRange(),
                    filter.getNeedMaintainFlyCar(), filter.isShowNoMiss(),
                    filter.getBikeVersion(), filter.getZeroRange(), filter);
            // Only the parking info request carries lastCityGuid. Both requests run at the same
            // time, and either may answer first.
            cmd.execute();
            //bike list request
            EvParkingBikeListCommand cmd2 = new EvParkingBikeListQueryCommand(context, bikeListCallback, parkingGuid,
                    filter.getAbnormalTypes(), filter.getAlertTypes(), filter.getBikeStatus(), filter.getFieldRange(),
                    filter.getMissTimes(), filter.getNoUseTimes(), filter.getUserFaults(), filter.getEElecRange(),
                    filter.getSElecRange(), filter.getRunTypes(),
                    areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                    areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                    areaFilter != null ? areaFilter.getSmallAreaGuids() : null, filter.getLowerEvEffectRange(),
                    filter.getOutServiceTimeRange(), filter.getNeedMaintainFlyCar(), filter.isShowNoMiss(),
                    filter.getBikeVersion(), filter.getZeroRange(), filter);
            cmd2.execute();
            // Requests today's chart, formatted with the date pattern resource. It does not take
            // part in the loading counter, so it has no effect on when the loading view hides.
            loadChartData(DateTimeUtils.formatNow(ParkingMapPresenter.this.getString(R.string.date_show_str_pattern_2)));
        }
        AppMethodBeat.o(46439);
    }

    private EvParkingBikeListCommand.EvParkingBikeListCallback bikeListCallback = new EvParkingBikeListCommand.EvParkingBikeListCallback() {
        @Override
        public void onEvParkingBikeList(GetEvParkingBikeListResult parkingBike) {
            AppMethodBeat.i(46419);
            // Counts toward the loading counter before the list is processed.
            hideLoadingIfDone();
            // Tab badge counts. A bike counts as low when its charge is below 30, idle when it has
            // at least 1 idle day, and flagged when its alter flag is set, and one bike can count
            // in several. Example: charges 20, 50 and null, idle days 0, 3 and null, with the flag
            // set only on the second bike, give low 1, idle 1, flagged 1 and total 3.
            long lowEeffectCount = 0;
            long idelDayCount = 0;
            long flagCount = 0;

            // Cleared first, so a null or empty response leaves an empty list and all counts at
            // zero.
            bikes.clear();

            if (parkingBike != null && !CollectionUtils.isEmpty(parkingBike.getBikes())) {
                bikes.addAll(parkingBike.getBikes());
            }

            if (!CollectionUtils.isEmpty(bikes)) {
                for (MapPointBike bike : bikes) {
                    if (bike.getElectric() != null && bike.getElectric().compareTo(30) < 0) {
                        ++lowEeffectCount;
                    }

                    if (bike.getIdelDays() != null && bike.getIdelDays().compareTo(1) >= 0) {
                        ++idelDayCount;
                    }

                    if (bike.isAlterFlag()) {
                        ++flagCount;
                    }

                }
            }


            // Sorted once here, so that tab 1 shows the same order whether it comes from this
            // callback or from loadBikeList(1).
            Collections.sort(bikes, new Comparator<MapPointBike>() {
                @Override
                public int compare(MapPointBike o1, MapPointBike o2) {
                    AppMethodBeat.i(46417);
                    int rt = 0;
                    // Sorts by charge ascending, lowest first. A bike whose charge is null sorts
                    // after every bike that has one.
                    if (o1.getElectric() != null && o2.getElectric() != null) {
                        rt = (o1.getElectric().compareTo(o2.getElectric()));
                    } else if (o1.getElectric() != null) {
                        rt = -1;
                    } else if (o2.getElectric() != null) {
                        rt = 1;
                    }
                    AppMethodBeat.o(46417);
                    return rt;
                }
            });

            // The total is the full list size, which includes bikes whose charge or idle days are
            // null.
            view.refreshTabCountValue(bikes.size(), lowEeffectCount, idelDayCount, flagCount);
            // Every fresh load switches the view back to tab 1, the full list.
            view.selectedBikeListTab(1);
            view.refreshParkingBikeList(bikes);
            AppMethodBeat.o(46419);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            AppMethodBeat.i(46422);
            hideLoadingIfDone();
            // After counting toward the loading counter, the error is passed to the presenter's
            // inherited handler. The cancel and failure paths below do the same.
            ParkingMapPresenter.this.notLoginOrTokenInvalidError();
            AppMethodBeat.o(46422);
        }

        @Override
        public void onCanceled() {
            AppMethodBeat.i(46420);
            hideLoadingIfDone();
            ParkingMapPresenter.this.onCanceled();
            AppMethodBeat.o(46420);
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            AppMethodBeat.i(46421);
            hideLoadingIfDone();
            ParkingMapPresenter.this.onFailed(errCode, errMsg);
            AppMethodBeat.o(46421);
        }
    };

    /**
     * filterType selects tab 1 to 4, and any other value changes nothing. Tab 1 sorts the shared
     * list in place. Tabs 2 to 4 build new lists, so the shared list keeps its order.
     */
    @Override
    public void loadBikeList(int filterType) {
        AppMethodBeat.i(46443);
        List<MapPointBike> tmpAry;
        switch (filterType) {
            case 1:
                if (!CollectionUtils.isEmpty(bikes)) {
                    Collections.sort(bikes, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(46425);
                            int rt = 0;
                            if (o1.getElectric() != null && o2.getElectric() != null) {
                                rt = (o1.getElectric().compareTo(o2.getElectric()));
                            } else if (o1.getElectric() != null) {
                                rt = -1;
                            } else if (o2.getElectric() != null) {
                                rt = 1;
                            }
                            AppMethodBeat.o(46425);
                            return rt;
                        }
                    });
                }
                view.selectedBikeListTab(1);
                view.refreshParkingBikeList(bikes);
                break;
            case 2:
                // Keeps charges strictly below 30. Example: charges 10, 29, 30 and null keep only
                // 10 and 29.
                tmpAry = new ArrayList<MapPointBike>();
                if (!CollectionUtils.isEmpty(bikes)) {
                    for (MapPointBike bike : bikes) {
                        if (bike.getElectric() != null && bike.getElectric().compareTo(30) < 0) {
                            tmpAry.add(bike);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(tmpAry)) {
                    // Only bikes with a non-null charge reach this comparator, because the filter
                    // above drops the others. That is why null handling is not needed here.
                    Collections.sort(tmpAry, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(46427);
                            int rt = 0;
                            if (o1.getElectric() != null && o2.getElectric() != null) {
                                rt = (o1.getElectric().compareTo(o2.getElectric()));
                            }
                            AppMethodBeat.o(46427);
                            return rt;
                        }
                    });
                }
                view.selectedBikeListTab(2);
                view.refreshParkingBikeList(tmpAry);
                break;
            case 3:
                tmpAry = new ArrayList<MapPointBike>();
                if (!CollectionUtils.isEmpty(bikes)) {
                    for (MapPointBike bike : bikes) {
                        // Keeps bikes with at least 1 idle day. Bikes with null idle days are
                        // dropped, so the comparator below only sees non-null values.
                        if (bike.getIdelDays() != null && bike.getIdelDays().compareTo(1) >= 0) {
                            tmpAry.add(bike);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(tmpAry)) {
                    Collections.sort(tmpAry, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(46429);
                            int rt = 0;
                            if (o1.getIdelDays() != null && o2.getIdelDays() != null) {
                                // Comparing o2 to o1 reverses the order, so the longest-idle bikes
                                // come first. Example: idle days 1, 5 and 3 sort to 5, 3, 1.
                                rt = (o2.getIdelDays().compareTo(o1.getIdelDays()));
                            }
                            AppMethodBeat.o(46429);
                            return rt;
                        }
                    });
                }
                view.selectedBikeListTab(3);
                view.refreshParkingBikeList(tmpAry);
                break;
            case 4:
                tmpAry = new ArrayList<MapPointBike>();
                if (!CollectionUtils.isEmpty(bikes)) {
                    for (MapPointBike bike : bikes) {
                        if (bike.isAlterFlag()) {
                            tmpAry.add(bike);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(tmpAry)) {
                    // Sorts by charge ascending with null charges last, the same as tab 1.
                    Collections.sort(tmpAry, new Comparator<MapPointBike>() {
                        @Override
                        public int compare(MapPointBike o1, MapPointBike o2) {
                            AppMethodBeat.i(46431);
                            int rt = 0;
                            if (o1.getElectric() != null && o2.getElectric() != null) {
                                rt = (o1.getElectric().compareTo(o2.getElectric()));
                            } else if (o1.getElectric() != null) {
                                rt = -1;
                            } else if (o2.getElectric() != null) {
                                rt = 1;
                            }
                            AppMethodBeat.o(46431);
                            return rt;
                        }
                    });
                }
                view.selectedBikeListTab(4);
                view.refreshParkingBikeList(tmpAry);
                break;
        }
        AppMethodBeat.o(46443);
    }

    private ElectricParkingInfoCommand.ElectricParkingInfoCallback parkingInfoCallback = new ElectricParkingInfoCommand.ElectricParkingInfoCallback() {
        @Override
        public void onParkingInfo(ElectricBikeParkingInfoResult result) {
            AppMethodBeat.i(46413);
            hideLoadingIfDone();
            // The result is stored even when it is null. In that case toggleCollection and
            // goParkPointHistory do nothing.
            parkingInfo = result;
            view.refreshServiceStationInfo(result);
            boolean canCollectSP = false;
            boolean collected = false;
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
            // The star control is offered only when the current user passes this maintenance role
            // check. The starred state comes from the services entry and stays false when that
            // entry is missing.
            canCollectSP = UserRoleChecker.hasMaintRole(userInfo, UserRoleChecker.getCollectionRoleCode(1));
            if (canCollectSP) {
                if (parkingInfo != null && parkingInfo.getServices() != null) {
                    collected = parkingInfo.getServices().isStar();
                }
                view.onServiceStationCollectionChange(true, collected);
            } else {
                // Tells the view that starring is unavailable and the station is not starred.
                view.onServiceStationCollectionChange(false, false);
            }

            AppMethodBeat.o(46413);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            AppMethodBeat.i(46416);
            hideLoadingIfDone();
            ParkingMapPresenter.this.notLoginOrTokenInvalidError();
            AppMethodBeat.o(46416);
        }

        @Override
        public void onCanceled() {
            AppMethodBeat.i(46414);
            hideLoadingIfDone();
            ParkingMapPresenter.this.onCanceled();
            AppMethodBeat.o(46414);
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            AppMethodBeat.i(46415);
            hideLoadingIfDone();
            ParkingMapPresenter.this.onFailed(errCode, errMsg);
            AppMethodBeat.o(46415);
        }
    };


    @Override
    public void loadParkingInfo(String parkingGuid) {
        // Uses the guid passed in rather than the field, together with the cached city. On
        // success, only the services list from the response data reaches the view. Failures are
        // left to the default handling of PresenterCommandCallback.
        AppMethodBeat.i(46438);
        ParkHeatRequest request = new ParkHeatRequest();
        request.setCityGuid(lastCityGuid);
        request.setParkingGuid(parkingGuid);
        Task task = request.buildCmd(context, new PresenterCommandCallback<ParkHeatResponse>(this) {
            @Override
            public void onApiSuccess(ParkHeatResponse response) {
                AppMethodBeat.i(46423);
                view.setServiceType(response.getData().getServices());
                AppMethodBeat.o(46423);
            }
        });
        task.execute();
        AppMethodBeat.o(46438);
    }


    @Override
    public void toggleCollection() {
        // A starred station is unstarred at once with an empty remark. An unstarred one first
        // opens the remark dialog, and submitRemark then carries the entered remark to
        // submitCollect.
        AppMethodBeat.i(46440);
        if (parkingInfo == null || parkingInfo.getServices() == null) {
            AppMethodBeat.o(46440);
            return;
        }

        if (parkingInfo.getServices().isStar()) {
            submitCollect("");
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_CANCEL_COLLECT_SERVICE_STATION);
        } else {
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_COLLECT_SERVICE_STATION);
            view.showRemarkDialog();
        }
        AppMethodBeat.o(46440);
    }

    @Override
    public void submitRemark(String remark) {
        AppMethodBeat.i(46441);
        submitCollect(remark);
        AppMethodBeat.o(46441);
    }

    @Override
    public void goParkPointHistory() {
        AppMethodBeat.i(46444);
        // Does nothing until parking info with a parking entry has loaded. Requires a context that
        // is an Activity.
        if (parkingInfo == null || parkingInfo.getParking() == null) {
            AppMethodBeat.o(46444);
            return;
        }
        ParkPointHistoryActivity.start(((Activity) context), parkingInfo.getParking().getGuid());
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_PARK_POINT_HISTORY);
        AppMethodBeat.o(46444);
    }

    public void submitCollect(String tag) {
        // Expects parkingInfo and its services entry to be loaded, and asks the server for the
        // opposite of the current star state, with tag sent as the remark.
        AppMethodBeat.i(46442);
        view.showLoading(false, false);
        // This local variable shadows the field. It reads the preference at call time, so it can
        // differ from the city used by the earlier loads.
        String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // The presenter is passed in as the command's listener. The star flag is left unchanged
        // here, and onFinished flips it.
        ChangeCollectionStatusCommand cmd = new ChangeCollectionStatusCommand(context, lastCityGuid, !parkingInfo.getServices().isStar(), parkingInfo.getServices().getGuid(), tag, this);
        cmd.execute();
        AppMethodBeat.o(46442);
    }


    @Override
    public ArrayMap<String, List<GraphData>> getChartDataMap() {
        // Returns the presenter's own map, so the caller sees later chart results as they are
        // stored.
        return chartDataMap;
    }

    @Override
    public void loadChartData(final String dateStr) {
        AppMethodBeat.i(46445);
        // Cancels any earlier chart request, so only the latest date's response reaches the view.
        if (workingNumsCmd != null) {
            workingNumsCmd.cancel();
            workingNumsCmd = null;
        }
        GetWorkingNumsRequest request = new GetWorkingNumsRequest();
        request.setGuid(parkingGuid);
        request.setDateStr(dateStr);
        workingNumsCmd = request.buildCmd(context, new PresenterCommandCallback<WorkingNumsResponse>(this) {
            @Override
            public void onApiSuccess(WorkingNumsResponse response) {
                AppMethodBeat.i(46433);

                List<GraphData> data = new ArrayList<>();
                // The cache is updated only when hourly entries exist. Missing data or an empty
                // list still refreshes the view, with an empty list.
                if (response.getData() != null && response.getData().getHourBikeNums().size() > 0) {
                    for (LineBikeBean bean : response.getData().getHourBikeNums()) {
                        // Adds one chart point per hourly entry, in the order the server returned
                        // them.
                        data.add(new GraphData(bean.getHour(), bean.getBikeNums()));
                    }
                    Logger.logDebug(data.toString());
                    chartDataMap.put(dateStr, data);
                }
                view.refreshChartData(data);
                AppMethodBeat.o(46433);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                AppMethodBeat.i(46434);
                // Runs the base failure handling first, then passes null so the view shows no
                // chart.
                super.onFailed(errCode, errMsg);
                view.refreshChartData(null);
                AppMethodBeat.o(46434);
            }
        });
        workingNumsCmd.execute();
        AppMethodBeat.o(46445);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46446);
        // Only the chart request is cancelled, because it is the only task this presenter keeps.
        super.onDestroy();
        if (workingNumsCmd != null) {
            workingNumsCmd.cancel();
            workingNumsCmd = null;
        }
        AppMethodBeat.o(46446);
    }

    @Override
    public void onFinished() {
        // Flips the cached star flag instead of reloading the parking info. Example: a starred
        // station becomes unstarred, and the view gets the cancel message. The role is checked
        // again, so the control's availability follows the current user.
        AppMethodBeat.i(46447);
        view.hideLoading();
        parkingInfo.getServices().setStar(!parkingInfo.getServices().isStar());

        boolean canCollectSP = false;
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        canCollectSP = UserRoleChecker.hasMaintRole(userInfo, UserRoleChecker.getCollectionRoleCode(1));
        view.onServiceStationCollectionChange(canCollectSP, parkingInfo.getServices().isStar());
        if (parkingInfo.getServices().isStar()) {
            view.showMessage(ResourceUtils.getString(R.string.ebike_collect_bike_success));
        } else {
            view.showMessage(ResourceUtils.getString(R.string.ebike_cancel_collect_bike));
        }
        AppMethodBeat.o(46447);
    }
}
