/*
 * Lists grid areas and lets the user filter or search them through a GridItemView presenter, which
 * fills the list back through the GridItemListener callbacks. init inflates a header, builds the
 * adapter and sets up pull-down refresh before the first presenter call. Tapping a row filters by
 * that grid's guid. The search button sends the trimmed text from the input box. The presenter
 * then replaces the rows, ends the refresh spinner, and shows the search panel when there are no
 * results.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.WorkOrderGridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public class GridListFragment extends BicycleFragmentBase implements GridItemView.GridItemListener {
    @BindView(R.id.xlv_grid_list)
    XListView gridListView;
    @BindView(R.id.search_grid_input)
    EditText searchGridInputET;
    @BindView(R.id.search_grid_layout)
    LinearLayout searchGridLayout;
    private GridItemView presenter;
    private BaseListAdapter<GridItem> adapter;

    /**
     * Records a visit event every time an instance is created, using the caller's context.
     */
    public static GridListFragment newInstance(Context context) {
        GridListFragment fragment = new GridListFragment();
        //埋点
        UbtReporter.recordClickEvent(context, BosUbtEvents.randomGridListVisit);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_grid_list;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        ButterKnife.bind(this, rootView);

        presenter = new WorkOrderGridListPresenterImpl(getContext(), this);
        View headView = View.inflate(getContext(), R.layout.business_bicycle_view_grid_list_header, null);
        // The header is added before setAdapter, as older ListView versions require, so it stays
        // above the grid rows.
        gridListView.addHeaderView(headView);
        adapter = new BaseListAdapter<GridItem>(getContext(), R.layout.business_bicycle_item_grid_list) {
            @Override
            public void convert(ViewHolder holder, GridItem item, int position) {
                holder.setText3(R.id.tv_item_grid_name, item.getGridAreaName());
            }

            @Override
            public void onItemClick(GridItem item, int position) {
                // Filtering uses only the tapped grid's guid; a click event is recorded
                // afterwards.
                presenter.filterGrid(item.getGuid());
                //埋点
                UbtReporter.recordClickEvent(GridListFragment.this.getActivity(), BosUbtEvents.randomMemberListVisit);
            }
        };
        // Only pull-down refresh is enabled, so onLoadMore below is never reached.
        gridListView.setPullLoadEnable(false);
        gridListView.setPullRefreshEnable(true);
        gridListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh calls setChecked(false), while the first load in init calls
                // setChecked(true).
                presenter.setChecked(false);
            }

            @Override
            public void onLoadMore() {

            }
        });
        gridListView.setAdapter(adapter);

        presenter.setChecked(true);
    }

    @Override
    public void clearItems() {
        // Called to end a running pull-down refresh; if none is running it does nothing.
        if (gridListView.isPullRefreshing()) {
            gridListView.stopRefresh();
        }
    }

    @Override
    public void showItems(List<GridItem> items) {
        // Clears first and refills only for a non-empty list, so a null or empty result leaves the
        // list empty instead of keeping old rows.
        adapter.clearDataSource();
        if (!CollectionUtils.isEmpty(items)) {
            adapter.updateSource(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setEmpty(boolean empty) {
        // The search panel is shown only while the result is empty, and hidden as soon as rows
        // exist.
        searchGridLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.search_grid)
    public void onGridSearchClick() {
        // Leading and trailing spaces are trimmed before the presenter sees the text, and the soft
        // keyboard is closed after the search is sent.
        presenter.selectGrid(searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(getActivity());
    }
}
