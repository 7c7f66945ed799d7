/*
 * Defines how the city picker's presenter and screen talk. The presenter loads, filters and
 * returns cities for two bicycle types, and the View shows lists, the search bar and tab states.
 */
package com.cytavel.android.bos.moped.business.cityselecter.presenter;

import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Presenter side of the city list screen; View is the screen it drives.
 */
public interface CityListContract extends LifecycleCallbacks {

    /**
     * Type 1 is normal bicycle and type 2 is electric bicycle, as the presenter handles them.
     */
    void selectCityType(int type);

    void selectCity(CityInService city);

    void filterCities(String keyword);

    /**
     * In the presenter, true also shows a loading view; both values clear the lists and reload
     * them.
     */
    void loadCities(boolean isCache);

    public interface View extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void showCities(List<CityInService> cities);

        void showSearchBar(boolean visible);

        void setSelectedType(int type);

        void setTabsEnabled(boolean normalBicycle, boolean electricityBicycle);

        void setSearchEnabled(boolean enabled);

        /**
         * The presenter calls this after a successful load and on failure, cancel or login error.
         */
        void onLoadFinished();
    }
}
