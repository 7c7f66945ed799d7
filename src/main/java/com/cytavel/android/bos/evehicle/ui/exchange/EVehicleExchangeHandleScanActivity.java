/*
 * Scans or accepts a typed vehicle code during a vehicle exchange, has the view model check it,
 * and on success either hands the code back through the activity's intent or opens the exchange
 * handling page. Intent extras fix the mode when the activity is created. The scanner and the
 * manual-input dialog both feed the same duplicate check, which stores an accepted code in
 * currentBikeNo before pushing it into the view model's scanInput. The view model's result is
 * observed twice: once to toast failures, and once through ScanResultHandler, which is given this
 * activity as its ScanLoadingView.
 */
package com.cytavel.android.bos.evehicle.ui.exchange;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

public class EVehicleExchangeHandleScanActivity extends BaseActivity implements ScanLoadingView<Object> {

    /**
     * Ticket passed on to the exchange handling page when no bike number came in with the intent.
     */
    private String ticketId;
    /**
     * Bike number received from the caller. A code equal to it is refused, and a non-empty value
     * also makes handleResult return the result through the intent.
     */
    private String bikeNo;
    private boolean isNew = false;
    /**
     * Most recent code that passed the duplicate check. handleResult reports this value, so it
     * must be set before scanInput is updated.
     */
    private String currentBikeNo;

    private EVehicleExchangeHandleScanViewModel viewModel;
    private RentBikeScanView scanView;

    /**
     * Missing extras leave ticketId and bikeNo null and isNew false, which makes handleResult open
     * the handling page.
     */
    private void readIntentExtras(Intent bundle) {
        AppMethodBeat.i(124843);
        ticketId = bundle.getStringExtra("ticketId");
        bikeNo = bundle.getStringExtra("bikeNo");
        isNew = bundle.getBooleanExtra("isNew", false);
        AppMethodBeat.o(124843);
    }

    @Override
    public void showMessage(CharSequence message) {
    }

    /**
     * Both branches finish the activity and return true. Example: with bikeNo "A1" or isNew true,
     * the code goes into the intent extras; with bikeNo null or empty and isNew false, the route
     * opens with ticketId and the code.
     */
    @Override
    public boolean handleResult(Resource<Object> resource) {
        AppMethodBeat.i(124844);
        if ((bikeNo != null && bikeNo.length() != 0) || isNew) {
            Intent intent = getIntent();
            HashMap<String, Object> params = new HashMap<>();
            params.put("bikeNo", currentBikeNo);
            // The result map is written into this activity's own intent under the page-key and
            // page-result extras, then set back with setIntent.
            intent.putExtra("_page_key_", "/rent/exchange/handle/scan");
            intent.putExtra("_page_result_", params);
            setIntent(intent);
        } else {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("ticketId", ticketId);
            paramsMap.put("bikeNo", currentBikeNo);
            FlutterRouter.INSTANCE.open(this, new URL("/rent/exchange/handle", paramsMap));
        }
        finish();
        AppMethodBeat.o(124844);
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124842);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.business_evehicle_scan_new_activity);

        viewModel = ViewModelProviders.of(this).get(EVehicleExchangeHandleScanViewModel.class);

        setupActionBar(true);
        scanView = findViewById(R.id.business_evehicle_scan_view);

        // Extras must be read before the options are built, because the scan title depends on
        // isNew.
        readIntentExtras(getIntent());
        ScanViewOptions options = new ScanViewOptions()
                .withDefaults()
                .setScanTitle(isNew ? "扫码新车" : "扫码原车")
                .prepare();
        options.setLabelText("请扫描车上的二维码");
        options.setLabelTextColor(getResources().getColor(R.color.color_cccccc));
        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                .observeLifecycle(this)
                .applyOptions(options)
                .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
                    @Override
                    public void onCodeInput(String code) {
                        AppMethodBeat.i(124839);
                        if (bikeNo != null && bikeNo.equals(code)) {
                            toastShort("已经录入该车辆");
                            scanView.resetScanner();
                        } else {
                            // currentBikeNo is set before setValue so that handleResult reports
                            // this code.
                            currentBikeNo = code;
                            viewModel.scanInput.setValue(code);
                        }
                        AppMethodBeat.o(124839);
                    }
                }))
                .bindResultListener(new TextFormatHandler(new ResultListener() {
                    @Override
                    public void onResult(String text) {
                        AppMethodBeat.i(124837);
                        if (bikeNo != null && bikeNo.equals(text)) {
                            toastShort("已经录入该车辆");
                            scanView.resetScanner();
                        } else {
                            currentBikeNo = text;
                            viewModel.scanInput.setValue(text);
                        }
                        AppMethodBeat.o(124837);
                    }

                    // A decoding error resets the scanner so scanning can go on, and shows the
                    // exception's message.
                    @Override
                    public void onError(Exception e) {
                        AppMethodBeat.i(124838);
                        scanView.resetScanner();
                        toastShort(e.getMessage());
                        AppMethodBeat.o(124838);
                    }
                }));

        viewModel.result.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> o) {
                AppMethodBeat.i(124840);
                // Only status 2 triggers the toast; null values and other statuses are ignored
                // here.
                if (o != null && o.getStatus() == 2) {
                    toastShort(o.getMessage());
                }
                AppMethodBeat.o(124840);
            }
        });
        // ScanResultHandler receives both the scan view and this activity, which links the check
        // result to handleResult.
        ResultBinder.bindResult(this, viewModel.result, new ScanResultHandler<>(scanView, this));
        AppMethodBeat.o(124842);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
