/*
 * Scans the code on the bike and passes the parsed number to the activity-scoped RadioViewModel
 * through handleScanResult. onViewCreated gets the shared view model, sets the tip text and
 * observes the finish trigger, which restarts the preview when it emits true. A parse error shows
 * its message and restarts the preview. The toolbar also carries a records menu that opens the
 * operation records screen. Manual input sets radio status 1 before the base input opens.
 */
package com.cytavel.android.bos.evehicle.ui.radio.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.radio.RadioViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioCaptureFragment
  extends BaseCaptureFragment
{
  private RadioViewModel viewModel;
  
  public RadioCaptureFragment() {}
  
  private void registerLightSensor()
  {
    AppMethodBeat.i(126832);
    // Observing with the view lifecycle owner stops delivery once the view is destroyed; a null
    // value would throw when unboxed.
    this.viewModel.getFinishTrigger().observe(getViewLifecycleOwner(), new Observer<Boolean>()
    {
      @Override
      public void onChanged(@Nullable Boolean paramAnonymousBoolean)
      {
        AppMethodBeat.i(126828);
        if (paramAnonymousBoolean.booleanValue()) {
          RadioCaptureFragment.this.restartPreviewAfterDelay();
        }
        AppMethodBeat.o(126828);
      }
    });
    AppMethodBeat.o(126832);
  }
  
  @Override
  protected int getSubTitleRes()
  {
    return R.string.evehicle_radio_scan_bike_arcode;
  }
  
  @Override
  protected void handleResult(String paramString)
  {
    AppMethodBeat.i(126834);
    try
    {
      // Parsing can throw QRCodeParseError, and in that case the view model is never called.
      paramString = QrCodeParser.parseQrCode(getContext(), paramString);
      this.viewModel.handleScanResult(paramString);
    }
    catch (QRCodeParseError localQRCodeParseError)
    {
      showToast(localQRCodeParseError.getMessage());
      restartPreviewAfterDelay();
    }
    AppMethodBeat.o(126834);
  }
  
  @Override
  protected void initToolbar(Toolbar paramToolbar)
  {
    AppMethodBeat.i(126831);
    super.initToolbar(paramToolbar);
    paramToolbar.setTitle(R.string.evehicle_radio_title);
    // The menu is inflated before the listener is set, and the listener acts only on the records
    // item.
    paramToolbar.inflateMenu(R.menu.business_evehicle_menu_records);
    paramToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
    {
      @Override
      public boolean onMenuItemClick(MenuItem paramAnonymousMenuItem)
      {
        AppMethodBeat.i(126827);
        if (paramAnonymousMenuItem.getItemId() == R.id.evehicle_menu_operation_records)
        {
          // Opens the records screen by its route path through HelloRouter, using the fragment's
          // context.
          HelloRouter.buildRequest(RadioCaptureFragment.this.getContext(), "/rent/operation/wireless_box/records").navigate();
          AppMethodBeat.o(126827);
          // Returning true marks the records click as consumed; every other item falls through and
          // returns false.
          return true;
        }
        AppMethodBeat.o(126827);
        return false;
      }
    });
    AppMethodBeat.o(126831);
  }
  
  @Override
  protected void openNumberInput()
  {
    AppMethodBeat.i(126833);
    // Set before the base input opens; NewRadioCaptureFragment uses 2 at the same step.
    this.viewModel.setRadioStatus(1);
    super.openNumberInput();
    AppMethodBeat.o(126833);
  }
  
  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126830);
    super.onViewCreated(paramView, paramBundle);
    this.viewModel = ViewModelProviders.of(getActivity()).get(RadioViewModel.class);
    setTipText(R.string.evehicle_qr_bluetooth_recognition);
    registerLightSensor();
    AppMethodBeat.o(126830);
  }
}
