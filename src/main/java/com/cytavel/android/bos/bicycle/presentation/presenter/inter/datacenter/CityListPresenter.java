/*
 * Declares the contract for choosing a city in service from a tabbed, searchable list. The
 * presenter takes list visibility, a tab index, a search keyword and the chosen CityInService. The
 * view refreshes the list, signals load completion, shows a count on tab change, and toggles the
 * all-city label, the tabs and the search.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface CityListPresenter extends ActivityResultHandler
{
    void setCityListVisible(boolean isVisible);

    void selectTab(int index);

    void searchCity(String keyword);

    void selectCity(CityInService cityInService);

    interface CityListView extends ActivityView,MessageView,LoadingStateView,ErrorView {

        void refreshCityList(List<CityInService> cityInServices);

        void loadFinish();

        void onTabChangeRefresh(int count);

        void showAllCityTv(boolean isSelected);

        /**
         * Takes two flags: whether the tabs are available and whether the province title is shown.
         */
        void showHideTab(boolean isAvailable,boolean isProvinceTitleShow);

        void showSearch(boolean isSelected);
    }
}
