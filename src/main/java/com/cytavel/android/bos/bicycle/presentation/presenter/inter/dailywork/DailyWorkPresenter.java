/*
 * Declares the contract for the main daily work screen, which combines a map with information
 * panels, grid lists and a filter. The presenter takes map controls (locate, zoom, recenter, map
 * visibility), data loads, filter, region and keyword input, refresh, and a mode toggle. The view
 * receives bike points, info items, grid items, counts and filter state. Lists reach the view
 * either as full replacements through showInfo and showGrids, or as additions through appendInfo
 * and appendGrids.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import android.graphics.Point;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkGridItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfoItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface DailyWorkPresenter extends ActivityResultHandler
{
    void locate();

    void zoomIn();

    void zoomOut();

    void showMap(boolean isShow);

    void recenter();

    void loadInfo();

    void loadGrids();

    void showMenu();

    void applyFilter(DailyWorkFilter dailyWorkFilter);

    void loadMapTasks();

    /**
     * Takes two android.graphics.Point values, each holding integer x and y coordinates,
     * describing the area whose grids are loaded.
     */
    void loadGridArea(Point point,Point point1);

    void selectRegion(String region);

    void searchKeyword(String keyword);

    void refresh();

    void toggleMode();

    interface DailyWorkView extends ActivityView,MessageView,LoadingStateView,ErrorView,AlertView {

        void showBikePoint(MapPointBike mapPointBike);

        void showInfo(boolean isMore,List<DailyWorkInfoItem> dailyWorkInfoItems);

        void showCount(int count);

        void showGrids(List<DailyWorkGridItem> dailyWorkGridItems);

        void showFilter(DailyWorkFilter dailyWorkFilter);

        void clearMap();

        void clearTasks();

        /**
         * setButtons and setEnabled take the same two flags, isMore then isFilter, in that order.
         */
        void setButtons(boolean isMore,boolean isFilter);

        void hideInfo();

        void setEnabled(boolean isMore,boolean isFilter);

        void showEmpty(boolean isEmpty);

        void updateCount(int count);

        void appendGrids(List<DailyWorkGridItem> dailyWorkGridItems);

        /**
         * Mirrors showInfo's parameters but adds to the shown info instead of replacing it.
         */
        void appendInfo(boolean isMore,List<DailyWorkInfoItem> dailyWorkInfoItems);

        void showRefreshing(boolean isShow);
    }
}
