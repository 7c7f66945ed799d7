/*
 * Shows a paged, pull-to-refresh list of battery replacement orders and lets the user filter it,
 * open an order's detail or start a new replacement scan. Refresh and load-more gestures from the
 * refresh layout become queries on the view model, built from the query-args builder the view
 * model holds. Results come back through a LiveData observer that fills the adapter and stops the
 * spinners. The filter screen is opened for a result with the current args and hands back new
 * args, which are copied into that same builder before a fresh first-page query. initViews must
 * run before observeViewModel, because the observer writes to the adapter and refresh layout that
 * initViews creates.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderItem;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryResult;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.adapter.OrderRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Registered with the router under /rent/battery_replace/list; from here the menu action opens
 * /eb/orders/battery/scan and list rows open /rent/battery_replace/detail.
 */
@RouterUri(path = {"/rent/battery_replace/list"})
public class EVehicleBatteryOrderListActivity
  extends BaseInjectableActivity<BatteryOrderViewModel>
  implements OnRefreshListener, OnLoadMoreListener
{
  // Holds the rows shown: a first-page result replaces them, later pages append to them, and the
  // row click handler reads them by adapter position.
  private OrderRecordAdapter adapter;
  private TextView filterButton;
  private RefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  // Holds the same value as the literal 1000 passed as the filter screen's request code and
  // checked in onActivityResult.
  private final int requestCode = 1000;
  private RecyclerClickListener itemClickHelper;
  
  private void initViews()
  {
    AppMethodBeat.i(128257);
    this.filterButton = ((TextView)findViewById(R.id.business_evehicle_filter_btm));
    findViewById(R.id.business_evehicle_filter_btn_container).setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(128252);
        ClickTracker.trackViewClick(paramAnonymousView);
        // Passes the current args, built from the view model's builder, under the extra key
        // "extra_battery_order_id"; onActivityResult reads the returned args from that same key
        // for request code 1000.
        HelloRouter.buildRequest(EVehicleBatteryOrderListActivity.this, "/rent/battery_replace/list/filter").putExtra("extra_battery_order_id", ((BatteryOrderViewModel)EVehicleBatteryOrderListActivity.this.viewModel).getQueryArgsBuilder().build()).requestCode(1000).start();
        AppMethodBeat.o(128252);
      }
    });
    this.recyclerView = ((RecyclerView)findViewById(R.id.business_evehicle_recycler_view));
    this.refreshLayout = ((RefreshLayout)findViewById(R.id.business_evehicle_refresh_layout));
    this.adapter = new OrderRecordAdapter();
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.recyclerView.setAdapter(this.adapter);
    this.itemClickHelper = new RecyclerClickListener(new RecyclerClickListener.ClickCallback()
    {
      @Override
      public void onItemClick(RecyclerView.ViewHolder paramAnonymousViewHolder)
      {
        AppMethodBeat.i(128253);
        // Looks the row up by its adapter position; when getItem yields null the tap does nothing.
        EVehicleBatteryOrderItem localItem = EVehicleBatteryOrderListActivity.this.adapter.getItem(paramAnonymousViewHolder.getAdapterPosition());
        if (localItem != null) {
          EVehicleBatteryOrderListActivity.this.openBatteryOrderDetail(localItem);
        }
        AppMethodBeat.o(128253);
      }
    }, null);
    this.itemClickHelper.attach(this.recyclerView);
    this.refreshLayout.setEnableLoadMore(true);
    this.refreshLayout.setEnableRefresh(true);
    this.refreshLayout.setOnRefreshListener(this);
    this.refreshLayout.setOnLoadMoreListener(this);
    // Starts the refresh animation, which calls onRefresh and so runs the first-page query; the
    // result reaches the observer that onCreate registers right after this method.
    this.refreshLayout.autoRefresh();
    AppMethodBeat.o(128257);
  }
  
  private void openBatteryOrderDetail(EVehicleBatteryOrderItem paramEVehicleBatteryOrderItem)
  {
    AppMethodBeat.i(128260);
    // Only the order id is forwarded, under the key EXTRA_BATTERY_ORDER_ID.
    HelloRouter.buildRequest(this, "/rent/battery_replace/detail").putExtra("EXTRA_BATTERY_ORDER_ID", paramEVehicleBatteryOrderItem.getChangeBatteryOrderId()).start();
    AppMethodBeat.o(128260);
  }
  
  // Subscribes to the view model's query results for the activity's lifecycle. Status 1 carries
  // data to show and status 2 carries an error message; any other status is ignored, so the
  // spinners keep running until one of those two arrives.
  private void observeViewModel()
  {
    AppMethodBeat.i(128258);
    ((BatteryOrderViewModel)this.viewModel).getQueryResult().observe(this, new Observer<Resource<EVehicleBatteryOrderQueryResult>>()
    {
      @Override
      public void onChanged(@Nullable Resource<EVehicleBatteryOrderQueryResult> paramAnonymousResource)
      {
        AppMethodBeat.i(128254);
        // The data is read before the switch, but only the status 1 branch dereferences it.
        EVehicleBatteryOrderQueryResult localEVehicleBatteryOrderQueryResult = paramAnonymousResource.getData();
        switch (paramAnonymousResource.getStatus())
        {
        default: 
          AppMethodBeat.o(128254);
          return;
        case 1: 
          EVehicleBatteryOrderQueryArgs localQueryArgs = localEVehicleBatteryOrderQueryResult.getQueryArgs();
          List<EVehicleBatteryOrderItem> localList = localEVehicleBatteryOrderQueryResult.getBatteryOrders();
          // The args echoed in the result tell which request it answers: a first page replaces the
          // list and sets the total, and a later page appends to it.
          if (localQueryArgs.isFirstPage())
          {
            EVehicleBatteryOrderListActivity.this.adapter.setTotalSize(localEVehicleBatteryOrderQueryResult.getTotal());
            EVehicleBatteryOrderListActivity.this.adapter.replaceItems(localEVehicleBatteryOrderQueryResult.getBatteryOrders());
            // An empty or null first page turns load-more off, so an empty list offers only
            // pull-to-refresh.
            EVehicleBatteryOrderListActivity.this.refreshLayout.setEnableLoadMore(localList != null && !localList.isEmpty());
            // Both indicators are finished because the result does not record whether refresh or
            // load-more asked for it.
            EVehicleBatteryOrderListActivity.this.refreshLayout.finishRefresh();
            EVehicleBatteryOrderListActivity.this.refreshLayout.finishLoadMore();
            AppMethodBeat.o(128254);
            return;
          }
          ((BatteryOrderViewModel)EVehicleBatteryOrderListActivity.this.viewModel).getQueryArgsBuilder().nextPage();
          EVehicleBatteryOrderListActivity.this.adapter.addItems(localEVehicleBatteryOrderQueryResult.getBatteryOrders());
          // Keep loading more only while the last page returned items
          EVehicleBatteryOrderListActivity.this.refreshLayout.setEnableLoadMore(localList != null && !localList.isEmpty());
          EVehicleBatteryOrderListActivity.this.refreshLayout.finishRefresh();
          EVehicleBatteryOrderListActivity.this.refreshLayout.finishLoadMore();
          AppMethodBeat.o(128254);
          return;
        case 2: 
          // On failure the message is shown as a short toast and both spinners stop; the list and
          // the builder are left unchanged.
          EVehicleBatteryOrderListActivity.this.toastShort(paramAnonymousResource.getMessage());
          EVehicleBatteryOrderListActivity.this.refreshLayout.finishRefresh();
          EVehicleBatteryOrderListActivity.this.refreshLayout.finishLoadMore();
          AppMethodBeat.o(128254);
          return;
        }
      }
    });
    AppMethodBeat.o(128258);
  }
  
  // Switches the filter button to the highlighted colour, the selected icon and the
  // already-filtered text when the builder holds any filter option, and back to the plain text,
  // colour and icon otherwise.
  private void refreshFilterIcon()
  {
    AppMethodBeat.i(128259);
    if (this.viewModel.getQueryArgsBuilder().hasAnyOption())
    {
      this.filterButton.setText(R.string.business_evehicle_task_order_replace_battery_filter_already);
      this.filterButton.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
      this.filterButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.business_evehicle_battery_order_filter_sel, 0, 0, 0);
      AppMethodBeat.o(128259);
      return;
    }
    this.filterButton.setText(R.string.evehicle_menu_title_item_order_list_filter);
    this.filterButton.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    this.filterButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.business_evehicle_battery_order_filter, 0, 0, 0);
    AppMethodBeat.o(128259);
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(128265);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Accepts only results from the filter request (code 1000) that come back with RESULT_OK,
    // whose value is -1; a cancelled filter screen leaves the list as it is.
    if ((paramInt1 == 1000) && (paramInt2 == -1))
    {
      EVehicleBatteryOrderQueryArgs localQueryArgs = (EVehicleBatteryOrderQueryArgs)paramIntent.getParcelableExtra("extra_battery_order_id");
      if (localQueryArgs != null)
      {
        // Copies the returned args into the view model's builder; autoRefresh then queries from
        // the first page with them, and the button shows whether any filter is now set.
        this.viewModel.getQueryArgsBuilder().from(localQueryArgs);
        this.refreshLayout.autoRefresh();
        refreshFilterIcon();
      }
    }
    AppMethodBeat.o(128265);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128256);
    super.onCreate(paramBundle);
    setContentView(R.layout.business_evehicle_battery_order_item_list);
    setupActionBar(true, R.string.business_evehicle_task_order_replace_battery_order_title);
    initViews();
    observeViewModel();
    AppMethodBeat.o(128256);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    AppMethodBeat.i(128263);
    // The inflated menu holds the change-battery action that onOptionsItemSelected handles.
    getMenuInflater().inflate(R.menu.business_evehicle_menu_battery_order_replace, paramMenu);
    boolean bool = super.onCreateOptionsMenu(paramMenu);
    AppMethodBeat.o(128263);
    return bool;
  }
  
  @Override
  public void onLoadMore(@NonNull RefreshLayout paramRefreshLayout)
  {
    AppMethodBeat.i(128261);
    // Queries one page past the builder's current page; the observer decides when the builder
    // itself moves.
    EVehicleBatteryOrderQueryArgs localQueryArgs = this.viewModel.getQueryArgsBuilder().build().newBuilder().nextPage().build();
    this.viewModel.startQuery(localQueryArgs);
    AppMethodBeat.o(128261);
  }
  
  @Override
  @Instrumented
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    AppMethodBeat.i(128264);
    ClickTracker.trackMenuItemClick(this, paramMenuItem);
    // The change-battery action opens the scan screen in bike mode, with scanBatteryNo set to
    // false.
    if (paramMenuItem.getItemId() == R.id.evehicle_menu_change_battery)
    {
      BatteryOrderChangeArgs localChangeArgs = new BatteryOrderChangeArgs();
      localChangeArgs.setScanBatteryNo(false);
      HelloRouter.buildRequest(this, "/eb/orders/battery/scan").putExtra("extra_battery_order_change_args", localChangeArgs).start();
      AppMethodBeat.o(128264);
      return true;
    }
    boolean bool = super.onOptionsItemSelected(paramMenuItem);
    AppMethodBeat.o(128264);
    return bool;
  }
  
  @Override
  public void onRefresh(@NonNull RefreshLayout paramRefreshLayout)
  {
    AppMethodBeat.i(128262);
    // firstPage() is applied to the view model's builder itself, so later load-more requests count
    // from the first page again.
    EVehicleBatteryOrderQueryArgs.EVehicleBatteryOrderQueryArgsBuilder localBuilder = this.viewModel.getQueryArgsBuilder().firstPage();
    this.viewModel.startQuery(localBuilder.build());
    AppMethodBeat.o(128262);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
