/*
 * Drives the daily-work menu: selectMenu records the chosen tab in app preferences and either
 * shows its menu at once or, for grid work, fetches the city's grids through GridListCommand,
 * which reports back to onGridItemsLoaded. A single grid opens its menu directly; any other count
 * shows a grid picker, and openPage opens the menu for the picked grid. hasMenu steps back from a
 * grid-level view, and loadMenu opens the history page for the current tab. menuConfig, gridAreaId
 * and the cached grid list are shared by all of these.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridItemView;
import com.cytavel.android.bos.bicycle.command.grid.GridListCommand;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkMenuConfig;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkMenuPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.AssignedTaskHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.DailyWorkHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.MyTaskHistoryActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DailyWorkPresenterImpl extends AbstractMustLoginPresenterImpl
        implements GridItemView.GridItemCallback, DailyWorkMenuPresenter {

    private DailyWorkMenuPresenter.DailyWorkMenuView view;
    private List<GridItem> gridItems;
    private DailyWorkMenuConfig menuConfig;
    /**
     * Set after the first grid response so that later grid-work selections reuse gridItems without
     * another request.
     */
    private boolean gridsLoaded = false;
    /**
     * Grid area of the menu being shown, or null when the menu is city-wide or not tied to a grid.
     */
    private String gridAreaId;

    public DailyWorkPresenterImpl(Context context, DailyWorkMenuPresenter.DailyWorkMenuView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Passes this presenter as the callback, so the result arrives in onGridItemsLoaded, which
     * hides the loading indicator shown here.
     */
    private void loadGrids() {

        AppMethodBeat.i(89831);
        view.showLoading();

        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new GridListCommand(context, cityGuid, this).execute();
        AppMethodBeat.o(89831);
    }

    private void showGrids() {

        AppMethodBeat.i(89835);
        // Exactly one grid skips the picker, e.g. a list of one item opens its menu with that
        // item's area id; null, empty or several items show the picker.
        if (!CollectionUtils.isEmpty(gridItems) && gridItems.size() == 1) {

            gridAreaId = gridItems.get(0).getGridAreaId();
            view.showMenu(menuConfig, gridAreaId);
        } else {

            view.showGrid(gridItems);
        }
        AppMethodBeat.o(89835);
    }

    /**
     * Needs menuConfig set by selectMenu, since it calls equals on it.
     */
    private boolean isCityWork() {

        AppMethodBeat.i(89836);
        boolean equals = menuConfig.equals(DailyWorkMenuConfig.CITY_WORK);
        AppMethodBeat.o(89836);
        return equals;
    }

    @Override
    public void selectMenu(DailyWorkMenuConfig config) {

        AppMethodBeat.i(89834);

        // A null config shows the auth-check error and changes no state.
        if (config == null) {

            view.showError(getStringById(R.string.error_check_auth));
        } else {
            this.menuConfig = config;
            view.showToast(menuConfig.getMenuText());

            if (DailyWorkMenuConfig.MINE_WORK.equals(config) || DailyWorkMenuConfig.ASSIGNED_TASK.equals(config)
                    || DailyWorkMenuConfig.CITY_WORK.equals(config)) {

                view.showMenu(menuConfig, null);
                // Cleared so that hasMenu and loadMenu do not use a grid left from an earlier
                // selection.
                gridAreaId = null;
            } else if (DailyWorkMenuConfig.GRID_WORK.equals(config)) {

                if (gridsLoaded) {

                    showGrids();
                } else {

                    loadGrids();
                }
            }

            // Stored for every non-null config, including grid work before its grids arrive.
            SharedPrefsHelper.editAppPrefs(context)
                    .putInt("key_last_daily_work_tab", config.getMenuAuthority()).apply();
        }
        AppMethodBeat.o(89834);
    }

    @Override
    public void openPage(String gridAreaId) {

        AppMethodBeat.i(89833);
        this.gridAreaId = gridAreaId;
        view.showMenu(menuConfig, gridAreaId);
        AppMethodBeat.o(89833);
    }

    @Override
    public void onGridItemsLoaded(List<GridItem> items) {

        AppMethodBeat.i(89832);
        view.hideLoading();
        gridItems = items;

        // The flag is set after showGrids, so it marks that gridItems holds a response, even an
        // empty or null one.
        showGrids();
        gridsLoaded = true;
        AppMethodBeat.o(89832);
    }

    @Override
    public boolean hasMenu() {

        AppMethodBeat.i(89837);
        // City work at its top level, with no grid id, returns true; with a grid id it returns to
        // the city menu, clears the id and returns false.
        if (DailyWorkMenuConfig.CITY_WORK.equals(menuConfig)) {

            if (TextUtils.isEmpty(gridAreaId)) {

                AppMethodBeat.o(89837);
                return true;
            }
            view.showMenu(menuConfig, null);
            gridAreaId = null;
        } else {

            // Grid work with unknown or several grids goes back to the picker and returns false;
            // one grid, an empty list or any other tab returns true.
            if (DailyWorkMenuConfig.GRID_WORK.equals(menuConfig)
                    && ((gridItems == null) || (gridItems.size() > 1))) {

                view.showGrid(gridItems);
            } else {
                AppMethodBeat.o(89837);
                return true;
            }
        }
        AppMethodBeat.o(89837);
        return false;
    }

    @Override
    public void loadMenu() {

        AppMethodBeat.i(89838);
        if (DailyWorkMenuConfig.ASSIGNED_TASK.equals(menuConfig)) {

            AssignedTaskHistoryActivity.start(context);
            UbtReporter.recordEvent(context, BosUbtEvents.bikeTaskAllocateHistoryVisit);
        } else if (DailyWorkMenuConfig.MINE_WORK.equals(menuConfig)) {

            MyTaskHistoryActivity.start(context);
        } else {

            // Covers city work and grid work: the title is picked by isCityWork, and city work
            // sends an empty grid id instead of gridAreaId.
            DailyWorkHistoryActivity.start(context, getStringById(isCityWork() ? R.string.title_daily_work_city_history : R.string.title_daily_work_grid_history), isCityWork() ? "" : gridAreaId, menuConfig.getMenuText());
        }

        // Recorded for every tab; assigned tasks also record their own visit event above.
        UbtReporter.recordClickEvent(context, UbtPageConfig.historyRecord);

        AppMethodBeat.o(89838);
    }
}
