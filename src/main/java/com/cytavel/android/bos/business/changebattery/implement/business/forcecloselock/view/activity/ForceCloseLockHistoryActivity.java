/*
 * Screen listing the force-close-lock records of one day. init binds the views, sets up a vertical
 * list with dividers and a row adapter, creates the presenter, and selects today. onSelectedDate
 * is the single place a day is applied: it stores the day, shows it as month and day in the title,
 * and asks the presenter to load with a loading state. The calendar icon opens a CalendarDialog,
 * and its pick comes back through onSelectDate. Pull-to-refresh reloads the same day without the
 * loading state. The presenter answers through refreshHistoryList and onLoadFinish. Tapping a row
 * hands the record to the presenter, which opens its detail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.contract.ForceCloseLockHistoryContract;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.presenter.ForceCloseLockHistoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ForceCloseLockHistoryActivity extends BusinessChangeBatteryBaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, ForceCloseLockHistoryContract.HistoryListView, CalendarDialog.OnDateSelectedListener {
    /**
     * Day currently shown. It is also passed to the calendar dialog as the current selection, so
     * the dialog can open on it.
     */
    private Date currentSelectedDate;
    private SingleTypeRecycleAdapter<ForceCloseLockHistoryItem> listAdapter;
    @BindView(2131428701)
    RecyclerView listRv;
    private ForceCloseLockHistoryContract presenter;
    @BindView(2131428836)
    SwipeRefreshLayout refreshLayout;

    public static void launch(Context context) {
        AppMethodBeat.i(106137);
        context.startActivity(new Intent(context, ForceCloseLockHistoryActivity.class));
        AppMethodBeat.o(106137);
    }

    /**
     * Updates the title before the load starts, so the title reflects the new day even if the
     * request fails.
     */
    private void onSelectedDate(Date date) {
        AppMethodBeat.i(106134);
        this.currentSelectedDate = date;
        setTitle(DateTimeUtils.formatDate(this.currentSelectedDate, getString(R.string.change_battery_time_format_MM_month_dd_day)));
        this.presenter.setDateLoading(true, this.currentSelectedDate);
        AppMethodBeat.o(106134);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_force_close_lock_history;
    }

    /**
     * Order matters. ButterKnife.bind must run before refreshLayout and listRv are used. The
     * presenter must exist before onSelectedDate, which calls it. The adapter's click handler only
     * reads presenter when a row is tapped, so creating the presenter after the adapter is fine.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(106130);
        super.init();
        ButterKnife.bind(this);
        setRightImage(R.drawable.business_changebattery_history_date);
        this.refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.listRv.setLayoutManager(linearLayoutManager);
        this.listRv.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        this.listAdapter = new SingleTypeRecycleAdapter<ForceCloseLockHistoryItem>(this, R.layout.business_changebattery_list_item_electric_bike_force_close_lock_history) {
            @Override
            public boolean onItemClick(View view, ForceCloseLockHistoryItem forceCloseLockHistoryItem, int i) {
                AppMethodBeat.i(106126);
                ForceCloseLockHistoryActivity.this.presenter.showHistoryItem(forceCloseLockHistoryItem);
                AppMethodBeat.o(106126);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder commonViewHolder, ForceCloseLockHistoryItem forceCloseLockHistoryItem, int i) {
                AppMethodBeat.i(106127);
                String str = "";
                commonViewHolder.setText(R.id.tv_vehicle_number, forceCloseLockHistoryItem.getBikeNo() != null ? forceCloseLockHistoryItem.getBikeNo() : str);
                String str2 = ForceCloseLockHistoryActivity.this.getString(R.string.change_battery_time_format_HH_mm);
                String formatDate = forceCloseLockHistoryItem.getStartTime() != 0 ? DateTimeUtils.formatDate(new Date(forceCloseLockHistoryItem.getStartTime()), str2) : str;
                commonViewHolder.setText(R.id.tv_order_start_time, formatDate);
                if (forceCloseLockHistoryItem.getEndTime() != 0) {
                    str = DateTimeUtils.formatDate(new Date(forceCloseLockHistoryItem.getEndTime()), str2);
                }
                commonViewHolder.setText(R.id.tv_order_close_time, str);
                AppMethodBeat.o(106127);
            }
        };
        this.listRv.setAdapter(this.listAdapter);
        this.presenter = new ForceCloseLockHistoryPresenter(this, this);
        // Today is the default day, so the list loads once on opening without any user action.
        onSelectedDate(DateTimeUtils.toDate(DateTimeUtils.now()));
        AppMethodBeat.o(106130);
    }

    /**
     * Only touches the swipe indicator when it is running, which covers both the pull-to-refresh
     * and the dialog-loading paths.
     */
    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(106136);
        if (this.refreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(106136);
    }

    /**
     * Passing false avoids a loading state on top of the swipe indicator, and the stored day is
     * reused.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(106132);
        this.presenter.setLoading(false);
        AppMethodBeat.o(106132);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(106131);
        super.onRightImgAction();
        // Today and the current selection are both passed in; the chosen day comes back through
        // onSelectDate.
        CalendarDialog.create(this, DateTimeUtils.toDate(DateTimeUtils.now()), this.currentSelectedDate, this).show();
        AppMethodBeat.o(106131);
    }

    /**
     * The month arrives 1-based and is stored 0-based. For example, i2 = 3 becomes Calendar month
     * index 2. The fields set are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND, and
     * the hour, minute and second are zeroed so the Date points at the start of the chosen day.
     */
    @Override
    public void onSelectDate(int i, int i2, int i3) {
        AppMethodBeat.i(106133);
        Calendar instance = Calendar.getInstance();
        instance.set(1, i);
        instance.set(2, i2 - 1);
        instance.set(5, i3);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        onSelectedDate(instance.getTime());
        AppMethodBeat.o(106133);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports focus changes to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, z);
    }

    /**
     * Replaces the whole data set and redraws every row rather than inserting changes.
     */
    @Override
    public void refreshHistoryList(List<ForceCloseLockHistoryItem> list) {
        AppMethodBeat.i(106135);
        this.listAdapter.updateData(list);
        this.listAdapter.notifyDataSetChanged();
        AppMethodBeat.o(106135);
    }
}
