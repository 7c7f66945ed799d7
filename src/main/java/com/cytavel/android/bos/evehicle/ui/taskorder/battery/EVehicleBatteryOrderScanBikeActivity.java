/*
 * Runs the scanning screen of a battery replacement in one of two modes, chosen by the
 * BatteryOrderChangeArgs in the intent: scanning a bike code or scanning a new battery number.
 * onCreate reads those args, tells the view model which parsing to use and sets up the labels and
 * the manual-entry button for the mode. Each accepted result fills in the bike info or the new
 * battery number on that same args object and forwards it to the next screen, so the args gather
 * the replacement's data as the flow moves on.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.AbstractScanActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderScanResult;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderBikeScanViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path={"/eb/orders/battery/scan"})
public class EVehicleBatteryOrderScanBikeActivity
  extends AbstractScanActivity<BatteryOrderBikeScanViewModel, EVehicleBatteryOrderScanResult>
{
  // Read from the intent in onCreate and changed by onResultReceived before it is passed on; it
  // must be present in the intent, since onCreate dereferences it at once.
  BatteryOrderChangeArgs changeArgs;
  private final String logTag = "EVehicleBatteryOrderScanBikeActivity";
  
  private void initScanView()
  {
    AppMethodBeat.i(128269);
    RentBikeScanView localRentBikeScanView = (RentBikeScanView)findViewById(R.id.business_evehicle_scan_view);
    localRentBikeScanView.setScanCountTitleVisible(false);
    localRentBikeScanView.setNextBtnVisibility(false);
    localRentBikeScanView.setLabelTextColor(ContextCompat.getColor(this, R.color.color_cccccc));
    TextView localTextView = (TextView)findViewById(R.id.business_evehicle_qr_btn_input_number);
    // Battery mode gets the battery texts, a beep on each scan and the manual-entry listener; bike
    // mode only changes the title and leaves the button without a listener.
    if (this.changeArgs.isScanBatteryNo())
    {
      localRentBikeScanView.setLabelText(getString(R.string.business_evehicle_task_order_replace_battery_scanner_battery_subtitle));
      setBeepEnabled(true);
      localRentBikeScanView.setScanTitleText(getString(R.string.business_evehicle_task_order_replace_battery_scanner_battery_title));
      localTextView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        @Instrumented
        public void onClick(View paramAnonymousView)
        {
          AppMethodBeat.i(128267);
          ClickTracker.trackViewClick(paramAnonymousView);
          // Manual entry forwards the same change args, so a typed battery number continues the
          // same flow a scan would have.
          HelloRouter.buildRequest(EVehicleBatteryOrderScanBikeActivity.this, "/rent/battery_replace/battery/input").putExtra("extra_battery_order_change_args", EVehicleBatteryOrderScanBikeActivity.this.changeArgs).start();
          AppMethodBeat.o(128267);
        }
      });
      AppMethodBeat.o(128269);
      return;
    }
    localRentBikeScanView.setScanTitleText(getString(R.string.business_evehicle_task_order_replace_battery_scanner_bike_title));
    AppMethodBeat.o(128269);
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.business_evehicle_scan_new_activity;
  }
  
  @Override
  public String getScanTitle()
  {
    AppMethodBeat.i(128271);
    String str = getString(R.string.evehicle_qr_input_bike_number);
    AppMethodBeat.o(128271);
    return str;
  }
  
  @Override
  protected String getExitHint()
  {
    return "";
  }
  
  @Override
  protected boolean isDialogSuppressed()
  {
    return true;
  }
  
  // Returning false makes every result count as new, never as a repeat.
  @Override
  protected boolean isRepeatResult(Resource<EVehicleBatteryOrderScanResult> paramResource)
  {
    return false;
  }
  
  @Override
  public void onNextStep() {}
  
  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128268);
    super.onCreate(paramBundle);
    this.changeArgs = ((BatteryOrderChangeArgs)getIntent().getParcelableExtra("extra_battery_order_change_args"));
    // Battery mode turns the view model's legacy parsing on; bike mode turns it off.
    this.viewModel.setLegacyParse(this.changeArgs.isScanBatteryNo());
    setupActionBar(true);
    initScanView();
    AppMethodBeat.o(128268);
  }
  
  @Override
  protected void onRepeatScan() {}
  
  @Override
  public void onResultReceived(Resource<EVehicleBatteryOrderScanResult> paramResource)
  {
    AppMethodBeat.i(128270);
    if (!paramResource.isLoading())
    {
      AppMethodBeat.o(128270);
      return;
    }
    // A result without data is dropped, and the scan view is not reset.
    EVehicleBatteryOrderScanResult localResult = paramResource.getData();
    if (localResult == null)
    {
      AppMethodBeat.o(128270);
      return;
    }
    Object localObject;
    if (this.changeArgs.isScanBatteryNo())
    {
      // TextUtils.isEmpty covers both null and "", and either shows a toast and resets the scan
      // view so the user can scan again without leaving the screen.
      if (TextUtils.isEmpty(localResult.getBatteryNo()))
      {
        toastShort(getString(R.string.business_evehicle_task_order_replace_battery_battery_no_checkout));
        resetScanView();
        AppMethodBeat.o(128270);
        return;
      }
      this.changeArgs.setNewBatteryNo(localResult.getBatteryNo());
      localObject = "/rent/battery_replace/battery/replace";
    }
    else
    {
      this.changeArgs.setBikeInfo(localResult.getBikeInfo());
      localObject = "/rent/battery_replace/bike/info";
    }
    // Both modes forward the updated args under the same extra key, either to the battery replace
    // screen or to the bike info screen.
    HelloRouter.buildRequest(this, (String)localObject).putExtra("extra_battery_order_change_args", this.changeArgs).start();
    AppMethodBeat.o(128270);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
