/*
 * Scans the QR code of the new radio and hands the parsed number to the RadioViewModel shared
 * across the activity. onViewCreated fetches that view model, sets the tip text and starts
 * observing its finish trigger, which restarts the camera preview whenever it emits true. A
 * successful scan posts the result and stores it as the radio number. A parse error shows its
 * message and restarts the preview so scanning can go on. Switching to manual input first sets
 * radio status 2.
 */
package com.cytavel.android.bos.evehicle.ui.radio.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.radio.RadioViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewRadioCaptureFragment
  extends BaseCaptureFragment
{
  private RadioViewModel viewModel;
  
  public NewRadioCaptureFragment() {}
  
  private void registerLightSensor()
  {
    AppMethodBeat.i(126823);
    // The observer is tied to the view lifecycle owner, so it is dropped when the view is
    // destroyed and added again on the next onViewCreated.
    this.viewModel.getFinishTrigger().observe(getViewLifecycleOwner(), new Observer<Boolean>()
    {
      @Override
      public void onChanged(@Nullable Boolean paramAnonymousBoolean)
      {
        AppMethodBeat.i(126819);
        // A null value would throw on unboxing, and false leaves the preview as it is.
        if (paramAnonymousBoolean.booleanValue()) {
          NewRadioCaptureFragment.this.restartPreviewAfterDelay();
        }
        AppMethodBeat.o(126819);
      }
    });
    AppMethodBeat.o(126823);
  }
  
  @Override
  protected int getSubTitleRes()
  {
    return R.string.evehicle_radio_scan_new_radio_subtitle;
  }
  
  @Override
  protected void handleResult(String paramString)
  {
    AppMethodBeat.i(126825);
    try
    {
      // The raw scan text is replaced by the parsed number, so both view model calls below receive
      // the parsed value.
      paramString = QrCodeParser.parseQrCode(getContext(), paramString);
      this.viewModel.postScanResult(paramString);
      this.viewModel.setRadioNumber(paramString);
    }
    catch (QRCodeParseError localQRCodeParseError)
    {
      // On a parse failure neither view model call runs; the error text is shown and the camera
      // preview restarts.
      showToast(localQRCodeParseError.getMessage());
      restartPreviewAfterDelay();
    }
    AppMethodBeat.o(126825);
  }
  
  @Override
  protected void initToolbar(Toolbar paramToolbar)
  {
    AppMethodBeat.i(126822);
    super.initToolbar(paramToolbar);
    paramToolbar.setTitle(R.string.evehicle_radio_title);
    AppMethodBeat.o(126822);
  }
  
  @Override
  protected void openNumberInput()
  {
    AppMethodBeat.i(126824);
    // The status is set before the base opens the input, so it is already in place when input
    // starts; RadioCaptureFragment sets 1 at this step.
    this.viewModel.setRadioStatus(2);
    super.openNumberInput();
    AppMethodBeat.o(126824);
  }
  
  @Override
  public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
  {
    AppMethodBeat.i(126821);
    super.onViewCreated(paramView, paramBundle);
    // Scoped to the activity, so this is the same instance that the other radio fragments of the
    // activity obtain.
    this.viewModel = ViewModelProviders.of(getActivity()).get(RadioViewModel.class);
    setTipText(R.string.evehicle_qr_bluetooth_recognition);
    registerLightSensor();
    AppMethodBeat.o(126821);
  }
}
