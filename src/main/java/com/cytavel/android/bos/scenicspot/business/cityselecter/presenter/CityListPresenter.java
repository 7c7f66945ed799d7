/*
 * Sets out the contract between the city-selection screen and its presenter. The presenter loads,
 * searches and switches among city lists and returns a chosen city. The view adds activity, error,
 * loading and message abilities, and it shows lists, toggles the search field and hint, enables
 * tabs and marks the selected one.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.CityInService;

import java.util.List;

public interface CityListPresenter extends ActivityLifecycle {
    void loadCities(boolean showLoading);

    void selectCity(CityInService city);

    void searchCity(String keyword);

    /**
     * The implementation accepts the tab indices 1, 2 and 5 and ignores any other index.
     */
    void switchTab(int index);

    interface CityListView extends ActivityView, ErrorView, LoadingView, MessageView {
        void showCityList(List<CityInService> cities);

        void setSearchVisible(boolean visible);

        void setTabsEnabled(boolean normal, boolean electric, boolean scenic);

        void setSelectedTab(int index);

        void setHintVisible(boolean visible);

        void refreshView();
    }
}
