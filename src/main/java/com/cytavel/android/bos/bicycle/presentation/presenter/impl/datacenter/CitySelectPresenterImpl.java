/*
 * Drives a city picker with two tabs, area cities (tab 1) and EV cities (tab 2), whose lists live
 * in areaCities and evCities. The constructor restores the saved tab. setCityListVisible then
 * clears both lists and starts one of two loads, and either load ends in onResult. onResult
 * refills the lists, decides which tabs the view shows and calls selectTab, which pushes the
 * current tab's list to the view. searchCity filters the current tab's list without changing the
 * stored one. selectCity returns the chosen city and currentTab to the caller as an activity
 * result.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.OperateCityListCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.OperateCityListCallback;
import com.cytavel.android.bos.bicycle.helper.CityFilter;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.GetAllCityInServiceRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.CityInServiceResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetOperateCityListResult;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.CityListPresenter;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CitySelectPresenterImpl extends AbstractMustLoginPresenterImpl implements OperateCityListCallback.Listener,
        CityListPresenter {
    private CityListPresenter.CityListView view;
    private boolean normalTabEnabled;
    private boolean showAreaTab;
    private boolean showEvTab;
    private int currentTab;
    private List<CityInService> areaCities = new ArrayList<>();
    private List<CityInService> evCities = new ArrayList<>();
    private boolean useAllCityRequest;

    public CitySelectPresenterImpl(Context context, boolean enabled, boolean areaTabShow, boolean evTabShow,
                                   boolean openNewCitySelect, CityListPresenter.CityListView view) {
        super(context, view);
        AppMethodBeat.i(89940);
        this.normalTabEnabled = enabled;
        this.showAreaTab = areaTabShow;
        this.showEvTab = evTabShow;
        this.useAllCityRequest = openNewCitySelect;
        this.view = view;
        // Restore the last used tab (1 = area, 2 = ev), falling back to a tab that is shown
        int index = SharedPrefsHelper.getAppPrefs(context).getInt("last_city_switch_index", 1);
        // A stored value other than 1 or 2 matches no case and leaves currentTab at its default of
        // 0, which selectTab and searchCity both ignore.
        switch (index) {
            case 1: {
                // With only the EV tab shown, index 1 becomes 2. With neither tab shown it stays 1
                // even though the area tab is hidden.
                if (areaTabShow) {
                    currentTab = index;
                } else if (evTabShow) {
                    currentTab = 2;
                } else {
                    currentTab = 1;
                }
                break;
            }
            case 2: {
                if (evTabShow) {
                    currentTab = index;
                } else {
                    currentTab = 1;
                }
                break;
            }
        }
        AppMethodBeat.o(89940);
    }

    @Override
    public void selectTab(int tabId) {
        AppMethodBeat.i(89942);
        // A hidden tab returns before currentTab is changed, so the view keeps whatever it showed.
        // Every early return calls AppMethodBeat.o first to keep the trace calls paired.
        switch (tabId) {
            case 1: {
                if (!showAreaTab) {
                    AppMethodBeat.o(89942);
                    return;
                }
                currentTab = tabId;
                // Search is shown only above five entries. With 6 cities, search is shown and the
                // all-city text is hidden; with 5 or fewer (or an empty list) it is the other way
                // round.
                boolean listOverFive = !CollectionUtils.isEmpty(areaCities) && areaCities.size() > 5;
                view.showSearch(listOverFive);
                view.showAllCityTv(!listOverFive);
                view.refreshCityList(areaCities);
                view.onTabChangeRefresh(tabId);
                break;
            }
            case 2: {
                if (!showEvTab) {
                    AppMethodBeat.o(89942);
                    return;
                }
                currentTab = tabId;
                boolean listOverFive = !CollectionUtils.isEmpty(evCities) && evCities.size() > 5;
                view.showSearch(listOverFive);
                view.showAllCityTv(!listOverFive);
                view.refreshCityList(evCities);
                view.onTabChangeRefresh(tabId);
                break;
            }
        }
        AppMethodBeat.o(89942);
    }

    @Override
    public void onResult(GetOperateCityListResult result) {
        AppMethodBeat.i(89949);
        view.hideLoading();
        view.loadFinish();
        // Both lists are cleared before refilling, so data from an earlier load never survives.
        // This holds even when result is null.
        areaCities.clear();
        evCities.clear();
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getAreaCityList())) {
                areaCities.addAll(result.getAreaCityList());
            }
            if (!CollectionUtils.isEmpty(result.getEvAreaCityList())) {
                evCities.addAll(result.getEvAreaCityList());
            }
        }
        // If either list is empty, only one tab is shown. EV-only data shows just the EV tab and
        // forces tab 2. Otherwise, including when both lists are empty, just the area tab is shown
        // and tab 1 is forced. When both lists have data, the constructor's flags and the current
        // tab are kept.
        if (CollectionUtils.isEmpty(areaCities) || CollectionUtils.isEmpty(evCities)) {
            if (!CollectionUtils.isEmpty(evCities)) {
                view.showHideTab(false, showEvTab);
                currentTab = 2;
            } else {
                view.showHideTab(showAreaTab, false);
                currentTab = 1;
            }
        } else {
            view.showHideTab(showAreaTab, showEvTab);
        }
        // Re-renders through selectTab so search visibility and the list match the tab just
        // chosen.
        selectTab(currentTab);
        AppMethodBeat.o(89949);
    }

    @Override
    public void selectCity(CityInService cityInService) {
        AppMethodBeat.i(89943);
        Intent intent = new Intent();
        // Mark the auth types whose city lists contain the chosen city
        if (!CollectionUtils.isEmpty(areaCities)) {
            for (CityInService service : areaCities) {
                // Matching is by cityGuid, and entries with an empty guid are skipped. The passed
                // object itself is mutated, so its auth flags travel in the JSON below.
                if (!TextUtils.isEmpty(service.getCityGuid())
                        && TextUtils.equals(service.getCityGuid(), cityInService.getCityGuid())) {
                    cityInService.setUserHasNormalBicycleAuth(true);
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(evCities)) {
            for (CityInService evCityInService : evCities) {
                if (!TextUtils.isEmpty(evCityInService.getCityGuid())
                        && TextUtils.equals(evCityInService.getCityGuid(), cityInService.getCityGuid())) {
                    cityInService.setUserHasElectricBicycleAuth(true);
                    // On an EV match, search records of type 2 are removed on a background command
                    // before the activity finishes. The loop breaks after the first match.
                    new AbstractIOCommand(context) {
                        @Override
                        public void run() {
                            AppMethodBeat.i(89939);
                            BicycleApp.getInstance().getSearchDBAccessor()
                                    .removeByType(2, false);
                            AppMethodBeat.o(89939);
                        }
                    }.execute();
                    break;
                }
            }
        }
        intent.putExtra("selectedCity", JacksonUtils.toJson(cityInService));
        // currentTab is returned as "lastSwitchIndex" alongside the city JSON.
        intent.putExtra("lastSwitchIndex", currentTab);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(89943);
    }


    @Override
    public void searchCity(String text) {
        AppMethodBeat.i(89944);
        List<CityInService> operateCityInServices;
        // A hidden current tab, or a currentTab outside 1 and 2, returns without refreshing the
        // view.
        switch (currentTab) {
            case 1: {
                if (!showAreaTab) {
                    AppMethodBeat.o(89944);
                    return;
                }
                operateCityInServices = areaCities;
                break;
            }
            case 2: {
                if (!showEvTab) {
                    AppMethodBeat.o(89944);
                    return;
                }
                operateCityInServices = evCities;
                break;
            }
            default: {
                AppMethodBeat.o(89944);
                return;
            }
        }
        filterAndRefresh(text, operateCityInServices);
        AppMethodBeat.o(89944);
    }

    @Override
    public void setCityListVisible(boolean visible) {
        AppMethodBeat.i(89941);
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        // Without stored user info nothing is cleared or requested. The OperateCityListCommandImpl
        // path also needs the user's guid.
        if (userInfo == null) {
            AppMethodBeat.o(89941);
            return;
        }
        // visible only controls the loading indicator; the lists are reloaded either way.
        if (visible) {
            view.showLoading(true, false);
        }
        areaCities.clear();
        evCities.clear();
        // This path fills only the area list. onResult therefore finds evCities empty, shows only
        // the area tab and forces tab 1.
        if (useAllCityRequest) {
            GetAllCityInServiceRequest request = new GetAllCityInServiceRequest();
            request.buildCmd(context, new PresenterCallback(this) {
                @Override
                public void onSuccess(BaseApiResponse cityInServiceResponse) {
                    AppMethodBeat.i(89938);
                    onCityInServiceResponse((CityInServiceResponse) cityInServiceResponse);
                    AppMethodBeat.o(89938);
                }

                public void onCityInServiceResponse(CityInServiceResponse t) {
                    AppMethodBeat.i(89937);
                    CitySelectPresenterImpl.this.view.hideLoading();
                    GetOperateCityListResult responseData = new GetOperateCityListResult();
                    responseData.setAreaCityList(t.getData());
                    CitySelectPresenterImpl.this.onResult(responseData);
                    AppMethodBeat.o(89937);
                }
            }).execute();
        } else {
            // This object is the listener, so the command's result arrives in onResult.
            OperateCityListCommandImpl getOperateCityListCommand = new OperateCityListCommandImpl(context, userInfo.getGuid(), this);
            getOperateCityListCommand.execute();
        }
        AppMethodBeat.o(89941);
    }

    private void filterAndRefresh(String text, List<CityInService> cities) {
        AppMethodBeat.i(89945);
        List<CityInService> dataServers = new ArrayList<>();
        // The filter works on a copy, and its output is only displayed, so the full lists stay
        // intact for the next search or selectCity.
        dataServers.addAll(cities);
        dataServers = CityFilter.filterCities(dataServers, text, true);
        view.refreshCityList(dataServers);
        AppMethodBeat.o(89945);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(89948);
        super.onNotLoggedIn();
        // This, onFailed and dismissLoading each call view.loadFinish after the base handling, as
        // onResult does, so every way a load ends reaches the view.
        view.loadFinish();
        AppMethodBeat.o(89948);
    }

    @Override
    public void onFailed(int code, String errorMsg) {
        AppMethodBeat.i(89946);
        super.onFailed(code, errorMsg);
        view.loadFinish();
        AppMethodBeat.o(89946);
    }

    @Override
    public void dismissLoading() {
        AppMethodBeat.i(89947);
        super.dismissLoading();
        view.loadFinish();
        AppMethodBeat.o(89947);
    }
}
