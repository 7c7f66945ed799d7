/*
 * Drives a selection screen with three lists: the coverage grids of the last chosen city, idle-day
 * options and idle-count options. loadItems shows loading and fires two commands. onCoverageLoaded
 * and onScreenLoaded each turn their response into SelectItemData rows, mark the rows that match
 * the passed-in filter, and hand them to the view under slot 1 (grids), 2 (idle days) or 3 (idle
 * counts). Both callbacks share loadCount, so loading is hidden only when the second one arrives,
 * whichever comes first. Grid rows are kept in selectItems so search can narrow them by text
 * without reloading.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.callback.grid.CoverageView;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.ScreenCommand;
import com.cytavel.android.bos.bicycle.command.grid.GridMapCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.GetScreenResult;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.IdleMapFilterConditionItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixMapFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.SelectItemPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class IdleMapFilterPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ScreenCommand.ScreenCallback, CoverageView.CoverageCallback, SelectItemPresenter {

    private SelectItemView selectItemView;
    /**
     * Used only to preselect rows. When it is null, no grid is preselected and the idle lists fall
     * back to the values 1 and 10.
     */
    private DataCenterMatrixMapFilter mapFilter;

    /**
     * Builds one row per range, tagged with the range itself. A row is selected when any entry of
     * selectedGrids has the same non-empty guid, and the break stops one range being counted twice
     * for duplicate selections. An "all" row tagged with the empty string goes first and is
     * selected only when every range matched: 4 ranges with 4 matches check it, 3 of 4 do not.
     */
    private static List<SelectItemData> buildGridItems(String allGridText,
                                                       List<CoverageRange> ranges,
                                                       List<CoverageRange> selectedGrids) {
        AppMethodBeat.i(89970);
        List<SelectItemData> items = new ArrayList<>();
        int selectedCount = 0;

        for (CoverageRange range : ranges) {
            SelectItemData data = new SelectItemData();
            data.setText(range.getGridAreaName());
            data.setTag(range);
            if (!CollectionUtils.isEmpty(selectedGrids)) {
                for (CoverageRange selectedRange : selectedGrids) {
                    if (!TextUtils.isEmpty(selectedRange.getGuid())
                            && TextUtils.equals(selectedRange.getGuid(), range.getGuid())) {
                        data.setSelected(true);
                        selectedCount++;
                        break;
                    }
                }
            }
            items.add(data);
        }

        SelectItemData allData = new SelectItemData();
        allData.setText(allGridText);
        allData.setTag("");
        allData.setSelected(selectedCount == ranges.size());
        items.add(0, allData);
        AppMethodBeat.o(89970);
        return items;
    }

    /**
     * Each row carries its option's value as tag. A row is selected when that value equals
     * selectedValue; with a null selectedValue no row is selected.
     */
    private static List<SelectItemData> buildConditionItems(List<IdleMapFilterConditionItem> conditionItems,
                                                            Integer selectedValue) {
        AppMethodBeat.i(89971);
        List<SelectItemData> items = new ArrayList<>();

        for (IdleMapFilterConditionItem gridItem : conditionItems) {
            SelectItemData data = new SelectItemData();
            data.setText(gridItem.getTitle());
            data.setTag(gridItem.getValue());
            if (selectedValue != null
                    && selectedValue.equals(gridItem.getValue())) {
                data.setSelected(true);
            }
            items.add(data);
        }
        AppMethodBeat.o(89971);
        return items;
    }

    public IdleMapFilterPresenterImpl(Context context, SelectItemView view, DataCenterMatrixMapFilter mapFilter) {
        super(context, view);
        AppMethodBeat.i(89968);
        // Starts as an empty list, so search and confirm have rows to read even before the grids
        // arrive.
        this.selectItems = new ArrayList<>();
        this.selectItemView = view;
        this.mapFilter = mapFilter;
        AppMethodBeat.o(89968);
    }

    @Override
    public void onScreenLoaded(GetScreenResult response) {
        AppMethodBeat.i(89972);
        List<IdleMapFilterConditionItem> idleDays;
        List<IdleMapFilterConditionItem> quantities;

        if (response != null) {
            idleDays = response.getIdleDay();
            // Without a saved idle day, the option whose value is 1 is preselected; idle counts
            // below fall back to 10 the same way.
            if (!CollectionUtils.isEmpty(idleDays)) {
                // 构造数据
                selectItemView.showItems(buildConditionItems(idleDays,
                        mapFilter == null || mapFilter.getIdleDay() == null ? 1 : mapFilter.getIdleDay()), 2);
            }

            quantities = response.getIdleCount();
            if (!CollectionUtils.isEmpty(quantities)) {
                // 构造数据
                selectItemView.showItems(buildConditionItems(quantities,
                        mapFilter == null || mapFilter.getIdleCount() == null ? 10 : mapFilter.getIdleCount()), 3);
            }
        }

        // 隐藏loading
        if (loadCount > 0) {
            // Second of the two load callbacks, so both lists are in and loading ends; the first
            // callback only raises loadCount from 0 to 1.
            selectItemView.hideLoading();
        } else {
            loadCount++;
        }
        AppMethodBeat.o(89972);
    }

    @Override
    public void search(String filterText) {
        // Filtering happens only when text is given and grid rows exist; otherwise the full list,
        // including its "all" row, is shown.
        AppMethodBeat.i(89975);
        List<SelectItemData> items;
        if (!TextUtils.isEmpty(filterText) && !CollectionUtils.isEmpty(selectItems)) {
            items = new ArrayList<>();
            for (SelectItemData item : selectItems) {
                String text = item.getText();
                // The empty tag marks the "all" row, which is left out of matches and replaced by
                // a fresh unselected one on top. If nothing matches, the view gets an empty list
                // with no "all" row.
                if (text.contains(filterText) && !"".equals(item.getTag())) {
                    items.add(item);
                }
            }

            if (!CollectionUtils.isEmpty(items)) {
                SelectItemData all = new SelectItemData();
                all.setText(getStringById(R.string.all));
                all.setTag("");
                items.add(0, all);
            }
        } else {
            items = selectItems;
        }
        selectItemView.showItems(items, 1);
        AppMethodBeat.o(89975);
    }

    private List<SelectItemData> selectItems;

    @Override
    public void onCoverageLoaded(List<CoverageRange> response) {
        AppMethodBeat.i(89973);
        // An empty response keeps the previous selectItems and shows nothing new, yet it still
        // counts toward loadCount.
        if (!CollectionUtils.isEmpty(response)) {
            // 构造数据
            selectItems = buildGridItems(getStringById(R.string.all), response,
                    mapFilter == null ? null : mapFilter.getGridList());

            // 显示列表
            search(null);
        }

        // 隐藏loading
        if (loadCount > 0) {
            selectItemView.hideLoading();
        } else {
            loadCount++;
        }

        // Runs even for an empty response, using whatever rows selectItems already holds.
        confirm();
        AppMethodBeat.o(89973);
    }

    private int loadCount;

    @Override
    public void loadItems() {
        AppMethodBeat.i(89969);
        // Resetting the counter before firing both commands makes the later of the two callbacks
        // hide loading.
        loadCount = 0;
        selectItemView.showLoading();
        String lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new GridMapCommand(context, lastCityGuid, this).execute();
        new com.cytavel.android.bos.bicycle.command.datacenter.ScreenCommand(context, this).execute();
        AppMethodBeat.o(89969);
    }

    @Override
    public void confirm() {
        AppMethodBeat.i(89974);
        // The count includes the "all" row, so 5 grids give 6 rows and show the search box, while
        // 4 grids give 5 rows and hide it.
        selectItemView.showGridSearch(selectItems != null && selectItems.size() > 5);
        AppMethodBeat.o(89974);
    }
}
