/*
 * Camera scanning screen that turns a scanned bike QR code into a plate lookup. onCodeScanned
 * parses the code and asks the activity-shared PlateViewModel to load that bike's info. A parse
 * failure shows the error and restarts the preview after a delay. The preview also restarts
 * whenever the view model's loading signal emits true. The toolbar menu opens the plate-change
 * records screen through the router.
 */
package com.cytavel.android.bos.evehicle.ui.plate.fragment;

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
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlateCaptureFragment extends BaseCaptureFragment {

  private PlateViewModel plateViewModel;
  private BluetoothRecognitionFlowViewModel bluetoothViewModel;

  @Override
  protected void initToolbar(Toolbar toolbar) {
    AppMethodBeat.i(126770);
    super.initToolbar(toolbar);
    toolbar.setTitle(R.string.evehicle_plate_title);
    toolbar.inflateMenu(R.menu.business_evehicle_menu_change_records);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        AppMethodBeat.i(126768);
        boolean result = false;
        if (item.getItemId() == R.id.evehicle_menu_operation_records) {
          // Opens the records route using the host activity as context. Returning true marks the
          // click as consumed, and other menu items return false.
          HelloRouter.buildRequest(getActivity(), "/rent/operation/plate/records").start();
          result = true;
        }
        AppMethodBeat.o(126768);
        return result;
      }
    });
    AppMethodBeat.o(126770);
  }

  @Override
  protected int getSubTitleRes() {
    return R.string.evehicle_plate_subtitle_scan_bike_arcode;
  }

  @Override
  protected void onCodeScanned(String code) {
    AppMethodBeat.i(126771);
    try {
      // parseQrCode throws QRCodeParseError on codes it cannot read. Only a successfully parsed
      // value is passed on to loadBikeInfo.
      String plateNo = QrCodeParser.parseQrCode(getContext(), code);
      plateViewModel.loadBikeInfo(plateNo);
    } catch (QRCodeParseError e) {
      showToast(e.getMessage());
      // Resumes scanning after a delay so another code can be tried after an unreadable one.
      restartPreviewAfterDelay();
    }
    AppMethodBeat.o(126771);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126769);
    super.onViewCreated(view, savedInstanceState);
    // No factory is passed, unlike GetPlateNoFragment. Using the activity scope still yields the
    // same PlateViewModel instance the other plate fragments share.
    plateViewModel = ViewModelProviders.of(getActivity()).get(PlateViewModel.class);
    bluetoothViewModel = ViewModelProviders.of(getActivity()).get(BluetoothRecognitionFlowViewModel.class);

    plateViewModel.getLoadingSignal().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean data) {
        AppMethodBeat.i(126767);
        handleResult(data);
        AppMethodBeat.o(126767);
      }

      private void handleResult(@Nullable Boolean result){
        AppMethodBeat.i(126766);
        // Only true restarts the preview. A false signal leaves the scanner as it is.
        if (result) {
          restartPreviewAfterDelay();
        }
        AppMethodBeat.o(126766);
      }
    });

    // Runs after super.onViewCreated, so the base capture view already exists when the tip text is
    // set.
    setTipText(R.string.evehicle_qr_bluetooth_recognition);
    AppMethodBeat.o(126769);
  }
}
