/*
 * Lets the user scan a bike's QR code or type its number, then opens that bike's detail screen.
 * The scan listener and the manual input listener both store the code in bikeNo and push it into
 * the view model's bikeNoLiveData. The view model's check result is bound back to this activity as
 * the ScanLoadingView, and handleResult opens the detail route with the stored bikeNo. onCreate
 * must set the layout and create the view model before initScanView, because initScanView looks up
 * the scan view and binds to viewModel.bikeCheckResult. The AppMethodBeat.i and o calls bracket
 * method bodies for Matrix method tracing.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.scan;

import android.arch.lifecycle.ViewModelProviders;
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
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/find/scan")
public class EVehicleMapFindBikeScanActivity extends BaseActivity implements ScanLoadingView {
    EVehicleMapFindBikeScanViewModel viewModel;
    private RentBikeScanView scanView;
    /**
     * Holds the last code scanned or typed; handleResult navigates with this field, not with the
     * Resource it receives.
     */
    private String bikeNo;


    private void initScanView() {
        AppMethodBeat.i(124997);
        setupActionBar(true);

        scanView = findViewById(R.id.business_evehicle_scan_view);
        // Hides the scan counter and the next button, and sets the title and label shown over the
        // scanner.
        ScanViewOptions options = new ScanViewOptions().hideScanCountTitle().hideNextButton().setScanTitle("扫码车辆");
        options.setLabelText("请扫描车上的二维码");
        options.setLabelTextColor(getResources().getColor(R.color.color_cccccc));
        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                .observeLifecycle(this)
                .applyOptions(options)
                .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
                    @Override
                    public void onCodeInput(String code) {
                        AppMethodBeat.i(124995);
                        // Stored before setValue so the field already holds this code when the
                        // check result comes back and handleResult reads it.
                        bikeNo = code;
                        viewModel.bikeNoLiveData.setValue(bikeNo);
                        AppMethodBeat.o(124995);
                    }
                }))
                .bindResultListener(new TextFormatHandler(new ResultListener() {
                    @Override
                    public void onResult(String result) {
                        AppMethodBeat.i(124993);
                        // Same order as manual input: keep the code first, then start the check by
                        // setting the LiveData.
                        bikeNo = result;
                        viewModel.bikeNoLiveData.setValue(bikeNo);
                        AppMethodBeat.o(124993);
                    }

                    @Override
                    public void onError(Exception e) {
                        AppMethodBeat.i(124994);
                        // Resets the scanner so scanning can resume after a failed read, then
                        // toasts the error text.
                        scanView.resetScanner();
                        toastShort(e.getMessage());
                        AppMethodBeat.o(124994);
                    }
                }));

        // Binds the check result to a ScanResultHandler built from the scan view and this activity
        // as the ScanLoadingView; showMessage and handleResult below implement that interface.
        ResultBinder.bindResult(this, viewModel.bikeCheckResult, new ScanResultHandler<String>(scanView, this));
        AppMethodBeat.o(124997);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124996);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_scan_new_activity);
        viewModel = ViewModelProviders.of(this).get(EVehicleMapFindBikeScanViewModel.class);
        initScanView();
        AppMethodBeat.o(124996);
    }

    /**
     * Starts the detail route with the bike number as extra_bike_no, then finishes so this scanner
     * is not left behind it.
     */
    private void openBikeDetail(String bikeNo) {
        AppMethodBeat.i(124998);
        HelloRouter.buildRequest(this, "/rent/find/detail")
                .putExtra("extra_bike_no", bikeNo)
                .start();
        finish();
        AppMethodBeat.o(124998);
    }

    @Override
    public void showMessage(CharSequence message) {

    }

    @Override
    public boolean handleResult(Resource resource) {
        AppMethodBeat.i(124999);
        // 跳转详情页
        openBikeDetail(bikeNo);
        AppMethodBeat.o(124999);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
