/*
 * Shows a paged list of battery-change records with pull-to-refresh, load-more and a date-range
 * filter. init wires the list and its adapter, creates BatteryHistoryPresenter and asks it for the
 * first page. From then on, the pull-to-refresh and load-more listeners, and the date dialog
 * opened from the right-hand top-bar image, call back into the presenter, which updates the screen
 * through the view methods here. Each method brackets its body with matching AppMethodBeat.i and
 * AppMethodBeat.o tracing calls.
 */
package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterylock.contract.ChangeElectricHistoryContract;
import com.cytavel.android.bos.moped.business.batterylock.history.BatteryHistoryPresenter;
import com.cytavel.android.bos.moped.model.entity.ChangeBatteryRecordItem;
import com.cytavel.android.bos.moped.presentation.ui.dialog.StartEndTimeSelectDialogFragment;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class ChangeElectricHistoryActivity extends BaseBackActivity
        implements ChangeElectricHistoryContract.ChangeElectricHistoryView, StartEndTimeSelectDialogFragment.OnConfirmSelectListener, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Holds the shown records; refreshHistory replaces its data and addHistory appends to it.
     */
    private SingleTypeRecycleAdapter<ChangeBatteryRecordItem> adapter;
    /**
     * The three view fields are filled by ButterKnife.bind in init.
     */
    @BindView(2131429341)
    TextView hintTv;
    @BindView(2131429343)
    TextView historyCountTv;
    /**
     * Created in init only after the adapter exists, since the loadHistory(true) call that follows
     * may reach view methods that use the adapter.
     */
    private ChangeElectricHistoryContract presenter;
    @BindView(2131428536)
    PullLoadRecyclerView pullLoadRecyclerView;

    /**
     * Starts the screen and records a page-view tracking event for it.
     */
    public static void launch(Context context) {
        AppMethodBeat.i(40516);
        context.startActivity(new Intent(context, ChangeElectricHistoryActivity.class));
        UbtUtil.trackEvent(context, BosTrackingEvents.ebikeChargeHistoryPv);
        AppMethodBeat.o(40516);
    }

    /**
     * Appends a further page to the adapter and redraws the whole list.
     */
    @Override
    public void addHistory(List<ChangeBatteryRecordItem> list) {
        AppMethodBeat.i(40520);
        this.adapter.addData(list);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(40520);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_change_electric_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40517);
        super.init();
        ButterKnife.bind(this);
        this.pullLoadRecyclerView.initLayoutManager();
        this.pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);
        this.pullLoadRecyclerView.setPullRefreshEnable(true);
        // Load-more starts off; onLoadMoreEnable turns it on once the presenter reports more data.
        this.pullLoadRecyclerView.setPushRefreshEnable(false);
        this.pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        this.adapter = new SingleTypeRecycleAdapter<ChangeBatteryRecordItem>(this, R.layout.business_moped_item_change_electric_history) {
            @Override
            public void onBind(CommonViewHolder holder, ChangeBatteryRecordItem item, int position) {
                AppMethodBeat.i(40513);
                holder.setText(R.id.tv_vehicle_no, item.getBikeNo());
                // A zero timestamp means the time is unknown and is shown as empty
                holder.setText(R.id.tv_open_lock_time, item.getUnlockDate() != 0L
                        ? DateTimeUtils.formatDate(new Date(item.getUnlockDate()), ChangeElectricHistoryActivity.this.getString(R.string.mm_dd_space_hh_mm_format))
                        : "");
                holder.setText(R.id.tv_close_lock_time, item.getLockDate() != 0L
                        ? DateTimeUtils.formatDate(new Date(item.getLockDate()), ChangeElectricHistoryActivity.this.getString(R.string.mm_dd_space_hh_mm_format))
                        : "");
                holder.setText(R.id.tv_before_electricity, item.getCapacityBefore());
                holder.setText(R.id.tv_after_electricity, item.getCapacityAfter());
                AppMethodBeat.o(40513);
            }

            @Override
            public boolean onItemClick(View view, ChangeBatteryRecordItem item, int position) {
                return false;
            }
        };
        this.pullLoadRecyclerView.setAdapter(this.adapter);
        this.pullLoadRecyclerView.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));
        setRightImage(R.drawable.business_moped_history_date);
        // Starts with the hint shown and the count hidden until visibleHistoryCount(true) is
        // called.
        visibleHistoryCount(false);
        this.presenter = new BatteryHistoryPresenter(this, this);
        // Passes true to ask for a loading indicator on this first load, unlike pull-to-refresh in
        // onRefresh, which passes false.
        this.presenter.loadHistory(true);
        AppMethodBeat.o(40517);
    }

    /**
     * Called by the date dialog on confirm. A range rejected by filterByDate triggers no reload,
     * and the result goes back to the dialog. AppMethodBeat.o runs on each return path so the
     * trace stays balanced.
     */
    @Override
    public boolean onConfirmSelect(Date startDate, Date endDate) {
        AppMethodBeat.i(40526);
        if (this.presenter.filterByDate(startDate, endDate)) {
            this.presenter.loadHistory(true);
            AppMethodBeat.o(40526);
            return true;
        }
        AppMethodBeat.o(40526);
        return false;
    }

    /**
     * Stops whichever of the refresh or load-more animations is running, so one call ends both
     * kinds of load.
     */
    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(40524);
        if (this.pullLoadRecyclerView.isRefreshing()) {
            this.pullLoadRecyclerView.setRefreshing(false);
        }
        if (this.pullLoadRecyclerView.isLoadingMore()) {
            this.pullLoadRecyclerView.setLoadMoreCompleted();
        }
        AppMethodBeat.o(40524);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(40528);
        this.presenter.loadMoreHistory();
        AppMethodBeat.o(40528);
    }

    /**
     * Sets both whether more pages exist and whether pushing up may trigger onLoadMore.
     */
    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(40525);
        this.pullLoadRecyclerView.setHasMore(enable);
        this.pullLoadRecyclerView.setPushRefreshEnable(enable);
        AppMethodBeat.o(40525);
    }

    /**
     * Pull-to-refresh reloads the history with showLoading set to false.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(40527);
        this.presenter.loadHistory(false);
        AppMethodBeat.o(40527);
    }

    /**
     * Opens the range dialog prefilled with the presenter's current dates; the user's confirm
     * comes back through onConfirmSelect.
     */
    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(40518);
        StartEndTimeSelectDialogFragment dialogFragment = new StartEndTimeSelectDialogFragment();
        dialogFragment.setStartDate(this.presenter.getStartDate());
        dialogFragment.setEndDate(this.presenter.getEndDate());
        dialogFragment.setOnConfirmSelectListener(this);
        dialogFragment.show(getSupportFragmentManager(), "StartEndTimeSelectDialogFragment");
        AppMethodBeat.o(40518);
    }

    /**
     * When showing the empty view, old rows are dropped first so stale records do not stay under
     * it; hiding the empty view leaves the data as it is.
     */
    @Override
    public void onShowEmptyView(boolean show) {
        AppMethodBeat.i(40521);
        if (show) {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }
        this.pullLoadRecyclerView.showEmptyView(show);
        AppMethodBeat.o(40521);
    }

    /**
     * Forwards focus changes to the tracing library as well.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Replaces all rows with the given list, unlike addHistory, which appends.
     */
    @Override
    public void refreshHistory(List<ChangeBatteryRecordItem> list) {
        AppMethodBeat.i(40519);
        this.adapter.updateData(list);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(40519);
    }

    @Override
    public void refreshHistoryCount(String count) {
        AppMethodBeat.i(40523);
        // A null or empty count is formatted as an empty string, so the label still shows its
        // surrounding text; for example, "12" fills the format with 12.
        this.historyCountTv.setText(getString(R.string.history_total_count_format, TextUtils.isEmpty(count) ? "" : count));
        AppMethodBeat.o(40523);
    }

    @Override
    public void visibleHistoryCount(boolean visible) {
        AppMethodBeat.i(40522);
        // The count and the hint are shown alternately
        this.historyCountTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.hintTv.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(40522);
    }
}
