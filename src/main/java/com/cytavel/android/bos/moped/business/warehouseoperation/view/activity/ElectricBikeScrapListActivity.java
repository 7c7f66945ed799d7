/*
 * Lists the user's bike scrap applications in a pull-to-load list and lets them start a new one,
 * with a ScrapListPresenter doing the loading and navigation. init builds the widget, adapter and
 * presenter, then calls refresh(true). The presenter answers through showScrapList, addScrapList,
 * onLoadMoreEnable, onLoadFinish and onShowEmptyView. Row taps open a detail through the presenter
 * with the row's guid and time, and the apply button asks it to open QR code scanning. A new
 * intent delivered to the running activity reloads the list the same way as the first load.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapListResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.ScrapListPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.ScrapListContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter.ScrapApplyListAdapter;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeScrapListActivity extends BaseBackActivity implements ScrapListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {
    private ScrapApplyListAdapter mAdapter;
    private Drawable mEmptyDrawable;
    /**
     * Created in init; the click, load and intent callbacks use it without a null check.
     */
    private ScrapListPresenter mPresenter;

    @BindView(R2.id.recycler_view)
    PullLoadRecyclerView mRecyclerView;

    public static void openActivity(Context context) {
        AppMethodBeat.i(50124);
        context.startActivity(new Intent(context, ElectricBikeScrapListActivity.class));
        AppMethodBeat.o(50124);
    }

    /**
     * Appends a further page and redraws; showScrapList is the path that replaces the rows.
     */
    @Override
    public void addScrapList(List<BikeScrapListResult> list) {
        AppMethodBeat.i(50130);
        this.mAdapter.addData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50130);
    }

    /**
     * The binding class wires this method to the tv_apply view and calls it on each tap its
     * debouncing listener lets through.
     */
    @OnClick({R2.id.tv_apply})
    public void applyBikeScrap() {
        AppMethodBeat.i(50126);
        this.mPresenter.openScanQrCode();
        AppMethodBeat.o(50126);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_scrap_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50125);
        super.init();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.item_bike_scrap));
        // The presenter is created before the adapter, but the first refresh is issued only at the
        // end of init, after the adapter and its click listener are in place.
        this.mPresenter = new ScrapListPresenter(this, this);
        this.mEmptyDrawable = getResources().getDrawable(R.drawable.business_moped_no_apply_bike_scrp);
        this.mRecyclerView.setEmptyView(null, this.mEmptyDrawable, null, null);
        this.mRecyclerView.initLayout();
        this.mRecyclerView.setPullRefreshEnable(false);
        this.mRecyclerView.setPushRefreshEnable(false);
        this.mRecyclerView.setOnPullLoadMoreListener(this);
        this.mAdapter = new ScrapApplyListAdapter(this, R.layout.business_moped_view_list_item_bike_scrap_list);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(new ScrapApplyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BikeScrapListResult bikeScrapListResult) {
                AppMethodBeat.i(50123);
                // Only the row's guid and time go to the presenter; no other part of the row is
                // passed.
                ElectricBikeScrapListActivity.this.mPresenter.openScrapDetail(bikeScrapListResult.getGuid(), bikeScrapListResult.getTime());
                AppMethodBeat.o(50123);
            }
        });
        this.mPresenter.refresh(true);
        AppMethodBeat.o(50125);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(50131);
        if (this.mRecyclerView.isRefreshing()) {
            this.mRecyclerView.setRefreshing(false);
        }
        // Each indicator is stopped only if it is running, so a finish report with nothing in
        // progress changes nothing.
        if (this.mRecyclerView.isLoadingMore()) {
            this.mRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(50131);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50128);
        this.mPresenter.loadMore();
        AppMethodBeat.o(50128);
    }

    @Override
    public void onLoadMoreEnable(boolean z) {
        AppMethodBeat.i(50133);
        this.mRecyclerView.setHasMore(z);
        this.mRecyclerView.setPushRefreshEnable(z);
        AppMethodBeat.o(50133);
    }

    /**
     * Reloads with the same argument as the first load in init, while a pull refresh passes false.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(50134);
        super.onNewIntent(intent);
        this.mPresenter.refresh(true);
        AppMethodBeat.o(50134);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50127);
        this.mPresenter.refresh(false);
        AppMethodBeat.o(50127);
    }

    @Override
    public void onShowEmptyView(boolean z) {
        AppMethodBeat.i(50132);
        this.mRecyclerView.setEmptyMsg("");
        this.mRecyclerView.showEmptyView(z);
        AppMethodBeat.o(50132);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    /**
     * Clears the adapter before adding, so the rows shown are exactly the given list; an empty
     * list leaves no rows.
     */
    @Override
    public void showScrapList(List<BikeScrapListResult> list) {
        AppMethodBeat.i(50129);
        this.mAdapter.clearDataSource();
        this.mAdapter.addData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50129);
    }
}
