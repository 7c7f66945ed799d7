/*
 * Lets the user pick one or several grids from a list and returns the choice to the calling
 * activity as JSON. Callers start it with launch(), passing whether only one grid may be chosen
 * and an optional grid to preselect, then read the answer with getSelectedGrids() in their
 * onActivityResult. The GridListPresenterImpl created in init() loads the grids and calls back
 * through showItems(), setEmpty() and clearItems(). Tapping a row toggles its selection in the
 * adapter's data, and the confirm button collects the selected rows into the result.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.GridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class DataCenterGridSelectActivity extends BaseBackActivity implements GridItemView.GridItemListener {
    @BindView(2131429197)
    TextView confirmBtn;
    @BindView(2131428284)
    XListView gridListView;
    @BindView(2131428732)
    EditText searchGridInputET;
    @BindView(2131428733)
    LinearLayout searchGridLayout;
    private BaseListAdapter<GridItem> adapter;
    private GridItem defaultSelectedGrid;
    private boolean singleSelect = true;
    // the default grid is preselected only on the first matching load
    private boolean selectDefaultPending = true;
    private GridItemView presenter;

    /**
     * Takes the result code, not the request code. It returns null unless that code is RESULT_OK
     * and the intent carries a non-empty "selectedGridList" extra; otherwise it returns the list
     * parsed from that JSON.
     */
    public static List<GridItem> getSelectedGrids(Intent intent, int i) {
        AppMethodBeat.i(92916);
        List fromJsonTypeRef = (!isResultOk(i) || intent == null || TextUtils.isEmpty(intent.getStringExtra("selectedGridList"))) ? null : JacksonUtils.fromJsonTypeRef(intent.getStringExtra("selectedGridList"), new TypeReference<List<GridItem>>() {
        });
        AppMethodBeat.o(92916);
        return fromJsonTypeRef;
    }

    /**
     * The default grid travels as JSON in "defaultSelectedGrid"; with a null grid the extra is
     * left out and nothing is preselected. i is the request code that the caller's
     * onActivityResult will receive.
     */
    public static void launch(Activity activity, GridItem gridItem, boolean z, int i) {
        AppMethodBeat.i(92917);
        Intent intent = new Intent(activity, DataCenterGridSelectActivity.class);
        intent.putExtra("singleSelect", z);
        if (gridItem != null) {
            intent.putExtra("defaultSelectedGrid", JacksonUtils.toJson(gridItem));
        }
        activity.startActivityForResult(intent, i);
        AppMethodBeat.o(92917);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_data_center_grid_select;
    }

    public static boolean isResultOk(int i) {
        return i == Activity.RESULT_OK;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92909);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing "singleSelect" extra means single selection.
        this.singleSelect = intent.getBooleanExtra("singleSelect", true);
        String stringExtra = intent.getStringExtra("defaultSelectedGrid");
        if (!TextUtils.isEmpty(stringExtra)) {
            this.defaultSelectedGrid = (GridItem) JacksonUtils.fromJson(stringExtra, GridItem.class);
        }
        this.adapter = new BaseListAdapter<GridItem>(this, R.layout.business_bicycle_item_grid_select) {
            @Override
            public void onItemClick(GridItem gridItem, int i) {
                AppMethodBeat.i(92907);
                toggleItem(gridItem, i);
                AppMethodBeat.o(92907);
            }

            private void toggleItem(GridItem gridItem, int i) {
                AppMethodBeat.i(92904);
                // The old state is read before the single-select loop clears every row, so tapping
                // the selected row deselects it. For example, with A selected and B not, tapping B
                // leaves A false and B true; tapping B again clears both and sets B to !true, so
                // nothing is selected.
                boolean isSelected = gridItem.isSelected();
                if (DataCenterGridSelectActivity.this.singleSelect) {
                    for (GridItem gridItem2 : DataCenterGridSelectActivity.this.adapter.getDataSource()) {
                        gridItem2.setSelected(false);
                    }
                }
                gridItem.setSelected(!isSelected);
                DataCenterGridSelectActivity.this.adapter.notifyDataSetChanged();
                AppMethodBeat.o(92904);
            }

            @Override
            public void convert(ViewHolder viewHolder, GridItem gridItem, int i) {
                AppMethodBeat.i(92906);
                bindGridItem(viewHolder, gridItem, i);
                AppMethodBeat.o(92906);
            }

            private void bindGridItem(ViewHolder viewHolder, GridItem gridItem, int i) {
                AppMethodBeat.i(92905);
                viewHolder.setText3(R.id.tv_grid_name, gridItem.getGridAreaName());
                TextView textView = (TextView) viewHolder.findView(R.id.tv_grid_id);
                textView.setText(gridItem.getGridAreaId());
                // The id text's selected state mirrors the item, so the row layout can style
                // chosen grids.
                textView.setSelected(gridItem.isSelected());
                AppMethodBeat.o(92905);
            }
        };
        // Only pull-to-refresh is enabled, and onLoadMore is left empty because loading more is
        // switched off.
        this.gridListView.setPullLoadEnable(false);
        this.gridListView.setPullRefreshEnable(true);
        this.gridListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                AppMethodBeat.i(92908);
                // A pull refresh reloads through the presenter with setChecked(false), while the
                // first load in init() passes true.
                DataCenterGridSelectActivity.this.presenter.setChecked(false);
                AppMethodBeat.o(92908);
            }
        });
        // The adapter is attached before the presenter is created and started, so any showItems()
        // or clearItems() callback from it finds the list ready.
        this.gridListView.setAdapter(this.adapter);
        this.presenter = new GridListPresenterImpl(this, this);
        this.presenter.setChecked(true);
        AppMethodBeat.o(92909);
    }

    @OnClick({2131428731})
    public void onGridSearchClick() {
        AppMethodBeat.i(92910);
        // The trimmed search text goes to the presenter, which answers through the view callbacks,
        // and the keyboard is closed either way.
        this.presenter.selectGrid(this.searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(92910);
    }

    @OnClick({2131429197})
    void onClickConfirmBtn() {
        AppMethodBeat.i(92911);
        // With an empty list the tap is ignored without a message. Past this check the list is
        // non-empty, so filterSelected() returns a list here, possibly empty but never null.
        if (CollectionUtils.isEmpty(this.adapter.getDataSource())) {
            AppMethodBeat.o(92911);
            return;
        }
        List selectedList = filterSelected(this.adapter.getDataSource());
        if (CollectionUtils.isEmpty(selectedList)) {
            showMessage(getString(R.string.toast_select_grid_empty));
        } else {
            Intent intent = new Intent();
            intent.putExtra("selectedGridList", JacksonUtils.toJson(selectedList));
            // RESULT_OK matches isResultOk() on the caller's side, and the extra key must match
            // getSelectedGrids().
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        AppMethodBeat.o(92911);
    }

    /**
     * Returns null for an empty input list; otherwise it returns a new list of the items whose
     * selected flag is set, in their original order.
     */
    private static List<GridItem> filterSelected(List<GridItem> list) {
        List<GridItem> list2 = null;
        AppMethodBeat.i(92912);
        if (!CollectionUtils.isEmpty(list)) {
            list2 = new ArrayList();
            for (GridItem gridItem : list) {
                if (gridItem.isSelected()) {
                    list2.add(gridItem);
                }
            }
        }
        AppMethodBeat.o(92912);
        return list2;
    }

    @Override
    public void setEmpty(boolean z) {
        AppMethodBeat.i(92913);
        // The search layout shows only when the presenter reports
        // an empty result.
        this.searchGridLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92913);
    }

    @Override
    public void showItems(List<GridItem> list) {
        AppMethodBeat.i(92914);
        // Each load replaces the whole list. A null or empty result leaves the adapter cleared,
        // and notifyDataSetChanged() below runs in both cases.
        this.adapter.clearDataSource();
        if (!CollectionUtils.isEmpty(list)) {
            for (GridItem gridItem : list) {
                // Only the first item that GridItem.isEqualsGrid matches to the default is marked,
                // because the flag also blocks later duplicates within the same list. Other items
                // keep whatever selection the incoming objects already carry.
                if (this.selectDefaultPending && GridItem.isEqualsGrid(this.defaultSelectedGrid, gridItem)) {
                    this.selectDefaultPending = false;
                    gridItem.setSelected(true);
                }
            }
            this.adapter.updateSource(list);
        }
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92914);
    }

    @Override
    public void clearItems() {
        AppMethodBeat.i(92915);
        // Only the pull-to-refresh indicator is stopped here; the adapter's items are left as they
        // are.
        if (this.gridListView.isRefreshing()) {
            this.gridListView.stopRefresh();
        }
        AppMethodBeat.o(92915);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
