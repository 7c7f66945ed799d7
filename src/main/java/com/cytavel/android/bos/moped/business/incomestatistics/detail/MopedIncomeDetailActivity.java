/*
 * Shows one day's income breakdown for a date, and optionally for a user given by a GUID, in a
 * list filled through IncomeChangeDetailPresenterImpl. The static start methods pack the date in
 * epoch millis and the user extras into the intent. init reads them back, builds the title, empty
 * view and RecyclerView adapter, then asks the presenter for the day list. The presenter answers
 * through showDayList, which toggles between empty view and list, and through showDetailList,
 * which opens a tip dialog for a tapped hand-work entry. Tapping the title opens a date picker
 * whose choice reloads the day list with the same userGuid.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.adapter.IncomeDetailAdapter;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.dialog.MopedIncomeHandWorkTipDialogFragment;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.presenter.IncomeChangeDetailPresenter;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.presenter.IncomeChangeDetailPresenterImpl;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeChangeDetailDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListHandWorkDataBean;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MopedIncomeDetailActivity
  extends BaseBackActivity
  implements IncomeDetailAdapter.HandWorkListener, IncomeChangeDetailPresenter.IncomeChangeDetailView
{
  private IncomeDetailAdapter adapter;
  private RecyclerView contentList;
  /**
   * Created lazily on the first non-empty detail list and reused for later ones.
   */
  private MopedIncomeHandWorkTipDialogFragment handWorkTipDialog = null;
  private TextView noDataView;
  private IncomeChangeDetailPresenter presenter;
  /**
   * Stays empty unless the intent carries the user GUID extra; passed unchanged to every
   * loadDayList call.
   */
  private String userGuid = "";
  
  /**
   * Starts the screen for a date in epoch millis with no user extra, so userGuid stays empty.
   */
  public static void start(Context paramContext, long paramLong)
  {
    AppMethodBeat.i(44392);
    Intent localIntent = new Intent(paramContext, MopedIncomeDetailActivity.class);
    localIntent.putExtra("params_date_value_k", paramLong);
    paramContext.startActivity(localIntent);
    AppMethodBeat.o(44392);
  }
  
  /**
   * paramString1 is the user GUID that init reads; paramString2 goes under the user-name key,
   * which init does not read.
   */
  public static void startWithUser(Context paramContext, long paramLong, String paramString1, String paramString2)
  {
    AppMethodBeat.i(44393);
    Intent localIntent = new Intent(paramContext, MopedIncomeDetailActivity.class);
    localIntent.putExtra("params_date_value_k", paramLong);
    localIntent.putExtra("params_userguid_k", paramString1);
    localIntent.putExtra("params_username_k", paramString2);
    paramContext.startActivity(localIntent);
    AppMethodBeat.o(44393);
  }
  
  @Override
  public void showDayList(MopedIncomeDayListDataBean paramMopedIncomeDayListDataBean)
  {
    AppMethodBeat.i(44396);
    // Null data or a salary-checked value of 0 both show the empty view instead of the list.
    if ((paramMopedIncomeDayListDataBean == null) || (paramMopedIncomeDayListDataBean.getSalaryChecked() == 0))
    {
      this.noDataView.setVisibility(View.VISIBLE);
      this.contentList.setVisibility(View.GONE);
      AppMethodBeat.o(44396);
      return;
    }
    this.noDataView.setVisibility(View.GONE);
    this.contentList.setVisibility(View.VISIBLE);
    // The adapter's data is replaced wholesale, so the whole list is redrawn.
    this.adapter.setIncomeData(paramMopedIncomeDayListDataBean);
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(44396);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_income_activity_day_detail_layout;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(44394);
    super.init();
    Intent localIntent = getIntent();
    // A missing date extra gives 0, the epoch start, which then becomes both the title and the
    // requested day.
    long l = localIntent.getLongExtra("params_date_value_k", 0L);
    if (localIntent.hasExtra("params_userguid_k")) {
      this.userGuid = localIntent.getStringExtra("params_userguid_k");
    }
    Date localDate = new Date(l);
    this.topBar.getTitleTv().setGravity(Gravity.CENTER);
    this.topBar.setTitle(DateTimeUtils.formatDate(localDate, getString(R.string.date_show_str_pattern_6)));
    // Puts the drawable at the end of the title text, with an 8dp gap set on the next line.
    this.topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_moped_income_day_list_title_ic), null);
    this.topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0F));
    this.noDataView = ((TextView)findViewById(R.id.no_data_view));
    this.contentList = ((RecyclerView)findViewById(R.id.contain_list));
    this.contentList.setLayoutManager(new LinearLayoutManager(this));
    this.adapter = new IncomeDetailAdapter();
    this.adapter.setHandWorkListener(this);
    this.contentList.setAdapter(this.adapter);
    // Starts in the empty state until the presenter delivers data through showDayList.
    this.noDataView.setVisibility(View.VISIBLE);
    this.contentList.setVisibility(View.GONE);
    // Created only after the adapter and views exist, because the answer to loadDayList lands in
    // showDayList, which uses them.
    this.presenter = new IncomeChangeDetailPresenterImpl(this, this);
    this.presenter.loadDayList(l, this.userGuid);
    AppMethodBeat.o(44394);
  }
  
  @Override
  public void onHandWorkClick(MopedIncomeDayListHandWorkDataBean paramMopedIncomeDayListHandWorkDataBean)
  {
    AppMethodBeat.i(44398);
    // Requests the detail of the tapped hand-work entry; the result comes back through
    // showDetailList.
    this.presenter.loadDetail(paramMopedIncomeDayListHandWorkDataBean.getHandworkSalaryGuid());
    UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_HANDWORK_SALARY_DETAIL);
    AppMethodBeat.o(44398);
  }
  
  @Override
  public void onTitleAction()
  {
    AppMethodBeat.i(44395);
    // Defaults to yesterday, which is also the latest selectable day
    final Calendar localCalendar = Calendar.getInstance();
    // Calendar field 5 is DATE, so this steps back one day, rolling the month and year when
    // needed.
    localCalendar.add(5, -1);
    // The picker opens on the calendar's YEAR, MONTH and DATE (fields 1, 2, 5), i.e. yesterday.
    DatePickerDialog localDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
    {
      @Override
      public void onDateSet(DatePicker paramAnonymousDatePicker, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
      {
        AppMethodBeat.i(44391);
        // DatePicker months are zero-based like Calendar's, so the picked values go in unchanged.
        localCalendar.set(paramAnonymousInt1, paramAnonymousInt2, paramAnonymousInt3);
        // Skips the title change and reload while no presenter exists.
        if (MopedIncomeDetailActivity.this.presenter != null)
        {
          MopedIncomeDetailActivity.this.setTitle(DateTimeUtils.formatDate(localCalendar.getTime(), MopedIncomeDetailActivity.this.getString(R.string.date_show_str_pattern_6)));
          MopedIncomeDetailActivity.this.presenter.loadDayList(localCalendar.getTime().getTime(), MopedIncomeDetailActivity.this.userGuid);
        }
        AppMethodBeat.o(44391);
      }
    }, localCalendar.get(1), localCalendar.get(2), localCalendar.get(5));
    // Earliest selectable day: yesterday minus two months
    Calendar localCalendar1 = Calendar.getInstance();
    localCalendar1.setTime(new Date());
    localCalendar1.add(5, -1);
    // Field 2 is MONTH, so the selectable range runs from two months before yesterday up to
    // yesterday.
    localCalendar1.add(2, -2);
    localDatePickerDialog.getDatePicker().setMinDate(localCalendar1.getTimeInMillis());
    // localCalendar still holds yesterday here, since onDateSet only runs after the user picks a
    // day.
    localDatePickerDialog.getDatePicker().setMaxDate(localCalendar.getTimeInMillis());
    localDatePickerDialog.show();
    AppMethodBeat.o(44395);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Reports the focus change to the Matrix trace after the normal handling.
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @Override
  public void showDetailList(List<MopedIncomeChangeDetailDataBean> paramList)
  {
    AppMethodBeat.i(44397);
    // An empty list opens no dialog.
    if (!CollectionUtils.isEmpty(paramList))
    {
      if (this.handWorkTipDialog == null) {
        this.handWorkTipDialog = new MopedIncomeHandWorkTipDialogFragment();
      }
      // The fragment manager is passed on each call so the one reused dialog can be shown again
      // with new data.
      this.handWorkTipDialog.showTip(getSupportFragmentManager(), paramList);
    }
    AppMethodBeat.o(44397);
  }
}
