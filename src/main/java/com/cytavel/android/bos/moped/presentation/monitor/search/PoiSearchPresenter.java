/*
 * Drives a search screen that either looks up places with AMap POI search or looks up a bike by
 * its number, and shows search history for one business type. removeKeyword routes a key: when
 * allowBikeNo is set or the key is not all digits it runs a POI search in the last used city;
 * otherwise it runs a bike info query. addKeyword runs a POI search only for keys that are not all
 * digits. POI results arrive asynchronously in onPoiSearched and are checked against the newest
 * query, so answers to earlier queries are dropped. A found bike is saved to history and opens the
 * bike detail page; empty keys and empty results fall back to the recent history list.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.command.bike.update.BikeInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.SimpleInfoCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.SimpleInfo;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SearchHistoryContract;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchPresenter extends BaseLoginPresenter implements PoiSearch.OnPoiSearchListener, SimpleInfoCommand.SimpleInfoListener, SearchHistoryContract {
    /**
     * When true, keys that are all digits also go to POI search in removeKeyword instead of a bike
     * lookup.
     */
    private boolean allowBikeNo;
    private boolean bikeDetailEnabled;
    /**
     * Limits history reads and removals to this type and tags every new entry with it.
     */
    private int bizType;
    private Context context;
    /**
     * The newest query; onPoiSearched compares each response against it with equals.
     */
    private PoiSearch.Query query;
    private SearchHistoryView view;

    public PoiSearchPresenter(
            Context context,
            boolean allowBikeNo,
            boolean bikeDetailEnabled,
            int bizType,
            SearchHistoryView view) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.allowBikeNo = allowBikeNo;
        this.bikeDetailEnabled = bikeDetailEnabled;
        this.bizType = bizType;
    }

    @Override
    public void clearHistory() {
        AppMethodBeat.i(52642);
        // Shows the recent entries for bizType; used as the fallback display for empty keys and
        // empty POI results.
        this.view.showHistory(MopedApp.component().getSearchDBAccessor().queryRecent(this.bizType));
        AppMethodBeat.o(52642);
    }

    @Override
    public void saveHistory(SearchHisInfo searchHisInfo) {
        AppMethodBeat.i(52649);
        MopedApp.component().getSearchDBAccessor().add(searchHisInfo);
        AppMethodBeat.o(52649);
    }

    @Override
    public void addKeyword(String searchKey) {
        AppMethodBeat.i(52643);
        // Both keyword handlers reset the flag here; the bike lookup callbacks set it to true when
        // no bike is found.
        this.view.setLoading(false);
        if (TextUtils.isEmpty(searchKey)) {
            clearHistory();
            this.view.appendHistory(null);
            AppMethodBeat.o(52643);
            return;
        }
        // Clears both lists before a new search, because results only arrive later through the
        // callbacks.
        this.view.appendHistory(null);
        this.view.showHistory(null);
        // Keys for which DecimalUtils.isDigits is true, e.g. "12345", start no search here; only
        // removeKeyword sends them to the bike lookup.
        if (!DecimalUtils.isDigits(searchKey)) {
            searchPoi(searchKey);
        }
        AppMethodBeat.o(52643);
    }

    @Override
    public void removeKeyword(String searchKey) {
        AppMethodBeat.i(52644);
        this.view.setLoading(false);
        if (TextUtils.isEmpty(searchKey)) {
            clearHistory();
            this.view.appendHistory(null);
            AppMethodBeat.o(52644);
            return;
        }
        this.view.appendHistory(null);
        this.view.showHistory(null);
        // With allowBikeNo false, "12345" goes to searchBikeNo while "Main St" goes to searchPoi;
        // with allowBikeNo true, both go to searchPoi.
        if (this.allowBikeNo || !DecimalUtils.isDigits(searchKey)) {
            searchPoi(searchKey);
        } else {
            searchBikeNo(searchKey);
        }
        AppMethodBeat.o(52644);
    }

    @Override
    public void loadHistory() {
        AppMethodBeat.i(52647);
        // Only closes the view; no history is read here.
        this.view.finish();
        AppMethodBeat.o(52647);
    }

    @Override
    public void refreshHistory() {
        AppMethodBeat.i(52648);
        // Removes the stored entries for bizType and then shows whatever recent list remains.
        MopedApp.component().getSearchDBAccessor().removeByType(this.bizType, false);
        clearHistory();
        AppMethodBeat.o(52648);
    }

    private void searchPoi(String searchKey) {
        AppMethodBeat.i(52646);
        // Uses the saved "last_city_name" preference and falls back to the currently located city
        // when that is empty.
        String city = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_name", "");
        if (TextUtils.isEmpty(city)) {
            city = LocationManagerImpl.getInstance().getCity();
        }
        // The field is replaced before the search starts, so a late answer to an older query fails
        // the equality check; results come 20 per page from page 0, limited to the city.
        this.query = new PoiSearch.Query(searchKey, "", city);
        this.query.setPageSize(20);
        this.query.setPageNum(0);
        this.query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this.context, this.query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        AppMethodBeat.o(52646);
    }

    private void searchBikeNo(String bikeNo) {
        AppMethodBeat.i(52645);
        // A repeated tap sends no command and leaves the view as removeKeyword left it.
        if (ScreenUtils.isRepeatedClick()) {
            AppMethodBeat.o(52645);
        } else {
            // This presenter is the listener, so the answer arrives in onSimpleInfoLoaded or
            // onSimpleInfoEmpty.
            new BikeInfoQueryCommand(this.context, bikeNo, this).execute();
            AppMethodBeat.o(52645);
        }
    }

    @Override
    public void onSimpleInfoLoaded(SimpleInfo simpleInfo) {
        AppMethodBeat.i(52652);
        if (simpleInfo != null) {
            // Uses the bike number returned by the server rather than the typed key.
            updateKeyword(simpleInfo.getBikeNo());
        } else {
            // A null result is handled like an empty one.
            this.view.setLoading(true);
        }
        AppMethodBeat.o(52652);
    }

    @Override
    public void onSimpleInfoEmpty() {
        AppMethodBeat.i(52653);
        this.view.setLoading(true);
        AppMethodBeat.o(52653);
    }

    @Override
    public void updateKeyword(String bikeNo) {
        AppMethodBeat.i(52651);
        // Type 1 marks a bike number entry, with a localized label as its address; POI entries use
        // type 0 with coordinates. The entry is saved before the detail page opens and this view
        // finishes.
        SearchHisInfo searchHisInfo = new SearchHisInfo();
        searchHisInfo.setName(bikeNo);
        searchHisInfo.setAddress(getString(R.string.info_search_history_bike_no));
        searchHisInfo.setType(1);
        searchHisInfo.setBiz(this.bizType);
        saveHistory(searchHisInfo);
        NewBikeDetailActivity.start(this.context, bikeNo, this.bikeDetailEnabled, 0);
        this.view.finish();
        AppMethodBeat.o(52651);
    }

    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        AppMethodBeat.i(52650);
        // 1000 is the AMap success code. Any other code, or a missing query or one other than the
        // latest, leaves the view untouched.
        if (i == 1000 && poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(this.query)) {
            // Reached only for a successful answer to the newest query.
            List<PoiItem> poiItems = poiResult.getPois();
            ArrayList<SearchHisInfo> list = new ArrayList<>();
            if (poiItems == null || poiItems.size() <= 0) {
                // No hits shows recent history, and the empty list appended below adds nothing to
                // it.
                clearHistory();
            } else {
                for (PoiItem poiItem : poiItems) {
                    SearchHisInfo searchHisInfo = new SearchHisInfo();
                    searchHisInfo.setName(poiItem.getTitle());
                    searchHisInfo.setAddress(poiItem.getSnippet());
                    searchHisInfo.setLng(poiItem.getLatLonPoint().getLongitude());
                    searchHisInfo.setLat(poiItem.getLatLonPoint().getLatitude());
                    searchHisInfo.setType(0);
                    searchHisInfo.setBiz(this.bizType);
                    list.add(searchHisInfo);
                }
                // Hides the history list so that only the new results appear.
                this.view.showHistory(null);
            }
            // Appended in both branches, so the view always gets a list for a matching answer,
            // even an empty one.
            this.view.appendHistory(list);
        }
        AppMethodBeat.o(52650);
    }
}
