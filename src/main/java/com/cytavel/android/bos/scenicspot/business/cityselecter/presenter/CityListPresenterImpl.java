/*
 * Drives a city picker with three tabs, 1, 2 and 5, over lists of area, electric and scenic
 * cities. The constructor picks a starting tab from a saved preference and the enable flags.
 * loadCities clears the lists and runs GetOperateCityListCommand. Its onCityListLoaded callback
 * refills the lists, enables the tabs, may move the current tab, and calls switchTab to render.
 * searchCity filters the current tab's list, and selectCity returns the chosen city as JSON with
 * the current tab and finishes the view; all of these share the three lists and currentTab.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.CityInServiceFilter;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.cityselecter.command.GetOperateCityListCommand;
import com.cytavel.android.bos.scenicspot.business.cityselecter.command.api.GetOperateCityListApi;
import com.cytavel.android.bos.scenicspot.business.cityselecter.model.GetOperateCityListResult;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CityListPresenterImpl extends LoginRequiredPresenter implements GetOperateCityListApi.OperateCityListCallback, CityListPresenter {

    private boolean enableDefault;
    private boolean enableNormal;
    private boolean enableElectric;
    private boolean enableScenic;
    /**
     * Never null; filled only by onCityListLoaded and emptied by loadCities, so switchTab,
     * searchCity and selectCity can read them before any load has finished.
     */
    private List<CityInService> areaCities = new ArrayList<>();
    private List<CityInService> evCities = new ArrayList<>();
    private List<CityInService> scenicCities = new ArrayList<>();

    private CityListView view;
    // Tab index: 1 = bicycle cities, 2 = electric bicycle cities, 5 = scenic spot cities
    private int currentTab;

    public CityListPresenterImpl(Context context,
                                 boolean enableDefault,
                                 boolean enableNormal,
                                 boolean enableElectric,
                                 boolean enableScenic,
                                 CityListView view) {
        super(context, view);
        AppMethodBeat.i(2149);
        this.enableDefault = enableDefault;
        this.enableNormal = enableNormal;
        this.enableElectric = enableElectric;
        this.enableScenic = enableScenic;
        this.view = view;

        // Restore the last selected tab, falling back to an enabled one
        int lastSwitchIndex = MaintainPreferences.getElectricPreferences(context).getInt("last_city_switch_index", 1);
        // The fallback order depends on the saved tab: from 1 it tries 2 then 5, from 2 it tries
        // 5, and from 5 it tries 2, with 1 as the last resort in each case. For example, a saved 2
        // with electric disabled and scenic enabled gives 5. A saved value other than 1, 2 or 5
        // matches no case and leaves currentTab at its default of 0.
        switch (lastSwitchIndex) {
            case 1:
                if (enableNormal) {
                    currentTab = lastSwitchIndex;
                } else if (enableElectric) {
                    currentTab = 2;
                } else if (enableScenic) {
                    currentTab = 5;
                } else {
                    // With no tab enabled, 1 is kept anyway; switchTab(1) will then draw nothing
                    // because enableNormal is false.
                    currentTab = 1;
                }
                break;
            case 2:
                if (enableElectric) {
                    currentTab = lastSwitchIndex;
                } else if (enableScenic) {
                    currentTab = 5;
                } else {
                    currentTab = 1;
                }
                break;
            case 5:
                if (enableScenic) {
                    currentTab = lastSwitchIndex;
                } else if (enableElectric) {
                    currentTab = 2;
                } else {
                    currentTab = 1;
                }
                break;
        }
        AppMethodBeat.o(2149);
    }


    /**
     * Hands the filter a copy rather than the stored tab list and shows only the filtered result,
     * so the full list stays in the field for the next keyword or tab switch.
     */
    private void filterCities(String keyword, List<CityInService> cities) {
        AppMethodBeat.i(2154);
        List<CityInService> dataList = new ArrayList<>();
        dataList.addAll(cities);
        dataList = CityInServiceFilter.filterCities(dataList, keyword, true);
        view.showCityList(dataList);
        AppMethodBeat.o(2154);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(2156);
        super.onNotLoggedIn();
        // Refreshes the view once the base class has handled the not-logged-in case.
        view.refreshView();
        AppMethodBeat.o(2156);
    }

    @Override
    public void onCityListLoaded(GetOperateCityListResult result) {
        AppMethodBeat.i(2157);
        // Hides any loading indicator shown by loadCities(true), even when the result is null.
        view.hideLoading();
        view.refreshView();

        // Clearing again here means a second callback replaces the lists instead of appending
        // duplicate cities.
        areaCities.clear();
        evCities.clear();
        scenicCities.clear();

        // A null result leaves all three lists empty, and an empty sub-list leaves only its own
        // list empty.
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getAreaCityList())) {
                areaCities.addAll(result.getAreaCityList());
            }

            if (!CollectionUtils.isEmpty(result.getEvAreaCityList())) {
                evCities.addAll(result.getEvAreaCityList());
            }

            if (!CollectionUtils.isEmpty(result.getScenicCityList())) {
                scenicCities.addAll(result.getScenicCityList());
            }
        }

        // A tab is enabled only when its flag is set and its list holds at least one city.
        view.setTabsEnabled(enableNormal && !CollectionUtils.isEmpty(areaCities),
                enableElectric && !CollectionUtils.isEmpty(evCities),
                enableScenic && !CollectionUtils.isEmpty(scenicCities));
        // If any list is empty, the saved choice is overridden in the order electric, scenic, then
        // 1. For example, no area cities, 3 electric cities and electric enabled give 2, even when
        // the user last picked 5. When all three lists have cities, the constructor's pick stands.
        // Falling back to 1 while enableNormal is false makes the following switchTab draw
        // nothing.
        if (CollectionUtils.isEmpty(areaCities)
                || CollectionUtils.isEmpty(evCities)
                || CollectionUtils.isEmpty(scenicCities)) {
            if (enableElectric && !CollectionUtils.isEmpty(evCities)) {
                currentTab = 2;
            } else if (enableScenic && !CollectionUtils.isEmpty(scenicCities)) {
                currentTab = 5;
            } else {
                currentTab = 1;
            }
        }

        switchTab(currentTab);
        AppMethodBeat.o(2157);
    }

    /**
     * A disabled tab or an index other than 1, 2 or 5 returns early and leaves currentTab and the
     * view unchanged.
     */
    @Override
    public void switchTab(int tab) {
        AppMethodBeat.i(2151);
        switch (tab) {
            case 1:
                if (enableNormal) {
                    currentTab = tab;
                    // Search shows only above five cities, and the hint shows whenever search
                    // doesn't: 6 cities show the search field, while 5 or none show the hint.
                    boolean isSearchVisible = !CollectionUtils.isEmpty(areaCities) && areaCities.size() > 5;
                    view.setSearchVisible(isSearchVisible);
                    view.setHintVisible(!isSearchVisible);
                    view.showCityList(areaCities);
                    view.setSelectedTab(tab);
                } else {
                    AppMethodBeat.o(2151);
                    return;
                }
                break;
            case 2:
                if (enableElectric) {
                    currentTab = tab;
                    boolean isSearchVisible = !CollectionUtils.isEmpty(evCities) && evCities.size() > 5;
                    view.setSearchVisible(isSearchVisible);
                    view.setHintVisible(!isSearchVisible);
                    view.showCityList(evCities);
                    view.setSelectedTab(tab);
                } else {
                    AppMethodBeat.o(2151);
                    return;
                }
                break;
            case 5:
                if (enableScenic) {
                    currentTab = tab;
                    boolean isSearchVisible = !CollectionUtils.isEmpty(scenicCities) && scenicCities.size() > 5;
                    view.setSearchVisible(isSearchVisible);
                    view.setHintVisible(!isSearchVisible);
                    view.showCityList(scenicCities);
                    view.setSelectedTab(tab);
                } else {
                    AppMethodBeat.o(2151);
                    return;
                }
                break;
        }
        AppMethodBeat.o(2151);
    }

    /**
     * Each auth flag is set on the passed city object when a list holds an entry with the same
     * non-empty cityGuid. Because matching is by guid, the passed instance need not come from
     * these lists. A city found in several lists carries several flags.
     */
    @Override
    public void selectCity(CityInService city) {
        AppMethodBeat.i(2152);
        Intent result = new Intent();
        if (!CollectionUtils.isEmpty(areaCities)) {
            for (CityInService cityInService : areaCities) {
                if (!TextUtils.isEmpty(cityInService.getCityGuid())
                        && TextUtils.equals(cityInService.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasNormalBicycleAuth(true);
                    break;
                }
            }
        }

        if (!CollectionUtils.isEmpty(evCities)) {
            for (CityInService cityInService : evCities) {
                if (!TextUtils.isEmpty(cityInService.getCityGuid())
                        && TextUtils.equals(cityInService.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasElectricBicycleAuth(true);

                    // An electric match also starts a background IO command that calls
                    // removeByType(2, false) on the search store; the result is sent without
                    // waiting for it.
                    new AbstractIOCommand(context) {
                        @Override
                        public void run() {
                            AppMethodBeat.i(2148);
                            ScenicspotApp.component()
                                    .getSearchDBAccessor()
                                    .removeByType(2, false);
                            AppMethodBeat.o(2148);
                        }
                    }.execute();
                    break;
                }
            }
        }

        if (!CollectionUtils.isEmpty(scenicCities)) {
            for (CityInService cityInService : scenicCities) {
                if (!TextUtils.isEmpty(cityInService.getCityGuid())
                        && TextUtils.equals(cityInService.getCityGuid(), city.getCityGuid())) {
                    city.setUserHasScenicSpoitAuth(true);
                    break;
                }
            }
        }

        // The caller gets the city as JSON under selectedCity and the current tab under
        // lastSwitchIndex; this class only reads the last_city_switch_index preference and never
        // writes it.
        result.putExtra("selectedCity", JacksonUtils.toJson(city));
        result.putExtra("lastSwitchIndex", currentTab);
        view.setResult(Activity.RESULT_OK, result);
        view.finish();
        AppMethodBeat.o(2152);
    }

    /**
     * Filters the list of the current tab; a currentTab outside 1, 2 and 5, such as 0 from an
     * unmatched saved value, does nothing.
     */
    @Override
    public void searchCity(String keyword) {
        AppMethodBeat.i(2153);
        switch (currentTab) {
            case 1:
                if (enableNormal) {
                    filterCities(keyword, areaCities);
                } else {
                    AppMethodBeat.o(2153);
                    return;
                }
                break;
            case 2:
                if (enableElectric) {
                    filterCities(keyword, evCities);
                } else {
                    AppMethodBeat.o(2153);
                    return;
                }
                break;
            case 5:
                filterCities(keyword, scenicCities);
                break;
        }
        AppMethodBeat.o(2153);
    }

    @Override
    public void loadCities(boolean showLoading) {
        AppMethodBeat.i(2150);
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // With no user stored locally, the method returns before showing loading or sending any
        // request, so the lists keep their old contents.
        if (userInfo == null) {
            AppMethodBeat.o(2150);
            return;
        }

        if (showLoading) {
            view.showLoading(true, false);
        }

        // Emptying the lists first means searchCity and selectCity see no stale cities while the
        // request is in flight.
        areaCities.clear();
        evCities.clear();
        scenicCities.clear();
        // This presenter is the command's callback, so a successful load comes back through
        // onCityListLoaded.
        new GetOperateCityListCommand(context, userInfo.getGuid(), this).execute();
        AppMethodBeat.o(2150);
    }

    @Override
    public void onFailed(int code, String error) {
        AppMethodBeat.i(2155);
        super.onFailed(code, error);
        // Refreshes the view after the base class handles the failure, as onNotLoggedIn does.
        view.refreshView();
        AppMethodBeat.o(2155);
    }
}
