/*
 * Scans the bike's QR code for a return at a park point and then opens the return page. Order id,
 * park point id, park point name and a guid come from the launching intent, and the guid becomes
 * the view model's park point id. Decoded text goes into the view model's scanInput, and each
 * result published on scanResult reaches handleResult, which forwards the scanned code together
 * with the intent values. Launched with close=true, or handed any new intent, the page finishes
 * with an empty page result instead.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeScanViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

@RouterUri(path = "/rent/park_return/scan")
public class EvehicleReturnBikeScanActivity extends BaseActivity implements ScanLoadingView {
    String orderId;
    String launchId;
    String launchName;
    private EVehicleParkPointReturnBikeScanViewModel viewModel;
    private RentBikeScanView scanView;
    String guid;

    /**
     * Must run after setContentView and after viewModel is assigned, because it looks up the scan
     * view by id and reads viewModel.scanResult right away.
     */
    void initScanView() {
        AppMethodBeat.i(126364);
        setupActionBar(true);
        this.scanView = (RentBikeScanView) findViewById(R.id.business_evehicle_scan_view);
        // Hides the count title, manual number entry and next button, so scanning is the only
        // input.
        ScanViewOptions scanTitle = new ScanViewOptions().hideScanCountTitle().hideInputNumberButton().hideNextButton().setScanTitle("扫码还车");
        scanTitle.setLabelText("请扫描车上的二维码");
        scanTitle.setLabelTextColor(getResources().getColor(R.color.color_cccccc));
        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view).observeLifecycle(this).applyOptions(scanTitle).bindResultListener(new TextFormatHandler(new ResultListener() {
            @Override
            public void onResult(String str) {
                AppMethodBeat.i(126361);
                EvehicleReturnBikeScanActivity.this.viewModel.scanInput.setValue(str);
                AppMethodBeat.o(126361);
            }

            @Override
            public void onError(Exception exc) {
                AppMethodBeat.i(126362);
                // After a decode failure the scanner is reset so the user can scan again, and the
                // exception message is toasted.
                EvehicleReturnBikeScanActivity.this.scanView.resetScanner();
                EvehicleReturnBikeScanActivity.this.toastShort(exc.getMessage());
                AppMethodBeat.o(126362);
            }
        }));
        ResultBinder.bindResult(this, this.viewModel.scanResult, new ScanResultHandler<>(this.scanView, this));
        AppMethodBeat.o(126364);
    }

    @Override
    public void showMessage(CharSequence charSequence) {
    }

    @Override
    public boolean handleResult(Resource resource) {
        AppMethodBeat.i(126366);
        HelloRouter.buildRequest(this, "/rent/park_return/return").putExtra("extra_bike_no", this.viewModel.scannedCode).putExtra("extra_order_id", this.orderId).putExtra("extra_return_bike_order_id", this.guid).putExtra("extra_park_point_id", this.launchId).putExtra("extra_park_point_name", this.launchName).start();
        AppMethodBeat.o(126366);
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(126363);
        super.onCreate(bundle);
        setContentView(R.layout.business_evehicle_scan_new_activity);
        this.orderId = getIntent().getStringExtra("orderId");
        this.launchId = getIntent().getStringExtra("launchId");
        this.launchName = getIntent().getStringExtra("launchName");
        this.guid = getIntent().getStringExtra("guid");
        this.viewModel = ViewModelProviders.of(this).get(EVehicleParkPointReturnBikeScanViewModel.class);
        // The view model gets guid, not launchId, as its park point id.
        this.viewModel.parkPointId = this.guid;
        initScanView();
        Intent intent = getIntent();
        // Opened only to close this page: hand back an empty result and finish
        if (intent.getBooleanExtra("close", false)) {
            HashMap hashMap = new HashMap();
            intent.putExtra("_page_key_", "/rent/park_return/scan");
            intent.putExtra("_page_result_", hashMap);
            setIntent(intent);
            finish();
        }
        AppMethodBeat.o(126363);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(126365);
        super.onNewIntent(intent);
        // Any intent delivered to an existing page finishes it, whatever its extras. The page key
        // and an empty result map are stored on the intent before it finishes.
        HashMap hashMap = new HashMap();
        intent.putExtra("_page_key_", "/rent/park_return/scan");
        intent.putExtra("_page_result_", hashMap);
        setIntent(intent);
        finish();
        AppMethodBeat.o(126365);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
