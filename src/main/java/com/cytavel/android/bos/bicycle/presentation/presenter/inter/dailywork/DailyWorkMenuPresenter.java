/*
 * Declares the contract for a daily work menu screen. The presenter loads a DailyWorkMenuConfig,
 * reports whether a menu exists, and handles menu selections and page links. The view shows the
 * menu with an identity string, a grid of GridItem entries, and error and loading state.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkMenuConfig;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface DailyWorkMenuPresenter extends ActivityResultHandler
{
    void loadMenu();

    boolean hasMenu();

    void selectMenu(DailyWorkMenuConfig dailyWorkMenuConfig);

    void openPage(String pageLink);

    interface DailyWorkMenuView extends ActivityView,ErrorView,LoadingStateView {

        void showMenu(DailyWorkMenuConfig dailyWorkMenuConfig,String identity);

        void showGrid(List<GridItem> gridItems);

        /**
         * Receives a page link as its argument.
         */
        void showToast(String pageLink);
    }
}
