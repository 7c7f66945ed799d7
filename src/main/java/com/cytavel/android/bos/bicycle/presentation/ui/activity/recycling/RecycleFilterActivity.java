/*
 * Lets the user pick recycling filters on three panels (mark type, bike count and grid area), with
 * tab buttons switching the visible panel, and returns the choices to the calling activity. init
 * restores the last bike count and mark type from app preferences and then creates a
 * RecycleFilterPresenterImpl, passing the activity as its callback. The callback methods
 * showOptions, showSelectedIndex, setOptionsLoading and showOptionCount update the screen. The
 * bike count is held by two linked controls, a preset grid and a seek bar, which updateBikeNum
 * keeps in step. submitClick saves the choices back to preferences and finishes with RESULT_OK and
 * the extras markType, bikeNum and grids.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.RecycleFilterPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingSelectView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MultiChoiceListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.FilterListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

public class RecycleFilterActivity extends BaseBackActivity
        implements RecyclingSelectView.RecyclingSelectCallback {
    /**
     * Preset bike counts; onBikeNumItemClick maps positions 0 to 3 to 1, 5, 10 and 20.
     */
    @BindView(R.id.bike_num)
    GridView bikeNumGV;
    /**
     * Holds the current bike count; submitClick reads its progress as the value to save and
     * return.
     */
    @BindView(R.id.seekbar)
    BubbleSeekBar seekBar;
    @BindView(R.id.submit)
    TextView submitTV;
    @BindView(R.id.grid_area_sb)
    BicycleSwitchBtn gridAreaSB;
    @BindView(R.id.mark_type_sb)
    BicycleSwitchBtn markTypeSB;
    @BindView(R.id.bike_num_sb)
    BicycleSwitchBtn bikeNumSB;
    /**
     * Grid area list whose first row is treated apart: submitClick skips it, and showOptions
     * selects it only when every later row is selected.
     */
    @BindView(R.id.user_grid_list)
    ListView gridListView;
    @BindView(R.id.info_item)
    TextView infoItemTV;
    @BindView(R.id.mark_type)
    GridView markTypeGridView;
    @BindView(R.id.bike_num_layout)
    LinearLayout bikeNumLayout;
    @BindView(R.id.search_grid_layout)
    LinearLayout searchGridLayout;
    @BindView(R.id.search_grid_input)
    EditText searchGridInputET;
    /**
     * Multi-choice grid options filled by showOptions; each item's tag is the string that is saved
     * and returned.
     */
    private MultiChoiceListAdapter gridAdapter;
    /**
     * Single-choice mark types whose tags are their indexes in recycle_filter_mark_type.
     */
    private FilterListAdapter markTypeAdapter;
    private FilterListAdapter bikeNumAdapter;
    /**
     * Created in init after views and adapters exist; tab clicks, grid toggles and searches go
     * through it.
     */
    private RecyclingSelectView presenter;
    /**
     * Only the finger-up callback changes the count, so a drag refreshes the presets and titles
     * once per gesture rather than on every step.
     */
    private BubbleSeekBar.OnProgressChangedListener progressListener = new BubbleSeekBar.OnProgressChangedListener() {
        @Override
        public void onProgressChanged(int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnActionUp(int progress, float progressFloat) {
            AppMethodBeat.i(93579);
            updateBikeNum(progress);
            AppMethodBeat.o(93579);
        }

        @Override
        public void getProgressOnFinally(int progress, float progressFloat) {

        }
    };

    /**
     * The caller receives markType, bikeNum and grids in the result Intent under requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        AppMethodBeat.i(93581);
        Intent starter = new Intent(activity, RecycleFilterActivity.class);
        activity.startActivityForResult(starter, requestCode);
        AppMethodBeat.o(93581);
    }

    /**
     * Builds all three adapters; it must run before updateBikeNum, which selects items in
     * bikeNumAdapter.
     */
    private void setupAdapters() {
        AppMethodBeat.i(93583);
        {
            String[] bikeNums = getResources().getStringArray(R.array.recycle_filter_bike_num);
            List<SelectItemData> selectItemDataList = new ArrayList<>();

            // Bike count presets start unselected here; updateBikeNum picks the matching one
            // afterwards.
            for (String s : bikeNums) {
                selectItemDataList.add(new SelectItemData(s));
            }
            bikeNumAdapter = new FilterListAdapter(selectItemDataList);
            this.bikeNumGV.setAdapter(bikeNumAdapter);
        }
        {
            gridAdapter = new MultiChoiceListAdapter();
            gridListView.setAdapter(gridAdapter);
        }
        {
            String[] markTypes = getResources().getStringArray(R.array.recycle_filter_mark_type);
            List<SelectItemData> selectItemDataList = new ArrayList<>();
            int lastMarkType = SharedPrefsHelper.getAppPrefs(this)
                    .getInt("last_recycle_filter_mark_type", -1);
            // A missing saved value selects the first entry; submitClick also stores tag 0 as -1,
            // so both cases restore index 0.
            if (lastMarkType == -1) {
                lastMarkType = 0;
            }
            for (int i = 0, len = markTypes.length; i < len; i++) {
                String markType = markTypes[i];
                // The index becomes the tag that submitClick returns, e.g. the item at index 2
                // returns markType 2.
                SelectItemData item = new SelectItemData(markType, i);
                if (i == lastMarkType) {
                    item.setSelected(true);
                }
                selectItemDataList.add(item);
            }
            markTypeAdapter = new FilterListAdapter(selectItemDataList);
            markTypeGridView.setAdapter(markTypeAdapter);
        }
        AppMethodBeat.o(93583);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_recycle_filter;
    }

    /**
     * Order matters: views must be bound before setupAdapters uses them, and adapters must exist
     * before updateBikeNum runs. A missing saved count (-1) becomes 1 with the first preset
     * selected. The mark type panel is shown first.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(93582);
        super.init();
        ButterKnife.bind(this);
        markTypeSB.setTitle(getString(R.string.tab_mark_type));
        setupAdapters();
        int bikeNum = SharedPrefsHelper.getAppPrefs(this)
                .getInt("last_recycle_filter_bike_num", -1);
        updateBikeNum(bikeNum);
        this.presenter = new RecycleFilterPresenterImpl(this, this);
        presenter.confirmSelection();
        showOptionCount(1);
        AppMethodBeat.o(93582);
    }

    /**
     * Positions beyond 3 are ignored; the chosen value goes through updateBikeNum so the seek bar
     * and titles follow it.
     */
    @OnItemClick(R.id.bike_num)
    public void onBikeNumItemClick(int pos) {
        AppMethodBeat.i(93587);
        if (pos == 0) {
            updateBikeNum(1);
        } else if (pos == 1) {
            updateBikeNum(5);
        } else if (pos == 2) {
            updateBikeNum(10);
        } else if (pos == 3) {
            updateBikeNum(20);
        }
        AppMethodBeat.o(93587);
    }

    /**
     * Passes 2, the code showOptionCount uses for the bike count panel.
     */
    @OnClick(R.id.bike_num_sb)
    public void onBikeNumTabClick() {
        AppMethodBeat.i(93585);
        presenter.selectOption(2);
        AppMethodBeat.o(93585);
    }

    /**
     * Passes 3, the grid area panel code.
     */
    @OnClick(R.id.grid_area_sb)
    public void onGridAreaTabClick() {
        AppMethodBeat.i(93586);
        presenter.selectOption(3);
        AppMethodBeat.o(93586);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Saves the seek bar value, the selected grid tags for the current city (key last_city_guid,
     * empty string if unset) and the mark type, then returns all three. Mark type tag 0 is sent
     * and stored as -1. When nothing is selected, markType stays -1 and the saved mark type is
     * left as it was.
     */
    @OnClick(R.id.submit)
    public void submitClick() {
        AppMethodBeat.i(93589);
        int bikeNum = seekBar.getProgress();
        SharedPrefsHelper.editAppPrefs(this)
                .putInt("last_recycle_filter_bike_num", bikeNum)
                .apply();
        List<SelectItemData> all = gridAdapter.getDataSource();
        List<String> tags = new ArrayList<>();
        // Starting at 1 means the first row's tag is never returned.
        for (int i = 1, len = all.size(); i < len; i++) {
            SelectItemData item = all.get(i);
            if (item.isSelected()) {
                tags.add((String) item.getTag());
            }
        }
        MonitorHelper.saveRecycleGridTags(this,
                SharedPrefsHelper.getAppPrefs(this).getString("last_city_guid", ""),
                tags);
        SelectItemData selected = markTypeAdapter.getSelectedItem();
        int markType = -1;
        if (selected != null) {
            markType = (int) selected.getTag();
            if (markType == 0) {
                markType = -1;
            }
            SharedPrefsHelper.editAppPrefs(this)
                    .putInt("last_recycle_filter_mark_type", markType).apply();
        }
        Intent data = new Intent();
        data.putExtra("markType", markType);
        data.putExtra("bikeNum", bikeNum);
        // The cast holds because tags was built as an ArrayList above.
        data.putStringArrayListExtra("grids", (java.util.ArrayList<String>) tags);
        setResult(RESULT_OK, data);
        finish();
        AppMethodBeat.o(93589);
    }

    /**
     * Maps a count onto the presets and clamps it. -1 becomes 1. Anything over 50 becomes 50 with
     * no preset selected. 1, 5, 10 and 20 select their preset, and other values such as 30 keep
     * their value with no preset selected. The result then drives the seek bar, the submit label
     * and the tab title, e.g. 60 shows 50 everywhere.
     */
    private void updateBikeNum(int bikeNum) {
        AppMethodBeat.i(93590);
        if (bikeNum == -1) {
            bikeNumAdapter.selectItem(0);
            bikeNum = 1;
        } else if (bikeNum > 50) {
            bikeNumAdapter.selectItem(-1);
            bikeNum = 50;
        } else if (bikeNum == 1) {
            bikeNumAdapter.selectItem(0);
        } else if (bikeNum == 5) {
            bikeNumAdapter.selectItem(1);
        } else if (bikeNum == 10) {
            bikeNumAdapter.selectItem(2);
        } else if (bikeNum == 20) {
            bikeNumAdapter.selectItem(3);
        } else {
            // no preset item for this value
            bikeNumAdapter.selectItem(-1);
        }
        // Redraws the grid so that the new preset selection appears.
        bikeNumAdapter.notifyDataSetChanged();
        syncSeekBar(bikeNum);
        submitTV.setText(getString(R.string.btn_recycle_filter_submit, String.valueOf(bikeNum)));
        bikeNumSB.setTitle(getString(R.string.tab_bike_num, String.valueOf(bikeNum)));
        AppMethodBeat.o(93590);
    }

    private void syncSeekBar(int bikeNum) {
        AppMethodBeat.i(93591);
        // 程序设置进度时先移除监听器
        seekBar.setOnProgressChangedListener(null);
        // Because the listener is detached, any callback raised by this call cannot reach
        // updateBikeNum, which is the caller here.
        seekBar.setProgress(bikeNum);
        seekBar.setOnProgressChangedListener(progressListener);
        AppMethodBeat.o(93591);
    }

    /**
     * Puts the count into the grid area tab title.
     */
    @Override
    public void showSelectedIndex(int count) {
        AppMethodBeat.i(93595);
        gridAreaSB.setTitle(getString(R.string.tab_grid_area, String.valueOf(count)));
        AppMethodBeat.o(93595);
    }

    /**
     * Toggles the tapped row in the adapter, then calls the presenter's clearSelection.
     */
    @OnItemClick(R.id.user_grid_list)
    public void onGridListItemClick(int pos) {
        AppMethodBeat.i(93592);
        gridAdapter.toggleItem(pos, (SelectItemData) gridAdapter.getItem(pos));
        presenter.clearSelection();
        AppMethodBeat.o(93592);
    }

    /**
     * A null list leaves the current rows untouched. Otherwise, when tags were saved for the
     * current city, the matching options are marked selected. The first row is also selected when
     * all later rows are, e.g. with four rows and rows 1 to 3 selected, 3 equals 4 - 1. With a
     * single row the count 0 equals 0, so that row is selected.
     */
    @Override
    public void showOptions(List<SelectItemData> options) {
        AppMethodBeat.i(93594);
        if (options == null) {
            AppMethodBeat.o(93594);
            return;
        }

        gridAdapter.updateSource(options);

        List<String> tags = MonitorHelper.getRecycleGridTags(this,
                SharedPrefsHelper.getAppPrefs(this).getString("last_city_guid", ""));
        if (tags != null && !tags.isEmpty()) {
            for (int i = 0, len = options.size(); i < len; i++) {
                if (tags.contains((String) options.get(i).getTag())) {
                    options.get(i).setSelected(true);
                }
            }
            if (gridAdapter.getCount() > 0) {
                int allSelected = 0;
                for (int i = 1, len = gridAdapter.getCount(); i < len; i++) {
                    if (((SelectItemData) gridAdapter.getItem(i)).isSelected()) {
                        allSelected++;
                    }
                }
                if (allSelected == gridAdapter.getCount() - 1) {
                    ((SelectItemData) gridAdapter.getItem(0)).setSelected(true);
                }
            }
        }

        gridAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93594);
    }

    /**
     * true shows the search bar and false hides it.
     */
    @Override
    public void setOptionsLoading(boolean loading) {
        AppMethodBeat.i(93597);
        searchGridLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93597);
    }

    /**
     * Tapping the item that is already selected returns before selectItem, so re-tapping the
     * current choice makes no call.
     */
    @OnItemClick(R.id.mark_type)
    public void onMarkTypeClick(int pos) {
        AppMethodBeat.i(93588);
        SelectItemData clicked = (SelectItemData) markTypeAdapter.getItem(pos);
        if (clicked.equals(markTypeAdapter.getSelectedItem())) {
            AppMethodBeat.o(93588);
            return;
        }

        markTypeAdapter.selectItem(pos);
        AppMethodBeat.o(93588);
    }

    @OnClick(R.id.mark_type_sb)
    public void onMarkTypeTabClick() {
        AppMethodBeat.i(93584);
        presenter.selectOption(1);
        AppMethodBeat.o(93584);
    }

    /**
     * Sends the trimmed search text to the presenter's filterOptions and hides the soft keyboard.
     */
    @OnClick(R.id.search_grid)
    public void onGridSearchClick() {
        AppMethodBeat.i(93593);
        presenter.filterOptions(searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(93593);
    }

    // 1: mark type, 2: bike number, 3: grid area
    @Override
    public void showOptionCount(int optionType) {
        // Each code activates one tab and shows its one panel. Any other value deactivates every
        // tab, hides all three panels and leaves the info text as it was.
        AppMethodBeat.i(93596);
        markTypeSB.setActive(optionType == 1);
        bikeNumSB.setActive(optionType == 2);
        gridAreaSB.setActive(optionType == 3);

        markTypeGridView.setVisibility(optionType == 1 ? View.VISIBLE : View.GONE);
        bikeNumLayout.setVisibility(optionType == 2 ? View.VISIBLE : View.GONE);
        gridListView.setVisibility(optionType == 3 ? View.VISIBLE : View.GONE);
        switch (optionType) {
            case 1:
                infoItemTV.setText(getString(R.string.filter_info_mark_type));
                break;
            case 2:
                infoItemTV.setText(getString(R.string.filter_info_bike_num));
                break;
            case 3:
                infoItemTV.setText(getString(R.string.filter_info_grid_area));
                break;
        }
        AppMethodBeat.o(93596);
    }
}
