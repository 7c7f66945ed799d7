/*
 * A scan screen, routed at /rent/delivery/scan, for a delivery task. onCreate reads a
 * StartDeliveryEvent parcel from the launching intent, runs the base scan setup, and hides manual
 * number input and the next button. getCountLiveData then hands the event to
 * DeliveryTaskScanViewModel and subscribes to four of its LiveData streams. A bike info result
 * opens a vehicle info dialog through the view model, a start or change result closes the screen
 * with RESULT_OK, and any cancel trigger resets the scanner for another code. The next-step and
 * repeat-scan hooks of AbstractScanActivity are empty, and no result counts as a repeat.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.AbstractScanActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.BikeDeliveryInfo;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.StartDeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskScanViewModel;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path={"/rent/delivery/scan"})
public class DeliveryTaskDeliveryScanActivity
  extends AbstractScanActivity<DeliveryTaskScanViewModel, Object>
{
  // Null when the intent lacks the extra; getCountLiveData then closes the screen.
  public StartDeliveryEvent deliveryEvent;
  
  // Without a delivery event, it logs a warning and finishes without subscribing to anything.
  // Otherwise the event is set on the view model before the observers are attached, and all four
  // observers are bound to this activity's lifecycle.
  private void getCountLiveData()
  {
    AppMethodBeat.i(128416);
    if (this.deliveryEvent == null)
    {
      Logger.logWarning("配送单数据不存在");
      finish();
    }
    else
    {
      ((DeliveryTaskScanViewModel)this.viewModel).setStartDeliveryEvent(this.deliveryEvent);
      ((DeliveryTaskScanViewModel)this.viewModel).bikeInfoResult.observe(this, new DeliveryTaskDeliveryScanActivity.DeliveryInfoCallback(this));
      ((DeliveryTaskScanViewModel)this.viewModel).startResult.observe(this, new DeliveryTaskDeliveryScanActivity.ScanCompletedCallback(this));
      ((DeliveryTaskScanViewModel)this.viewModel).changeResult.observe(this, new DeliveryTaskDeliveryScanActivity.ScanSuccessCallback(this));
      ((DeliveryTaskScanViewModel)this.viewModel).cancelTrigger.observe(this, new DeliveryTaskDeliveryScanActivity.ScanRefreshObserver(this));
    }
    AppMethodBeat.o(128416);
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.business_evehicle_scan_new_activity;
  }
  
  @Override
  protected boolean isRepeatResult(Resource<Object> paramResource)
  {
    // Returning false reports every scan result as new.
    return false;
  }
  
  @Override
  public void onNextStep() {}
  
  @Override
  protected void onRepeatScan() {}
  
  @Override
  protected String getExitHint()
  {
    return "";
  }
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128415);
    // Read before super.onCreate. The key must match the one used by the caller that starts this
    // screen, or the field stays null and the screen closes.
    this.deliveryEvent = ((StartDeliveryEvent)getIntent().getParcelableExtra("extra_delivery_order_scan_data"));
    super.onCreate(paramBundle);
    setupActionBar(true);
    setInputNumberVisible(false);
    setNextButtonVisible(false);
    setScanTitle(getResources().getString(R.string.business_evehicle_task_order_delivery_task_scan_tips));
    getCountLiveData();
    AppMethodBeat.o(128415);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
  
  // Observer of bikeInfoResult; it takes the success and error paths, and other states go to
  // ResourceObserver's own handling.
  private class DeliveryInfoCallback
    extends ResourceObserver<Resource<BikeDeliveryInfo>>
  {
    private DeliveryInfoCallback(BaseActivity paramBaseActivity)
    {
      super(paramBaseActivity);
    }
    
    @Override
    protected void onError(Resource<BikeDeliveryInfo> paramResource)
    {
      AppMethodBeat.i(128412);
      // Code 400001 shows the server message with a rescan hint instead of the default error handling
      if (paramResource.getCode() == 400001)
      {
        // Only the loading dialog is closed on this path; unlike the other branch, the scan view
        // is not reset.
        DeliveryTaskDeliveryScanActivity.this.dismissLoadingDialog();
        DeliveryTaskDeliveryScanActivity.this.showMessageWithTitle(paramResource.getMessage().toString(), DeliveryTaskDeliveryScanActivity.this.getResources().getString(R.string.business_evehicle_task_order_delivery_task_scan_bike_rescan));
      }
      else
      {
        super.onError(paramResource);
        // The scan view is reset after the default error handling so another code can be scanned.
        DeliveryTaskDeliveryScanActivity.this.resetScanView();
      }
      AppMethodBeat.o(128412);
    }
    
    @Override
    protected void onSuccess(Resource<BikeDeliveryInfo> paramResource)
    {
      AppMethodBeat.i(128411);
      ((DeliveryTaskScanViewModel)DeliveryTaskDeliveryScanActivity.this.viewModel).setBikeDeliveryInfo(paramResource.getData());
      ((DeliveryTaskScanViewModel)DeliveryTaskDeliveryScanActivity.this.viewModel).showVehicleInfoDialog(DeliveryTaskDeliveryScanActivity.this);
      AppMethodBeat.o(128411);
    }
  }
  
  private class ScanCompletedCallback
    extends ResourceObserver<Resource<Object>>
  {
    private ScanCompletedCallback(BaseActivity paramBaseActivity)
    {
      super(paramBaseActivity);
    }
    
    @Override
    protected void onSuccess(Resource<Object> paramResource)
    {
      AppMethodBeat.i(128413);
      // An empty Intent is returned, so the caller gets only the result code.
      DeliveryTaskDeliveryScanActivity.this.setResult(Activity.RESULT_OK, new Intent());
      DeliveryTaskDeliveryScanActivity.this.finish();
      AppMethodBeat.o(128413);
    }
  }
  
  private class ScanRefreshObserver
    implements Observer
  {
    /**
     * onChanged ignores events while this is null.
     */
    private DeliveryTaskDeliveryScanActivity activity;
    
    public ScanRefreshObserver(DeliveryTaskDeliveryScanActivity paramDeliveryTaskDeliveryScanActivity)
    {
      this.activity = paramDeliveryTaskDeliveryScanActivity;
    }
    
    @Override
    public void onChanged(@Nullable Object paramObject)
    {
      AppMethodBeat.i(128414);
      if (this.activity != null) {
        // Any emitted value, including null, triggers the reset.
        this.activity.resetScanView();
      }
      AppMethodBeat.o(128414);
    }
  }
  
  private class ScanSuccessCallback
    extends ResourceObserver<Resource<Object>>
  {
    private ScanSuccessCallback(BaseActivity paramBaseActivity)
    {
      super(paramBaseActivity);
    }
    
    @Override
    protected void onSuccess(Resource<Object> paramResource)
    {
      AppMethodBeat.i(128410);
      // Same outcome as ScanCompletedCallback, here for changeResult.
      DeliveryTaskDeliveryScanActivity.this.setResult(Activity.RESULT_OK, new Intent());
      DeliveryTaskDeliveryScanActivity.this.finish();
      AppMethodBeat.o(128410);
    }
  }
}
