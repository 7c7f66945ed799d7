/*
 * Lists accessory income history records for the current warehouse in a paged list with
 * pull-to-refresh. init wraps a single-type adapter in a LoadMoreAdapter, creates the presenter
 * and requests the history for the warehouse id stored in app preferences. The presenter drives
 * the screen through the AccessoryIncomeHistoryView callbacks: it supplies each refreshed list,
 * toggles the swipe spinner and the empty text, and moves the footer through its loading, error,
 * finish and complete states. Swipe refresh starts a new search, the footer asks for the next page
 * or retries, and tapping a row asks the presenter to search that record's batch and time.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockHistroyListResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryIncomeHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryIncomeHistoryPresenter;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessoryIncomeHistoryActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener,
        AccessoryIncomeHistoryPresenter.AccessoryIncomeHistoryView {

    @BindView(R.id.rv_hostory_list)
    RecyclerView mRvHostoryList;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

    private AccessoryIncomeHistoryPresenter mPresenter;

    /**
     * Inner adapter that holds the rows. mLoadMoreWrapperAdapter wraps it to add the paging
     * footer, and the wrapper is what is set on the RecyclerView.
     */
    private SingleTypeRecycleAdapter<AccessoryInComeHistory> mAdapter;

    private LoadMoreAdapter mLoadMoreWrapperAdapter;

    /**
     * Read once in init and reused by every pull-to-refresh.
     */
    private String mWarehouseID;

    public static void openActivity(Context context) {
        AppMethodBeat.i(86280);
        final Intent intent = new Intent(context, AccessoryIncomeHistoryActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(86280);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_stock_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86281);
        super.init();
        ButterKnife.bind(this);
        mSrlRefresh.setOnRefreshListener(this);
        mSrlRefresh.setColorSchemeResources(R.color.color_B);
        topBar.setTitle(R.string.stock_in_take_top_title);
        mEmptyTv.setText(R.string.stock_in_empty_error);

        // 创建SingleTypeRecycleAdapter
        mAdapter = new SingleTypeRecycleAdapter<AccessoryInComeHistory>(AccessoryIncomeHistoryActivity.this,
                R.layout.business_bicycle_item_income_list) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, AccessoryInComeHistory accessoryInComeHistory, int position) {
                AppMethodBeat.i(86275);
                final TextView textView = (TextView) commonViewHolder.getView(R.id.tv_warehouse_name);
                String name = ResourceUtils.getString(R.string.stock_in_take_item_com_model_his,
                        accessoryInComeHistory.getOperatorName(), DateTimeUtils.formatDate(accessoryInComeHistory.getCreateDate(), "yyyy-MM-dd HH:mm"));
                textView.setText(name);
                AppMethodBeat.o(86275);
            }

            @Override
            public boolean onItemClick(View view, AccessoryInComeHistory accessoryInComeHistory, int position) {
                AppMethodBeat.i(86274);
                // Sends the row's operator batch together with its creation time, formatted
                // exactly as it is shown in the row.
                mPresenter.searchByRange(accessoryInComeHistory.getOperatorBatch(), DateTimeUtils.formatDate(accessoryInComeHistory.getCreateDate(), "yyyy-MM-dd HH:mm"));
                AppMethodBeat.o(86274);
                return false;
            }
        };

        mLoadMoreWrapperAdapter = new LoadMoreAdapter(mAdapter);
        // The listeners read mPresenter only when they fire, which happens after the field is
        // assigned below, so creating them before the presenter is fine.
        mLoadMoreWrapperAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(86279);
                mPresenter.loadMore();
                AppMethodBeat.o(86279);
            }

            @Override
            public void onRetry() {
                AppMethodBeat.i(86278);
                // Retry restarts through refreshHistory rather than repeating loadMore.
                mPresenter.refreshHistory();
                AppMethodBeat.o(86278);
            }
        });
        mRvHostoryList.setLayoutManager(new LinearLayoutManager(this));
        mRvHostoryList.setAdapter(mLoadMoreWrapperAdapter);
        // The first search is issued only after the RecyclerView and its adapters are in place.
        mPresenter = new AccessoryIncomeHistoryPresenterImpl(this,this);
        mWarehouseID = SharedPrefsHelper.getAppPrefs(this).getString("warehoue_id", "");
        mPresenter.searchHistory(mWarehouseID);
        AppMethodBeat.o(86281);
    }


    @Override
    public void onShowEmptyView(boolean b) {
        AppMethodBeat.i(86283);
        mEmptyTv.setVisibility(b ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86283);
    }

    /**
     * This callback and the three after it only forward the footer state to the LoadMoreAdapter.
     */
    @Override
    public void onLoadIng() {
        AppMethodBeat.i(86284);
        mLoadMoreWrapperAdapter.onLoading();
        AppMethodBeat.o(86284);
    }

    @Override
    public void onLoadError() {
        AppMethodBeat.i(86285);
        mLoadMoreWrapperAdapter.onLoadError();
        AppMethodBeat.o(86285);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(86286);
        mLoadMoreWrapperAdapter.onLoadFinish();
        AppMethodBeat.o(86286);
    }

    @Override
    public void onLoadComplete() {
        AppMethodBeat.i(86287);
        mLoadMoreWrapperAdapter.onLoadComplete();
        AppMethodBeat.o(86287);
    }

    @Override
    public void onStockHistoryRefresh(List<StockHistroyListResult> list) {

    }

    @Override
    public void onAccessoryIncomeHistoryRefresh(List<AccessoryInComeHistory> list) {
        AppMethodBeat.i(86282);
        // A null list returns without changing the rows or the refresh status set in onRefresh.
        if (list == null) {
            AppMethodBeat.o(86282);
            return;
        }
        // The new list replaces the rows, and then the wrapper is told that the refresh is over.
        mAdapter.updateData(list);
        mLoadMoreWrapperAdapter.setRefreshStatus(false);
        AppMethodBeat.o(86282);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(86289);
        // The wrapper is marked as refreshing before the search, and
        // onAccessoryIncomeHistoryRefresh clears that mark when the list arrives.
        mLoadMoreWrapperAdapter.setRefreshStatus(true);
        mPresenter.searchHistory(mWarehouseID);
        AppMethodBeat.o(86289);
    }

    @Override
    public void togleSwipeRefresh(boolean isShow) {
        AppMethodBeat.i(86288);
        // The presenter controls the pull-to-refresh spinner through this method, both for swipe
        // refreshes and for the first search from init.
        mSrlRefresh.setRefreshing(isShow);
        AppMethodBeat.o(86288);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change, together with this activity, to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
