/*
 * Runs the warehouse search screen: choosing a city, listing that city's warehouses and opening a
 * warehouse's detail. The constructor removes an old search-history entry once per install;
 * selectCity restores the city from the stored warehouse keys, falls back to the last-city keys,
 * and keeps it in city. clearSearch requests warehouses for that city and the current user's guid,
 * so city must be set first, either by selectCity or by a result from the city picker.
 * loadWareHouses opens the picker with request code 1001, and onActivityResult parses its JSON
 * reply, updates the view, reloads the list and saves the choice.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetWarehousesRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WareHouseSearchPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WareHouseDetailActivity;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WareHouseManagePresenterImpl extends AbstractMustLoginPresenterImpl implements WareHouseSearchPresenter {

    private WareHouseSearchView view;
    /**
     * Null until selectCity runs or a city comes back from the picker; clearSearch reads its guid.
     */
    private CityInService city;

    public WareHouseManagePresenterImpl(Context context, WareHouseSearchView view) {
        super(context, view);
        AppMethodBeat.i(86117);
        this.view = view;
        clearOldSearchHistory();
        AppMethodBeat.o(86117);
    }

    private void clearOldSearchHistory() {
        AppMethodBeat.i(86118);
        // The flag defaults to true, so the first call removes the old history key and sets the
        // flag to false, and every later call skips the removal.
        if (SharedPrefsHelper.getAppPrefs(context).getBoolean("key_search_histroy_json_access_old_delete_ones", true)) {
            SharedPrefsHelper.editAppPrefs(context).putBoolean("key_search_histroy_json_access_old_delete_ones", false)
                    .remove("key_search_histroy_json_access")
                    .apply();
        }
        AppMethodBeat.o(86118);
    }

    @Override
    public void searchWareHouse(String keyword, String cityGuid, String cityName) {
        AppMethodBeat.i(86122);
        // Both cached accessory-list keys are removed before each detail screen opens, so no list
        // stored during an earlier search is left in the preferences.
        SharedPrefsHelper.editAppPrefs(context)
                .remove("key_accessory_list")
                .remove("key_accessory_list_income")
                .apply();
        WareHouseDetailActivity.openActivity(context, keyword, cityGuid, cityName);
        AppMethodBeat.o(86122);
    }

    @Override
    public void selectCity() {
        AppMethodBeat.i(86119);
        String cityName = SharedPrefsHelper.getAppPrefs(context).getString("key_warehouse_name", "");
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("key_warehouse_guid", "");
        // If either warehouse key is empty, both values are replaced by the last-city pair, which
        // is copied back into the warehouse keys. For example, guid "" with name "A" gives the
        // last-city guid and name, not name "A".
        if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityName)) {
            cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
            cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
            SharedPrefsHelper.editAppPrefs(context)
                    .putString("key_warehouse_guid", cityGuid)
                    .putString("key_warehouse_name", cityName)
                    .apply();
        }
        // A new city object is built on each call and holds only a guid and a name, with no city
        // code.
        city = new CityInService();
        city.setCityGuid(cityGuid);
        city.setName(cityName);
        view.onCityChanged(cityName);
        AppMethodBeat.o(86119);
    }

    @Override
    public void clearSearch() {
        AppMethodBeat.i(86120);
        view.showLoading();
        GetWarehousesRequest request = new GetWarehousesRequest();
        request.setCityGuid(city.getCityGuid());
        // The user guid comes from the stored user info, and the city guid from the city field.
        request.setGuid(BicycleApp.getInstance().getUserDBAccessor().getUserInfo().getGuid());
        request.buildCmd(context, new PresenterCallback<GetWarehouseResponse>(this) {
            @Override
            public void onSuccess(GetWarehouseResponse getWarehouseResponse) {
                AppMethodBeat.i(86114);
                view.hideLoading();
                view.onSearchWareHouseSuccess(getWarehouseResponse.getData());
                AppMethodBeat.o(86114);
            }

            @Override
            public void onFailed(int code, String desc) {
                AppMethodBeat.i(86115);
                super.onFailed(code, desc);
                AppMethodBeat.o(86115);
            }
        }).execute();
        AppMethodBeat.o(86120);
    }

    @Override
    public void loadWareHouses() {
        AppMethodBeat.i(86121);
        // Casts context to Activity, so this presenter must be created with an Activity; 1001 is
        // the request code that onActivityResult checks.
        CitySelectActivity.launch((Activity) context, false, true, false, 1001);
        AppMethodBeat.o(86121);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(86123);
        super.onActivityResult(data, requestCode, resultCode);
        if (requestCode == 1001) {
            // If the result is not OK, the data is null, the JSON is empty or parsing yields null,
            // city and the stored keys stay unchanged.
            if (CitySelectActivity.isSelectOk(resultCode) && data != null) {
                String json = data.getStringExtra("selectedCity");
                if (!TextUtils.isEmpty(json)) {
                    CityInService item = JacksonUtils.fromJson(json, CityInService.class);
                    if (item != null) {
                        city = item;
                        String cityGuid = city.getCityGuid();
                        String cityName = city.getName();
                        String code = city.getCityCode();
                        view.onCityChanged(cityName);
                        // clearSearch reads the new city field, not the preferences, so it can run
                        // before the save; unlike selectCity, this save also stores the city code.
                        clearSearch();
                        SharedPrefsHelper.editAppPrefs(context)
                                .putString("key_warehouse_guid", cityGuid)
                                .putString("key_warehouse_name", cityName)
                                .putString("key_warehouse_code", code)
                                .apply();
                    }
                }
            }
        }
        AppMethodBeat.o(86123);
    }
}
