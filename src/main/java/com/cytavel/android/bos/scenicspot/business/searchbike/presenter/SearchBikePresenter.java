/*
 * Runs a search screen that finds map places, bikes by number or service stations by name, chosen
 * by the selected option's type (0, 1 or 2). init reads the look mode from the map filter, builds
 * the option list, selects the first option and shows stored history for its type. search sends
 * the keyword either to an asynchronous place search, whose results arrive in onPoiSearched, or to
 * one of two backend requests, whose callbacks update the view. A bike match ends the screen at
 * once through finishWithResult, which saves the entry and returns it as JSON in the activity
 * result. init must run before search, because searchType stays -1 until then and search ignores
 * that value.
 */
package com.cytavel.android.bos.scenicspot.business.searchbike.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.bean.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.request.GetEvAlertInMonitorRequest;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.request.GetEvBikeServiceListRequest;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.respones.EvAlertInMonitorResponse;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.respones.EvBikeServiceListResponse;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.resource.AppResources;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class SearchBikePresenter extends LoginRequiredPresenter implements PoiSearch.OnPoiSearchListener, SearchBikeContract {

    /**
     * Rebuilt by loadSearchOptions; getSearchOptions hands out this same list object, so callers
     * see later rebuilds.
     */
    private List<ElectricBikeSearchOptionEntity> searchOptions = new ArrayList<>();

    /**
     * Stays -1 until init or selectOption sets it; search ignores any value other than 0, 1 and 2,
     * and history is loaded and cleared per value.
     */
    private int searchType = -1;

    /**
     * Copied from the map filter in init; picks the option set when mode is not 2.
     */
    private int lookMode;
    private Context context;
    private SearchBikeContract.SearchBikeView view;
    private ElectricBikeMonitorMapFilter mapFilter;
    /**
     * Holds the flag of the latest place search, because onPoiSearched gets no search parameters;
     * only searchPoi sets it.
     */
    private boolean silentSearch;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int radius;
    private String cityGuid;
    /**
     * Handle of the pending bike lookup, cancelled before a new one starts and in onDestroy.
     */
    private Task alertCall;
    /**
     * Handle of the pending station lookup, cancelled the same way as alertCall.
     */
    private Task serviceListCall;
    /**
     * Mode 2 selects the parking option set and is passed as a flag to the bike lookup request.
     */
    private int mode;

    public SearchBikePresenter(Context context,
                               int mode,
                               ElectricBikeMonitorMapFilter filter,
                               PosLatLng leftBottom,
                               PosLatLng rightTop,
                               int radius,
                               SearchBikeContract.SearchBikeView view) {
        super(context, view);
        this.context = context;
        this.view = view;
        // A null filter is replaced by a default one, so later reads of mapFilter need no null
        // checks.
        this.mapFilter = null == filter ? new ElectricBikeMonitorMapFilter() : filter;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        // Read once from preferences, empty when no city was stored; both backend requests send
        // it.
        this.cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        this.mode = mode;
    }

    @Override
    public void init() {
        lookMode = mapFilter.getCurrentLookMode();
        loadSearchOptions();
        // With no options (mode not 2 and a look mode other than 1, 0 or -1), searchType stays -1
        // and no option is shown, but history still loads for -1.
        if (!CollectionUtils.isEmpty(searchOptions)) {
            ElectricBikeSearchOptionEntity bikeSearchOptionEntity = searchOptions.get(0);
            searchType = bikeSearchOptionEntity.getSearchType();
            view.showSelectedOption(bikeSearchOptionEntity);
        }
        loadHistory();
    }

    @Override
    public void finishWithResult(SearchHisInfo hisInfo) {
        // The entry is saved before the screen closes, so it is in history on the next visit.
        saveSearchHistory(hisInfo);
        Intent resultData = new Intent();
        String resultInfo = JacksonUtils.toJson(hisInfo);
        // The extra is left out when serialization yields an empty string, so the receiver must
        // handle a missing "searchResult".
        if (!TextUtils.isEmpty(resultInfo)) {
            resultData.putExtra("searchResult", resultInfo);
        }
        view.setResult(Activity.RESULT_OK, resultData);
        view.finish();
    }

    @Override
    public void selectOption(ElectricBikeSearchOptionEntity electricBikeSearchOptionEntity) {
        this.searchType = electricBikeSearchOptionEntity.getSearchType();
        // Clears the shown list first so results of the previous type do not stay on screen while
        // history for the new type loads.
        view.showHistory(null);
        view.showSelectedOption(electricBikeSearchOptionEntity);
        loadHistory();
    }

    @Override
    public void search(String keyword, boolean silentSearch, boolean showEmptyError) {
        // A silent call is dropped for types 1 and 2, so only a place search can run silently.
        if (silentSearch) {
            if (searchType == 1 || searchType == 2) {
                return;
            }
        }
        // A blank or whitespace-only keyword, for example "  ", shows stored history instead of
        // searching; the error appears only when showEmptyError is true.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            if (showEmptyError) {
                view.showError(getString(AppResources.string.business_scenic_please_input_content));
            }
            loadHistory();
            return;
        }
        switch (searchType) {
            case 0:
                // A keyword that DecimalUtils.isDigits accepts starts no search and changes
                // nothing on screen.
                if (!DecimalUtils.isDigits(keyword)) {
                    searchPoi(keyword, silentSearch);
                }
                break;

            case 1:
                requestEvAlert(keyword);
                break;

            case 2:
                requestServiceList(keyword);
                break;

            default:
                break;
        }
    }

    @Override
    public void close() {
        view.finish();
    }

    @Override
    public void clearHistory() {
        // Removes stored entries with business code 2, the code every entry built here carries,
        // and the current search type, then reloads to show what is left.
        ScenicspotApp
                .component()
                .getSearchDBAccessor()
                .removeMatching(
                        2,
                        searchType,
                        false
                );
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending and drops its handle.
        if (alertCall != null) {
            alertCall.cancel();
            alertCall = null;
        }

        if (serviceListCall != null) {
            serviceListCall.cancel();
            serviceListCall = null;
        }
    }

    private void requestEvAlert(String keyword) {

        // A new lookup replaces the previous one, so at most one bike request is pending at a
        // time.
        if (alertCall != null) {
            alertCall.cancel();
            alertCall = null;
        }

        GetEvAlertInMonitorRequest request = new GetEvAlertInMonitorRequest(mode == 2);
        // The three area lists are null when the filter has no area condition.
        request.setAreaCityList(mapFilter.getAreaSelectCondition() != null ? mapFilter.getAreaSelectCondition().getAreaCityGuids() : null);
        request.setBigAreaList(mapFilter.getAreaSelectCondition() != null ? mapFilter.getAreaSelectCondition().getBigAreaGuids() : null);
        request.setSmallAreaList(mapFilter.getAreaSelectCondition() != null ? mapFilter.getAreaSelectCondition().getSmallAreaGuids() : null);
        request.setAbnormalTypes(mapFilter.getAbnormalTypes());
        request.setAlertTypes(mapFilter.getAlertTypes());
        request.setCityGuid(cityGuid);
        request.setConvergeService(false);
        request.seteElecRange(mapFilter.getEElecRange());
        request.setFieldRange(mapFilter.getFieldRange());
        request.setAreaRange(mapFilter.getAreaRange());
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        request.setsElecRange(mapFilter.getSElecRange());
        request.setRunTypes(mapFilter.getRunTypes());
        request.setUserFaults(mapFilter.getUserFaults());
        request.setMissTimes(mapFilter.getMissTimes());
        request.setNoUseTimes(mapFilter.getNoUseTimes());
        // The keyword is sent as the bike number; the other fields copy the current map filter and
        // the viewport bounds and radius given to the constructor.
        request.setBikeNo(keyword);
        request.setLowerEvEffectRange(mapFilter.getLowerEvEffectRange());
        request.setOutServiceTimeRange(mapFilter.getOutServiceTimeRange());
        request.setFlywheelRange(mapFilter.getNeedMaintainFlyCar());
        request.setShowNoMiss(mapFilter.isShowNoMiss());
        request.setBikeVersion(mapFilter.getBikeVersion());
        request.setZeroRange(mapFilter.getZeroRange());

        alertCall = request.buildCmd(context, new ApiCallbackAdapter<EvAlertInMonitorResponse>(this) {

            @Override
            public void handleSuccess(EvAlertInMonitorResponse data) {
                // A response with no bike info counts as no match: the list is cleared and the
                // empty tip shown.
                if (data.getData() == null || data.getData().getEvBikeInfo() == null) {
                    view.showHistory(null);
                    view.showEmptyTip(true);
                } else {
                    MapPointBike bike = data.getData().getEvBikeInfo();
                    MapPointElectricBikeServiceStation station = data.getData().getEvServiceInfo();
                    SearchHisInfo searchHisInfo = new SearchHisInfo();
                    searchHisInfo.setName(bike.getBikeId());
                    searchHisInfo.setAddress(getString(AppResources.string.business_scenic_info_search_history_bike_no));
                    // Type 1 marks a bike entry; the station JSON is attached only when the
                    // response includes a station.
                    searchHisInfo.setType(1);
                    searchHisInfo.setBiz(2);
                    searchHisInfo.setPointBike(JacksonUtils.toJson(bike));
                    if (station != null) {
                        searchHisInfo.setPointStation(JacksonUtils.toJson(station));
                    }
                    // A match closes the screen right away with this entry as the result.
                    finishWithResult(searchHisInfo);
                    view.showEmptyTip(false);
                }
            }
        });
        alertCall.execute();
    }

    private void searchPoi(String keyword, boolean silentSearch) {
        // Hides a tip left by an earlier empty search before the new one starts.
        view.showEmptyTip(false);
        // Stored for onPoiSearched, which decides from it whether an empty result shows the tip.
        this.silentSearch = silentSearch;
        // Searches by keyword with an empty type string inside the city reported by the location
        // manager.
        PoiSearch.Query query = new PoiSearch.Query(
                keyword,
                "",
                LocationManagerImpl.getInstance().getCity()
        );
        // Only the first page of up to 20 results is fetched, and setCityLimit keeps results
        // inside that city.
        query.setPageSize(20);
        query.setPageNum(0);
        query.setCityLimit(true);
        PoiSearch search = new PoiSearch(context, query);
        // Results are delivered to onPoiSearched on this presenter.
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    private void saveSearchHistory(SearchHisInfo history) {
        ScenicspotApp
                .component()
                .getSearchDBAccessor()
                .add(history);
    }

    private void requestServiceList(String name) {
        if (null != serviceListCall) {
            serviceListCall.cancel();
            serviceListCall = null;
        }

        GetEvBikeServiceListRequest request = new GetEvBikeServiceListRequest();
        request.setAreaCityList(mapFilter.getAreaSelectCondition() != null ? mapFilter.getAreaSelectCondition().getAreaCityGuids() : null);
        request.setBigAreaList(mapFilter.getAreaSelectCondition() != null ? mapFilter.getAreaSelectCondition().getBigAreaGuids() : null);
        request.setSmallAreaList(mapFilter.getAreaSelectCondition() != null ? mapFilter.getAreaSelectCondition().getSmallAreaGuids() : null);
        request.setCityGuid(cityGuid);
        request.setLowerElec(mapFilter.getLowerElec());
        request.setOutOfWork(mapFilter.getOutOfWork());
        request.setServiceName(name);
        request.setConvergeService(false);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        serviceListCall = request.buildCmd(context, new ApiCallbackAdapter<EvBikeServiceListResponse>(this) {

            @Override
            public void handleSuccess(EvBikeServiceListResponse data) {
                // Each returned station becomes a type 2 entry holding the station as JSON;
                // nothing is saved here, since saving happens only in finishWithResult.
                ArrayList<SearchHisInfo> hisInfos = new ArrayList<>();
                if (!CollectionUtils.isEmpty(data.getData())) {
                    for (MapPointElectricBikeServiceStation station : data.getData()) {
                        SearchHisInfo searchHisInfo = new SearchHisInfo();
                        searchHisInfo.setName(station.getServiceName());
                        // Every station entry gets the same fixed label as its address.
                        searchHisInfo.setAddress(ResourceUtils.getString9(
                                AppResources.string.business_scenic_parking_point
                        ));
                        searchHisInfo.setType(2);
                        searchHisInfo.setBiz(2);
                        searchHisInfo.setPointStation(JacksonUtils.toJson(station));
                        hisInfos.add(searchHisInfo);
                    }
                    // Station results go to showHistory, the same call used for live place
                    // results.
                    view.showHistory(hisInfos);
                    view.showEmptyTip(false);
                } else {
                    view.showHistory(null);
                    view.showEmptyTip(true);
                }
            }
        });
        serviceListCall.execute();
    }

    private void loadSearchOptions() {
        // Clearing first keeps repeated calls from adding duplicate options.
        searchOptions.clear();
        if (mode == 2) {
            String[] itemArr = ResourceUtils.getStringArray2(
                    AppResources.array.business_scenic_search_parking_belt
            );
            String[] inputHintArr = ResourceUtils.getStringArray2(
                    AppResources.array.business_scenic_search_input_parking_belt
            );
            // Option types are matched to resource entries by position, so the resource arrays
            // must have the same order and length as this array; in parking mode the first option
            // is a bike lookup (1) and the second a place search (0).
            int[] searchTypeArr = {1, 0};
            {
                int index = 0;
                for (String item : itemArr) {
                    ElectricBikeSearchOptionEntity entity = new ElectricBikeSearchOptionEntity();
                    entity.setSearchType(searchTypeArr[index]);
                    entity.setOptionText(item);
                    entity.setInputHint(inputHintArr[index]);
                    searchOptions.add(entity);
                    index++;
                }
            }
            return;
        }
        // Look mode 1 offers station (2) and place (0) search; modes 0 and -1 offer bike (1),
        // station (2) and place (0); any other mode leaves the list empty.
        switch (lookMode) {
            case 1:
                String[] itemArr = ResourceUtils.getStringArray2(
                        AppResources.array.business_scenic_search_electric_items
                );
                String[] inputHintArr = ResourceUtils.getStringArray2(
                        AppResources.array.business_scenic_search_electric_input_items
                );
                int[] searchTypeArr = {2, 0};
                {
                    int index = 0;
                    for (String item : itemArr) {
                        ElectricBikeSearchOptionEntity entity = new ElectricBikeSearchOptionEntity();
                        entity.setSearchType(searchTypeArr[index]);
                        entity.setOptionText(item);
                        entity.setInputHint(inputHintArr[index]);
                        searchOptions.add(entity);
                        index++;
                    }
                }
                break;

            case 0:
            case -1:
                // Reuses the arrays declared in case 1, which share the switch block's scope.
                itemArr = ResourceUtils.getStringArray2(
                        AppResources.array.business_scenic_search_electric_items_all
                );
                inputHintArr = ResourceUtils.getStringArray2(
                        AppResources.array.business_scenic_search_electric_input_items_all
                );
                searchTypeArr = new int[]{1, 2, 0};
                {
                    int index = 0;
                    for (String item : itemArr) {
                        ElectricBikeSearchOptionEntity entity = new ElectricBikeSearchOptionEntity();
                        entity.setSearchType(searchTypeArr[index]);
                        entity.setOptionText(item);
                        entity.setInputHint(inputHintArr[index]);
                        searchOptions.add(entity);
                        index++;
                    }
                }
                break;

            default:
                break;
        }
    }

    private void loadHistory() {
        // Loads recent stored entries for business code 2 and the current type.
        ArrayList<SearchHisInfo> hisInfos = ScenicspotApp
                .component()
                .getSearchDBAccessor()
                .queryRecentFiltered(
                        2,
                        searchType
                );
        // History is shown through showSearchResults, while live results use showHistory.
        view.showEmptyTip(false);
        view.showSearchResults(hisInfos);
    }

    /**
     * Only searchPOIAsyn is called in this class, so this single-item callback has no work.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only rCode 1000 with a result, a query and a non-empty page fills the list; any other
        // case clears it.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                List<PoiItem> items = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                if (!CollectionUtils.isEmpty(items)) {
                    ArrayList<SearchHisInfo> hisInfos = new ArrayList<>();
                    for (PoiItem item : items) {
                        SearchHisInfo searchHisInfo = new SearchHisInfo();
                        searchHisInfo.setName(item.getTitle());
                        searchHisInfo.setAddress(item.getSnippet());
                        // Coordinates are copied so the chosen place can be located on the map
                        // without another lookup.
                        searchHisInfo.setLng(item.getLatLonPoint().getLongitude());
                        searchHisInfo.setLat(item.getLatLonPoint().getLatitude());
                        // Type 0 matches the place search type, as 1 marks bikes and 2 marks
                        // stations.
                        searchHisInfo.setType(0);
                        searchHisInfo.setBiz(2);
                        hisInfos.add(searchHisInfo);
                    }
                    view.showHistory(hisInfos);
                    view.showEmptyTip(false);
                } else {
                    view.showHistory(null);
                    // A silent search that finds nothing just clears the list without showing the
                    // empty tip.
                    if (!silentSearch) {
                        view.showEmptyTip(true);
                    }
                }
            } else {
                // Treated the same as an empty page: clear the list and show the tip unless the
                // search was silent.
                view.showHistory(null);
                if (!silentSearch) {
                    view.showEmptyTip(true);
                }
            }
        } else {
            // A failing result code is handled like an empty result.
            view.showHistory(null);
            if (!silentSearch) {
                view.showEmptyTip(true);
            }
        }
    }

    @Override
    public List<ElectricBikeSearchOptionEntity> getSearchOptions() {
        // Returns the live list, which is filled only after init has run.
        return searchOptions;
    }
}
