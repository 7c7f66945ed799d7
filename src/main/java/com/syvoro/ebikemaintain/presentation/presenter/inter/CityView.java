/*
 * Declares view contracts for city screens: CityView shows one CityInService, a message, a loading
 * state and a city index on top of lifecycle callbacks, while CityListView shows lists of cities
 * and surround tabs with refresh and empty states.
 */
package com.syvoro.ebikemaintain.presentation.presenter.inter;

import com.syvoro.ebikemaintain.model.entity.CityInService;
import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ActivityView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;
import com.syvoro.ebikemaintain.presentation.ui.view.surroundtab.SurroundTabItem;

import java.util.List;

public interface CityView extends LifecycleCallbacks {
    void showCity(CityInService city);
    void showMessage(String msg);
    void setLoading(boolean loading);
    void showCityIndex(int cityId);

    /**
     * Inherits the common activity, toast, loading and message roles, so implementers supply those
     * alongside the list operations.
     */
    interface CityListView extends ActivityView, ToastView, LoadingView, MessageView {
        void showCityList(List<CityInService> cities);
        void setRefreshing(boolean refreshing);
        void showSurroundTabs(List<SurroundTabItem> items);
        void setEmptyVisible(boolean b);
        void hideRefreshLoading();
    }
}
