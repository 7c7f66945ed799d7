/*
 * Scan step of the recover flow. It reads the order and expected bike number from the intent,
 * hides manual entry and the next button, and hands the expected number to the view model. Each
 * value the view model posts on its bike number LiveData opens the finish-recover screen with
 * request code 3000. When that screen returns RESULT_OK, this one also returns RESULT_OK and
 * finishes, passing success back down the chain.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.AbstractScanActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverCaptureViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/recover/scan")
public class EvehicleFinishRecoverCaptureActivity extends
        AbstractScanActivity<EvehicleFinishRecoverCaptureViewModel, BaseCheckBikeWithNoResponse> {
    String orderId;
    String bikeNo;


    /**
     * Must run after bikeNo is read in onCreate, since the expected number comes from that field.
     */
    private void getCountLiveData() {
        AppMethodBeat.i(128631);
        viewModel.setExpectedBikeNo(bikeNo);
        viewModel.getBikeNoData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                AppMethodBeat.i(128629);
                onBikeNoChanged(s);
                AppMethodBeat.o(128629);
            }

            // The parameter shadows the field, so the extra carries the number posted by the view
            // model, which may be null, rather than the one from the intent.
            public void onBikeNoChanged(@Nullable String bikeNo) {
                AppMethodBeat.i(128628);
                HelloRouter.buildRequest(EvehicleFinishRecoverCaptureActivity.this, "/rent/recover/success")
                        .putExtra("extra_order_id", orderId)
                        .putExtra("extra_bike_no", bikeNo)
                        .requestCode(3000)
                        .start();
                AppMethodBeat.o(128628);
            }
        });
        AppMethodBeat.o(128631);
    }

    @Override
    public int getLayoutId() {
        return R.layout.business_evehicle_scan_new_activity;
    }

    @Override
    protected boolean isRepeatResult(Resource<BaseCheckBikeWithNoResponse> result) {
        // Returning false means no scan result is ever treated as a repeat.
        return false;
    }

    @Override
    protected String getExitHint() {
        return null;
    }

    @Override
    protected void onRepeatScan() {
    }

    @Override
    public void onNextStep() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(128632);
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled finish screen leaves the
        // scanner open.
        if (resultCode == RESULT_OK && requestCode == 3000) {
            setResult(RESULT_OK);
            finish();
        }
        AppMethodBeat.o(128632);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128630);
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("extra_order_id");
        bikeNo = getIntent().getStringExtra("extra_bike_no");
        RentBikeScanView scanView = (RentBikeScanView) findViewById(R.id.business_evehicle_scan_view);
        // The layout may lack this view, so auto-close is turned off only when it is found.
        if (scanView != null) {
            scanView.setAutoClose(false);
        }

        setScanTitle(getString(R.string.business_evehicle_recover_scan_title));
        setupActionBar(true);
        // With manual input and the next button hidden, a LiveData emission is the only way
        // forward from this screen.
        setInputNumberVisible(false).setNextButtonVisible(false);
        getCountLiveData();
        AppMethodBeat.o(128630);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
