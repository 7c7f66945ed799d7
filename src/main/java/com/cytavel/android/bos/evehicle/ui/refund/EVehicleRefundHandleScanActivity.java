/*
 * Scan screen that identifies a bike for a refund handling step, by camera or by a typed number,
 * and checks it through EVehicleRefundHandleScanViewModel. onCreate creates the view model, reads
 * the launch extras, then wires the scanner and manual-input callbacks. Those callbacks reject
 * numbers already in bikeNos and push any other number into viewModel.scanInput. The view model's
 * handleResult stream is observed for a toast and is also passed to ResultBinder with this
 * activity as the ScanLoadingView. The activity's handleResult then either opens a Flutter page or
 * stores the result in its own intent, and finishes.
 */
package com.cytavel.android.bos.evehicle.ui.refund;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ResultBinder;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanLoadingView;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanResultHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewOptions;
import com.cytavel.android.bos.evehicle.model.api.response.refund.HandleScanBikeInfo;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EVehicleRefundHandleScanActivity extends BaseActivity implements ScanLoadingView<HandleScanBikeInfo> {
    private EVehicleRefundHandleScanViewModel viewModel;
    private String ticketId;
    private String relatedOrderId;
    private String returnQuantity;
    private RentBikeScanView scanView;
    /**
     * Bike numbers already entered, from the bikeNos extra; never null after readIntent, and
     * whether it is empty decides which branch handleResult takes.
     */
    private List<String> bikeNos;

    /**
     * Copies the launch extras into fields and into the view model, so it must run after viewModel
     * is assigned. A missing bikeNos extra becomes an empty list, which later sends handleResult
     * down the open-a-page branch.
     */
    private void readIntent(Intent intent) {
        AppMethodBeat.i(127397);
        ticketId = intent.getStringExtra("ticketId");
        relatedOrderId = intent.getStringExtra("relatedOrderId");
        returnQuantity = intent.getStringExtra("returnQuantity");
        bikeNos = intent.getStringArrayListExtra("bikeNos");
        if (bikeNos == null) {
            bikeNos = new ArrayList<>();
        }
        viewModel.relatedOrderId = relatedOrderId;
        AppMethodBeat.o(127397);
    }

    @Override
    public void showMessage(CharSequence message) {

    }

    @Override
    public boolean handleResult(Resource<HandleScanBikeInfo> listResource) {
        AppMethodBeat.i(127398);
        // With no bikes entered, the checked bike's data map plus ticketId, relatedOrderId and
        // returnQuantity opens the /rent/refund/handle Flutter page.
        if(bikeNos.isEmpty()){
            Map<String, Object> params = new HashMap<>(listResource.getData().toMap());
            params.put("ticketId",ticketId);
            params.put("relatedOrderId",relatedOrderId);
            params.put("returnQuantity",returnQuantity);
            FlutterRouter.INSTANCE.open(this, new URL("/rent/refund/handle", params));
        }else{
            // Otherwise no page is opened; the data map is written into this activity's own intent
            // under _page_key_ and _page_result_ before finishing.
            Intent intent = getIntent();
            HashMap<String, Object> params = new HashMap<>(listResource.getData().toMap());
            intent.putExtra("_page_key_", "/rent/refund/handle/scan");
            intent.putExtra("_page_result_", params);
            setIntent(intent);
        }
        finish();
        AppMethodBeat.o(127398);
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127396);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_scan_new_activity);

        // The view model must exist before readIntent, which writes relatedOrderId into it.
        viewModel = ViewModelProviders.of(this).get(EVehicleRefundHandleScanViewModel.class);

        setupActionBar(true);

        scanView = findViewById(R.id.business_evehicle_scan_view);

        readIntent(getIntent());

        // One bike per visit: the scan counter and next button are hidden, and the screen finishes
        // once a result is handled.
        ScanViewOptions scanViewOptions = new ScanViewOptions().hideScanCountTitle()
                .setScanTitle("扫码退货车辆")
                .hideNextButton();
        scanViewOptions.setLabelText("请扫描车上的二维码");
        scanViewOptions.setLabelTextColor(getResources().getColor(R.color.color_cccccc));

        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                .observeLifecycle(this)
                .applyOptions(scanViewOptions)
                .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
                    @Override
                    public void onCodeInput(String bikeNo) {
                        AppMethodBeat.i(127393);
                        // A number already in bikeNos only shows a toast and resets the scanner,
                        // so the same bike is not checked again. Any other number goes to
                        // scanInput, which starts the repository check.
                        if(bikeNos.contains(bikeNo)){
                            toastShort("已经录入该车辆");
                            scanView.resetScanner();
                        }else{
                            viewModel.scanInput.setValue(bikeNo);
                        }
                        AppMethodBeat.o(127393);
                    }
                }))
                .bindResultListener(new TextFormatHandler(new ResultListener() {
                    @Override
                    public void onResult(String text) {
                        AppMethodBeat.i(127391);
                        // Same duplicate rule as the manual-input path, applied to the formatted
                        // scan text.
                        if(bikeNos.contains(text)){
                            toastShort("已经录入该车辆");
                            scanView.resetScanner();
                        }else{
                            viewModel.scanInput.setValue(text);
                        }
                        AppMethodBeat.o(127391);
                    }

                    @Override
                    public void onError(Exception e) {
                        AppMethodBeat.i(127392);
                        // Resets the scanner so scanning can continue after the error, then shows
                        // the exception message; nothing is posted to scanInput.
                        scanView.resetScanner();
                        toastShort(e.getMessage());
                        AppMethodBeat.o(127392);
                    }
                }));
        viewModel.handleResult.observe(this, new Observer<Resource<HandleScanBikeInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<HandleScanBikeInfo> listResource) {
                AppMethodBeat.i(127394);
                // Only a non-null resource with status 2 produces a toast of its message; this
                // observer ignores other statuses.
                if (listResource != null && listResource.getStatus() == 2) {
                    toastShort(listResource.getMessage());
                }
                AppMethodBeat.o(127394);
            }
        });
        // Registers the same handleResult stream with ResultBinder, passing the scan view and this
        // activity as the ScanLoadingView through a ScanResultHandler.
        ResultBinder.bindResult(this, viewModel.handleResult, new ScanResultHandler<>(scanView, this));
        AppMethodBeat.o(127396);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
