/*
 * Takes a bike number, either scanned or typed, and looks it up for the depot named in the
 * launching intent. For each found bike it opens a result page and keeps the scan screen open.
 * onCreate creates the view model before handleIntent writes the depot id into it. Both input
 * paths feed the view model's bikeNoInput, and the lookup reply comes back through scanResult.
 */
package com.cytavel.android.bos.evehicle.ui.storage.stock;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewOptions;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageBikeInfo;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterUri(path = "/rent/store/stock/bike/scan")
public class EVehicleStorageStockBikeScanActivity extends BaseActivity {

  private EVehicleStorageStockBikeScanViewModel viewModel;
  private boolean fromQrCode;
  private RentBikeScanView scanView;

  /**
   * onCreate and onNewIntent both come here, and viewModel must already be set. An intent with
   * from_close true finishes the activity. Any other intent replaces the depot id, so later
   * lookups use the depot of the latest intent.
   */
  private void handleIntent(Intent intent) {
    // AppMethodBeat.i and .o bracket each method with the same id for Tencent Matrix method
    // tracing. Keep them paired: an early return added between them would skip the exit mark.
    AppMethodBeat.i(127904);
    boolean fromClose = intent.getBooleanExtra("from_close", false);
    if (fromClose) {
      finish();
    } else {
      this.viewModel.setDepotId(intent.getStringExtra("depotId"));
    }
    AppMethodBeat.o(127904);
  }

  @Override
  public void onBackPressed() {
    AppMethodBeat.i(127906);
    if (this.scanView.isPaused()) {
      this.fromQrCode = false;
    }
    super.onBackPressed();
    AppMethodBeat.o(127906);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127903);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.business_evehicle_scan_new_activity);
    this.viewModel = ViewModelProviders.of(this).get(EVehicleStorageStockBikeScanViewModel.class);
    setupActionBar(true);
    this.scanView = ((RentBikeScanView) findViewById(R.id.business_evehicle_scan_view));
    // Auto-close is turned off, so the error and result handlers below call resetScanner
    // themselves after each outcome.
    this.scanView.setAutoClose(false);
    // When from_close is set here, finish() does not stop onCreate, and the rest of the setup
    // still runs.
    handleIntent(getIntent());
    ScanViewOptions scanViewOptions = new ScanViewOptions().hideNextButton().hideScanCountTitle().setScanTitle("扫码车辆").showInputNumberButton();
    scanViewOptions.setLabelText("请扫描车上的二维码");
    scanViewOptions.setLabelTextColor(getResources().getColor(R.color.color_cccccc));
    // A typed number is set into bikeNoInput directly and takes the same lookup path as a scanned
    // one.
    ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view).observeLifecycle(this).applyOptions(scanViewOptions).setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
      @Override
      public void onCodeInput(String bikeNo) {
        AppMethodBeat.i(127900);
        EVehicleStorageStockBikeScanActivity.this.fromQrCode = true;
        EVehicleStorageStockBikeScanActivity.this.viewModel.bikeNoInput.setValue(bikeNo);
        AppMethodBeat.o(127900);
      }
    })).bindResultListener(new TextFormatHandler(new ResultListener() {
      @Override
      public void onError(Exception exception) {
        AppMethodBeat.i(127899);
        // A decode error only resets the scanner and shows the exception message. Nothing reaches
        // the view model.
        EVehicleStorageStockBikeScanActivity.this.scanView.resetScanner();
        EVehicleStorageStockBikeScanActivity.this.toastShort(exception.getMessage());
        AppMethodBeat.o(127899);
      }

      @Override
      public void onResult(String result) {
        AppMethodBeat.i(127898);
        EVehicleStorageStockBikeScanActivity.this.fromQrCode = false;
        EVehicleStorageStockBikeScanActivity.this.viewModel.bikeNoInput.setValue(result);
        AppMethodBeat.o(127898);
      }
    }));
    // The observer is raw-typed, so onChanged casts the value to Resource, and handleResource
    // ignores a null resource.
    this.viewModel.scanResult.observe(this, new Observer() {
      public void handleResource(@Nullable Resource<StorageBikeInfo> resource) {
        AppMethodBeat.i(127901);
        if (resource != null) {
          // Status 1 opens the Flutter result route with the bike as a map plus the depot id.
          // Status 2 shows the message. Both then reset the scanner, and any other status leaves
          // it as it is.
          switch (resource.getStatus()) {
            case 1: {
              Map<String, Object> mapParams = new HashMap<>();
              mapParams.put("bikeInfo", resource.getData().toMap());
              // The depot id is read from the view model when the reply arrives, which is the
              // value set by the latest intent.
              mapParams.put("depotId", EVehicleStorageStockBikeScanActivity.this.viewModel.depotId);
              FlutterRouter.INSTANCE.open(EVehicleStorageStockBikeScanActivity.this, new URL("/rent/store/stock/scan/result", mapParams));
              EVehicleStorageStockBikeScanActivity.this.scanView.resetScanner();
              break;
            }
            case 2: {
              EVehicleStorageStockBikeScanActivity.this.toastShort(resource.getMessage());
              EVehicleStorageStockBikeScanActivity.this.scanView.resetScanner();
              break;
            }
          }
        }
        AppMethodBeat.o(127901);
      }

      @Override
      public void onChanged(@Nullable Object o) {
        AppMethodBeat.i(127902);
        handleResource((Resource) o);
        AppMethodBeat.o(127902);
      }
    });
    AppMethodBeat.o(127903);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    AppMethodBeat.i(127905);
    super.onNewIntent(intent);
    handleIntent(intent);
    AppMethodBeat.o(127905);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
