/*
 * Builds and filters the area choices for the recycling filter. confirmSelection loads the
 * coverage grid for the stored city. The callback turns it into an "all" entry followed by one
 * entry per area, shows the full list and reports how many areas are selected. filterOptions
 * narrows the shown list by keyword, and selectOption reports a count and switches the options
 * loading state. selectItems is replaced on each coverage load and read by the other methods.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.grid.GridMapCommand;
import com.cytavel.android.bos.bicycle.command.callback.grid.CoverageView;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingSelectView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RecycleFilterPresenterImpl extends AbstractMustLoginPresenterImpl
        implements CoverageView.CoverageCallback, RecyclingSelectView {

    /**
     * selectView is the same view passed to the superclass, kept here as its specific callback
     * type.
     */
    private RecyclingSelectView.RecyclingSelectCallback selectView;
    private List<SelectItemData> selectItems;

    public RecycleFilterPresenterImpl(Context context, RecyclingSelectView.RecyclingSelectCallback view) {
        super(context, view);
        AppMethodBeat.i(90608);
        // The list starts empty so that clearSelection and filterOptions can run before any
        // coverage is loaded.
        selectItems = new ArrayList<>();
        selectView = view;
        AppMethodBeat.o(90608);
    }

    @Override
    public void confirmSelection() {
        AppMethodBeat.i(90609);
        // The grid is requested for the city guid stored in app preferences, which is "" when none
        // has been saved.
        new GridMapCommand(this.context, SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", ""), true, this).execute();
        AppMethodBeat.o(90609);
    }

    @Override
    public void onCoverageLoaded(List<CoverageRange> coverageList) {
        AppMethodBeat.i(90610);
        this.selectView.hideLoading();
        this.selectItems = buildAreaItems(coverageList);
        // filterOptions(null) shows the whole new list, and clearSelection then reports how many
        // areas are selected in it.
        filterOptions(null);
        clearSelection();
        AppMethodBeat.o(90610);
    }

    private List<SelectItemData> buildAreaItems(List<CoverageRange> coverageList) {
        AppMethodBeat.i(90612);
        List<SelectItemData> selectItems = new ArrayList<>();
        // The "all" entry is placed at index 0 with tag "", a position that clearSelection depends
        // on.
        SelectItemData item = new SelectItemData();
        item.setText(getStringById(R.string.all));
        item.setTag("");
        selectItems.add(item);
        for (CoverageRange coverageRange : coverageList) {
            SelectItemData itemData = new SelectItemData();
            itemData.setText(coverageRange.getGridAreaName());
            itemData.setTag(coverageRange.getGuid());
            selectItems.add(itemData);
        }
        AppMethodBeat.o(90612);
        return selectItems;
    }

    @Override
    public void clearSelection() {
        AppMethodBeat.i(90611);
        int selectCount = 0;
        // Index 0 is the "all" entry and is not counted
        for (int i = 1; i < this.selectItems.size(); i++) {
            if (this.selectItems.get(i).isSelected()) {
                selectCount++;
            }
        }
        this.selectView.showSelectedIndex(selectCount);
        AppMethodBeat.o(90611);
    }

    @Override
    public void selectOption(int selectCount) {
        AppMethodBeat.i(90613);
        this.selectView.showOptionCount(selectCount);
        // Loading is turned on only when the count is exactly 3 and more than 5 items exist.
        // Example: a count of 3 with 6 items gives true, while 3 with 5 items gives false.
        if (3 == selectCount && this.selectItems != null && this.selectItems.size() > 5) {
            this.selectView.setOptionsLoading(true);
        } else {
            this.selectView.setOptionsLoading(false);
        }
        AppMethodBeat.o(90613);
    }

    @Override
    public void filterOptions(String keyword) {
        List<SelectItemData> options;
        AppMethodBeat.i(90614);
        // An empty keyword, or an empty item list, shows selectItems itself rather than a copy.
        if (TextUtils.isEmpty(keyword) || CollectionUtils.isEmpty(this.selectItems)) {
            options = this.selectItems;
        } else {
            options = new ArrayList<>();
            for (SelectItemData sid : this.selectItems) {
                // Matching uses case-sensitive String.contains, and the existing "all" entry is
                // skipped by comparing its text.
                if (sid.getText().contains(keyword) && !TextUtils.equals(sid.getText(), getStringById(R.string.all))) {
                    options.add(sid);
                }
            }
            // A fresh "all" entry is put first only when some area matched, so no match shows an
            // empty list. Because this entry is a new object, its selection state is not shared
            // with the one in selectItems.
            if (!CollectionUtils.isEmpty(options)) {
                options.add(0, new SelectItemData(getStringById(R.string.all), ""));
            }
        }
        this.selectView.showOptions(options);
        AppMethodBeat.o(90614);
    }
}
