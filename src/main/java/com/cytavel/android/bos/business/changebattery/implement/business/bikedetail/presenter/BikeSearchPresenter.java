/*
 * Drives the search screen for bikes, service stations and places on the monitoring map. The
 * option list is built from the bike type and the filter's look mode, and it fixes searchType (0
 * place, 1 bike number, 2 service station). That field steers both the stored-history queries and
 * which lookup search() starts. Place lookups go through the AMap POI service and come back in
 * onPoiSearched, while bike and station lookups are platform API tasks whose callbacks turn
 * results into SearchHisInfo rows. saveHistory stores a row in the history database and finishes
 * the screen with that row as JSON in the result Intent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.ElectricBikeSearchContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetEvAlertInMonitorRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetEvBikeServiceListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.EvAlertInMonitorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.EvBikeServiceListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class BikeSearchPresenter extends LoginAwarePresenter implements PoiSearch.OnPoiSearchListener,
        ElectricBikeSearchContract
{
    private Context context;
    /**
     * Copied from the filter in clearHistory and read by buildSearchOptions, so it stays 0 until
     * clearHistory runs.
     */
    private int lookMode;
    private ElectricBikeSearchUi view;
    /**
     * Pending station-name request, kept so a newer station search or onDestroy can cancel it.
     */
    private Task serviceCommand;
    /**
     * Pending bike-number request, kept so a newer bike search or onDestroy can cancel it.
     */
    private Task bikeCommand;
    /**
     * Current search kind: 0 place, 1 bike number, 2 service station. It stays -1 until an option
     * is chosen; in that state search() starts no lookup and history is queried with -1.
     */
    private int searchType = -1;
    /**
     * Never null, because the constructor substitutes an empty filter for a null one.
     */
    private ElectricBikeMonitorMapFilter lookFilter;
    private List<ElectricBikeSearchOptionEntity> searchOptions = new ArrayList<>();
    /**
     * The viewport bounds and radius are passed unchanged into both the bike and the station
     * requests.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int radius;
    /**
     * City id read once from preferences at construction; it is an empty string when none is
     * stored.
     */
    private String cityGuid;
    /**
     * Copy of the hideHistory flag of the latest place search. onPoiSearched reads it to decide
     * whether an empty result calls setSearchLoading(true).
     */
    private boolean showEmptyError;
    /**
     * A value of 2 selects the two-option list and is sent as a flag with the bike lookup.
     */
    private int bikeType;

    public BikeSearchPresenter(Context context, int bikeType, ElectricBikeMonitorMapFilter filter,
            PosLatLng leftBottom,
            PosLatLng rightTop, int radius, ElectricBikeSearchUi view)
    {
        super(context, view);
        this.context = context;
        this.view = view;
        this.lookFilter = filter == null ? new ElectricBikeMonitorMapFilter() : filter;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        this.bikeType = bikeType;
    }

    @Override
    public void clearHistory()
    {
        // lookMode must be refreshed before buildSearchOptions, which picks the option set from
        // it.
        lookMode = lookFilter.getCurrentLookMode();
        buildSearchOptions();
        // When no options are built (bikeType not 2 and a lookMode other than -1, 0 or 1),
        // searchType keeps its previous value and nothing is shown as selected.
        if (!CollectionUtils.isEmpty(searchOptions))
        {
            ElectricBikeSearchOptionEntity entity = searchOptions.get(0);
            searchType = entity.getSearchType();
            view.showOption(entity);
        }
        loadHistory();
    }

    private void buildSearchOptions()
    {
        this.searchOptions.clear();
        // bikeType 2 ignores lookMode and gets two options: bike number (1), then place (0).
        if (bikeType == 2)
        {
            String[] strings = ResourceUtils.getStringArray2(R.array.search_moped_parking_belt);
            String[] stringHints = ResourceUtils.getStringArray2(R.array.search_moped_input_parking_belt);
            // Entries of both string arrays are paired with these codes by position. Each array
            // must therefore hold no more entries than searchTypes, in the same order.
            int[] searchTypes = new int[]{1, 0};
            int i = 0;
            for (String option : strings)
            {
                ElectricBikeSearchOptionEntity entity = new ElectricBikeSearchOptionEntity();
                entity.setSearchType(searchTypes[i]);
                entity.setOptionText(option);
                entity.setInputHint(stringHints[i]);
                this.searchOptions.add(entity);

                i++;
            }
            return;
        }

        String[] strings;
        String[] stringHints;
        int[] searchTypes;
        int i;
        // Look modes -1 and 0 give bike number, station name and place (types 1, 2, 0). Mode 1
        // drops the bike-number option, and any other value adds nothing.
        switch (lookMode)
        {
            case -1:
            case 0:
                strings = ResourceUtils.getStringArray2(R.array.search_electric_items_all);
                stringHints = ResourceUtils.getStringArray2(R.array.search_electric_input_items_all);
                searchTypes = new int[]{1, 2, 0};
                i = 0;
                for (String option : strings)
                {
                    ElectricBikeSearchOptionEntity entity = new ElectricBikeSearchOptionEntity();
                    entity.setSearchType(searchTypes[i]);
                    entity.setOptionText(option);
                    entity.setInputHint(stringHints[i]);
                    this.searchOptions.add(entity);

                    i++;
                }
                break;
            case 1:
                strings = ResourceUtils.getStringArray2(R.array.search_electric_items);
                stringHints = ResourceUtils.getStringArray2(R.array.search_electric_input_items);
                searchTypes = new int[]{2, 0};
                i = 0;
                for (String option : strings)
                {
                    ElectricBikeSearchOptionEntity entity = new ElectricBikeSearchOptionEntity();
                    entity.setSearchType(searchTypes[i]);
                    entity.setOptionText(option);
                    entity.setInputHint(stringHints[i]);
                    this.searchOptions.add(entity);

                    i++;
                }
                break;
        }
    }

    @Override
    public void setSelectedOption(ElectricBikeSearchOptionEntity option)
    {
        searchType = option.getSearchType();
        // Clears the lookup results shown for the previous option before the history for the new
        // type is loaded.
        view.showSearchHistory(null);
        view.showOption(option);
        loadHistory();
    }

    private void loadHistory()
    {
        // Passes biz code 2, which every record built in this presenter carries, together with the
        // current searchType, so the list follows the selected option.
        ArrayList<SearchHisInfo> records = DbSearchHistoryStore.getInstance()
                .queryRecentFiltered(2,
                        searchType);
        view.setSearchLoading(false);
        view.showSearchResults(records);
    }

    @Override
    public void saveHistory(SearchHisInfo info)
    {
        // The record is stored before the screen closes, so it shows up in the history on the next
        // visit.
        saveHistory2(info);

        Intent data = new Intent();
        String string2 = JacksonUtils.toJson(info);
        // The extra is added only when serialization yields text. The screen still finishes with
        // RESULT_OK otherwise, and the caller then finds no searchResult extra.
        if (!TextUtils.isEmpty(string2))
        {
            data.putExtra("searchResult", string2);
        }
        view.setResult(Activity.RESULT_OK, data);
        view.finish();
    }

    @Override
    public void search(String keyword, boolean hideHistory, boolean autoChange)
    {
        // With hideHistory set, bike-number and station searches return at once, so only a place
        // search can run in that mode.
        if (hideHistory)
        {
            if (searchType == 1 || searchType == 2) return;
        }
        // Blank input such as "   " shows the stored history instead; autoChange additionally
        // shows a prompt to enter text.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(
                keyword.trim()))
        {
            if (autoChange)
            {
                view.showError(getString(R.string.change_battery_please_input_content_complete));
            }
            loadHistory();
            return;
        }
        // 0: place search, 1: bike number, 2: service station name
        switch (searchType)
        {
            case 0:
                // A keyword that DecimalUtils.isDigits accepts starts no place search and leaves
                // the current display unchanged.
                if (!DecimalUtils.isDigits(keyword))
                {
                    // hideHistory is handed on as showEmptyError for the later callback.
                    searchPoi(keyword, hideHistory);
                }
                break;
            case 1:
                loadAlertBike(keyword);
                break;
            case 2:
                loadServiceList(keyword);
                break;
        }
    }

    @Override
    public void hideKeyboard()
    {
        view.finish();
    }

    @Override
    public void showHistory()
    {
        // Deletes the stored records for biz 2 and the current searchType, then reloads the list
        // for that type.
        DbSearchHistoryStore.getInstance().removeMatching(2,
                searchType,
                false);
        loadHistory();
    }

    @Override
    public List<ElectricBikeSearchOptionEntity> getSearchOptions()
    {
        // Returns the live list, which buildSearchOptions clears and refills in place.
        return searchOptions;
    }

    /**
     * Single-item POI lookups are not started by this presenter, so this callback has nothing to
     * handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i)
    {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i)
    {
        // Rows are built only for a success code with a result, a query and at least one POI.
        // Every other case falls through to the empty-result handling at the end.
        if (i == AMapException.CODE_AMAP_SUCCESS)
        {
            if (poiResult != null)
            {
                if (poiResult.getQuery() != null)
                {
                    List<PoiItem> items = poiResult.getPois();
                    if (!CollectionUtils.isEmpty(items))
                    {
                        // Each POI becomes a place row (type 0, biz 2) holding title, snippet and
                        // coordinates, so it can be saved like any history record.
                        ArrayList<SearchHisInfo> historyInfos = new ArrayList<>();
                        for (PoiItem item : items)
                        {
                            SearchHisInfo info = new SearchHisInfo();
                            info.setName(item.getTitle());
                            info.setAddress(item.getSnippet());
                            info.setLng(item.getLatLonPoint().getLongitude());
                            info.setLat(item.getLatLonPoint().getLatitude());
                            info.setType(0);
                            info.setBiz(2);
                            historyInfos.add(info);
                        }
                        view.showSearchHistory(historyInfos);
                        view.setSearchLoading(false);
                        return;
                    }

                    view.showSearchHistory(null);
                    // On an empty result, setSearchLoading(true) is called only for searches
                    // started without hideHistory.
                    if (!showEmptyError) view.setSearchLoading(true);
                    return;
                }
            }
        }
        view.showSearchHistory(null);
        if (!showEmptyError) view.setSearchLoading(true);
    }

    private void searchPoi(String keyword, boolean showEmptyError)
    {
        view.setSearchLoading(false);
        // Kept in a field because the result arrives later in onPoiSearched.
        this.showEmptyError = showEmptyError;
        // Uses an empty category and the location manager's current city; setCityLimit(true) keeps
        // results inside that city.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "",
                LocationManagerImpl.getInstance().getCity());
        // Only the first page of up to 20 POIs is requested, and no later page is ever fetched.
        query.setPageSize(20);
        query.setPageNum(0);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        // Runs asynchronously, and the results come back to onPoiSearched on this presenter.
        poiSearch.searchPOIAsyn();
    }

    private void loadAlertBike(String keyword)
    {
        // Cancels the previous bike lookup so that only the request for the latest keyword stays
        // pending.
        if (bikeCommand != null)
        {
            bikeCommand.cancel();
            bikeCommand = null;
        }
        // Copies the map filter, viewport bounds and city so the bike is searched under the same
        // conditions as the map; the keyword goes in as the bike number.
        GetEvAlertInMonitorRequest command = new GetEvAlertInMonitorRequest(bikeType == 2);
        command.setAreaCityList(lookFilter.getAreaSelectCondition().getAreaCityGuids());
        command.setBigAreaList(lookFilter.getAreaSelectCondition().getBigAreaGuids());
        command.setSmallAreaList(lookFilter.getAreaSelectCondition().getSmallAreaGuids());
        command.setAbnormalTypes(lookFilter.getAbnormalTypes());
        command.setAlertTypes(lookFilter.getAlertTypes());
        command.setCityGuid(cityGuid);
        command.setConvergeService(false);
        command.seteElecRange(lookFilter.geteElecRange());
        command.setFieldRange(lookFilter.getFieldRange());
        command.setAreaRange(lookFilter.getAreaRange());
        command.setLeftBottom(leftBottom);
        command.setRightTop(rightTop);
        command.setRadius(radius);
        command.setsElecRange(lookFilter.getsElecRange());
        command.setRunTypes(lookFilter.getRunTypes());
        command.setUserFaults(lookFilter.getUserFaults());
        command.setMissTimes(lookFilter.getMissTimes());
        command.setNoUseTimes(lookFilter.getNoUseTimes());
        command.setBikeNo(keyword);
        command.setLowerEvEffectRange(lookFilter.getLowerEvEffectRange());
        command.setOutServiceTimeRange(lookFilter.getOutServiceTimeRange());
        command.setFlywheelRange(lookFilter.getNeedMaintainFlyCar());
        command.setShowNoMiss(lookFilter.isShowNoMiss());
        command.setBikeVersion(lookFilter.getBikeVersion());
        command.setZeroRange(lookFilter.getZeroRange());
        bikeCommand = command.buildCmd(context, new PresenterCallback(this)
        {
            @Override
            public void onApiSuccess(BasePlatformApiResponse resp)
            {
                onAlertInMonitorLoaded((EvAlertInMonitorResponse) resp);
            }

            public void onAlertInMonitorLoaded(EvAlertInMonitorResponse resp)
            {
                // Missing data or missing bike info counts as not found.
                if (resp.getData() == null ||
                        resp.getData().getEvBikeInfo() == null)
                {
                    view.showSearchHistory(null);
                    view.setSearchLoading(true);
                } else
                {
                    // A match is not listed but saved at once through saveHistory, which finishes
                    // the screen with it as the result. The bike's station, when present, travels
                    // with it as JSON.
                    MapPointBike bike = resp.getData().getEvBikeInfo();
                    MapPointElectricBikeServiceStation station = resp.getData().getEvServiceInfo();
                    SearchHisInfo info = new SearchHisInfo();
                    info.setName(bike.getBikeId());
                    info.setAddress(getString(R.string.change_battery_info_search_history_bike_no));
                    info.setType(1);
                    info.setBiz(2);
                    info.setPointBike(JacksonUtils.toJson(bike));
                    if (station != null) info.setPointStation(JacksonUtils.toJson(station));
                    saveHistory(info);
                    view.setSearchLoading(false);
                }
            }
        });
        bikeCommand.execute();
    }

    private void loadServiceList(String keyword)
    {
        // Cancels the previous station lookup so that only the latest request stays pending.
        if (serviceCommand != null)
        {
            serviceCommand.cancel();
            serviceCommand = null;
        }
        // Station lookups send only the filter's area, city, low-electricity and out-of-work
        // settings plus the viewport, with the keyword as the station name.
        GetEvBikeServiceListRequest command = new GetEvBikeServiceListRequest();
        command.setAreaCityList(lookFilter.getAreaSelectCondition().getAreaCityGuids());
        command.setBigAreaList(lookFilter.getAreaSelectCondition().getBigAreaGuids());
        command.setSmallAreaList(lookFilter.getAreaSelectCondition().getSmallAreaGuids());
        command.setCityGuid(cityGuid);
        command.setLowerElec(lookFilter.getLowerElec());
        command.setOutOfWork(lookFilter.getOutOfWork());
        command.setServiceName(keyword);
        command.setConvergeService(false);
        command.setLeftBottom(leftBottom);
        command.setRightTop(rightTop);
        command.setRadius(radius);
        serviceCommand = command.buildCmd(context, new PresenterCallback(this)
        {
            @Override
            public void onApiSuccess(BasePlatformApiResponse resp)
            {
                onServiceListLoaded((EvBikeServiceListResponse) resp);
            }

            public void onServiceListLoaded(EvBikeServiceListResponse resp)
            {
                ArrayList<SearchHisInfo> search = new ArrayList<>();
                // Unlike the bike lookup, every station is listed as a type 2 row for the user to
                // pick, and nothing is saved until saveHistory is called.
                if (!CollectionUtils.isEmpty(resp.getData()))
                {
                    for (MapPointElectricBikeServiceStation station : resp.getData())
                    {
                        SearchHisInfo info = new SearchHisInfo();
                        info.setName(station.getServiceName());
                        info.setAddress(ResourceUtils.getString9(R.string.change_battery_parking_point));
                        info.setType(2);
                        info.setBiz(2);
                        info.setPointStation(JacksonUtils.toJson(station));
                        search.add(info);
                    }
                    view.showSearchHistory(search);
                    view.setSearchLoading(false);
                } else
                {
                    view.showSearchHistory(null);
                    view.setSearchLoading(true);
                }
            }
        });
        serviceCommand.execute();
    }

    /**
     * Database write only, without setting a result or finishing the screen.
     */
    private void saveHistory2(SearchHisInfo info)
    {
        DbSearchHistoryStore.getInstance().add(info);
    }

    @Override
    public void onDestroy()
    {
        // Cancels any request still pending so that neither is left running once the screen is
        // gone.
        super.onDestroy();
        if (bikeCommand != null)
        {
            bikeCommand.cancel();
            bikeCommand = null;
        }
        if (serviceCommand != null)
        {
            serviceCommand.cancel();
            serviceCommand = null;
        }
    }
}
