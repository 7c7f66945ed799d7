/*
 * Loads the grid list for the city guid stored under "last_city_guid" in the app preferences and
 * caches it so it can be filtered by area name. setChecked starts the load. onGridItemsLoaded
 * stores the list, shows it unfiltered through selectGrid, and reports to the view whether it
 * holds more than five items. Failures and logged-out results clear the shown items, and
 * filterGrid opens GridInformationActivity for the given string.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.grid.GridListCommand;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.grid.GridInformationActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class GridListPresenterImpl extends AbstractMustLoginPresenterImpl implements com.cytavel.android.bos.bicycle.command.callback.grid.GridItemView.GridItemCallback, GridItemView {
    /**
     * Last loaded list; it is null until the first load succeeds and is replaced on each later
     * load.
     */
    private List<GridItem> gridItems;
    private GridItemView.GridItemListener view;

    public GridListPresenterImpl(Context context, GridItemView.GridItemListener gridItemListener) {
        super(context, gridItemListener);
        this.view = gridItemListener;
    }

    @Override
    public void filterGrid(String str) {
        AppMethodBeat.i(90093);
        GridInformationActivity.start(this.context, str);
        AppMethodBeat.o(90093);
    }

    @Override
    public void onGridItemsLoaded(List<GridItem> list) {
        AppMethodBeat.i(90094);
        this.view.hideLoading();
        this.gridItems = list;
        // Passing null skips filtering, so the whole cached list is shown.
        selectGrid((String) null);
        this.view.clearItems();
        GridItemView.GridItemListener gridItemListener = this.view;
        List<GridItem> list2 = this.gridItems;
        // True only for a non-null list with more than five items: six items give true, while
        // five, zero or null give false.
        gridItemListener.setEmpty(list2 != null && list2.size() > 5);
        AppMethodBeat.o(90094);
    }

    @Override
    public void setChecked(boolean z) {
        AppMethodBeat.i(90092);
        if (z) {
            this.view.showLoading();
        }
        // If no city has been stored, an empty guid is sent.
        new GridListCommand(this.context, SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", ""), this).execute();
        AppMethodBeat.o(90092);
    }

    @Override
    public void selectGrid(String str) {
        AppMethodBeat.i(90097);
        List<GridItem> list = this.gridItems;
        // Filtering happens only when both the query and the cache are non-empty; otherwise the
        // cached list, possibly null or empty, goes to the view as is. The match is a
        // case-sensitive substring test, so "North" matches "North Gate" but not "north gate".
        if (!TextUtils.isEmpty(str) && !CollectionUtils.isEmpty(this.gridItems)) {
            list = new ArrayList<>();
            for (GridItem next : this.gridItems) {
                if (next.getGridAreaName().contains(str)) {
                    list.add(next);
                }
            }
        }
        this.view.showItems(list);
        AppMethodBeat.o(90097);
    }

    @Override
    public void onNotLoggedIn() {
        // Items are cleared before the base class handles the logged-out state, so no stale list
        // remains visible.
        AppMethodBeat.i(90096);
        this.view.hideLoading();
        this.view.clearItems();
        super.onNotLoggedIn();
        AppMethodBeat.o(90096);
    }

    @Override
    public void onFailed(int i, String str) {
        // Same cleanup as for a logged-out result before the base failure handling runs.
        AppMethodBeat.i(90095);
        this.view.hideLoading();
        this.view.clearItems();
        super.onFailed(i, str);
        AppMethodBeat.o(90095);
    }
}
