/*
 * Shows a pull-to-refresh list of bikes for one site. start serializes the SiteItem into a JSON
 * extra; init parses it back, sets the title from the site's location type, builds
 * SpecialBikeListPresenterImpl, configures the PullLoadRecyclerView, and requests the first load.
 * The presenter then drives the screen through the listener callbacks: showPointList replaces
 * rows, appendPoints adds rows, setListLoading toggles paging, refreshPoints stops the spinners,
 * and setEmptyView clears the list. Refresh, load-more and bike-click events go back to the
 * presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.SpecialBikeListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.MapPointListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.OrdinaryBicycleMonitorListAdapter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SpecialBikeListActivity extends BaseBackActivity implements MapPointListView.MapPointListListener, OrdinaryBicycleMonitorListAdapter.BikeClickListener, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Bound in init and nulled by unbind; refreshPoints checks it for null because a callback can
     * arrive after unbind.
     */
    @BindView(R.id.prv_refresh)
    PullLoadRecyclerView mPrvRefresh;

    private MapPointListView presenter;
    private OrdinaryBicycleMonitorListAdapter adapter;

    public static void start(Context ctx, SiteItem siteItem) {
        AppMethodBeat.i(93232);
        Intent intent = new Intent(ctx, SpecialBikeListActivity.class);
        // SiteItem travels as a JSON string. init parses it back with the same JacksonUtils.
        intent.putExtra("siteItem", JacksonUtils.toJson(siteItem));
        ctx.startActivity(intent);
        AppMethodBeat.o(93232);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_special_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93233);
        super.init();
        ButterKnife.bind(this);
        SiteItem siteItem = JacksonUtils.fromJson(getIntent().getStringExtra("siteItem"), SiteItem.class);
        // siteItem may be null. In that case the title uses an empty type string, and the
        // presenter receives null as is.
        setTitle(getString(R.string.title_special_bike_list, siteItem != null ? ScreenSiteTypes.getTypeStr(siteItem.getLocationType()) : ""));
        presenter = new SpecialBikeListPresenterImpl(this, siteItem, this);
        mPrvRefresh.initLayout();
        mPrvRefresh.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        adapter = new OrdinaryBicycleMonitorListAdapter(this);
        adapter.setListener(this);
        mPrvRefresh.setAdapter(adapter);
        mPrvRefresh.setOnPullLoadMoreListener(this);
        // Pull-to-refresh is enabled from the start, but push-to-load stays off until
        // setListLoading reports more pages.
        mPrvRefresh.setPullRefreshEnable(true);
        mPrvRefresh.setPushRefreshEnable(false);
        mPrvRefresh.setEmptyMsg(R.string.msg_empty_bike_list);
        // The first load goes through the same presenter call that pull-to-refresh uses.
        presenter.reloadList();
        AppMethodBeat.o(93233);
    }

    @Override
    public void showPointList(List<MapPointBike> mapPointItems) {
        AppMethodBeat.i(93234);
        // updateData replaces the rows, and notifyDataSetChanged redraws the whole list.
        adapter.updateData(mapPointItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93234);
    }

    @Override
    public void setListLoading(boolean hasMore) {
        AppMethodBeat.i(93236);
        mPrvRefresh.setHasMore(hasMore);
        mPrvRefresh.setPushRefreshEnable(hasMore);
        AppMethodBeat.o(93236);
    }

    @Override
    public void appendPoints(List<MapPointBike> mapPointItems) {
        AppMethodBeat.i(93235);
        adapter.addData(mapPointItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93235);
    }

    @Override
    public void refreshPoints() {
        AppMethodBeat.i(93237);
        if (mPrvRefresh == null) {
            AppMethodBeat.o(93237);
            return;
        }
        // Each spinner is stopped only if it is running, so one call ends whichever kind of load
        // was active.
        if (mPrvRefresh.isRefreshing()) {
            mPrvRefresh.setRefreshing(false);
        }
        if (mPrvRefresh.isLoadingMore()) {
            mPrvRefresh.finishLoadMore();
        }
        AppMethodBeat.o(93237);
    }

    @Override
    public void setEmptyView(boolean empty) {
        AppMethodBeat.i(93238);
        // true clears the rows before the empty view is shown; false only hides the empty view and
        // leaves the rows in place.
        if(empty){
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        mPrvRefresh.showEmptyView(empty);
        AppMethodBeat.o(93238);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(93239);
        presenter.reloadList();
        AppMethodBeat.o(93239);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(93240);
        presenter.clearList();
        AppMethodBeat.o(93240);
    }

    @Override
    public void onBikeClick(MapPointBike item, int locationType) {
        AppMethodBeat.i(93241);
        presenter.selectPoint(item);
        AppMethodBeat.o(93241);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
