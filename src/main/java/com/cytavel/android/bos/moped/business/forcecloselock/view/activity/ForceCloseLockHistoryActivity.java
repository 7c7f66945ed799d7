/*
 * Shows one chosen day's force-close-lock records as a pull-to-refresh list and hands a tapped
 * record to the presenter. init wires the list, creates the ForceCloseLockHistoryPresenter and
 * selects today, which starts the first load. The right title-bar image opens a CalendarDialog
 * whose pick comes back through onSelectDate and onSelectedDate, which retitle the screen and
 * reload. The presenter answers through refreshHistoryList with the rows and through onLoadFinish
 * to stop the spinner, and currentSelectedDate is the state shared between the dialog and the
 * loads.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.presenter.impl.ForceCloseLockHistoryPresenter;
import com.cytavel.android.bos.moped.business.forcecloselock.presenter.contract.ForceCloseLockHistoryContract;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ForceCloseLockHistoryActivity extends BaseBackActivity
  implements SwipeRefreshLayout.OnRefreshListener, ForceCloseLockHistoryContract.HistoryView, CalendarDialog.OnDateSelectedListener
{
  /**
   * Day whose records are shown; it is set only in onSelectedDate and handed to CalendarDialog as
   * its current selection.
   */
  private Date currentSelectedDate;
  private SingleTypeRecycleAdapter<ForceCloseLockHistoryItem> listAdapter;
  @BindView(2131428655)
  RecyclerView listRv;
  /**
   * Created in init after the adapter; onSelectedDate, onRefresh and item taps all call it.
   */
  private ForceCloseLockHistoryContract presenter;
  @BindView(2131428820)
  SwipeRefreshLayout refreshLayout;
  
  public static void launch(Context context)
  {
    AppMethodBeat.i(44351);
    context.startActivity(new Intent(context, ForceCloseLockHistoryActivity.class));
    AppMethodBeat.o(44351);
  }
  
  /**
   * Single path for a day change: stores the date, shows it as the title in month-and-day form and
   * loads that day with the flag true, whereas pull-to-refresh passes false.
   */
  private void onSelectedDate(Date date)
  {
    AppMethodBeat.i(44348);
    this.currentSelectedDate = date;
    setTitle(DateTimeUtils.formatDate(this.currentSelectedDate, getString(R.string.time_format_MM_month_dd_day)));
    this.presenter.loadHistoryByDate(true, this.currentSelectedDate);
    AppMethodBeat.o(44348);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_electric_bike_force_close_lock_history;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(44344);
    super.init();
    ButterKnife.bind(this);
    setRightImage(R.drawable.business_moped_history_date);
    this.refreshLayout.setOnRefreshListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
    layoutManager.setOrientation(1);
    this.listRv.setLayoutManager(layoutManager);
    DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    this.listRv.addItemDecoration(dividerDecoration);
    this.listAdapter = new SingleTypeRecycleAdapter<ForceCloseLockHistoryItem>(this, R.layout.business_moped_list_item_electric_bike_force_close_lock_history)
    {
      @Override
      public void onBind(CommonViewHolder holder, ForceCloseLockHistoryItem item, int position)
      {
        AppMethodBeat.i(44341);
        // A null bike number or a zero start or end time shows as blank text instead of "null" or
        // the epoch; set times show hour and minute only.
        holder.setText(R.id.tv_vehicle_number, item.getBikeNo() != null ? item.getBikeNo() : "");
        holder.setText(R.id.tv_order_start_time, item.getStartTime() != 0L
            ? DateTimeUtils.formatDate(new Date(item.getStartTime()), ForceCloseLockHistoryActivity.this.getString(R.string.time_format_HH_mm))
            : "");
        holder.setText(R.id.tv_order_close_time, item.getEndTime() != 0L
            ? DateTimeUtils.formatDate(new Date(item.getEndTime()), ForceCloseLockHistoryActivity.this.getString(R.string.time_format_HH_mm))
            : "");
        AppMethodBeat.o(44341);
      }
      
      @Override
      public boolean onItemClick(View view, ForceCloseLockHistoryItem item, int position)
      {
        AppMethodBeat.i(44340);
        ForceCloseLockHistoryActivity.this.presenter.openDetail(item);
        AppMethodBeat.o(44340);
        return false;
      }
    };
    this.listRv.setAdapter(this.listAdapter);
    // Placed after setAdapter and before onSelectedDate, because the initial load below runs
    // through this presenter and its rows land in listAdapter.
    this.presenter = new ForceCloseLockHistoryPresenter(this, this);
    onSelectedDate(DateTimeUtils.toDate(DateTimeUtils.now()));
    AppMethodBeat.o(44344);
  }
  
  @Override
  public void onLoadFinish()
  {
    AppMethodBeat.i(44350);
    // Stops the pull-to-refresh spinner only if it is showing.
    if (this.refreshLayout.isRefreshing()) {
      this.refreshLayout.setRefreshing(false);
    }
    AppMethodBeat.o(44350);
  }
  
  @Override
  public void onRefresh()
  {
    AppMethodBeat.i(44346);
    // A pull reloads with the flag false and passes no date, unlike loadHistoryByDate.
    this.presenter.refreshHistory(false);
    AppMethodBeat.o(44346);
  }
  
  @Override
  protected void onRightImgAction()
  {
    AppMethodBeat.i(44345);
    super.onRightImgAction();
    // The calendar gets today's date and the current selection, and this activity as listener, so
    // a pick returns through onSelectDate.
    CalendarDialog.create(this, DateTimeUtils.toDate(DateTimeUtils.now()), this.currentSelectedDate, this).show();
    AppMethodBeat.o(44345);
  }
  
  @Override
  public void onSelectDate(int year, int month, int day)
  {
    AppMethodBeat.i(44347);
    // Builds the start of the picked day: fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and
    // 11, 12 and 13 clear the hour, minute and second. Calendar months count from zero, so a
    // dialog month of 3 is stored as 2.
    Calendar calendar = Calendar.getInstance();
    calendar.set(1, year);
    calendar.set(2, month - 1);
    calendar.set(5, day);
    calendar.set(11, 0);
    calendar.set(12, 0);
    calendar.set(13, 0);
    onSelectedDate(calendar.getTime());
    AppMethodBeat.o(44347);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void refreshHistoryList(List<ForceCloseLockHistoryItem> list)
  {
    AppMethodBeat.i(44349);
    // Replaces the rows with the presenter's list, then redraws every item.
    this.listAdapter.updateData(list);
    this.listAdapter.notifyDataSetChanged();
    AppMethodBeat.o(44349);
  }
}
