/*
 * Shows a list of grid items passed in through fragment arguments, lets the user narrow it by area
 * name, and reports the tapped item. newInstance serializes the list to JSON under the key
 * "gridInfoList". init reads that key back, binds the views, and either shows an empty message or
 * builds the adapter. Search clicks rebuild the adapter's source from the full list held in
 * gridItems. Item clicks reach whatever ItemSelectListener is set at that moment.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class GridSelectFragment extends BicycleFragmentBase {

    //-- follows are view values --//
    @BindView(R.id.grid_list_empty_msg)
    TextView gridListEmptyMsgTV;
    @BindView(R.id.grid_list)
    ListView listView;
    @BindView(R.id.search_grid_input)
    EditText searchGridInputET;
    @BindView(R.id.search_grid_layout)
    LinearLayout searchGridLayout;

    //-- follows are business values --//
    private BaseListAdapter<GridItem> adapter;
    /**
     * Full unfiltered list used as the base for every filter pass. It stays null when init takes
     * the empty path.
     */
    private List<GridItem> gridItems;
    private ItemSelectListener itemSelectListener = null;

    /**
     * A null or empty list leaves the key unset. init then reads null, and TextUtils.isEmpty
     * treats that as empty, so the empty message is shown.
     */
    public static GridSelectFragment newInstance(List<GridItem> gridInfoList) {
        AppMethodBeat.i(95288);
        GridSelectFragment fragment = new GridSelectFragment();
        Bundle bundle = new Bundle();
        if (!CollectionUtils.isEmpty(gridInfoList)) {
            bundle.putString("gridInfoList", JacksonUtils.toJson(gridInfoList));
        }
        fragment.setArguments(bundle);
        AppMethodBeat.o(95288);
        return fragment;
    }

    /**
     * Does nothing when the adapter was never built (empty input list). Empty text shows the full
     * list again. Otherwise it keeps items whose area name contains the text, case-sensitively.
     * For example, names "North 1" and "South 2" with input "South" leave one row.
     */
    private void filterGrids(String inputStr) {
        AppMethodBeat.i(95291);
        if (adapter != null) {
            List<GridItem> tmpGrids;
            if (TextUtils.isEmpty(inputStr) || CollectionUtils.isEmpty(gridItems)) {
                tmpGrids = gridItems;
            } else {
                //筛选
                tmpGrids = new ArrayList<>();
                for (GridItem grid : gridItems) {
                    if (grid.getGridAreaName().contains(inputStr)) {
                        tmpGrids.add(grid);
                    }
                }
            }
            // updateSource must come before notifyDataSetChanged so the list redraws from the new
            // source.
            adapter.updateSource(tmpGrids);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(95291);
    }

    /**
     * The listener is read at click time, so it may be set after init. While it is null,
     * selections are ignored.
     */
    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener {

        void onGridItemSelected(GridItem grid);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_grid_select;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(95289);
        super.init(rootView);
        ButterKnife.bind(this, rootView);
        // Expects arguments set by newInstance; otherwise getArguments returns null here.
        String gridJsonStr = getArguments().getString("gridInfoList");
        List<GridItem> gridList = null;
        if (!TextUtils.isEmpty(gridJsonStr)) {
            gridList = JacksonUtils.fromJsonTypeRef(gridJsonStr, new TypeReference<List<GridItem>>() {
            });
        }
        // The early return skips adapter creation and leaves the search layout's visibility
        // untouched.
        if (CollectionUtils.isEmpty(gridList)) {
            gridListEmptyMsgTV.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            AppMethodBeat.o(95289);
            return;
        }
        this.gridItems = gridList;
        adapter = new BaseListAdapter<GridItem>(getContext(), R.layout.business_bicycle_item_grid_list, gridList) {

            // Forwards the tapped row's item, not its position, to the selection listener.
            @Override
            public void onItemClick(GridItem grid, int position) {
                AppMethodBeat.i(95284);
                if (itemSelectListener != null) {
                    itemSelectListener.onGridItemSelected(grid);
                }
                AppMethodBeat.o(95284);
            }

            @Override
            public void convert(ViewHolder holder, GridItem item, int position) {
                AppMethodBeat.i(95285);
                holder.setText3(R.id.tv_item_grid_name, item.getGridAreaName());
                AppMethodBeat.o(95285);
            }
        };
        listView.setAdapter(adapter);
        // The search box appears only for more than five grids. Six items show it; five or fewer
        // hide it.
        if (!CollectionUtils.isEmpty(gridItems) && gridItems.size() > 5) {
            searchGridLayout.setVisibility(View.VISIBLE);
        } else {
            searchGridLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(95289);
    }

    @OnClick(R.id.search_grid)
    public void onGridSearchClick() {
        AppMethodBeat.i(95290);
        // Trimming means whitespace-only input filters with an empty string, which restores the
        // full list.
        filterGrids(searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(getActivity());
        AppMethodBeat.o(95290);
    }
}
