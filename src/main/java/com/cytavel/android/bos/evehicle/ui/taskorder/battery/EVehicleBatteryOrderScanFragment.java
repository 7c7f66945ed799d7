/*
 * Camera capture fragment for the battery replacement scan; it turns each decoded code into a
 * query on a BatteryOrderBikeScanViewModel kept at activity scope. onAttach takes the change args
 * from the fragment arguments before onActivityCreated wires up the view model. Those args decide
 * whether the raw text or a parsed bike code is posted. When a query result reports status 2, the
 * preview restarts after a delay so the user can scan again.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderScanResult;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderBikeScanViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleBatteryOrderScanFragment
  extends CaptureFragment
{
  private BatteryOrderChangeArgs changeArgs;
  /**
   * Obtained in onActivityCreated from the host activity's ViewModelProviders store, so any other
   * lookup of this class through that store returns the same instance.
   */
  private BatteryOrderBikeScanViewModel scanViewModel;
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.business_evehicle_battery_order_scanery;
  }
  
  @Override
  protected void handleResult(String paramString)
  {
    AppMethodBeat.i(128277);
    Object localObject = paramString;
    // Battery numbers are used as scanned; bike QR codes have to be parsed first
    if (!this.changeArgs.isScanBatteryNo()) {
      try
      {
        // Parses the raw bike code; a QRCodeParseError leaves the value null, and that null is
        // still posted to the view model.
        localObject = QrCodeParser.parseQrCode(getContext(), paramString);
      }
      catch (QRCodeParseError localQRCodeParseError)
      {
        localObject = null;
      }
    }
    this.scanViewModel.postQuery((String)localObject);
    AppMethodBeat.o(128277);
  }
  
  @Override
  public void onActivityCreated(@Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128276);
    super.onActivityCreated(paramBundle);
    this.scanViewModel = ViewModelProviders.of(getActivity()).get(BatteryOrderBikeScanViewModel.class);
    this.scanViewModel.getResultData().observe(this, new Observer<Resource<EVehicleBatteryOrderScanResult>>()
    {
      @Override
      public void onChanged(@Nullable Resource<EVehicleBatteryOrderScanResult> paramAnonymousResource)
      {
        AppMethodBeat.i(128272);
        // Only status 2 restarts the preview; any other status leaves the preview as it is.
        if (paramAnonymousResource.getStatus() == 2) {
          EVehicleBatteryOrderScanFragment.this.restartPreviewAfterDelay();
        }
        AppMethodBeat.o(128272);
      }
    });
    AppMethodBeat.o(128276);
  }
  
  @Override
  public void onAttach(Context paramContext)
  {
    AppMethodBeat.i(128274);
    super.onAttach(paramContext);
    // A missing parcelable falls back to default-constructed args, so handleResult never sees a
    // null changeArgs.
    this.changeArgs = ((BatteryOrderChangeArgs)getArguments().getParcelable("extra_battery_order_change_args"));
    if (this.changeArgs == null) {
      this.changeArgs = new BatteryOrderChangeArgs();
    }
    AppMethodBeat.o(128274);
  }
  
  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(128275);
    super.onViewCreated(paramView, paramBundle);
    paramView = (TextView)paramView.findViewById(R.id.business_evehicle_title);
    AppMethodBeat.o(128275);
  }
}
