/*
 * Contract between the city selection screen and its presenter. The screen passes user actions to
 * the presenter: the first load, pull-to-refresh, search text and a tapped city. The presenter
 * drives the screen back through CitySelectView: it sends the city list, sets whether the
 * all-cities label, tab and search box are visible, and signals when loading ends.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface CitySelectPresenter extends PresenterLifecycle {
    /**
     * CitySelectActivity passes true for its first load and false on pull-to-refresh, where the
     * swipe spinner already shows progress.
     */
    void loadCities(boolean needShowProgress);

    void selectCity(CityInService cityInService);

    void searchCity(String key);

    interface CitySelectView extends ProgressView, ErrorView, ActivityView, MessageView {
        void refreshCityList(List<CityInService> cities);

        void showAllCityTv(boolean visible);

        void showHideTab(boolean visible);

        void showSearch(boolean visible);

        void loadFinish();
    }
}
