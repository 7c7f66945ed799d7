/*
 * Drives a city picker screen. setLoading asks the server for the user's operating cities, and
 * onOperateCityList sorts the response into five per-service lists and builds one tab for each
 * shown, non-empty list. showCityIndex then puts the selected tab's list on screen, and text
 * passed to showMessage filters the current tab's list. showCity marks the chosen city with every
 * service list it appears in, then returns it as JSON with the tab id to the calling screen and
 * finishes. The five lists and selectedTabId are shared state, cleared and refilled on each load.
 */
package com.syvoro.ebikemaintain.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.account.GetOperateCityListCommand;
import com.syvoro.ebikemaintain.command.inter.basis.OperateCityCommand;
import com.syvoro.ebikemaintain.model.api.response.apiresult.GetOperateCityListResult;
import com.syvoro.ebikemaintain.model.entity.CityInService;
import com.syvoro.ebikemaintain.model.entity.CityTabModel;
import com.syvoro.ebikemaintain.presentation.presenter.base.LoginRequiredPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.inter.CityView;
import com.syvoro.ebikemaintain.presentation.ui.view.surroundtab.SurroundTabItem;
import com.syvoro.ebikemaintain.helper.CityFilter;
import com.syvoro.ebikemaintain.helper.Preferences;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityListPresenter extends LoginRequiredPresenter implements OperateCityCommand.OperateCityCallback, CityView {
    private CityListView cityListView;
    /**
     * The five per-service lists map to tab ids 1 to 5 in the order declared here.
     */
    private List<CityInService> normalCities = new ArrayList<>();
    private List<CityInService> electricCities = new ArrayList<>();
    private List<CityInService> rentCities = new ArrayList<>();
    private List<CityInService> batteryCities = new ArrayList<>();
    private List<CityInService> scenicCities = new ArrayList<>();
    private boolean showNormalTab;
    private boolean showElectricTab;
    private boolean showMopedTab;
    private boolean showRentTab;
    private boolean showBatteryTab;
    private boolean showScenicTab;
    /**
     * Id of the tab whose list is shown. -1 means no tab has been chosen yet, which makes
     * onOperateCityList fall back to defaultTabId.
     */
    private int selectedTabId=-1;
    private final int defaultTabId;

    public CityListPresenter(Context context, boolean showNormalTab, boolean showElectricTab, boolean showMopedTab, boolean showRentTab, boolean showBatteryTab, boolean showScenicTab, CityListView view) {
        super(context, view);
        AppMethodBeat.i(135339);
        this.showNormalTab = showNormalTab;
        this.showElectricTab = showElectricTab;
        this.showMopedTab = showMopedTab;
        this.showRentTab = showRentTab;
        this.showBatteryTab = showBatteryTab;
        this.showScenicTab = showScenicTab;
        this.cityListView = view;
        // Read once from the last_city_switch_index preference, default 1. It picks the tab only
        // on the first load, and only when that tab exists.
        defaultTabId = Preferences.getPrefs(context).getInt("last_city_switch_index", 1);
        AppMethodBeat.o(135339);
    }

    private void filterCities(String cityName, List<CityInService> allCities) {
        AppMethodBeat.i(135344);
        // The filter gets a fresh list holding the same cities, so the presenter's own list object
        // is not the one handed to CityFilter. Its result replaces what the view showed.
        List<CityInService> filterCities = new ArrayList<>();
        filterCities.addAll(allCities);
        filterCities = CityFilter.filterCities(filterCities, cityName, true);
        cityListView.showCityList(filterCities);
        AppMethodBeat.o(135344);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(135346);
        // The base class toasts and starts logout; the refresh indicator is stopped here in
        // addition.
        super.onNotLoggedIn();
        cityListView.hideRefreshLoading();
        AppMethodBeat.o(135346);
    }

    @Override
    public void onError(int errorCode, String msg) {
        AppMethodBeat.i(135345);
        // The base class hides progress views and toasts the message. The refresh indicator is
        // stopped as well, because this path does not reach onOperateCityList.
        super.onError(errorCode, msg);
        cityListView.hideRefreshLoading();
        AppMethodBeat.o(135345);
    }

    @Override
    public void onOperateCityList(GetOperateCityListResult result) {
        AppMethodBeat.i(135347);
        cityListView.hideProgress();
        cityListView.hideRefreshLoading();
        // Clearing first makes a repeated response replace the lists instead of appending to them.
        // A null result leaves all five lists empty, so no tabs are built.
        normalCities.clear();
        electricCities.clear();
        rentCities.clear();
        batteryCities.clear();
        scenicCities.clear();
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getAreaCityList())) {
                normalCities.addAll(result.getAreaCityList());
            }
            boolean hasElectricCity = false;
            if (!CollectionUtils.isEmpty(result.getEvAreaCityList())) {
                electricCities.addAll(result.getEvAreaCityList());
                hasElectricCity = true;
            }
            if (!CollectionUtils.isEmpty(result.getRentEvAreaCityList())) {
                rentCities.addAll(result.getRentEvAreaCityList());
            }
            // When electric cities exist, the battery list becomes the switch-power cities with
            // every electric city moved to its end. Example: switch [A, B] and electric [B, C]
            // give [A] after removeAll and [A, B, C] after addAll; matching uses CityInService
            // equality.
            if (hasElectricCity) {
                if (!CollectionUtils.isEmpty(result.getSwitchPowerCityList())) {
                    batteryCities.addAll(result.getSwitchPowerCityList());
                }
                batteryCities.removeAll(electricCities);
                batteryCities.addAll(electricCities);
            } else if (!CollectionUtils.isEmpty(result.getSwitchPowerCityList())) {
                batteryCities.addAll(result.getSwitchPowerCityList());
            }
            if (!CollectionUtils.isEmpty(result.getScenicCityList())) {
                scenicCities.addAll(result.getScenicCityList());
            }
        }

        // Tab ids are fixed: 1 normal, 2 moped (from the electric list), 3 rent, 4 battery and 5
        // scenic. A tab is added only when its flag is set and its list is non-empty; the id-1 tab
        // checks showElectricTab.
        List<SurroundTabItem> tabs = new ArrayList<>();
        if (showElectricTab && !CollectionUtils.isEmpty(normalCities)) {
            tabs.add(new CityTabModel(getString(R.string.normal_bike), 1));
        }
        if (showMopedTab && !CollectionUtils.isEmpty(electricCities)) {
            tabs.add(new CityTabModel(getString(R.string.moped), 2));
        }
        if (showRentTab && !CollectionUtils.isEmpty(rentCities)) {
            tabs.add(new CityTabModel(getString(R.string.rent_ebike), 3));
        }
        if (showBatteryTab && !CollectionUtils.isEmpty(batteryCities)) {
            tabs.add(new CityTabModel(getString(R.string.hello_change_battery), 4));
        }
        if (showScenicTab && !CollectionUtils.isEmpty(scenicCities)) {
            tabs.add(new CityTabModel(getString(R.string.hello_scenicspoit), 5));
        }
        // With no tabs, nothing is shown and selectedTabId keeps its old value.
        if (!CollectionUtils.isEmpty(tabs)) {
            // Tab 0 is marked selected first and unmarked only when another tab wins below.
            tabs.get(0).setSelect(true);
            // On a reload, the previous tab is kept if it still exists; otherwise tab 0 stays
            // selected and its id is taken. On the first load, defaultTabId wins if it is present.
            // Example: tabs 1 and 4 with defaultTabId 3 leave tab 1 selected and selectedTabId at
            // 1.
            if (selectedTabId!=-1){
                boolean found=false;
                for (SurroundTabItem tab : tabs){
                    if(selectedTabId == tab.getId()){
                        tabs.get(0).setSelect(false);
                        tab.setSelect(true);
                        found=true;
                        break;
                    }
                }
                if (!found)
                    selectedTabId=tabs.get(0).getId();
            }else {
                selectedTabId=tabs.get(0).getId();
                for (SurroundTabItem tab : tabs){
                    if(defaultTabId == tab.getId()){
                        tabs.get(0).setSelect(false);
                        tab.setSelect(true);
                        selectedTabId=defaultTabId;
                        break;
                    }
                }
            }
            showCityIndex(selectedTabId);
            cityListView.showSurroundTabs(tabs);
        }
        AppMethodBeat.o(135347);
    }

    @Override
    public void showCity(CityInService city) {
        AppMethodBeat.i(135342);
        Intent intent = new Intent();
        // Marks the passed city in place with one auth flag for each list that holds an entry with
        // the same non-empty cityGuid; each scan stops at its first match. city must not be null
        // whenever any list is non-empty, since its guid is read in every comparison.
        if (!CollectionUtils.isEmpty(normalCities)) {
            for (CityInService item : normalCities) {
                if (!TextUtils.isEmpty(item.getCityGuid()) && TextUtils.equals(item.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasNormalBicycleAuth(true);
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(electricCities)) {
            for (CityInService item : electricCities) {
                if (!TextUtils.isEmpty(item.getCityGuid()) && TextUtils.equals(item.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasElectricBicycleAuth(true);
                    // A match in the electric list also runs an IO command that calls
                    // removeByType(2, false) on the search database accessor.
                    new AbstractIOCommand(context) {
                        @Override
                        public void run() {
                            AppMethodBeat.i(135350);
                            BosApp.component().getSearchDBAccessor().removeByType(2, false);
                            AppMethodBeat.o(135350);
                        }
                    }.execute();
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(rentCities)) {
            for (CityInService item : rentCities) {
                if (!TextUtils.isEmpty(item.getCityGuid()) && TextUtils.equals(item.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasRentEBicycleAuth(true);
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(batteryCities)) {
            for (CityInService item : batteryCities) {
                if (!TextUtils.isEmpty(item.getCityGuid()) && TextUtils.equals(item.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasChangeBatteryAuth(true);
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(scenicCities)) {
            for (CityInService item : scenicCities) {
                if (!TextUtils.isEmpty(item.getCityGuid()) && TextUtils.equals(item.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasScenicSpoitAuth(true);
                    break;
                }
            }
        }
        // The flags are set before serialisation, so the loops above must run first.
        intent.putExtra("selectedCity", JacksonUtils.toJson(city));
        intent.putExtra("lastSwitchId", selectedTabId);
        // The chosen city and the current tab id go back to the caller.
        cityListView.setResult(Activity.RESULT_OK, intent);
        cityListView.finish();
        AppMethodBeat.o(135342);
    }

    @Override
    public void showMessage(String msg) {
        AppMethodBeat.i(135343);
        // Filters the current tab's list by the given text. Any id outside 1 to 5, including -1
        // before a load, matches no case and leaves the view unchanged.
        switch (selectedTabId) {
            case 1:
                filterCities(msg, normalCities);
                break;
            case 2:
                filterCities(msg, electricCities);
                break;
            case 3:
                filterCities(msg, rentCities);
                break;
            case 4:
                filterCities(msg, batteryCities);
                break;
            case 5:
                filterCities(msg, scenicCities);
                break;
        }
        AppMethodBeat.o(135343);
    }

    @Override
    public void setLoading(boolean needLoading) {
        AppMethodBeat.i(135340);
        UserInfo user = BosApp.component().getUserDBAccessor().getUserInfo();
        // Without a stored user, nothing is sent and the lists keep their contents.
        if (user == null) {
            AppMethodBeat.o(135340);
            return;
        }
        // needLoading only affects the buttons; the lists are cleared and the request is sent
        // either way.
        if (needLoading)
            cityListView.setButtonsEnabled(true, false);
        normalCities.clear();
        electricCities.clear();
        rentCities.clear();
        batteryCities.clear();
        scenicCities.clear();

        // Passing this presenter as the callback routes the response into onOperateCityList.
        GetOperateCityListCommand command = new GetOperateCityListCommand(context, user.getGuid(), this);
        command.execute();
        AppMethodBeat.o(135340);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void showCityIndex(int selectId) {
        AppMethodBeat.i(135341);
        // Refreshing is enabled only above 5 cities, and the empty view shows at 5 or fewer. With
        // exactly 5 cities, refreshing is off, the empty view is visible, and all 5 cities are
        // still passed to showCityList.
        switch (selectId) {
            case 1:
                cityListView.setRefreshing(!CollectionUtils.isEmpty(normalCities) && normalCities.size() > 5);
                cityListView.setEmptyVisible(CollectionUtils.isEmpty(normalCities) || normalCities.size() <= 5);
                cityListView.showCityList(normalCities);
                break;
            case 2:
                cityListView.setRefreshing(!CollectionUtils.isEmpty(electricCities) && electricCities.size() > 5);
                cityListView.setEmptyVisible(CollectionUtils.isEmpty(electricCities) || electricCities.size() <= 5);
                cityListView.showCityList(electricCities);
                break;
            case 3:
                cityListView.setRefreshing(!CollectionUtils.isEmpty(rentCities) && rentCities.size() > 5);
                cityListView.setEmptyVisible(CollectionUtils.isEmpty(rentCities) || rentCities.size() <= 5);
                cityListView.showCityList(rentCities);
                break;
            case 4:
                cityListView.setRefreshing(!CollectionUtils.isEmpty(batteryCities) && batteryCities.size() > 5);
                cityListView.setEmptyVisible(CollectionUtils.isEmpty(batteryCities) || batteryCities.size() <= 5);
                cityListView.showCityList(batteryCities);
                break;
            case 5:
                cityListView.setRefreshing(!CollectionUtils.isEmpty(scenicCities) && scenicCities.size() > 5);
                cityListView.setEmptyVisible(CollectionUtils.isEmpty(scenicCities) || scenicCities.size() <= 5);
                cityListView.showCityList(scenicCities);
                break;
        }
        // Stored even when the id matched no case, so showMessage then filters nothing.
        selectedTabId = selectId;
        AppMethodBeat.o(135341);
    }
}
