/*
 * Runs a search screen for a bike number or a place. The view's keyword goes into search or
 * addHistory, which either looks up a bike number through SimpleInfoCommand or starts an
 * asynchronous AMap POI search. Results come back through onSimpleInfo, onRetry or onPoiSearched.
 * History for the current bizType is read from and written to DbSearchHistoryStore and pushed to
 * the view as one list, while places found are pushed as a separate result list. Methods that call
 * AppMethodBeat.i call o with the same id before each return, early returns included.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SearchHistoryView;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.impl.SimpleInfoCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeNoSearchPresenter extends LoginAwarePresenter implements PoiSearch.OnPoiSearchListener, SearchHistoryView, InputCodeContract.Callback {

  private SearchHistoryCallback view;
  private Context context;
  /**
   * Holds the latest POI query. onPoiSearched compares each reply's query to this field, so a
   * reply whose query does not equal the latest one is dropped.
   */
  private PoiSearch.Query query;
  /**
   * History records are read, deleted and written under this type, so each type keeps its own
   * list.
   */
  private int bizType;
  /**
   * When true, digit-only keywords submitted through addHistory go to the place search instead of
   * the bike-number lookup.
   */
  private boolean bikeNoSearchEnabled;
  /**
   * Passed through to NewBikeDetailActivity when a bike number is opened.
   */
  private boolean fromMain;

  public BikeNoSearchPresenter(Context context,
      boolean bikeNoSearchEnabled,
      boolean fromMain,
      int bizType,
      SearchHistoryCallback view) {
    super(context, view);
    this.context = context;
    this.view = view;
    this.bikeNoSearchEnabled = bikeNoSearchEnabled;
    this.fromMain = fromMain;
    this.bizType = bizType;
  }

  @Override
  public void loadHistory() {
    AppMethodBeat.i(105908);
    ArrayList<SearchHisInfo> list = DbSearchHistoryStore.getInstance().queryRecent(bizType);
    view.onHistoryList(list);
    AppMethodBeat.o(105908);
  }

  @Override
  public void search(String keyword) {
    AppMethodBeat.i(105909);
    // Any new keyword first clears the not-found state that onSimpleInfo or onRetry may have set.
    view.onBikeNoEmptyChanged(false);
    if (TextUtils.isEmpty(keyword)) {
      // An empty keyword brings back the stored history and empties the result list instead of
      // searching.
      loadHistory();
      view.onSearchResultList(null);

      AppMethodBeat.o(105909);
      return;
    }

    // Both lists are emptied before searching, so a digit-only keyword ends here with nothing
    // shown.
    view.onSearchResultList(null);
    view.onHistoryList(null);
    // Only non-numeric keywords are searched as places
    if (!DecimalUtils.isDigits(keyword)) {
      searchPoi(keyword);
    }
    AppMethodBeat.o(105909);
  }

  @Override
  public void addHistory(String keyword) {
    AppMethodBeat.i(105910);
    view.onBikeNoEmptyChanged(false);
    if (TextUtils.isEmpty(keyword)) {
      loadHistory();
      view.onSearchResultList(null);

      AppMethodBeat.o(105910);
      return;
    }

    view.onSearchResultList(null);
    view.onHistoryList(null);
    // Example: with bikeNoSearchEnabled false, "12345" goes to the bike-number lookup, while
    // "Station" goes to the place search; with the flag true, "12345" also goes to the place
    // search.
    if (!bikeNoSearchEnabled && DecimalUtils.isDigits(keyword)) {
      searchBikeNo(keyword);
    } else {
      searchPoi(keyword);
    }

    AppMethodBeat.o(105910);
  }

  private void searchBikeNo(String bikeNo) {
    AppMethodBeat.i(105911);
    // Drops a call that arrives too soon after the last one, so a double tap does not start two
    // lookups.
    if (ScreenUtils.isRepeatedClick()) {
      AppMethodBeat.o(105911);
      return;
    }
    // This presenter is the callback, so the outcome arrives in onSimpleInfo or onRetry.
    new SimpleInfoCommand(context, bikeNo, this).execute();
    AppMethodBeat.o(105911);
  }

  private void searchPoi(String keyword) {
    AppMethodBeat.i(105912);
    // The city comes from the saved last city name and falls back to the current location's city
    // when that is empty.
    String cityName = PreferencesHelper.getPreferences(context).getString("last_city_name",
        "");
    if (TextUtils.isEmpty(cityName)) {
      cityName = LocationManagerImpl.getInstance().getCity();
    }
    query = new PoiSearch.Query(keyword, "", cityName);
    // Only the first page of up to 20 places is requested, and the city limit keeps results inside
    // cityName.
    query.setPageSize(20);
    query.setPageNum(0);
    query.setCityLimit(true);
    PoiSearch poiSearch = new PoiSearch(context, query);
    poiSearch.setOnPoiSearchListener(this);
    // Returns at once; the reply is delivered to onPoiSearched.
    poiSearch.searchPOIAsyn();

    AppMethodBeat.o(105912);
  }

  @Override
  public void clearHistory() {
    AppMethodBeat.i(105913);
    // Only closes the view; no history is deleted here.
    view.finish();
    AppMethodBeat.o(105913);
  }

  @Override
  public void cancelSearch() {
    AppMethodBeat.i(105914);
    // Deletes this bizType's stored history, then reloads so the view shows the emptied list.
    DbSearchHistoryStore.getInstance().removeByType(bizType, false);
    loadHistory();
    AppMethodBeat.o(105914);
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }

  @Override
  public void onPoiSearched(PoiResult poiResult, int rCode) {
    AppMethodBeat.i(105916);
    // A non-success code, a null result, a null query or a query other than the latest is ignored,
    // leaving both lists as search cleared them.
    if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getQuery() != null
        && poiResult.getQuery().equals(query)) {
      List<PoiItem> poiItems = poiResult.getPois();
      ArrayList<SearchHisInfo> hisInfoList = new ArrayList<>();
      // Each place becomes a type 0 record carrying its title, snippet and coordinates; setKeyword
      // uses type 1 for bike numbers.
      if (poiItems != null && poiItems.size() > 0) {
        for (PoiItem poiItem : poiItems) {
          SearchHisInfo his = new SearchHisInfo();
          his.setName(poiItem.getTitle());
          his.setAddress(poiItem.getSnippet());
          his.setLng(poiItem.getLatLonPoint().getLongitude());
          his.setLat(poiItem.getLatLonPoint().getLatitude());
          his.setType(0);
          his.setBiz(bizType);
          hisInfoList.add(his);
        }
        // Places were found, so the history list is hidden. When none were found, history is shown
        // again and the result list gets an empty list.
        view.onHistoryList(null);
      } else {
        loadHistory();
      }
      view.onSearchResultList(hisInfoList);
    }
    AppMethodBeat.o(105916);
  }


  @Override
  public void removeHistory(SearchHisInfo searchHisInfo) {
    AppMethodBeat.i(105915);
    // Writes the record into the history store; setKeyword relies on this to save a bike number.
    DbSearchHistoryStore.getInstance().add(searchHisInfo);
    AppMethodBeat.o(105915);
  }

  @Override
  public void setKeyword(String bikeNo) {
    AppMethodBeat.i(105917);
    // Saves the bike number as a type 1 history record labelled with the bike-number string, then
    // opens its detail screen and closes the search.
    SearchHisInfo searchHisInfo = new SearchHisInfo();
    searchHisInfo.setName(bikeNo);
    searchHisInfo.setAddress(getString(R.string.change_battery_info_search_history_bike_no));
    searchHisInfo.setType(1);
    searchHisInfo.setBiz(bizType);
    removeHistory(searchHisInfo);

    NewBikeDetailActivity.startWithType(context, bikeNo, fromMain, 0);
    view.finish();
    AppMethodBeat.o(105917);
  }

  @Override
  public void onSimpleInfo(SimpleInfo simpleInfo) {
    AppMethodBeat.i(105918);
    // A found bike is saved and opened through setKeyword; a null result marks the bike as not
    // found.
    if (simpleInfo != null) {
      setKeyword(simpleInfo.getBikeNo());
    } else {
      view.onBikeNoEmptyChanged(true);
    }
    AppMethodBeat.o(105918);
  }

  @Override
  public void onRetry() {
    AppMethodBeat.i(105919);
    // A failed lookup is shown the same way as a missing bike.
    view.onBikeNoEmptyChanged(true);
    AppMethodBeat.o(105919);
  }
}
