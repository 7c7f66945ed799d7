/*
 * Scan screen that starts a rescue. onCreate trims the inherited scan view to a titled scanner
 * with no counter, next button or manual input. onResultReceived turns a validated bike response
 * into the /rent/rescue/create Flutter page and closes the screen.
 */
package com.cytavel.android.bos.evehicle.ui.rescue;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.model.api.response.rescue.RescueValidateBikeRentStatusResponse;
import com.cytavel.android.bos.evehicle.ui.rescue.viewmodel.RescueCreateScanViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterUri(path = "/rent/rescue/create/scan")
public class EVehicleRescueCreateScanActivity extends BaseBikeScanActivity<RescueCreateScanViewModel, RescueValidateBikeRentStatusResponse> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127402);
        super.onCreate(savedInstanceState);
        setupActionBar(true);
        // This class never calls setContentView, so it relies on the base onCreate having set a
        // layout that contains business_evehicle_scan_view.
        RentBikeScanView scanView= findViewById(R.id.business_evehicle_scan_view);
        scanView.setScanCountTitleVisible(false);
        scanView.setNextBtnVisibility(false);
        scanView.setScanTitleText(getString(R.string.business_evehicle_rescue_scan_title));
        scanView.setInputNumberBtnVisible(false);
        AppMethodBeat.o(127402);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onNextStep() {
    }

    @Override
    public void onResultReceived(Resource<RescueValidateBikeRentStatusResponse> listResource) {
        AppMethodBeat.i(127403);
        RescueValidateBikeRentStatusResponse response = listResource.getData();
        RescueValidateBikeRentStatusResponse.BikeInfo bikeInfo = response != null ? response.getBikeInfo() : null;
        if (bikeInfo == null) {
            AppMethodBeat.o(127403);
            return;
        }
        // Eight entries: the bike number from the response itself and seven fields from its bike
        // info, passed as the route's parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("bikeNo", response.getBikeNo());
        params.put("bikeType", bikeInfo.getBikeType());
        params.put("renterName", bikeInfo.getRenterName());
        params.put("rentStartTime", bikeInfo.getRentStartTime());
        params.put("rentEndTime", bikeInfo.getRentEndTime());
        params.put("orderId", bikeInfo.getOrderId());
        params.put("bikePic", bikeInfo.getBikePic());
        params.put("renterPhone", bikeInfo.getRenterPhone());

        FlutterRouter.INSTANCE.open(this, new URL("/rent/rescue/create", params));
        // Finishing after opening the page removes the scanner, so leaving the Flutter page does
        // not return to it.
        finish();
        AppMethodBeat.o(127403);
    }


}
