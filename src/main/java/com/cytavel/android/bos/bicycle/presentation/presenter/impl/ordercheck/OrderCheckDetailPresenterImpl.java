/*
 * Presents the results of one order check: it loads the check's detail items, filters them by a
 * bike-number substring chosen in a picker screen, and opens a failure alert or bike details for a
 * single item. submitCheck must come first because it stores checkGuid and bikeNo and decides
 * whether auto refresh is allowed. onResume starts a five-second repeating reload only for a check
 * dated today, and onPause and onDestroy stop it. The full result list is kept in checkItems, so a
 * new filter is applied locally without another request.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.ordercheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.impl.api.ordercheck.OrderCheckDetailCommandImpl;
import com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckDetailCommand;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.ordercheck.OrderCheckDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterBikeNoActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OrderCheckDetailPresenterImpl extends AbstractMustLoginPresenterImpl
  implements OrderCheckDetailCommand.OrderCheckDetailCallback, OrderCheckDetailView
{
  /**
   * True only when submitCheck received a date on the same day as now; startAutoRefresh does
   * nothing while it is false.
   */
  private boolean autoRefreshEnabled = false;
  private String bikeNo;
  /**
   * Unfiltered items from the last load; null after an empty result.
   */
  private List<OrderCheckDetailItem> checkItems;
  private String checkGuid;
  /**
   * Created on the thread that builds the presenter, so refreshTask's posted reload runs on that
   * thread's Looper, not on the scheduler thread.
   */
  private Handler handler = new Handler();
  private Runnable refreshTask = new Runnable()
  {
    public void run()
    {
      AppMethodBeat.i(90438);
      // Runs on the scheduler thread and only hands the reload to the handler, because the reload
      // touches the view.
      OrderCheckDetailPresenterImpl.this.handler.post(new Runnable()
      {
        public void run()
        {
          AppMethodBeat.i(90437);
          OrderCheckDetailPresenterImpl.this.confirmCheck();
          AppMethodBeat.o(90437);
        }
      });
      AppMethodBeat.o(90438);
    }
  };
  private ScheduledExecutorService refreshScheduler;
  private OrderCheckDetailView.OrderCheckDetailCallback view;

  public OrderCheckDetailPresenterImpl(Context context, OrderCheckDetailView.OrderCheckDetailCallback view)
  {
    super(context, view);
    AppMethodBeat.i(90439);
    this.view = view;
    AppMethodBeat.o(90439);
  }

  /**
   * Returns the same list reference when there is no keyword or no list. Otherwise it keeps items
   * whose bike number contains the keyword, so "12" keeps "A1234" and drops "A1321".
   */
  private List<OrderCheckDetailItem> filterByBikeNo(List<OrderCheckDetailItem> items, String keyword)
  {
    AppMethodBeat.i(90449);
    if (TextUtils.isEmpty(keyword) || items == null)
    {
      AppMethodBeat.o(90449);
      return items;
    }
    List<OrderCheckDetailItem> filtered = new ArrayList<>();
    for (OrderCheckDetailItem item : items)
    {
      if (item.getBikeNo().contains(keyword))
        filtered.add(item);
    }
    AppMethodBeat.o(90449);
    return filtered;
  }

  private void loadCheckList()
  {
    AppMethodBeat.i(90446);
    this.view.showLoading();
    new OrderCheckDetailCommandImpl(this.context, this.checkGuid, this).execute();
    AppMethodBeat.o(90446);
  }

  private void startAutoRefresh()
  {
    AppMethodBeat.i(90442);
    // Today's-check gate set by submitCheck; past checks never auto refresh.
    if (!this.autoRefreshEnabled)
    {
      AppMethodBeat.o(90442);
      return;
    }
    // Guards against a second scheduler when onResume runs while one is already active.
    if (this.refreshScheduler == null)
    {
      this.refreshScheduler = Executors.newScheduledThreadPool(1);
      // The first reload comes 5 seconds after start, and each later one 5 seconds after the
      // previous run ends, so runs never overlap.
      this.refreshScheduler.scheduleWithFixedDelay(this.refreshTask, 5L, 5L, TimeUnit.SECONDS);
    }
    AppMethodBeat.o(90442);
  }

  private void stopAutoRefresh()
  {
    AppMethodBeat.i(90443);
    ScheduledExecutorService scheduler = this.refreshScheduler;
    if (scheduler != null)
    {
      // shutdown stops further scheduled runs; a reload already posted to the handler can still
      // run.
      scheduler.shutdown();
      // allow a new scheduler to be created on the next resume
      this.refreshScheduler = null;
    }
    AppMethodBeat.o(90443);
  }

  private void applyBikeNoFilter()
  {
    AppMethodBeat.i(90448);
    // Filters the cached list, so changing the bike number needs no network request.
    this.view.showDetailList(filterByBikeNo(this.checkItems, this.bikeNo));
    AppMethodBeat.o(90448);
  }

  @Override
  public void confirmCheck()
  {
    AppMethodBeat.i(90444);
    loadCheckList();
    AppMethodBeat.o(90444);
  }

  @Override
  public void onActivityResult(Intent data, int requestCode, int resultCode)
  {
    AppMethodBeat.i(90453);
    super.onActivityResult(data, requestCode, resultCode);
    // Only RESULT_OK from the bike-number picker is handled; the parent's handling runs first in
    // every case.
    if (resultCode != Activity.RESULT_OK)
    {
      AppMethodBeat.o(90453);
      return;
    }
    if ((requestCode == 1001) && (data != null))
    {
      // A null extra clears the filter, because filterByBikeNo then returns every item.
      this.bikeNo = data.getStringExtra("bikeNo");
      applyBikeNoFilter();
    }
    AppMethodBeat.o(90453);
  }

  @Override
  public void onDestroy()
  {
    AppMethodBeat.i(90455);
    super.onDestroy();
    stopAutoRefresh();
    AppMethodBeat.o(90455);
  }

  @Override
  public void onOrderCheckEmpty()
  {
    AppMethodBeat.i(90450);
    this.view.hideLoading();
    // The view gets null for an empty result. checkItems is reset, so a later filter change
    // shows no previous items.
    this.checkItems = null;
    this.view.showDetailList(null);
    AppMethodBeat.o(90450);
  }

  @Override
  public void onPause()
  {
    AppMethodBeat.i(90454);
    super.onPause();
    stopAutoRefresh();
    AppMethodBeat.o(90454);
  }

  @Override
  public void onResume()
  {
    AppMethodBeat.i(90441);
    super.onResume();
    // Auto refresh needs a check id from submitCheck. submitCheck does not start it, so it begins
    // only on a resume that follows submitCheck.
    if (!TextUtils.isEmpty(this.checkGuid))
      startAutoRefresh();
    AppMethodBeat.o(90441);
  }

  @Override
  public void retry()
  {
    AppMethodBeat.i(90445);
    // Opens the bike-number picker with the current filter; its result arrives in onActivityResult
    // under the same request code.
    FilterBikeNoActivity.startForResult((Activity)this.context, this.bikeNo, 1001);
    AppMethodBeat.o(90445);
  }

  @Override
  public void showDetail(OrderCheckDetailItem item)
  {
    AppMethodBeat.i(90451);
    // Only failed items open an alert, showing the item's cause; a successful item does nothing.
    if (!item.isSuccess())
      this.view.showAlert("", getStringById(R.string.msg_order_fail_reason), item.getCause(), getStringById(R.string.know), null, null, null);
    AppMethodBeat.o(90451);
  }

  @Override
  public void showOrderCheckDetails(List<OrderCheckDetailItem> items)
  {
    AppMethodBeat.i(90447);
    this.view.hideLoading();
    // The full list is cached before filtering, so a later filter change can re-filter it.
    this.checkItems = items;
    applyBikeNoFilter();
    AppMethodBeat.o(90447);
  }

  @Override
  public void submitCheck(String date, String checkGuid, String bikeNo)
  {
    AppMethodBeat.i(90440);
    // Without a check id nothing is stored or loaded, and auto refresh stays off.
    if (TextUtils.isEmpty(checkGuid))
    {
      AppMethodBeat.o(90440);
      return;
    }
    this.checkGuid = checkGuid;
    this.bikeNo = bikeNo;
    // auto refresh only for today's checks
    this.autoRefreshEnabled = DateTimeUtils.isSameDay(new Date(), DateTimeUtils.parseDate(date, "yyyy-MM-dd"));
    loadCheckList();
    AppMethodBeat.o(90440);
  }

  @Override
  public void updateDetail(OrderCheckDetailItem item)
  {
    AppMethodBeat.i(90452);
    // Opens the bike detail screen for the tapped item's bike number.
    BikeDetailActivity2.startWithEntryType(this.context, item.getBikeNo(), true, 0);
    AppMethodBeat.o(90452);
  }
}
