/*
 * Lets the user pick one filter option from a list and hands the choice back to the calling
 * screen. startForResult passes the current filter as an int extra, and init reads it, sets up the
 * list adapter and asks the presenter to reload. The presenter answers through showSelectItems,
 * which marks the option whose tag equals that filter before showing the list. A tap selects the
 * row and, if the adapter then reports a selected item, returns that item's tag with RESULT_OK and
 * closes the screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel.ManualLabelHistoryFilterPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.SelectItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SingleChoiceListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ManualLabelHistoryFilterActivity extends BaseBackActivity implements SelectItemView.SelectItemListener {

    /**
     * Filter value received from the caller, compared with each item's tag to decide which row
     * starts selected.
     */
    private int selectedFilter;
    private SingleChoiceListAdapter adapter;
    private SelectItemView presenter;

    @BindView(R.id.lv_filter)
    ListView mLvFilter;

    public static void startForResult(Activity context, int checked, int requestCode) {
        AppMethodBeat.i(93079);
        Intent intent = new Intent(context, ManualLabelHistoryFilterActivity.class);
        // The key "selectedFilter" must match the key read in init, or the caller's value is lost
        // and 0 is used.
        intent.putExtra("selectedFilter", checked);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(93079);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showSelectItems(List<SelectItemData> items) {
        AppMethodBeat.i(93081);
        // Only the first item whose tag equals selectedFilter is marked; for selectedFilter 2 and
        // tags 0, 1, 2 the third item is selected. A null or empty list skips marking but is still
        // passed to the adapter.
        if (!CollectionUtils.isEmpty(items)) {
            for (SelectItemData selectItemData : items) {
                // The tag is cast to int, so every item's tag must be an Integer or this throws.
                int tag = (int) selectItemData.getTag();
                if (selectedFilter == tag) {
                    selectItemData.setSelected(true);
                    break;
                }
            }
        }
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93081);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_manual_label_history_filter;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93080);
        super.init();

        ButterKnife.bind(this);

        // A missing extra defaults to 0, which preselects an item tagged 0 if there is one.
        selectedFilter = getIntent().getIntExtra("selectedFilter", 0);

        adapter = new SingleChoiceListAdapter();
        mLvFilter.setAdapter(adapter);

        // The adapter must exist before reload, because the presenter reports back through
        // showSelectItems, which writes to it.
        presenter = new ManualLabelHistoryFilterPresenterImpl(this, this);
        presenter.reload();
        AppMethodBeat.o(93080);
    }

    @OnItemClick(R.id.lv_filter)
    public void onItemClick(int position) {
        AppMethodBeat.i(93082);
        adapter.selectItem(position);
        SelectItemData selectedItem = adapter.getSelectedItem();
        // If the adapter gives no selected item, no result is set and the screen stays open.
        if (selectedItem != null) {
            Intent data = new Intent();
            // The caller reads the chosen tag under the key "selectFilterResult".
            data.putExtra("selectFilterResult", (Integer) selectedItem.getTag());
            setResult(RESULT_OK, data);
            finish();
        }
        AppMethodBeat.o(93082);
    }
}
