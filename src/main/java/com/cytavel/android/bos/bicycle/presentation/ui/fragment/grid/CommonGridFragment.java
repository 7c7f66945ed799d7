/*
 * Abstract fragment that lists grid areas in a pull-to-refresh list with a search box, backed by a
 * presenter that each subclass supplies through createPresenter. init binds the views, creates the
 * presenter, adds a header, installs a row adapter and finally asks the presenter to load by
 * calling setChecked(true). A pull-down refresh calls setChecked(false), and a row tap passes that
 * item's guid to filterGrid. The presenter answers through the GridItemListener callbacks:
 * showItems replaces the rows, clearItems ends a running refresh and setEmpty shows or hides the
 * search layout.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.grid;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class CommonGridFragment extends BicycleFragmentBase implements GridItemView.GridItemListener {
    /**
     * Called once from init, after view binding, so a subclass may hand this fragment to its
     * presenter as the listener.
     */
    protected abstract GridItemView createPresenter();

    @BindView(R.id.xlv_grid_list)
    XListView gridListView;
    private BaseListAdapter<GridItem> adapter;

    @BindView(R.id.search_grid_layout)
    LinearLayout searchGridLayout;

    @BindView(R.id.search_grid_input)
    EditText searchGridInputET;

    private GridItemView presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_grid_list;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Must run before gridListView or the other bound fields are used below; until then they
        // are null.
        ButterKnife.bind(this, view);

        // The presenter must exist before the adapter and refresh callbacks below run, since those
        // read it through this field.
        presenter = createPresenter();

        View headerView = View.inflate(getContext(), R.layout.business_bicycle_view_grid_list_header, null);
        // The header is added before setAdapter further down.
        gridListView.addHeaderView(headerView);

        adapter = new BaseListAdapter<GridItem>(getContext(), R.layout.business_bicycle_item_grid_list){

            // A row tap narrows the grid by the tapped item's guid rather than opening anything.
            public void onGridItemClick(GridItem item, int position){
                AppMethodBeat.i(95432);
                presenter.filterGrid(item.getGuid());
                AppMethodBeat.o(95432);
            }

            public void bindGridItem(ViewHolder holder, GridItem item, final int position){
                AppMethodBeat.i(95433);
                // Only the area name is shown per row; the position argument is unused.
                holder.setText3(R.id.tv_item_grid_name, item.getGridAreaName());
                AppMethodBeat.o(95433);
            }

            @Override
            public void convert(ViewHolder holder, GridItem item, int position){
                AppMethodBeat.i(95434);
                bindGridItem(holder, item, position);
                AppMethodBeat.o(95434);
            }

            @Override
            public void onItemClick(GridItem item, int position){
                AppMethodBeat.i(95435);
                onGridItemClick(item, position);
                AppMethodBeat.o(95435);
            }
        };

        // Load-more is disabled, which is why onLoadMore below is left empty; only pull-down
        // refresh reaches the presenter.
        gridListView.setPullLoadEnable(false);
        gridListView.setPullRefreshEnable(true);
        gridListView.setXListViewListener(new XListView.XListViewListener(){
            @Override
            public void onRefresh(){
                AppMethodBeat.i(95436);
                // Refresh calls setChecked(false), while the first load at the end of init calls
                // setChecked(true).
                presenter.setChecked(false);
                AppMethodBeat.o(95436);
            }

            @Override
            public void onLoadMore(){
            }
        });
        gridListView.setAdapter(adapter);

        // Comes last so that any showItems callback finds the adapter already attached to the
        // list.
        presenter.setChecked(true);
    }

    @OnClick(R.id.search_grid)
    public void onGridSearchClick(){
        // The query is trimmed, so "  east " becomes "east" and an all-space entry becomes "".
        presenter.selectGrid(searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(getActivity());
    }

    @Override
    public void clearItems(){
        // Does nothing unless a pull refresh is running; in that case it only stops the refresh
        // indicator and leaves the rows as they are.
        if (!gridListView.isPullRefreshing())
            return;

        gridListView.stopRefresh();
    }

    @Override
    public void showItems(List<GridItem> items){
        // Clearing first means a null or empty list leaves the list blank instead of keeping stale
        // rows.
        adapter.clearDataSource();
        if (!CollectionUtils.isEmpty(items))
            adapter.updateSource(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setEmpty(boolean visible){
        // false uses GONE, so the hidden search layout also gives up its space.
        searchGridLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
