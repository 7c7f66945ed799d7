/*
 * Shows a grouped history of parts taken and restored. A pull-to-refresh list holds date header
 * rows and per-part rows under each date, with two tabs above it. Startup binds the views, builds
 * a two-layout adapter, wires up the list and presenter, marks the first tab selected and asks the
 * presenter for records. The presenter then drives the screen through the view callbacks:
 * onHistoryUpdate replaces the adapter data, onListEmptyStateChange swaps in the empty view,
 * onLoadMoreEnable toggles paging and onLoadActionFinished stops the spinners. Tapping a part row
 * passes its name, id, date and counts to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordBean;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.PartTakeRestoreHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveRecordPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PartTakeRestoreHistoryActivity extends BaseActivity
        implements ReceiveRecordPresenter.ReceiveRecordView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Starts the screen with no extras, so everything it shows comes from the presenter.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(86548);
        context.startActivity(new Intent(context, PartTakeRestoreHistoryActivity.class));
        AppMethodBeat.o(86548);
    }

    @BindView(R.id.ll_top_title)
    ViewGroup titleLayout;
    @BindView(R.id.prv_refresh)
    PullLoadRecyclerView pullLoadRecyclerView;
    /**
     * Holds header and part rows in one list; the view type passed to onBind is a layout id, and
     * each bean's getType() is compared against the same ids.
     */
    private MultiItemCommonRecycleAdapter<ReceiveRecordBean> mAdapter;
    @BindView(R.id.tv_tab_available)
    TextView tvTabAvailable;
    @BindView(R.id.tv_tab_unavailable)
    TextView tvTabUnavailable;
    /**
     * Built in init after the adapter, so presenter callbacks that reach mAdapter find it set.
     */
    private ReceiveRecordPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_part_take_restore_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86549);
        super.init();
        // Must run before any @BindView field below is read.
        ButterKnife.bind(this);
        // The two layouts give the two view types, date header rows and part rows, and onBind and
        // onItemClick branch on that layout id.
        mAdapter = new MultiItemCommonRecycleAdapter<ReceiveRecordBean>(this,
                R.layout.business_bicycle_item_part_take_restore_date, R.layout.business_bicycle_item_part_take_restore_history) {

            @Override
            public void onBind(CommonViewHolder holder, ReceiveRecordBean object, int layoutPosition, int viewType) {
                AppMethodBeat.i(86545);
                // Part row. With rows [date, P1, P2, date, P3], P1 sees P2 next and shows its
                // divider, P2 sees a header next and hides it, and P3 at index 4 fails 5 > 5 and
                // hides it.
                if (viewType == R.layout.business_bicycle_item_part_take_restore_history) {
                    // Show the divider only when the next item belongs to the same date group
                    if (getDataSource().size() > layoutPosition + 1
                            && getDataSource().get(layoutPosition + 1).getType() != R.layout.business_bicycle_item_part_take_restore_date) {
                        holder.getView(R.id.view_split).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.view_split).setVisibility(View.GONE);
                    }
                    // Part rows read their name and counts from the nested record result, while
                    // header rows use only the bean's update date.
                    ReceiveRecordResult historyDetail = object.getRecordResult();
                    TextView tvName = (TextView) holder.getView(R.id.tv_part_item_name);
                    TextView tvTakeCount = (TextView) holder.getView(R.id.tv_part_item_take_count);
                    TextView tvRestoreCount = (TextView) holder.getView(R.id.tv_part_item_restore_count);
                    tvName.setText(historyDetail.getAccessoryName());
                    tvTakeCount.setText(String.valueOf(historyDetail.getReceiveCount()));
                    tvRestoreCount.setText(String.valueOf(historyDetail.getBackCount()));
                } else {
                    // Any view type other than the part layout is treated as a date header.
                    TextView tvDate = (TextView) holder.getView(R.id.tv_part_item_take_date);
                    tvDate.setText(object.getUpdateDate());
                }
                AppMethodBeat.o(86545);
            }

            @Override
            public boolean onItemClick(View view, ReceiveRecordBean object, int index, int viewType) {
                AppMethodBeat.i(86544);
                // Returning true marks the click as handled; header rows return false.
                boolean shouldIntercept = false;
                if (viewType == R.layout.business_bicycle_item_part_take_restore_history) {
                    ReceiveRecordResult historyDetail = object.getRecordResult();
                    // The date comes from the bean and the other arguments from its record result.
                    mPresenter.queryRecords(historyDetail.getAccessoryName(), historyDetail.getAccessoryGuid(),
                            object.getUpdateDate(), historyDetail.getReceiveCount(), historyDetail.getBackCount());
                    shouldIntercept = true;
                }
                AppMethodBeat.o(86544);
                return shouldIntercept;
            }
        };
        pullLoadRecyclerView.initLayout();
        pullLoadRecyclerView.setAdapter(mAdapter);
        pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        // Load-more stays off until the presenter reports more pages through onLoadMoreEnable.
        pullLoadRecyclerView.setPushRefreshEnable(false);
        mPresenter = new PartTakeRestoreHistoryPresenterImpl(this, this);
        // The first tab starts selected, so the guard in its click handler ignores a tap on it
        // until the other tab has been chosen.
        tvTabAvailable.setSelected(true);
        mPresenter.refreshRecords();
        AppMethodBeat.o(86549);
    }

    @Override
    public void onHistoryUpdate(List<ReceiveRecordBean> recordBeans) {
        AppMethodBeat.i(86550);
        // Replaces the whole list and redraws it, with no diffing.
        mAdapter.updateData(recordBeans);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86550);
    }

    @OnClick(R.id.left_img)
    public void onLeftImgClicked() {
        AppMethodBeat.i(86556);
        finish();
        AppMethodBeat.o(86556);
    }

    @Override
    public void onListEmptyStateChange(boolean empty) {
        AppMethodBeat.i(86553);
        // Only the empty case clears the list; non-empty data is left to onHistoryUpdate.
        if (empty) {
            mAdapter.clearDataSource();
            mAdapter.notifyDataSetChanged();
        }
        // Hiding the title layout along with the list leaves just the empty view on screen.
        titleLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        pullLoadRecyclerView.setEmptyViewVisible(empty);
        AppMethodBeat.o(86553);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(86551);
        // Both indicators are checked separately, so one call ends whichever load, pull refresh or
        // load more, was running.
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false);
        }
        if (pullLoadRecyclerView.isLoadingMore()) {
            pullLoadRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(86551);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(86555);
        mPresenter.loadMoreRecords();
        AppMethodBeat.o(86555);
    }

    @Override
    public void onLoadMoreEnable(boolean hasMore) {
        AppMethodBeat.i(86552);
        // The more-flag and the push gesture are switched together, so the list stops offering
        // load-more once hasMore is false.
        pullLoadRecyclerView.setHasMore(hasMore);
        pullLoadRecyclerView.setPushRefreshEnable(hasMore);
        AppMethodBeat.o(86552);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(86554);
        // A pull-down refresh is routed to the presenter's exportRecords.
        mPresenter.exportRecords();
        AppMethodBeat.o(86554);
    }

    @OnClick(R.id.tv_tab_available)
    public void onTvTabCurrentInventoryClicked() {
        AppMethodBeat.i(86557);
        // The isSelected guard makes repeated taps on the active tab a no-op, so the presenter is
        // called only on a real tab switch.
        if (!tvTabAvailable.isSelected()) {
            tvTabAvailable.setSelected(true);
            tvTabUnavailable.setSelected(false);
            mPresenter.clearRecordFilter();
        }
        AppMethodBeat.o(86557);
    }

    @OnClick(R.id.tv_tab_unavailable)
    public void onTvTabIsolatedAreaInventoryClicked() {
        AppMethodBeat.i(86558);
        // The same guard applies to the second tab, which calls retryRecords instead.
        if (!tvTabUnavailable.isSelected()) {
            tvTabAvailable.setSelected(false);
            tvTabUnavailable.setSelected(true);
            mPresenter.retryRecords();
        }
        AppMethodBeat.o(86558);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hands the focus change to the AppMethodBeat tracer after the framework handles it; the
        // i/o pairs in the other methods bracket them for the same tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
