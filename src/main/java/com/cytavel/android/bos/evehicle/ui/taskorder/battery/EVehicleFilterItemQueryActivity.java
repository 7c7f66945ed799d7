/*
 * Search-and-pick screen used when filtering battery orders: it takes a query type from the
 * intent, shows the matching search hint and returns the chosen item to its caller. The query view
 * model comes from a Dagger-injected factory and is created lazily in setQueryViewModel, which
 * onCreate calls after it checks the type. Refresh and load-more are turned off, and tapping a
 * list item ends the screen with RESULT_OK.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.dagger.qualifier.ModelFactory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.EVehicleFilterItemQueryViewModel;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path={"/eb/orders/battery/filter/query"})
public class EVehicleFilterItemQueryActivity
  extends BaseQueryListActivity
{
  private EVehicleFilterItemQueryViewModel queryViewModel;
  // Set by FilterItemQueryActivityMembersInjector; it must be assigned before setQueryViewModel
  // first runs, since that call passes it to ViewModelProviders.
  @ModelFactory
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  
  // Returns the picked filter item under "extra_battery_order_query_person" with RESULT_OK,
  // then closes.
  protected void onFilterItemClick(EVehicleBatteryOrderQueryInfoItem paramEVehicleBatteryOrderQueryInfoItem)
  {
    AppMethodBeat.i(128281);
    Intent localIntent = new Intent();
    localIntent.putExtra("extra_battery_order_query_person", paramEVehicleBatteryOrderQueryInfoItem.getFilterItem());
    setResult(Activity.RESULT_OK, localIntent);
    finish();
    AppMethodBeat.o(128281);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128279);
    super.onCreate(paramBundle);
    // -1 marks a missing query type, and the screen then closes at once without setting a result.
    int i = getIntent().getIntExtra("extra_query_type", -1);
    if (i == -1)
    {
      finish();
      AppMethodBeat.o(128279);
      return;
    }
    // The view model is given the query type before it is bound to the layout.
    this.queryViewModel = ((EVehicleFilterItemQueryViewModel)setQueryViewModel());
    this.queryViewModel.setQueryType(i);
    this.dataBinding.setViewModel(this.queryViewModel);
    // Type 2 uses the name hint and type 3 the park point name hint; any other type keeps the
    // layout's default hint.
    if (i == 2)
    {
      this.dataBinding.queryInput.setHint(getString(R.string.business_evehicle_task_order_replace_battery_filter_hint_name));
      AppMethodBeat.o(128279);
      return;
    }
    if (i == 3) {
      this.dataBinding.queryInput.setHint(getString(R.string.business_evehicle_task_order_replace_battery_filter_hint_park_point_name));
    }
    AppMethodBeat.o(128279);
  }
  
  @Override
  protected void onQueryItemClick(BaseQueryInfoItem paramBaseQueryInfoItem)
  {
    AppMethodBeat.i(128282);
    // Every item that reaches here is cast to EVehicleBatteryOrderQueryInfoItem, so the list must
    // hold only that type.
    onFilterItemClick((EVehicleBatteryOrderQueryInfoItem)paramBaseQueryInfoItem);
    AppMethodBeat.o(128282);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
  
  // Ignores calls to change refreshing, so both gestures stay off as setQueryViewModel left them.
  @Override
  public void setRefreshEnable(boolean paramBoolean) {}
  
  @Override
  protected BaseEVehicleQueryViewModel setQueryViewModel()
  {
    AppMethodBeat.i(128280);
    // Creates the view model only on the first call, so repeated calls return the same instance,
    // while the empty text and the disabled gestures are applied again each time.
    if (this.queryViewModel == null) {
      this.queryViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(EVehicleFilterItemQueryViewModel.class);
    }
    setEmptyText(getString(R.string.business_evehicle_task_order_replace_battery_filter_query_no_data));
    this.dataBinding.refreshLayout.setEnableRefresh(false);
    this.dataBinding.refreshLayout.setEnableLoadMore(false);
    EVehicleFilterItemQueryViewModel localEVehicleFilterItemQueryViewModel = this.queryViewModel;
    AppMethodBeat.o(128280);
    return localEVehicleFilterItemQueryViewModel;
  }
}
