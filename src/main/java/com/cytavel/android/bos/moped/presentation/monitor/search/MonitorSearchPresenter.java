/*
 * Drives a search screen for the monitoring map. The user picks a search option, and the typed
 * text goes to one of three back ends chosen by searchType: 1 sends it as a bike number to the
 * alert API, 2 sends it as a service station name, and 0 runs an AMap keyword POI search. A
 * bike-number hit is saved at once and returned as the activity result. Station and POI hits
 * become SearchHisInfo rows that the view lists. History is read from and written to a local table
 * keyed by biz 2 and the current searchType. searchType starts at -1 until clearOptions or
 * selectOption sets it.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetEvAlertInMonitorRequest;
import com.cytavel.android.bos.moped.model.api.request.GetEvBikeServiceListRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EvAlertInMonitorResponse;
import com.cytavel.android.bos.moped.model.api.response.EvBikeServiceListResponse;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SearchOptionContract;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MonitorSearchPresenter extends BaseLoginPresenter implements PoiSearch.OnPoiSearchListener, SearchOptionContract {
    /**
     * Holds the pending alert request so that a new bike-number search or onDestroy can cancel it;
     * serviceListCmd plays the same role for station searches.
     */
    private Task alertCmd;
    private ElectricBikeMonitorMapFilter filter;
    private List<ElectricBikeSearchOptionEntity> optionList;
    private Context context;
    /**
     * The map bounds (leftBottom, rightTop) and radius come from the constructor and are copied
     * unchanged into both request types.
     */
    private PosLatLng rightTop;
    private int radius;
    private SearchOptionContract.SearchOptionView view;
    private PosLatLng leftBottom;
    private Task serviceListCmd;
    /**
     * A mode of 2 switches the option set to parking-belt options and sets the boolean passed to
     * the alert request; other modes use lookMode.
     */
    private int mode;
    private String cityGuid;
    /**
     * Set from hasHid on each POI search. When true, empty or failed POI results skip the
     * setLoading(true) call.
     */
    private boolean showEmptyTip;
    /**
     * The latest POI query; onPoiSearched compares each result's query against it.
     */
    private PoiSearch.Query query;
    private int lookMode;
    /**
     * 0 means POI search, 1 means bike number via the alert API, and 2 means service station name.
     * It stays -1 until an option is chosen.
     */
    private int searchType = -1;

    public MonitorSearchPresenter(Context context, int mode, ElectricBikeMonitorMapFilter filter, PosLatLng leftBottom, PosLatLng rightTop, int radius, SearchOptionContract.SearchOptionView view) {
        super(context, view);
        AppMethodBeat.i(52658);
        this.optionList = new ArrayList();
        this.context = context;
        this.view = view;
        // A null filter is replaced by an empty one, so the request builders can call its getters
        // without null checks.
        this.filter = filter == null ? new ElectricBikeMonitorMapFilter() : filter;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        // The city is read once from the saved "last_city_guid" preference and defaults to an
        // empty string. A later change to that preference is not seen by this presenter.
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        this.mode = mode;
        AppMethodBeat.o(52658);
    }

    private void requestAlertBikes(String code) {
        AppMethodBeat.i(52666);
        // Cancels and drops any earlier alert request before starting a new one, so only the
        // latest search stays held.
        Task task = this.alertCmd;
        if (task != null) {
            task.cancel();
            this.alertCmd = null;
        }
        // The constructor flag is true only when mode is 2.
        GetEvAlertInMonitorRequest getEvAlertInMonitorRequest = new GetEvAlertInMonitorRequest(this.mode == 2);
        // Each of the three area lists is sent as null when the filter has no area condition.
        getEvAlertInMonitorRequest.setAreaCityList(this.filter.getAreaSelectCondition() != null ? this.filter.getAreaSelectCondition().getAreaCityGuids() : null);
        List list = null;
        getEvAlertInMonitorRequest.setBigAreaList(this.filter.getAreaSelectCondition() != null ? this.filter.getAreaSelectCondition().getBigAreaGuids() : null);
        if (this.filter.getAreaSelectCondition() != null) {
            list = this.filter.getAreaSelectCondition().getSmallAreaGuids();
        }
        getEvAlertInMonitorRequest.setSmallAreaList(list);
        getEvAlertInMonitorRequest.setAbnormalTypes(this.filter.getAbnormalTypes());
        getEvAlertInMonitorRequest.setAlertTypes(this.filter.getAlertTypes());
        getEvAlertInMonitorRequest.setCityGuid(this.cityGuid);
        getEvAlertInMonitorRequest.setConvergeService(false);
        getEvAlertInMonitorRequest.seteElecRange(this.filter.getEElecRange());
        getEvAlertInMonitorRequest.setFieldRange(this.filter.getFieldRange());
        getEvAlertInMonitorRequest.setAreaRange(this.filter.getAreaRange());
        getEvAlertInMonitorRequest.setLeftBottom(this.leftBottom);
        getEvAlertInMonitorRequest.setRightTop(this.rightTop);
        getEvAlertInMonitorRequest.setRadius(this.radius);
        getEvAlertInMonitorRequest.setsElecRange(this.filter.getSElecRange());
        getEvAlertInMonitorRequest.setRunTypes(this.filter.getRunTypes());
        getEvAlertInMonitorRequest.setUserFaults(this.filter.getUserFaults());
        getEvAlertInMonitorRequest.setMissTimes(this.filter.getMissTimes());
        getEvAlertInMonitorRequest.setNoUseTimes(this.filter.getNoUseTimes());
        // The typed text goes in as the bike number. Every other field mirrors the map filter and
        // bounds, so the search covers the same bikes the map shows.
        getEvAlertInMonitorRequest.setBikeNo(code);
        getEvAlertInMonitorRequest.setLowerEvEffectRange(this.filter.getLowerEvEffectRange());
        getEvAlertInMonitorRequest.setOutServiceTimeRange(this.filter.getOutServiceTimeRange());
        getEvAlertInMonitorRequest.setFlywheelRange(this.filter.getNeedMaintainFlyCar());
        getEvAlertInMonitorRequest.setShowNoMiss(this.filter.isShowNoMiss());
        getEvAlertInMonitorRequest.setBikeVersion(this.filter.getBikeVersion());
        getEvAlertInMonitorRequest.setZeroRange(this.filter.getZeroRange());
        getEvAlertInMonitorRequest.setManualLabels(this.filter.getManualLabels());
        this.alertCmd = getEvAlertInMonitorRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleAlertResponse(EvAlertInMonitorResponse response) {
                AppMethodBeat.i(52654);
                // When no bike comes back, the list is cleared and setLoading(true) is called, the
                // same call that the other empty-result paths make.
                if (response.getData() == null || response.getData().getEvBikeInfo() == null) {
                    MonitorSearchPresenter.this.view.showHistory((ArrayList) null);
                    MonitorSearchPresenter.this.view.setLoading(true);
                } else {
                    MapPointBike evBikeInfo = response.getData().getEvBikeInfo();
                    MapPointElectricBikeServiceStation evServiceInfo = response.getData().getEvServiceInfo();
                    // On a hit, a type 1 record is built with the bike, and the station when
                    // present, stored as JSON. saveOption then stores it, returns it as the result
                    // and finishes the screen, so no list is shown.
                    SearchHisInfo searchHisInfo = new SearchHisInfo();
                    searchHisInfo.setName(evBikeInfo.getBikeId());
                    searchHisInfo.setAddress(MonitorSearchPresenter.this.getString(R.string.info_search_history_bike_no));
                    searchHisInfo.setType(1);
                    searchHisInfo.setBiz(2);
                    searchHisInfo.setPointBike(JacksonUtils.toJson(evBikeInfo));
                    if (evServiceInfo != null) {
                        searchHisInfo.setPointStation(JacksonUtils.toJson(evServiceInfo));
                    }
                    MonitorSearchPresenter.this.saveOption(searchHisInfo);
                    MonitorSearchPresenter.this.view.setLoading(false);
                }
                AppMethodBeat.o(52654);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(52655);
                handleAlertResponse((EvAlertInMonitorResponse) baseApiResponse);
                AppMethodBeat.o(52655);
            }
        });
        this.alertCmd.execute();
        AppMethodBeat.o(52666);
    }

    private void searchPoi(String input, boolean hasHid) {
        AppMethodBeat.i(52668);
        // The view's loading state is set to false before the asynchronous request starts.
        this.view.setLoading(false);
        this.showEmptyTip = hasHid;
        // The keyword goes in with an empty type and the city of the current location, starting at
        // page 0 with 20 items. setCityLimit(true) keeps hits inside that city. The query is kept
        // in a field so that stale results can be recognised.
        this.query = new PoiSearch.Query(input, "", LocationManagerImpl.getInstance().getCity());
        query.setPageSize(20);
        query.setPageNum(0);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this.context, query);
        // Results arrive asynchronously in onPoiSearched on this presenter.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        AppMethodBeat.o(52668);
    }

    private void saveHistory(SearchHisInfo option) {
        AppMethodBeat.i(52669);
        // Every saved choice goes through the app-wide search DB accessor, the same store that
        // refreshHistory and resetOptions read and clear.
        MopedApp.component().getSearchDBAccessor().add(option);
        AppMethodBeat.o(52669);
    }

    private void requestServiceList(String serviceName) {
        AppMethodBeat.i(52667);
        // Uses the same cancel-then-replace pattern as the alert request.
        Task task = this.serviceListCmd;
        if (task != null) {
            task.cancel();
            this.serviceListCmd = null;
        }
        GetEvBikeServiceListRequest getEvBikeServiceListRequest = new GetEvBikeServiceListRequest();
        getEvBikeServiceListRequest.setAreaCityList(this.filter.getAreaSelectCondition() != null ? this.filter.getAreaSelectCondition().getAreaCityGuids() : null);
        List list = null;
        getEvBikeServiceListRequest.setBigAreaList(this.filter.getAreaSelectCondition() != null ? this.filter.getAreaSelectCondition().getBigAreaGuids() : null);
        if (this.filter.getAreaSelectCondition() != null) {
            list = this.filter.getAreaSelectCondition().getSmallAreaGuids();
        }
        getEvBikeServiceListRequest.setSmallAreaList(list);
        getEvBikeServiceListRequest.setCityGuid(this.cityGuid);
        getEvBikeServiceListRequest.setLowerElec(this.filter.getLowerElec());
        getEvBikeServiceListRequest.setOutOfWork(this.filter.getOutOfWork());
        // The typed text is sent as the station name. Area lists, city and bounds match the alert
        // request, but only lowerElec and outOfWork are taken from the filter.
        getEvBikeServiceListRequest.setServiceName(serviceName);
        getEvBikeServiceListRequest.setConvergeService(false);
        getEvBikeServiceListRequest.setLeftBottom(this.leftBottom);
        getEvBikeServiceListRequest.setRightTop(this.rightTop);
        getEvBikeServiceListRequest.setRadius(this.radius);
        this.serviceListCmd = getEvBikeServiceListRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleServiceListResponse(EvBikeServiceListResponse response) {
                AppMethodBeat.i(52656);
                ArrayList arrayList = new ArrayList();
                // Each station becomes a type 2 row labelled as a parking point, with the station
                // stored as JSON. The rows are only shown here, not stored. A null or empty result
                // clears the list and calls setLoading(true).
                if (!CollectionUtils.isEmpty((List) response.getData())) {
                    for (MapPointElectricBikeServiceStation mapPointElectricBikeServiceStation : (List<MapPointElectricBikeServiceStation>) (List) response.getData()) {
                        SearchHisInfo searchHisInfo = new SearchHisInfo();
                        searchHisInfo.setName(mapPointElectricBikeServiceStation.getServiceName());
                        searchHisInfo.setAddress(ResourceUtils.getString9(R.string.parking_point));
                        searchHisInfo.setType(2);
                        searchHisInfo.setBiz(2);
                        searchHisInfo.setPointStation(JacksonUtils.toJson(mapPointElectricBikeServiceStation));
                        arrayList.add(searchHisInfo);
                    }
                    MonitorSearchPresenter.this.view.showHistory(arrayList);
                    MonitorSearchPresenter.this.view.setLoading(false);
                } else {
                    MonitorSearchPresenter.this.view.showHistory((ArrayList) null);
                    MonitorSearchPresenter.this.view.setLoading(true);
                }
                AppMethodBeat.o(52656);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(52657);
                handleServiceListResponse((EvBikeServiceListResponse) baseApiResponse);
                AppMethodBeat.o(52657);
            }
        });
        this.serviceListCmd.execute();
        AppMethodBeat.o(52667);
    }

    private void buildSearchOptions() {
        String[] electrics;
        String[] inputHints;
        int[] searchTypes;
        AppMethodBeat.i(52659);
        // Cleared first so that repeated calls replace the options instead of adding to them.
        this.optionList.clear();
        int i = this.mode;
        // Mode 2 offers parking belt options; otherwise the options follow the map look mode
        if (i != 2) {
            switch (this.lookMode) {
                case -1:
                case 0:
                    electrics = ResourceUtils.getStringArray2(R.array.search_electric_items_all);
                    inputHints = ResourceUtils.getStringArray2(R.array.search_electric_input_items_all);
                    // searchTypes runs parallel by index to the two string arrays, so both
                    // resource arrays need at least as many entries as electrics or indexing
                    // throws. Look mode -1 or 0 gives three options typed 1, 2, 0, and look mode 1
                    // gives two options typed 2, 0.
                    searchTypes = new int[]{1, 2, 0};
                    break;
                case 1:
                    electrics = ResourceUtils.getStringArray2(R.array.search_electric_items);
                    inputHints = ResourceUtils.getStringArray2(R.array.search_electric_input_items);
                    searchTypes = new int[]{2, 0};
                    break;
                default:
                    // Any other look mode leaves optionList empty.
                    AppMethodBeat.o(52659);
                    return;
            }
        } else {
            electrics = ResourceUtils.getStringArray2(R.array.search_moped_parking_belt);
            inputHints = ResourceUtils.getStringArray2(R.array.search_moped_input_parking_belt);
            // In mode 2 the two options are typed 1 and 0.
            searchTypes = new int[]{1, 0};
        }
        int i3 = 0;
        // Example: in look mode 1 the first string gets type 2 with the first hint, and the second
        // string gets type 0 with the second hint.
        for (String str : electrics) {
            ElectricBikeSearchOptionEntity electricBikeSearchOptionEntity = new ElectricBikeSearchOptionEntity();
            electricBikeSearchOptionEntity.setSearchType(searchTypes[i3]);
            electricBikeSearchOptionEntity.setOptionText(str);
            electricBikeSearchOptionEntity.setInputHint(inputHints[i3]);
            this.optionList.add(electricBikeSearchOptionEntity);
            i3++;
        }
        AppMethodBeat.o(52659);
    }

    private void refreshHistory() {
        AppMethodBeat.i(52661);
        // Loads recent records for biz 2 and the current searchType, then appends them to the
        // view.
        ArrayList historyList = MopedApp.component().getSearchDBAccessor().queryRecentFiltered(2, this.searchType);
        this.view.setLoading(false);
        this.view.appendHistory(historyList);
        AppMethodBeat.o(52661);
    }

    @Override
    public void clearOptions() {
        AppMethodBeat.i(52660);
        // The look mode is re-read from the filter on every call, so the options follow the
        // filter's current state.
        this.lookMode = this.filter.getCurrentLookMode();
        buildSearchOptions();
        // The first option becomes active. In look mode 1, for example, searchType becomes 2. If
        // no options were built, searchType keeps its previous value.
        if (!CollectionUtils.isEmpty(this.optionList)) {
            ElectricBikeSearchOptionEntity electricBikeSearchOptionEntity = this.optionList.get(0);
            this.searchType = electricBikeSearchOptionEntity.getSearchType();
            this.view.showSelectedOption(electricBikeSearchOptionEntity);
        }
        refreshHistory();
        AppMethodBeat.o(52660);
    }

    @Override
    public void saveOption(SearchHisInfo info) {
        AppMethodBeat.i(52671);
        // The choice is stored in history before it is returned to the caller.
        saveHistory(info);
        Intent intent = new Intent();
        String json = JacksonUtils.toJson(info);
        // The extra is added only when serialisation gives non-empty JSON, but RESULT_OK is set
        // and the screen finishes either way.
        if (!TextUtils.isEmpty(json)) {
            intent.putExtra("searchResult", json);
        }
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(52671);
    }

    @Override
    public void selectOption(ElectricBikeSearchOptionEntity option) {
        AppMethodBeat.i(52663);
        this.searchType = option.getSearchType();
        // The shown list is cleared before the history for the new type is loaded, so rows of the
        // old type do not stay on screen.
        this.view.showHistory((ArrayList) null);
        this.view.showSelectedOption(option);
        refreshHistory();
        AppMethodBeat.o(52663);
    }

    @Override
    public void searchWith(String content, boolean hasHid, boolean needTip) {
        AppMethodBeat.i(52662);
        // When hasHid is true and the type is 1 or 2, the call does nothing. Otherwise, null or
        // whitespace-only content shows an optional error and reloads history instead of
        // searching.
        if (!hasHid || !(this.searchType == 1 || this.searchType == 2)) {
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                if (needTip) {
                    this.view.showError(getString(R.string.please_input_content));
                }
                refreshHistory();
                AppMethodBeat.o(52662);
                return;
            }
            // Each search type starts its own request and tracks its own click point. A type of -1
            // starts nothing.
            int i = this.searchType;
            if (i != 0) {
                switch (i) {
                    case 1:
                        requestAlertBikes(content);
                        UbtUtil.trackClickButton(this.context, BosTrackingPoints.platformKey241);
                        break;
                    case 2:
                        requestServiceList(content);
                        UbtUtil.trackClickButton(this.context, BosTrackingPoints.platformKey242);
                        break;
                }
            } else {
                // Content made only of digits gets no POI search, but the click is still tracked.
                if (!DecimalUtils.isDigits(content)) {
                    searchPoi(content, hasHid);
                }
                UbtUtil.trackClickButton(this.context, BosTrackingPoints.platformKey243);
            }
            AppMethodBeat.o(52662);
            return;
        }
        AppMethodBeat.o(52662);
    }

    @Override
    public void loadOptions() {
        AppMethodBeat.i(52664);
        // Only finishes the screen, with no result set here.
        this.view.finish();
        AppMethodBeat.o(52664);
    }

    @Override
    public void resetOptions() {
        AppMethodBeat.i(52665);
        // Deletes history for biz 2 and the current searchType, then reloads the now smaller list.
        MopedApp.component().getSearchDBAccessor().removeMatching(2, this.searchType, false);
        refreshHistory();
        AppMethodBeat.o(52665);
    }

    @Override
    public List<ElectricBikeSearchOptionEntity> readOptions() {
        // Returns the field itself, so a later buildSearchOptions changes the list the caller
        // holds.
        return this.optionList;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(52672);
        super.onDestroy();
        // Cancels both pending requests and drops the references.
        Task task = this.alertCmd;
        if (task != null) {
            task.cancel();
            this.alertCmd = null;
        }
        task = this.serviceListCmd;
        if (task != null) {
            task.cancel();
            this.serviceListCmd = null;
        }
        AppMethodBeat.o(52672);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        AppMethodBeat.i(52670);
        // 1000 is the AMap success code. The error path, the missing-query path and the
        // empty-result path all clear the list the same way. A result for a query other than the
        // latest leaves the view untouched.
        if (result != null && result.getQuery() != null && !result.getQuery().equals(this.query)) {
            AppMethodBeat.o(52670);
        } else if (rCode != 1000) {
            this.view.showHistory((ArrayList) null);
            if (!this.showEmptyTip) {
                this.view.setLoading(true);
            }
            AppMethodBeat.o(52670);
        } else if (result == null || result.getQuery() == null) {
            this.view.showHistory((ArrayList) null);
            if (!this.showEmptyTip) {
                this.view.setLoading(true);
            }
            AppMethodBeat.o(52670);
        } else {
            // Each POI becomes a type 0 row with its title, snippet and coordinates. The rows are
            // only shown here, and none is stored.
            List pois = result.getPois();
            if (CollectionUtils.isEmpty(pois)) {
                this.view.showHistory((ArrayList) null);
                if (!this.showEmptyTip) {
                    this.view.setLoading(true);
                }
                AppMethodBeat.o(52670);
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = pois.iterator();
            while (it.hasNext()) {
                PoiItem poiItem = (PoiItem) it.next();
                SearchHisInfo searchHisInfo = new SearchHisInfo();
                searchHisInfo.setName(poiItem.getTitle());
                searchHisInfo.setAddress(poiItem.getSnippet());
                searchHisInfo.setLng(poiItem.getLatLonPoint().getLongitude());
                searchHisInfo.setLat(poiItem.getLatLonPoint().getLatitude());
                searchHisInfo.setType(0);
                searchHisInfo.setBiz(2);
                arrayList.add(searchHisInfo);
            }
            this.view.showHistory(arrayList);
            this.view.setLoading(false);
            AppMethodBeat.o(52670);
        }
    }
}
