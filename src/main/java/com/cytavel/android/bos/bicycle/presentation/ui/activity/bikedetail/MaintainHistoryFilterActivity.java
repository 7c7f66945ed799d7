/*
 * Lets the user pick any number of maintenance history filters from a multi-choice list and
 * returns the chosen filter values to the activity that opened it. start launches the screen for a
 * result, passing the previous selection. init turns that selection into list rows through
 * buildFilterItems, and row taps toggle selection in MultiChoiceListAdapter. confirm sends the
 * selected tags back, and the caller reads them with parseSelectedFilters.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.config.maintenance.MaintainHistoryFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MultiChoiceListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaintainHistoryFilterActivity extends BaseBackActivity {
    private MultiChoiceListAdapter adapter;
    @BindView(2131428282)
    ListView filterListView;

    /**
     * Makes one row per MaintainHistoryFilter constant, in declaration order, holding its title
     * and value, and marks a row selected when its value appears in selectedValues. The inner loop
     * stops at the first match, so duplicates count once per filter. Example: with three filters
     * and selectedValues matching two of them, selectedCount is 2 and the all row stays
     * unselected. A null or empty selectedValues selects nothing. If the enum has no constants,
     * the list comes back empty and without an all row.
     */
    private static List<SelectItemData> buildFilterItems(List<Integer> selectedValues) {
        AppMethodBeat.i(92307);
        MaintainHistoryFilter[] filters = MaintainHistoryFilter.values();
        ArrayList items = new ArrayList();
        int index = 0;
        if (!CollectionUtils.isEmpty(filters)) {
            MaintainHistoryFilter[] allFilters = filters;
            int length = filters.length;

            int selectedCount;
            for (selectedCount = 0; index < length; ++index) {
                MaintainHistoryFilter filter = allFilters[index];
                SelectItemData item = new SelectItemData(filter.title, filter.value);
                if (!CollectionUtils.isEmpty(selectedValues)) {
                    Iterator iterator = selectedValues.iterator();

                    while (iterator.hasNext()) {
                        Integer value = (Integer) iterator.next();
                        boolean matched;
                        if (value != null && value.equals(filter.value)) {
                            matched = true;
                        } else {
                            matched = false;
                        }

                        // Set on every pass, so non-matching values leave the row unselected, and
                        // the loop ends with the row selected on its first match.
                        item.setSelected(matched);
                        if (matched) {
                            ++selectedCount;
                            break;
                        }
                    }
                }

                items.add(item);
            }

            // The leading "all" item is selected only when every filter is selected
            SelectItemData allItem = new SelectItemData();
            allItem.setText(ResourceUtils.getString(R.string.all));
            allItem.setTag("");
            allItem.setSelected(selectedCount == allFilters.length);
            // Inserted at index 0, so the filter rows sit at positions 1 and up in the adapter.
            items.add(0, allItem);
        }

        AppMethodBeat.o(92307);
        return items;
    }

    /**
     * Returns the tags of the selected rows under "selectFilterResult" with RESULT_OK. An empty
     * selection returns an empty list.
     */
    @OnClick({2131429197})
    public void confirm() {
        AppMethodBeat.i(92308);
        // Each selected row's tag is read as an Integer filter value, and the result keeps the
        // order in which getSelectedItems returns the rows.
        List selectedItems = this.adapter.getSelectedItems();
        ArrayList selectedValues = new ArrayList();
        if (!CollectionUtils.isEmpty(selectedItems)) {
            Iterator iterator = selectedItems.iterator();

            while (iterator.hasNext()) {
                SelectItemData item = (SelectItemData) iterator.next();
                selectedValues.add((Integer) item.getTag());
            }
        }

        Intent result = new Intent();
        result.putIntegerArrayListExtra("selectFilterResult", selectedValues);
        this.setResult(Activity.RESULT_OK, result);
        this.finish();
        AppMethodBeat.o(92308);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_maintain_history_filter;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92306);
        super.init();
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        // Stays null when the extra is missing, which start does for an empty selection.
        // buildFilterItems then preselects nothing.
        ArrayList defaultSelected = null;
        if (intent != null) {
            defaultSelected = intent.getIntegerArrayListExtra("defaultSelectedFilter");
        }

        this.adapter = new MultiChoiceListAdapter(buildFilterItems(defaultSelected));
        this.filterListView.setAdapter(this.adapter);
        AppMethodBeat.o(92306);
    }

    @OnItemClick({2131428282})
    public void onClickFilterItem(int position) {
        AppMethodBeat.i(92309);
        MultiChoiceListAdapter listAdapter = this.adapter;
        listAdapter.toggleItem(position, (SelectItemData) listAdapter.getItem(position));
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92309);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Returns null unless data is present and the result code is RESULT_OK, so a cancelled
     * filter screen yields null.
     */
    public static List<Integer> parseSelectedFilters(Intent data, int resultCode) {
        AppMethodBeat.i(92310);
        ArrayList selected;
        // A RESULT_OK intent that lacks the extra also yields null, since getIntegerArrayListExtra
        // returns null for a missing key.
        if (data != null && resultCode == Activity.RESULT_OK) {
            selected = data.getIntegerArrayListExtra("selectFilterResult");
        } else {
            selected = null;
        }

        AppMethodBeat.o(92310);
        return selected;
    }

    /**
     * Launches the screen for a result under requestCode. A null or empty defaultSelected leaves
     * out the extra, so the screen opens with nothing preselected. The caller pairs the answer in
     * onActivityResult with parseSelectedFilters.
     */
    public static void start(Activity activity, ArrayList<Integer> defaultSelected, int requestCode) {
        AppMethodBeat.i(92311);
        Intent intent = new Intent(activity, MaintainHistoryFilterActivity.class);
        if (!CollectionUtils.isEmpty(defaultSelected)) {
            intent.putIntegerArrayListExtra("defaultSelectedFilter", defaultSelected);
        }

        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(92311);
    }
}
