package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderScanViewModel;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleDispatchOrderScanActivityTest {

    /**
     * The detail's loading action opens the scan for its order; a scanned bike the server accepts
     * is listed, and the screen counts it.
     */
    @Test
    public void aBikeTheServerAcceptsIsListed() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.allocationOrder.list", "{\"totalCount\":1,\"pageIndex\":\"1\",\"allocationOrders\":[{\"orderId\":\"D7\","
                + "\"status\":\"2\",\"statusDescr\":\"调度中\",\"creatorName\":\"张三\",\"createTime\":\"20260101083000\",\"outSpotType\":\"2\",\"outSpotName\":\"一号库\",\"inSpotType\":\"1\",\"inSpotName\":\"西湖点\"}]}");
        backend.answer("rent.bos.allocationOrder.detail", "{\"allocationOrderId\":\"D7\",\"status\":2,\"statusDesc\":\"调度中\","
                + "\"inSpotName\":\"西湖点\",\"inSpotType\":\"1\",\"outSpotName\":\"一号库\",\"outSpotType\":\"2\",\"creatorName\":\"张三\",\"loadPlanCount\":3}");
        backend.answer("rent.bos.allocationOrder.scanCheck", "\"ok\"");
        Activity main = StartSupport.open("/dispatch/dispatch_order/main");
        RecyclerView list = main.findViewById(R.id.evehicle_dispatch_order_recyclerview);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(main);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        EVehicleDispatchOrderDetailActivity detail = StartSupport.next();
        ViewGroup root = (ViewGroup) detail.binding.getRoot();
        StartSupport.waitFor(() -> root.getChildAt(2).getVisibility() == View.GONE && root.getChildAt(3).getVisibility() == View.VISIBLE);
        root.getChildAt(3).performClick();
        EvehicleDispatchOrderScanActivity scan = StartSupport.next();

        QRScanView camera = scan.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        EvehicleDispatchOrderScanViewModel model = ViewModelProviders.of(scan).get(EvehicleDispatchOrderScanViewModel.class);
        StartSupport.waitFor(() -> model.getVerifyBikeNoResponse().getValue() != null);
        JsonObject sent = backend.last("rent.bos.allocationOrder.scanCheck").json();
        assertEquals("D7 E100 1", sent.get("allocationOrderId").getAsString() + " " + sent.get("bikeNo").getAsString()
                + " " + sent.get("operationType").getAsString());
        assertEquals(1, model.getBikeNos().size());
        assertEquals("1", ((TextView) scan.findViewById(R.id.business_evehicle_scan_count)).getText().toString());
        backend.stop();
    }
}
