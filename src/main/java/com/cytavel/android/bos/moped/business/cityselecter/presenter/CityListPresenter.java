/*
 * Drives the city picker. loadCities fetches cities with one of two commands, and each result ends
 * in onOperateCityListLoaded. That method resets two lists, one per bicycle type, enables tabs and
 * calls selectCityType to show the current list. filterCities narrows the current list by keyword.
 * selectCity marks the chosen city and returns it with the current type as the activity result.
 * Failure, cancel and login errors all end with view.onLoadFinished.
 */
package com.cytavel.android.bos.moped.business.cityselecter.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.cityselecter.command.CityInServiceCommand;
import com.cytavel.android.bos.moped.business.cityselecter.command.OperateCityListCommand;
import com.cytavel.android.bos.moped.business.cityselecter.command.inter.CityInServiceCallback;
import com.cytavel.android.bos.moped.business.cityselecter.command.inter.OperateCityListCallback;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.GetOperateCityListResult;
import com.cytavel.android.bos.moped.business.cityselecter.model.respones.CityInServiceResponse;
import com.cytavel.android.bos.moped.helpers.CityFilterHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityListPresenter extends BaseLoginPresenter
        implements CityInServiceCallback.Listener, OperateCityListCallback.Listener,
                CityListContract {

    /**
     * Cities for type 1 (normal bicycle); these are cleared and refilled on each load.
     */
    private List<CityInService> areaCities;
    /**
     * Cities for type 2 (electric bicycle), handled in the same way as areaCities.
     */
    private List<CityInService> evCities;
    private boolean singleSelect;
    private CityListContract.View view;

    private boolean normalBikeEnabled;

    private boolean electricBikeEnabled;

    /**
     * This is 1 or 2 once set. It is changed by the constructor, by selectCityType and by a load
     * that finds a list empty.
     */
    private int currentType;

    private boolean useAllCities;

    public CityListPresenter(Context context, boolean singleSelect, boolean normalBikeEnabled,
                             boolean electricBikeEnabled, boolean useAllCities,
                             CityListContract.View view) {
        super(context, view);
        AppMethodBeat.i(43314);
        this.areaCities = new ArrayList<>();
        this.evCities = new ArrayList<>();
        this.singleSelect = singleSelect;
        this.normalBikeEnabled = normalBikeEnabled;
        this.electricBikeEnabled = electricBikeEnabled;
        this.useAllCities =useAllCities;
        this.view = view;
        // restore the last tab: 1 = normal bicycle, 2 = electric bicycle
        int lastSwitchIndex = PreferenceUtil.getMaintainPrefs(context).getInt("last_city_switch_index", 1);
        // Example: a saved 1 with normal disabled and electric enabled gives 2, and both disabled
        // gives 1. A saved value other than 1 or 2 leaves currentType at 0, which selectCityType
        // and filterCities ignore.
        switch (lastSwitchIndex) {
            case 1:
                if (normalBikeEnabled){
                    currentType = lastSwitchIndex;
                }else{
                    if (electricBikeEnabled){
                        currentType = 2;
                    }else {
                        currentType = 1;
                    }
                }
                break;
            case 2:
                if (electricBikeEnabled){
                    currentType = lastSwitchIndex;
                }else {
                    currentType = 1;
                }
                break;
        }
        AppMethodBeat.o(43314);
    }

    private void filterCityList(String text, List<CityInService> cities) {
        AppMethodBeat.i(43319);
        // The helper gets a copy, so the stored list is never its input.
        List<CityInService> tObservable = new ArrayList<>();
        tObservable.addAll(cities);
        List<CityInService> needShowCities = CityFilterHelper.filterCities(tObservable, text, true);
        view.showCities(needShowCities);
        AppMethodBeat.o(43319);
    }

    @Override
    public void selectCityType(int type) {
        AppMethodBeat.i(43316);
        switch (type) {
            case 1:
                // A disabled type is ignored, and the current type and view stay as they were.
                if (!normalBikeEnabled){
                    AppMethodBeat.o(43316);
                    return;
                }
                currentType = type;
                // The search bar shows only for more than 5 cities: 6 shows it and 5 hides it.
                // setSearchEnabled always gets the opposite value.
                boolean showSearch = !CollectionUtils.isEmpty(areaCities)&&areaCities.size()>5;
                view.showSearchBar(showSearch);
                view.setSearchEnabled(!showSearch);
                view.showCities(areaCities);
                view.setSelectedType(type);
                break;
            case 2:
                if (!electricBikeEnabled){
                    AppMethodBeat.o(43316);
                    return;
                }
                currentType = type;
                boolean showSearch2 = !CollectionUtils.isEmpty(evCities)&&evCities.size()>5;
                view.showSearchBar(showSearch2);
                view.setSearchEnabled(!showSearch2);
                view.showCities(evCities);
                view.setSelectedType(type);
                break;
            default:
        }
        AppMethodBeat.o(43316);
    }

    @Override
    public void selectCity(CityInService city) {
        AppMethodBeat.i(43317);
        // The chosen city is flagged for each list that holds a city with the same guid. List
        // entries with an empty guid are skipped.
        Intent intent = new Intent();
        if (!CollectionUtils.isEmpty(areaCities)){
            for (final CityInService cityInService : areaCities) {
                if (TextUtils.isEmpty(cityInService.getCityGuid())){
                    continue;
                }
                if (TextUtils.equals(cityInService.getCityGuid(), city.getCityGuid())){
                    city.setUserHasNormalBicycleAuth(true);
                    break;
                }
            }
        }
        if (!CollectionUtils.isEmpty(evCities)){
            for (final CityInService cityInService : evCities) {
                if (TextUtils.isEmpty(cityInService.getCityGuid())){
                    continue;
                }
                if (TextUtils.equals(cityInService.getCityGuid(), city.getCityGuid())){
                    city.setUserHasElectricBicycleAuth(true);
                    // When the city is in the electric list, search records of type 2 are also
                    // removed through the search DB accessor in an IO command.
                    new AbstractIOCommand(this.context){

                        @Override
                        public void run()
                        {
                            AppMethodBeat.i(43313);
                            MopedApp.component().getSearchDBAccessor().removeByType(2, false);
                            AppMethodBeat.o(43313);
                        }
                    }
                            .execute();
                    break;
                }
            }
        }
        // The city goes back as JSON under selectedCity, with currentType under lastSwitchIndex,
        // and then the screen closes.
        intent.putExtra("selectedCity", JacksonUtils.toJson(city));
        intent.putExtra("lastSwitchIndex", currentType);
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(43317);
    }


    @Override
    public void onOperateCityListLoaded(GetOperateCityListResult response) {
        AppMethodBeat.i(43323);
        this.view.hideLoading();
        view.onLoadFinished();
        // Both lists are cleared before the null check, so a null response leaves them both empty.
        areaCities.clear();
        evCities.clear();
        if (response!=null){
            if (!CollectionUtils.isEmpty(response.getAreaCityList())){
                areaCities.addAll(response.getAreaCityList());
            }
            if (!CollectionUtils.isEmpty(response.getEvAreaCityList())){
                evCities.addAll(response.getEvAreaCityList());
            }
        }
        // If either list is empty, only one tab stays usable. Electric is chosen when it alone has
        // cities; otherwise normal is chosen, even when both lists are empty. Example: 0 normal
        // and 3 electric cities gives the tabs (false, electricBikeEnabled) and type 2.
        if (CollectionUtils.isEmpty(areaCities)||CollectionUtils.isEmpty(evCities)){
            if (!CollectionUtils.isEmpty(evCities)){
                view.setTabsEnabled(false,electricBikeEnabled);
                currentType=2;
            }else {
                view.setTabsEnabled(normalBikeEnabled,false);
                currentType=1;
            }
        }else {
            view.setTabsEnabled(normalBikeEnabled,electricBikeEnabled);
        }
        // Refreshes the search bar and list for the chosen type; if that type is disabled, the
        // view is not updated.
        selectCityType(currentType);
        AppMethodBeat.o(43323);
    }

    @Override
    public void onCityInServiceLoaded(CityInServiceResponse response) {
        AppMethodBeat.i(43324);
        this.view.hideLoading();
        GetOperateCityListResult result = new GetOperateCityListResult();
        // The all-cities data fills only the electric list, so the normal list stays empty and the
        // electric tab wins when it has cities. The raw cast expects CityInService items.
        result.setEvAreaCityList((List) response.getData());
        onOperateCityListLoaded(result);
        AppMethodBeat.o(43324);
    }

    @Override
    public void filterCities(String text) {
        AppMethodBeat.i(43318);
        // Only the current type's list is filtered, and only when that type is enabled; other
        // values do nothing.
        switch (currentType) {
            case 1:
                if (!normalBikeEnabled){
                    AppMethodBeat.o(43318);
                    return;
                }
                filterCityList(text, areaCities);
                break;
            case 2:
                if (!electricBikeEnabled){
                    AppMethodBeat.o(43318);
                    return;
                }
                filterCityList(text, evCities);
                break;
        }
        AppMethodBeat.o(43318);
    }

    @Override
    public void loadCities(boolean isCache) {
        AppMethodBeat.i(43315);
        final UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // With no stored user, nothing loads and no callback fires, so onLoadFinished is not
        // called.
        if (userInfo==null){
            AppMethodBeat.o(43315);
            return;
        }
        // Only a cache load shows the loading view here.
        if (isCache){
            this.view.showLoading(true, false);
        }
        areaCities.clear();
        evCities.clear();
        // useAllCities selects the all-cities command; otherwise the user's operated cities are
        // fetched by guid. Both report back to this presenter.
        if (useAllCities){
            new CityInServiceCommand(this.context, CityListPresenter.this).execute();
        }else {
            new OperateCityListCommand(this.context, userInfo.getGuid(), CityListPresenter.this).execute();
        }
        AppMethodBeat.o(43315);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(43322);
        // Each error path keeps the base handling, then ends the view's load state.
        super.notLoginOrTokenInvalidError();
        view.onLoadFinished();
        AppMethodBeat.o(43322);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(43321);
        super.onCanceled();
        view.onLoadFinished();
        AppMethodBeat.o(43321);
    }

    @Override
    public void onFailed(int code, String message) {
        AppMethodBeat.i(43320);
        super.onFailed(code, message);
        view.onLoadFinished();
        AppMethodBeat.o(43320);
    }
}
