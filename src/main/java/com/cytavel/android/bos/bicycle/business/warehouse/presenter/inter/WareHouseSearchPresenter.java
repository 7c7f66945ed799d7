/*
 * Declares the contract for warehouse search. The presenter loads warehouses, lets the user pick a
 * city, searches by address with a city name and code, and clears the search. The view gets the
 * matching WareHouseInfoResult lists and the new city name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseInfoResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WareHouseSearchPresenter extends ActivityResultHandler {

    void loadWareHouses();

    void selectCity();

    void searchWareHouse(String address, String cityName, String cityCode);

    void clearSearch();

    interface WareHouseSearchView extends ActivityView, LoadingStateView, MessageView {

        void onSearchWareHouseSuccess(List<WareHouseInfoResult> list);

        void onCityChanged(String cityName);

    }

}
