/*
 * Shows a pull-to-refresh list of grid areas with a search box, passing each user action to a
 * GridItemView presenter and taking results back through the GridItemListener callbacks it
 * implements. init binds the views, builds the presenter and the row adapter, then calls
 * presenter.setChecked(true) for the first load; pulling down later calls setChecked(false). The
 * search button sends the trimmed input text to selectGrid, and tapping a row sends that row's
 * GridItem guid to filterGrid. The presenter then calls showItems, clearItems and setEmpty, which
 * touch views bound in init, so none of them may run before init.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.GridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.UbtPageEvents;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GridListActivity extends BaseBackActivity implements GridItemView.GridItemListener {
    @BindView(R.id.xlv_grid_list)
    XListView gridListView;
    @BindView(R.id.search_grid_layout)
    LinearLayout searchGridLayout;
    @BindView(R.id.search_grid_input)
    EditText searchGridInputET;

    /**
     * Created in init with this activity as both the context and the listener, so it is null until
     * init runs.
     */
    private GridItemView presenter;
    /**
     * Anonymous row adapter built in init; each showItems call replaces its whole data set.
     */
    private BaseListAdapter<GridItem> adapter;

    public GridListActivity() {
        AppMethodBeat.i(93039);
        AppMethodBeat.o(93039);
    }

    /**
     * Starts the list from any Context, then records a page click event through UbtReporter after
     * startActivity returns.
     */
    public static void start(Context context) {
        AppMethodBeat.i(93045);
        Intent intent = new Intent();
        intent.setClass(context, GridListActivity.class);
        context.startActivity(intent);
        UbtReporter.recordClickEvent(context, UbtPageEvents.gridListPage);
        AppMethodBeat.o(93045);
    }

    /**
     * Stops the pull-to-refresh spinner only if one is running; the rows already shown are left as
     * they are.
     */
    @Override
    public void clearItems() {
        AppMethodBeat.i(93043);
        if (gridListView.isRefreshing()) {
            gridListView.stopRefresh();
        }
        AppMethodBeat.o(93043);
    }

    /**
     * Old rows are cleared first, so each call replaces the list rather than extending it. When
     * the list is empty nothing is added, but notifyDataSetChanged still runs, so the stale rows
     * disappear and the list shows nothing.
     */
    @Override
    public void showItems(List<GridItem> list) {
        AppMethodBeat.i(93042);
        adapter.clearDataSource();
        if (!CollectionUtils.isEmpty(list)) {
            adapter.updateSource(list);
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93042);
    }

    /**
     * True shows the search bar; false sets it to GONE, so it also takes no space in the layout.
     */
    @Override
    public void setEmpty(boolean isEmpty) {
        AppMethodBeat.i(93044);
        searchGridLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93044);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_grid_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93040);
        super.init();
        // Binding has to come before everything below, because gridListView and the other view
        // fields are assigned only by it.
        ButterKnife.bind(this);

        presenter = new GridListPresenterImpl(this, this);

        // The header is inflated without a parent and added to the list before the adapter is
        // attached.
        View headerView = View.inflate(this, R.layout.business_bicycle_view_grid_list_header, null);
        gridListView.addHeaderView(headerView);
        adapter = new BaseListAdapter<GridItem>(this, R.layout.business_bicycle_item_grid_list) {
            @Override
            public void onItemClick(GridItem item, int position) {

            }

            // Each row shows the area name and stores its GridItem as a tag on ll_content, so the
            // one shared itemClickListener can recover the item without needing the position.
            @Override
            public void convert(ViewHolder holder, GridItem item, int position) {
                AppMethodBeat.i(93035);
                holder.setText(R.id.tv_item_grid_name, item.getGridAreaName());
                View llContent = holder.findView(R.id.ll_content);
                llContent.setTag(R.id.extra_adapter_item_data, item);
                llContent.setOnClickListener(itemClickListener);
                AppMethodBeat.o(93035);
            }
        };
        // Load-more is switched off and only pull-to-refresh is on, which is why onLoadMore below
        // has nothing to do.
        gridListView.setPullLoadEnable(false);
        gridListView.setPullRefreshEnable(true);
        gridListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(93038);
                // A manual refresh calls the presenter with false, whereas the first load at the
                // end of init passes true.
                presenter.setChecked(false);
                AppMethodBeat.o(93038);
            }

            @Override
            public void onLoadMore() {

            }
        });
        gridListView.setAdapter(adapter);
        // The first load is requested only after the adapter is attached, so the rows that arrive
        // through showItems have an adapter to fill.
        presenter.setChecked(true);
        AppMethodBeat.o(93040);
    }

    @OnClick(R.id.search_grid)
    public void onGridSearchClick() {
        AppMethodBeat.i(93041);
        // The input is trimmed before it is sent, so "  A12 " becomes "A12". The soft keyboard is
        // hidden afterwards.
        presenter.selectGrid(searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(93041);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * One listener is shared by all rows. Because it is a field initializer, it already exists
     * before the adapter in init first calls convert.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(93034);
            ClickTracker.trackClick(view);
            // Only clicks on ll_content are handled, and the GridItem is read from the tag that
            // convert set on that view.
            if (view.getId() == R.id.ll_content) {
                GridItem gridItem = (GridItem) view.getTag(R.id.extra_adapter_item_data);
                presenter.filterGrid(gridItem.getGuid());
            }
            AppMethodBeat.o(93034);
        }
    };

}
