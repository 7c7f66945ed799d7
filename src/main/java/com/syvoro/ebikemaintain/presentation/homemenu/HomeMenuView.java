/*
 * Declares view contracts for a home menu, with no behaviour of its own. The outer interface
 * receives single-item show and remove calls, a bulk list, an empty state and a dismiss call. The
 * nested one receives a grid of mixed-type entries and a plain item list.
 */
package com.syvoro.ebikemaintain.presentation.homemenu;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;
import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ActivityView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;

import java.util.List;

/**
 * Adds menu operations to LifecycleCallbacks. The nested HomeMenuContentView is a separate
 * contract combining ActivityView, LoadingView and MessageView.
 */
public interface HomeMenuView extends LifecycleCallbacks {

    void dismissMenu();

    void removeMenuItem(HomeMenuItem menuItem);

    void showEmpty();

    void showMenuItem(HomeMenuItem menuItem);

    /**
     * Bulk counterpart of showMenuItem; the interface does not say whether it replaces or appends.
     */
    void showMenuItems(List<HomeMenuItem> menuItems);

    interface HomeMenuContentView extends ActivityView, LoadingView, MessageView {

        void showMenuGrid(List<MultiViewType> menuItems);

        void showHomeMenus(List<HomeMenuItem> menuItems);

    }

}
