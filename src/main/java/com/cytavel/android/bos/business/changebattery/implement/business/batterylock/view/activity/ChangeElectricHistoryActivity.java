/*
 * Shows a pull-to-refresh list of battery change records and leaves all data work to a
 * HistoryPresenter. init binds the views, sets up the list and its adapter, then creates a
 * BatteryRecordPresenter (passing this activity twice) and starts the first load. The presenter
 * pushes results back through the HistoryView callbacks: rows, the empty view, the count label and
 * the load-more switch. User gestures flow the other way: pull-down reaches onRefresh, load-more
 * reaches onLoadMore, and the right image opens a start/end date dialog whose confirmed range
 * reloads the list. AppMethodBeat.i/o pairs wrap methods for Matrix method tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.ChangeBatteryRecordItem;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.BatteryRecordPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.HistoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.fragment.StartEndTimeSelectDialogFragment;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class ChangeElectricHistoryActivity extends BusinessChangeBatteryBaseBackActivity implements HistoryPresenter.HistoryView, StartEndTimeSelectDialogFragment.Callback, PullLoadRecyclerView.OnPullLoadMoreListener {

    @BindView(R.id.tv_hint)
    TextView hintTv;
    @BindView(R.id.tv_history_count)
    TextView historyCountTv;
    @BindView(R.id.prv_refresh)
    PullLoadRecyclerView pullLoadRecyclerView;
    /**
     * Created in init, so no HistoryView callback can touch the rows before init has run.
     */
    private SingleTypeRecycleAdapter<ChangeBatteryRecordItem> adapter;
    /**
     * Created last in init, after the list and adapter exist, so callbacks from the first load
     * find them ready.
     */
    private HistoryPresenter presenter;

    /**
     * Passes no extras; the date range lives in the presenter and is read from it by
     * onRightImgAction.
     */
    public static void launch(Context context) {
        AppMethodBeat.i(103529);
        context.startActivity(new Intent(context, ChangeElectricHistoryActivity.class));
        AppMethodBeat.o(103529);
    }

    @Override
    public void addHistory(List<ChangeBatteryRecordItem> list) {
        AppMethodBeat.i(103533);
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103533);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_change_electric_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103530);
        super.init();
        ButterKnife.bind(this);
        this.pullLoadRecyclerView.initView();
        this.pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);
        this.pullLoadRecyclerView.setPullRefreshEnable(true);
        // Load-more starts off, and in this class only onLoadMoreEnable turns it on.
        this.pullLoadRecyclerView.setPushRefreshEnable(false);
        this.pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        this.adapter = new SingleTypeRecycleAdapter<ChangeBatteryRecordItem>(this, R.layout.business_changebattery_item_change_electric_history) {
            public void onBind(CommonViewHolder holder, ChangeBatteryRecordItem item, int position) {
                AppMethodBeat.i(103526);
                holder.setText(R.id.tv_vehicle_no, item.getBikeNo());
                // A timestamp of 0 counts as unset and shows as this empty string; any other
                // millisecond value is formatted with the month-day hour-minute pattern resource.
                String str = "";
                holder.setText(R.id.tv_open_lock_time, item.getUnlockDate() != 0 ? DateTimeUtils.formatDate(new Date(item.getUnlockDate()), ChangeElectricHistoryActivity.this.getString(R.string.change_battery_mm_dd_space_hh_mm_format)) : str);
                holder.setText(R.id.tv_close_lock_time, item.getLockDate() != 0 ? DateTimeUtils.formatDate(new Date(item.getLockDate()), ChangeElectricHistoryActivity.this.getString(R.string.change_battery_mm_dd_space_hh_mm_format)) : str);
                holder.setText(R.id.tv_before_electricity, item.getCapacityBefore());
                holder.setText(R.id.tv_after_electricity, item.getCapacityAfter());
                AppMethodBeat.o(103526);
            }

            public boolean onItemClick(View v, ChangeBatteryRecordItem item, int position) {
                // Rows have no click action here; the handler only returns false.
                return false;
            }
        };
        this.pullLoadRecyclerView.setAdapter(this.adapter);
        DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        this.pullLoadRecyclerView.addItemDecoration(decoration);
        // Tapping this image runs onRightImgAction, which opens the date range dialog.
        setRightImage(R.drawable.business_changebattery_history_date);
        // Hides the count and shows the hint until the presenter calls visibleHistoryCount(true).
        visibleHistoryCount(false);
        this.presenter = new BatteryRecordPresenter(this, this);
        // The initial load and a confirmed date range both call this with true; a pull-down
        // refresh calls it with false.
        this.presenter.setHistoryLoading(true);
        AppMethodBeat.o(103530);
    }

    @Override
    public boolean onConfirmSelect(Date startDate, Date endDate) {
        AppMethodBeat.i(103539);
        if (this.presenter.isValidDateRange(startDate, endDate)) {
            this.presenter.setHistoryLoading(true);
            AppMethodBeat.o(103539);
            return true;
        }
        AppMethodBeat.o(103539);
        return false;
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(103537);
        if (this.pullLoadRecyclerView.isRefreshing()) {
            this.pullLoadRecyclerView.setRefreshing(false);
        }
        if (this.pullLoadRecyclerView.isLoadingMore()) {
            this.pullLoadRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(103537);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(103541);
        this.presenter.loadHistory();
        AppMethodBeat.o(103541);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(103538);
        this.pullLoadRecyclerView.setHasMore(enable);
        this.pullLoadRecyclerView.setPushRefreshEnable(enable);
        AppMethodBeat.o(103538);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(103540);
        this.presenter.setHistoryLoading(false);
        AppMethodBeat.o(103540);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(103531);
        StartEndTimeSelectDialogFragment fragment = new StartEndTimeSelectDialogFragment();
        fragment.setStartTime(this.presenter.getStartDate());
        fragment.setEndTime(this.presenter.getEndDate());
        fragment.setCallback(this);
        fragment.show(getSupportFragmentManager(), "StartEndTimeSelectDialogFragment");
        AppMethodBeat.o(103531);
    }

    @Override
    public void onShowEmptyView(boolean isShow) {
        AppMethodBeat.i(103534);
        if (isShow) {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }
        this.pullLoadRecyclerView.showEmptyView(isShow);
        AppMethodBeat.o(103534);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // AppMethodBeat.at reports the focus change to the Matrix tracer after the normal
        // handling.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshHistory(List<ChangeBatteryRecordItem> list) {
        AppMethodBeat.i(103532);
        this.adapter.updateData(list);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(103532);
    }

    @Override
    public void refreshHistoryCount(String count) {
        AppMethodBeat.i(103536);
        TextView textView = this.historyCountTv;
        // A null or empty count is turned into "" before formatting, because Java string
        // formatting would otherwise write the text null into the label.
        textView.setText(getString(R.string.change_battery_history_total_count_format, TextUtils.isEmpty(count) ? "" : count));
        AppMethodBeat.o(103536);
    }

    @Override
    public void visibleHistoryCount(boolean isShow) {
        AppMethodBeat.i(103535);
        TextView textView = this.historyCountTv;
        // i starts at 0, the value of View.VISIBLE, and becomes 8 (View.GONE) when the count is
        // shown.
        int i = 0;
        // The count and the hint are always shown opposite each other.
        textView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        TextView textView2 = this.hintTv;
        if (isShow) {
            i = 8;
        }
        textView2.setVisibility(i);
        AppMethodBeat.o(103535);
    }
}
