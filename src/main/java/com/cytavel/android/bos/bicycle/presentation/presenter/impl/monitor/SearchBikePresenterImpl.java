/*
 * Handles a search screen that finds places by keyword or opens a bike by its number, and keeps a
 * history of picks for each biz type in the app's search database. Place searches go through an
 * asynchronous POI query limited to the last visited city, and their results reach onPoiSearched.
 * On a screen that is not nearby, a digit keyword sent through saveKeyword is looked up by
 * SimpleInfoCommand instead, and the result reaches onSimpleInfoLoaded. A found bike is recorded
 * in history, its detail screen is opened and the search screen is finished through deleteKeyword.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.operating.SimpleInfoCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.SimpleInfoView;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.SimpleInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.SearchHistoryView;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class SearchBikePresenterImpl extends AbstractMustLoginPresenterImpl implements SearchHistoryView,
        PoiSearch.OnPoiSearchListener, SimpleInfoView.SimpleInfoCallback
{
    private SearchHistoryView.SearchHistoryListener view;
    private Context searchContext;
    /**
     * Holds only the latest search, because each searchPoi call replaces it.
     */
    private PoiSearch.Query query;
    private boolean isNearby;
    private boolean detailFlag;
    private int bizType;

    public SearchBikePresenterImpl(Context context, boolean isNearby, boolean isFromFault, int bizType, SearchHistoryView.SearchHistoryListener view) {
        super(context, view);
        this.searchContext = context;
        this.view = view;
        this.isNearby = isNearby;
        this.detailFlag = isFromFault;
        this.bizType = bizType;
    }

    private void searchPoi(String keyword) {
        // 获取上次访问的城市
        String lastCityName = SharedPrefsHelper.getAppPrefs(searchContext).getString("last_city_name", "");
        // Falls back to the current located city when no city name was stored.
        if (TextUtils.isEmpty(lastCityName)) {
            lastCityName = LocationManagerImpl.getInstance().getCity();
        }

        // Uses an empty category and asks for page 0 with 20 results, limited to the given city so
        // that places in other cities are not returned.
        query = new PoiSearch.Query(keyword, "", lastCityName);
        query.setPageSize(20);
        query.setPageNum(0);
        query.setCityLimit(true);

        PoiSearch poiSearch = new PoiSearch(searchContext, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void searchByBikeNo(String keyword) {
        // Taps repeated too quickly are ignored, so no second bike lookup starts.
        if (ScreenUtils.isRepeatedClick())
            return;
        
        SimpleInfoCommand command = new SimpleInfoCommand(searchContext, keyword, this);
        command.execute();
    }

    @Override
    public void search(String keyword) {
        view.setHistoryLoading(false);
        if (TextUtils.isEmpty(keyword)) {
            clearSearchHistory();
            view.showResults(null);
            return;
        }
        view.showResults(null);
        view.showHistoryList(null);

        // A keyword of digits starts nothing here; only saveKeyword looks bikes up by number.
        if (!DecimalUtils.isDigits(keyword)) {
            searchPoi(keyword);
        }
    }

    @Override
    public void saveKeyword(String keyword) {
        view.setHistoryLoading(false);
        if (TextUtils.isEmpty(keyword)) {
            clearSearchHistory();
            view.showResults(null);
            return;
        }
        view.showResults(null);
        view.showHistoryList(null);

        // On a nearby screen even a digit keyword is searched as a place name.
        if (!isNearby && DecimalUtils.isDigits(keyword)) {
            searchByBikeNo(keyword);
        } else {
            searchPoi(keyword);
        }
    }

    @Override
    public void clearSearchHistory() {
        // Loads the recent history entries for this biz type and hands them to the view.
        ArrayList<SearchHisInfo> results = BicycleApp.getInstance().getSearchDBAccessor().queryRecent(bizType);
        view.showHistoryList(results);
    }

    @Override
    public void deleteKeyword(String keyword) {
        SearchHisInfo info = new SearchHisInfo();
        info.setName(keyword);
        info.setAddress(getStringById(R.string.info_search_history_bike_no));
        // Saved with type 1, while the place entries built in onPoiSearched are saved with type 0.
        info.setType(1);
        info.setBiz(bizType);
        showHistoryItem(info);
        BikeDetailActivity2.startWithEntryType(searchContext, keyword, detailFlag, 0);
        view.finish();
    }

    @Override
    public void showHistory() {
        view.finish();
    }

    @Override
    public void hideHistory() {
        // Deletes the stored entries of this biz type, then shows the recent list as it now
        // stands.
        BicycleApp.getInstance().getSearchDBAccessor().removeByType(bizType, false);
        clearSearchHistory();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // 1000 is the success code of the POI search
        if (i != 1000) {
            return;
        }
        if (poiResult == null || poiResult.getQuery() == null) {
            return;
        }
        List<PoiItem> pois = poiResult.getPois();
        ArrayList<SearchHisInfo> list = new ArrayList<>();
        // With results, the history list is hidden and the places are shown; with none, the recent
        // history is shown again and an empty result list is passed.
        if (pois != null && pois.size() > 0) {
            for (PoiItem poi : pois) {
                SearchHisInfo info = new SearchHisInfo();
                info.setName(poi.getTitle());
                info.setAddress(poi.getSnippet());
                info.setLng(poi.getLatLonPoint().getLongitude());
                info.setLat(poi.getLatLonPoint().getLatitude());
                info.setType(0);
                info.setBiz(bizType);
                list.add(info);
            }
            view.showHistoryList(null);
        } else {
            clearSearchHistory();
        }
        view.showResults(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void showHistoryItem(SearchHisInfo poi) {
        BicycleApp.getInstance().getSearchDBAccessor().add(poi);
    }

    @Override
    public void onSimpleInfoLoaded(SimpleInfo simpleInfo) {
        if (simpleInfo != null) {
            // Uses the bike number from the server reply, not the typed keyword, for the history
            // entry and the detail screen.
            deleteKeyword(simpleInfo.getBikeNo());
        } else {
            view.setHistoryLoading(true);
        }
    }

    @Override
    public void onSimpleInfoCleared() {
        view.setHistoryLoading(true);
    }
}
