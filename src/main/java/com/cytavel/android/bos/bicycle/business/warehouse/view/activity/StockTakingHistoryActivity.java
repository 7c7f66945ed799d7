/*
 * Lists the stock-taking history of one warehouse, whose ID comes from the intent. init builds a
 * single-type list adapter, wraps it in a LoadMoreAdapter and attaches the wrapper to the
 * RecyclerView. It then creates StockTakingHistoryPresenterImpl and starts the first search. The
 * presenter drives the screen through view callbacks: new data, the empty label, the refresh
 * spinner and load-more footer states. Pull-to-refresh repeats the search, scrolling to the end
 * asks for the next page, and retry calls refreshHistory. Tapping a row opens its detail through
 * one of two presenter calls, chosen by the row's submitter and approval state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.BizCodeUiMapper;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockHistroyListResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryIncomeHistoryPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

/**
 * 库存盘点history 历史
 */

public class StockTakingHistoryActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, AccessoryIncomeHistoryPresenter.AccessoryIncomeHistoryView {
    /**
     * The same key is written by openActivity and read back in init.
     */
    private static final String STOCK_TAKING_WAREHOUESE_ID = "stock_taking_warehouese_id";
    @BindView(R.id.rv_hostory_list)
    RecyclerView mRvHostoryList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    /**
     * Assigned near the end of init, after the adapters. The adapter callbacks that use it only
     * fire on user action, which comes later.
     */
    private AccessoryIncomeHistoryPresenter mPresenter;
    private SingleTypeRecycleAdapter<StockHistroyListResult> mAdapter;
    /**
     * Wraps mAdapter and is the adapter actually set on the RecyclerView, so change notifications
     * go through it.
     */
    private LoadMoreAdapter mLoadMoreWrapperAdapter;
    private String mWarehouseID;

    public static void openActivity(Context context, String warehouseId) {
        AppMethodBeat.i(86687);
        Intent intent = new Intent(context, StockTakingHistoryActivity.class);
        intent.putExtra(STOCK_TAKING_WAREHOUESE_ID, warehouseId);
        context.startActivity(intent);
        AppMethodBeat.o(86687);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_stock_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86688);
        super.init();

        ButterKnife.bind(this);
        mSrlRefresh.setOnRefreshListener(this);
        mSrlRefresh.setColorSchemeResources(R.color.color_B);
        mAdapter = new SingleTypeRecycleAdapter<StockHistroyListResult>(this, R.layout.business_bicycle_item_warehouse_list) {
            @Override
            public void onBind(CommonViewHolder holder, StockHistroyListResult item, int position) {
                AppMethodBeat.i(86682);
                // Reuses the warehouse list row layout. The detail link is hidden, the
                // warehouse-name slot shows the inventory date and the city slot shows the
                // summary.
                holder.getView(R.id.tv_ware_detail).setVisibility(View.GONE);
                TextView warehouseName = (TextView) holder.getView(R.id.tv_warehouse_name);
                TextView cityName = (TextView) holder.getView(R.id.tv_city_name);
                TextView stockTakingState = (TextView) holder.getView(R.id.tv_ware_check_state);
                // getInventoryDate is treated as epoch milliseconds, because it is also passed to
                // new Date(long). The text is the yyyy-MM-dd date followed by the weekday name.
                warehouseName.setText(DateTimeUtils.formatTime(item.getInventoryDate(), "yyyy-MM-dd") + " " + DateTimeUtils.weekdayName(new Date(item.getInventoryDate())));
                // The before total, after total and change number fill the three arguments of
                // stock_take_his_tips in that order.
                cityName.setText(ResourceUtils.getFormattedString(R.string.stock_take_his_tips, item.getBeforeSummary(), item.getAfterSummary(), item.getChangeNumber()));

                //库存盘点状态
                int textRes = BizCodeUiMapper.getTextRes(item.getApprovalStatus());
                // Text and color are looked up separately. Each is applied only when the mapper
                // returns something other than -1.
                if (textRes != -1) {
                    stockTakingState.setText(StockTakingHistoryActivity.this.getResources().getText(textRes));
                }
                int colorRes = BizCodeUiMapper.getColorRes(item.getApprovalStatus());
                if (colorRes != -1) {
                    stockTakingState.setTextColor(StockTakingHistoryActivity.this.getResources().getColor(colorRes));
                }
                AppMethodBeat.o(86682);
            }

            @Override
            public boolean onItemClick(View view, StockHistroyListResult item, int position) {
                AppMethodBeat.i(86681);
                // A row with an empty submitter name or an approval status of 0 or less uses
                // filterHistory with just the guid. For example, status 2 with a non-empty name
                // goes to searchByType, which receives the name and status as well.
                if (TextUtils.isEmpty(item.getInventoryPersonName()) || item.getApprovalStatus() <= 0) {
                    mPresenter.filterHistory(item.getGuid());
                } else {
                    mPresenter.searchByType(item.getGuid(), item.getInventoryPersonName(), item.getApprovalStatus());
                }
                // The click event is reported on both branches, after the presenter call.
                UbtReporter.recordClickEvent(StockTakingHistoryActivity.this,
                        BosUbtEvents.CLICK_STOCK_TAKING_HISTORY_ITEM);
                AppMethodBeat.o(86681);
                return false;

            }
        };
        mLoadMoreWrapperAdapter = new LoadMoreAdapter(mAdapter);
        // Reaching the list end asks the presenter for the next page. Retry from the error footer
        // calls refreshHistory rather than loadMore.
        mLoadMoreWrapperAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(86686);
                mPresenter.loadMore();
                AppMethodBeat.o(86686);
            }

            @Override
            public void onRetry() {
                AppMethodBeat.i(86685);
                mPresenter.refreshHistory();
                AppMethodBeat.o(86685);
            }
        });
        mRvHostoryList.setLayoutManager(new LinearLayoutManager(this));
        mRvHostoryList.addItemDecoration(new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_bg)), 10));
        mRvHostoryList.setAdapter(mLoadMoreWrapperAdapter);

        // The warehouse ID is read here and may be null if the screen was opened without the
        // extra. The first search starts as soon as the presenter exists.
        mPresenter = new StockTakingHistoryPresenterImpl(this, this);
        mWarehouseID = getIntent().getStringExtra(STOCK_TAKING_WAREHOUESE_ID);
        mPresenter.searchHistory(mWarehouseID);

        AppMethodBeat.o(86688);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onStockHistoryRefresh(List<StockHistroyListResult> data) {
        AppMethodBeat.i(86689);
        // Null data is ignored completely, so the list and the refresh flag stay as they were. An
        // empty list, by contrast, replaces the current rows.
        if (data == null) {
            AppMethodBeat.o(86689);
            return;
        }
        mAdapter.updateData(data);
        // Clears the refresh flag that onRefresh set.
        mLoadMoreWrapperAdapter.setRefreshStatus(false);
        // The notification goes to the wrapper because it is the RecyclerView's adapter.
        mLoadMoreWrapperAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86689);
    }

    @Override
    public void onShowEmptyView(boolean isShow) {
        AppMethodBeat.i(86690);
        mEmptyTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86690);
    }

    @Override
    public void togleSwipeRefresh(boolean show) {
        AppMethodBeat.i(86695);
        // Shows or hides the pull-to-refresh spinner as the presenter requests.
        mSrlRefresh.setRefreshing(show);
        AppMethodBeat.o(86695);
    }

    /**
     * This and the next three callbacks forward the presenter's paging states to the wrapper's
     * footer without any logic of their own.
     */
    @Override
    public void onLoadIng() {
        AppMethodBeat.i(86691);
        mLoadMoreWrapperAdapter.onLoading();
        AppMethodBeat.o(86691);
    }

    @Override
    public void onLoadError() {
        AppMethodBeat.i(86692);
        mLoadMoreWrapperAdapter.onLoadError();
        AppMethodBeat.o(86692);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(86693);
        mLoadMoreWrapperAdapter.onLoadFinish();
        AppMethodBeat.o(86693);
    }

    @Override
    public void onLoadComplete() {
        AppMethodBeat.i(86694);
        mLoadMoreWrapperAdapter.onLoadComplete();
        AppMethodBeat.o(86694);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(86696);
        // The flag is set before searching and cleared only when onStockHistoryRefresh receives
        // non-null data.
        mLoadMoreWrapperAdapter.setRefreshStatus(true);
        mPresenter.searchHistory(mWarehouseID);
        AppMethodBeat.o(86696);
    }

    @Override
    public void onAccessoryIncomeHistoryRefresh(List<AccessoryInComeHistory> data) {

    }
}
