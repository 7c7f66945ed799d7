/*
 * Hosts the scan screen that binds a bike to an order, reached through the router path on the
 * class. It reads the order id and any old bike number from the launching intent and calls
 * finish() when the order id is null or empty. It then passes both values to the scan fragment it
 * created.
 */
package com.cytavel.android.bos.evehicle.ui.order.bindbike;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.ui.base.BaseScanActivity;
import com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel.EvehicleOrderBindBikeCaptureViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/order/bike/bind/scan")
public class EvehicleOrderBindBikeCaptureActivity extends BaseScanActivity<EvehicleOrderBindBikeCaptureViewModel>
{
    private EvehicleOrderBindBikeCaptureFragment captureFragment;
    String orderId;
    String oldBikeNo;

    @Override
    protected Fragment createScanFragment()
    {
        AppMethodBeat.i(125407);
        // The fragment is kept in a field so that onCreate can pass it the intent values. At the
        // time of this call, orderId and oldBikeNo hold whatever the fields contain.
        this.captureFragment = EvehicleOrderBindBikeCaptureFragment.newInstance(orderId, oldBikeNo);
        AppMethodBeat.o(125407);
        return captureFragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        AppMethodBeat.i(125406);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("extra_order_id");
        oldBikeNo = intent.getStringExtra("extra_order_bind_bike_old_bike_no");

        if (TextUtils.isEmpty(orderId))
        {
            finish();
        }
        // Passes the values read from the intent to the fragment. A non-empty oldBikeNo turns the
        // screen into a rebind.
        captureFragment.initData(orderId, oldBikeNo);
        AppMethodBeat.o(125406);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
