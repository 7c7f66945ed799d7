package com.cytavel.android.bos.evehicle.ui.returnbike;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateResponse;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.EvehicleOrderReturnBikeForClerkViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.ReturnBikeInfoDialog;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;

/**
 * The clerk's return (home menu /rent/return/confirm): scans a bike, has the server check that it
 * is out on an order that may be returned, shows the bike, renter and order, and on the clerk's
 * confirm opens that order's return form (/rent/order/bike/return) and closes.
 */
@RouterUri(path = "/rent/return/confirm")
public class EvehicleOrderReturnBikeForClerkActivity
        extends BaseBikeScanActivity<EvehicleOrderReturnBikeForClerkViewModel, OrderReturnBikeValidateResponse> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(true);
        RentBikeScanView scanView = findViewById(R.id.business_evehicle_scan_view);
        scanView.setScanCountTitleVisible(false);
        scanView.setNextBtnVisibility(false);
        scanView.setScanTitleText(getString(R.string.evehicle_menu_rent_return_bike));
    }

    @Override
    public void onNextStep() {
    }

    @Override
    public void onResultReceived(Resource<OrderReturnBikeValidateResponse> result) {
        OrderReturnBikeValidateResponse response = result.getData();
        final OrderReturnBikeValidateInfo info = response != null ? response.getOrderReturnBikeValidateInfo() : null;
        if (info == null || info.getOrderInfo() == null) {
            return;
        }
        viewModel.addItem(response);
        ReturnBikeInfoDialog dialog = new ReturnBikeInfoDialog(this, () -> {
            HelloRouter.buildRequest(this, "/rent/order/bike/return")
                    .putExtra("extra_order_id", info.getOrderInfo().getOrderId())
                    .start();
            finish();
        });
        dialog.setValidateInfo(info);
        dialog.show();
    }
}
