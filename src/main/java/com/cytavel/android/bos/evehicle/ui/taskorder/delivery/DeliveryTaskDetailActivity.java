/*
 * A delivery order detail screen, routed at /rent/delivery/detail, that binds
 * DeliveryTaskDetailViewModel to a data-binding layout and reloads the order after each action
 * that changes it. onCreate reads the order id from the intent and sets up the binding and
 * toolbar. observeViewModel then stores the id on the view model, subscribes to the detail, cancel
 * and bike-arrive results, and starts the first load. Detail results set the view model's load
 * status and show or hide the first toolbar menu item, which opens a Flutter dispatch page. A
 * successful cancel, a bike arrival, or an OK result for request 3001 reloads the order and sets
 * this screen's result to RESULT_OK.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.DeliveryOrder;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.LoadStatus;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.DeliveryDetailBinding;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterUri(path={"/rent/delivery/detail"})
public class DeliveryTaskDetailActivity
  extends BaseInjectableActivity<DeliveryTaskDetailViewModel>
{
  private DeliveryDetailBinding binding;
  // Null if the launching intent lacks the id extra; observeViewModel then closes the screen.
  public String orderId;
  // Captured in onCreateOptionsMenu and read by OrderDetailCallback to toggle the first item.
  private Menu optionsMenu;
  
  private void observeViewModel()
  {
    AppMethodBeat.i(128426);
    // A missing id logs a warning and finishes without subscribing or loading.
    if (this.orderId == null)
    {
      Logger.logWarning("配送单ID不存在");
      finish();
    }
    else
    {
      ((DeliveryTaskDetailViewModel)this.viewModel).deliveryOrderId.set(this.orderId);
      ((DeliveryTaskDetailViewModel)this.viewModel).detailResult.observe(this, new DeliveryTaskDetailActivity.OrderDetailCallback(this));
      ((DeliveryTaskDetailViewModel)this.viewModel).cancelResult.observe(this, new DeliveryTaskDetailActivity.StatusUpdateCallback(this));
      ((DeliveryTaskDetailViewModel)this.viewModel).bikeArriveResult.observe(this, new DeliveryTaskDetailActivity.ReloadOrderCallback(this));
      // The first load follows the three subscriptions and reads the id back from the view model.
      this.viewModel.loadDeliveryOrder(((DeliveryTaskDetailViewModel)this.viewModel).deliveryOrderId.get());
    }
    AppMethodBeat.o(128426);
  }
  
  // Only a result code of -1, which is Activity.RESULT_OK, reloads the order and passes RESULT_OK
  // on; a cancelled or any other code changes nothing.
  private void onDispatchResult(int paramInt)
  {
    AppMethodBeat.i(128428);
    if (paramInt == -1)
    {
      this.viewModel.loadDeliveryOrder(((DeliveryTaskDetailViewModel)this.viewModel).deliveryOrderId.get());
      setResult(Activity.RESULT_OK);
    }
    AppMethodBeat.o(128428);
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    AppMethodBeat.i(128427);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Other request codes get only the base handling.
    if (paramInt1 == 3001) {
      onDispatchResult(paramInt2);
    }
    AppMethodBeat.o(128427);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128425);
    // Read before super.onCreate and checked later in observeViewModel.
    this.orderId = getIntent().getStringExtra("extra_delivery_order_detail_id");
    super.onCreate(paramBundle);
    this.binding = ((DeliveryDetailBinding)DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_task_order_delivery_detail));
    this.binding.setViewModel(this.viewModel);
    setupActionBar(true, getString(R.string.business_evehicle_task_order_delivery_task_detail_title));
    observeViewModel();
    AppMethodBeat.o(128425);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    AppMethodBeat.i(128429);
    // Kept so OrderDetailCallback can show or hide the first item once the order loads.
    this.optionsMenu = paramMenu;
    getMenuInflater().inflate(R.menu.business_evehicle_delivery_detail_toolbar_menu, paramMenu);
    boolean bool = super.onCreateOptionsMenu(paramMenu);
    AppMethodBeat.o(128429);
    return bool;
  }
  
  @Override
  @Instrumented
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    AppMethodBeat.i(128430);
    ClickTracker.trackMenuItemClick(this, paramMenuItem);
    if (R.id.action_turn_send == paramMenuItem.getItemId())
    {
      // Opening the page does not consume the click: the base handler still runs, and its result
      // is returned.
      Map<String, Object> localHashMap = new HashMap<>();
      localHashMap.put("type", "2");
      localHashMap.put("orderId", this.orderId);
      FlutterRouter.INSTANCE.open(this, new URL("/rent/rescue/dispatch", localHashMap));
    }
    boolean bool = super.onOptionsItemSelected(paramMenuItem);
    AppMethodBeat.o(128430);
    return bool;
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
  
  private class OrderDetailCallback
    extends ResourceObserver<Resource<DeliveryOrder>>
  {
    private OrderDetailCallback(BaseActivity paramBaseActivity)
    {
      super(paramBaseActivity, false, false);
    }
    
    @Override
    protected void onError(Resource<DeliveryOrder> paramResource)
    {
      AppMethodBeat.i(128424);
      super.onError(paramResource);
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).setLoadStatus(LoadStatus.FAIL);
      AppMethodBeat.o(128424);
    }
    
    @Override
    protected void onLoading(Resource<DeliveryOrder> paramResource)
    {
      AppMethodBeat.i(128423);
      super.onLoading(paramResource);
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).setLoadStatus(LoadStatus.LOADING);
      AppMethodBeat.o(128423);
    }
    
    @Override
    protected void onSuccess(Resource<DeliveryOrder> paramResource)
    {
      AppMethodBeat.i(128422);
      // Item 0 is the first entry of the menu captured in onCreateOptionsMenu. It is shown only
      // when the order data exists and isCanDispatch is true; a null order hides it.
      MenuItem localMenuItem = DeliveryTaskDetailActivity.this.optionsMenu.getItem(0);
      boolean bool;
      if ((paramResource.getData() != null) && (paramResource.getData().isCanDispatch())) {
        bool = true;
      } else {
        bool = false;
      }
      localMenuItem.setVisible(bool);
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).bindDeliveryOrder(paramResource.getData());
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).setLoadStatus(LoadStatus.SUCCUESS);
      AppMethodBeat.o(128422);
    }
  }
  
  private class ReloadOrderCallback
    extends ResourceObserver<Resource<Object>>
  {
    private ReloadOrderCallback(BaseActivity paramBaseActivity)
    {
      super(paramBaseActivity, false, false);
    }
    
    @Override
    protected void onSuccess(Resource<Object> paramResource)
    {
      AppMethodBeat.i(128421);
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).loadDeliveryOrder(((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).deliveryOrderId.get());
      DeliveryTaskDetailActivity.this.setResult(Activity.RESULT_OK);
      AppMethodBeat.o(128421);
    }
  }
  
  private class StatusUpdateCallback
    extends ResourceObserver<Resource<Object>>
  {
    private StatusUpdateCallback(BaseActivity paramBaseActivity)
    {
      super(paramBaseActivity, false, false);
    }
    
    @Override
    protected void onSuccess(Resource<Object> paramResource)
    {
      AppMethodBeat.i(128420);
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).deliveryOrderState.set(5);
      ((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).loadDeliveryOrder(((DeliveryTaskDetailViewModel)DeliveryTaskDetailActivity.this.viewModel).deliveryOrderId.get());
      DeliveryTaskDetailActivity.this.setResult(Activity.RESULT_OK);
      AppMethodBeat.o(128420);
    }
  }
}
