/*
 * Shows the force-close-lock history records of one chosen day as a pull-to-refresh list. init
 * builds the list and the presenter, then selects today; every change of day goes through
 * onSelectedDate, which retitles the screen and hands the day to the presenter. The presenter
 * answers through the view contract: refreshHistoryList swaps the adapter data and onLoadFinish
 * stops the refresh spinner. The title-bar image opens a calendar whose pick becomes a
 * start-of-day Date before taking the same path, and tapping a row passes that record to the
 * presenter.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.presenter.impl.CloseLockHistoryPresenter;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.history.ForceCloseLockHistoryContract;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.scenic.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ForceCloseLockHistoryActivity extends BaseBackActivity
        implements SwipeRefreshLayout.OnRefreshListener, CalendarDialog.OnDateSelectedListener,
        ForceCloseLockHistoryContract.View {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView listRv;
    private SingleTypeRecycleAdapter<ForceCloseLockHistoryItem> listAdapter;
    /**
     * Created in init before the first onSelectedDate call, since that call and every row tap,
     * refresh and date pick dereference it.
     */
    private ForceCloseLockHistoryContract presenter;
    /**
     * The day being shown; it starts as today and is given to the calendar dialog as its
     * preselected day.
     */
    private Date currentSelectedDate;

    /**
     * Uses a bare intent with no extras, because the screen always opens on today.
     */
    public static void launch(Context context) {
        AppMethodBeat.i(2331);
        context.startActivity(new Intent(context, ForceCloseLockHistoryActivity.class));
        AppMethodBeat.o(2331);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_electric_bike_force_close_lock_history;
    }

    /**
     * The only path for changing the day: it stores the day, shows it as the title in the
     * month-day format, and asks the presenter to reload through setDateRange(true, date).
     */
    private void onSelectedDate(Date date) {
        AppMethodBeat.i(2328);
        currentSelectedDate = date;
        setTitle(DateTimeUtils.formatDate(currentSelectedDate, getString(R.string.time_format_MM_month_dd_day)));
        presenter.setDateRange(true, currentSelectedDate);
        AppMethodBeat.o(2328);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(2324);
        super.init();
        refreshLayout = findViewById(R.id.srl_refresh);
        listRv = findViewById(R.id.rv_list);

        setRightImage(R.drawable.business_scenic_history_date);

        refreshLayout.setOnRefreshListener(this);

        final LinearLayoutManager horManager = new LinearLayoutManager(this);
        horManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRv.setLayoutManager(horManager);
        listRv.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));

        listAdapter = new SingleTypeRecycleAdapter<ForceCloseLockHistoryItem>(this,
                R.layout.business_scenic_list_item_electric_bike_force_close_lock_history) {
            @Override
            public void onBind(CommonViewHolder holder, ForceCloseLockHistoryItem item, int position) {
                AppMethodBeat.i(2321);
                // A null bike number shows as blank, and a start or end time of 0 is treated as
                // absent and left blank instead of being formatted as a clock time.
                holder.setText(R.id.tv_vehicle_number, item.getBikeNo() != null ? item.getBikeNo() : "");
                holder.setText(R.id.tv_order_start_time, item.getStartTime() != 0 ? DateTimeUtils.formatDate(new Date(item.getStartTime()), ForceCloseLockHistoryActivity.this.getString(R.string.time_format_HH_mm)) : "");
                // 实际关锁时间
                holder.setText(R.id.tv_order_close_time, item.getEndTime() != 0 ? DateTimeUtils.formatDate(new Date(item.getEndTime()), ForceCloseLockHistoryActivity.this.getString(R.string.time_format_HH_mm)) : "");
                AppMethodBeat.o(2321);
            }

            @Override
            public boolean onItemClick(View view, ForceCloseLockHistoryItem item, int position) {
                AppMethodBeat.i(2320);
                // What a tap opens is decided by the presenter, which receives the tapped record
                // as is.
                presenter.showItemDetail(item);
                AppMethodBeat.o(2320);
                return false;
            }
        };
        listRv.setAdapter(listAdapter);
        presenter = new CloseLockHistoryPresenter(this, this);
        // The first load is for today; this line must follow the presenter assignment above,
        // because onSelectedDate calls into the presenter.
        onSelectedDate(DateTimeUtils.toDate(DateTimeUtils.nowMillis()));
        AppMethodBeat.o(2324);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(2330);
        // The spinner is cleared only when pull-to-refresh started it, so loads triggered by a
        // date change pass through untouched.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(2330);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(2326);
        // A pull does not pass a date; the presenter handles it through setEmptyState(false), and
        // onLoadFinish later clears the spinner.
        presenter.setEmptyState(false);
        AppMethodBeat.o(2326);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(2325);
        super.onRightImgAction();
        // The calendar gets today as its first date argument and the current day as the
        // preselection; the pick comes back through onSelectDate.
        CalendarDialog.create(this, DateTimeUtils.toDate(DateTimeUtils.nowMillis()), currentSelectedDate, this).show();
        AppMethodBeat.o(2325);
    }

    @Override
    public void onSelectDate(int year, int monthOfYear, int dayOfMonth) {
        AppMethodBeat.i(2327);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // The dialog's month is one-based while Calendar.MONTH is zero-based, so March arrives as
        // 3 and is stored as 2.
        c.set(Calendar.MONTH, monthOfYear - 1);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Hour, minute and second are zeroed so the Date marks the start of the picked day rather
        // than carrying over the clock time from Calendar.getInstance().
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        onSelectedDate(c.getTime());
        AppMethodBeat.o(2327);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshHistoryList(List<ForceCloseLockHistoryItem> historyItems) {
        AppMethodBeat.i(2329);
        // Hands the new records to the adapter, then redraws all rows with notifyDataSetChanged.
        listAdapter.updateData(historyItems);
        listAdapter.notifyDataSetChanged();
        AppMethodBeat.o(2329);
    }
}
