/*
 * Scan screen for disposing of a rescue order. It identifies a bike by camera, or by typed number
 * when rescueType is "0", and sends orderId, rescueType and that number to
 * EvehicleRescueDisposeViewModel.dispose. disposeResult is bound to a ScanResultHandler with this
 * activity as the ScanLoadingView. A shared params map collects ticketId, rescueType and the
 * latest bike number, and handleResult opens the /rent/rescue/handle Flutter page with it and
 * finishes. onActivityResult passes RESULT_OK on to the caller and finishes.
 */
package com.cytavel.android.bos.evehicle.ui.rescue;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ResultBinder;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanLoadingView;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanResultHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewOptions;
import com.cytavel.android.bos.evehicle.ui.rescue.viewmodel.EvehicleRescueDisposeViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterUri(path = "/rent/rescue/dispose/scan")
public class EvehicleRescueDisposeScanActivity extends BaseActivity implements ScanLoadingView<String> {

    private EvehicleRescueDisposeViewModel viewModel;
    String orderId;
    String rescueType;
    /**
     * Parameters for the handle page. ticketId and rescueType are put once in onCreate, and bikeNo
     * is overwritten before each dispose call, so handleResult sends whichever number was
     * submitted last.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(127408);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_scan_new_activity);
        setupActionBar(true);
        orderId = getIntent().getStringExtra("orderId");
        rescueType = getIntent().getStringExtra("rescueType");
        // Without an orderId nothing is set up and the activity finishes, so viewModel stays null
        // and no scan callbacks are registered.
        if (TextUtils.isEmpty(orderId)) finish();
        else {
            viewModel = ViewModelProviders.of(this).get(EvehicleRescueDisposeViewModel.class);
            params.put("ticketId", orderId);
            params.put("rescueType", rescueType);
            ScanViewOptions options = new ScanViewOptions();
            options.setScanTitle(getString(R.string.business_evehicle_rescue_dispose_scan_title))
                    .hideInputNumberButton()
                    .hideScanCountTitle()
                    .hideNextButton()
                    .setLabelTextColor(getResources().getColor(R.color.color_d9d9d9));
            // The manual input button is hidden by default and shown again only when rescueType is
            // exactly "0".
            if (rescueType.equals("0")) options.showInputNumberButton();
            options.setLabelText(getResources().getString(R.string.info_scan_qrcode));

            RentBikeScanView scanView = findViewById(R.id.business_evehicle_scan_view);
            ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                    .applyOptions(options)
                    .observeLifecycle(this)
                    .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
                        @Override
                        public void onCodeInput(String bikeNo) {
                            AppMethodBeat.i(127406);
                            // bikeNo is stored before dispose so params already holds it when
                            // handleResult runs.
                            params.put("bikeNo", bikeNo);
                            viewModel.dispose(orderId, rescueType, bikeNo);
                            AppMethodBeat.o(127406);
                        }
                    }))
                    .bindResultListener(new TextFormatHandler(new ResultListener() {
                        @Override
                        public void onResult(String text) {
                            AppMethodBeat.i(127404);
                            // Mirrors the manual-input path for scanned text.
                            params.put("bikeNo", text);
                            viewModel.dispose(orderId, rescueType, text);
                            AppMethodBeat.o(127404);
                        }

                        @Override
                        public void onError(Exception e) {
                            AppMethodBeat.i(127405);
                            // Resets the scanner for another attempt and shows the exception
                            // message; no dispose call is made.
                            scanView.resetScanner();
                            toastShort(e.getMessage());
                            AppMethodBeat.o(127405);
                        }
                    }));
            // Registers disposeResult with ResultBinder, passing the scan view and this activity
            // as the ScanLoadingView through a ScanResultHandler.
            ResultBinder.bindResult(this, viewModel.disposeResult,
                    new ScanResultHandler<>(scanView, this));
        }
        AppMethodBeat.o(127408);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than RESULT_OK is ignored and the scanner stays open. RESULT_OK is
        // passed on to this activity's caller before finishing.
        AppMethodBeat.i(127409);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            AppMethodBeat.o(127409);
            return;
        }
        setResult(RESULT_OK);
        finish();
        AppMethodBeat.o(127409);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showMessage(CharSequence message) {


    }

    @Override
    public boolean handleResult(Resource<String> listResource) {
        // Ignores the resource's content and opens the handle page with the accumulated params,
        // then finishes and returns true.
        AppMethodBeat.i(127410);
        FlutterRouter.INSTANCE.open(this, new URL("/rent/rescue/handle", params));
        finish();
        AppMethodBeat.o(127410);
        return true;
    }
}
