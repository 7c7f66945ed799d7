package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.library.ui.FormEditView;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The procurement in-store orders, from the warehouse home's vouchers: a row shows its order's creator. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProcurementInOrderListActivityTest {

    @Test
    public void anOrdersRowShowsItsCreator() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryHome.logIn(backend);
            backend.answer("switchWarehouse.purchase.order.list",
                    "{\"data\":[{\"orderNo\":\"P100\",\"creator\":\"u1\",\"creatorName\":\"李四\",\"status\":1,\"num\":8,\"createTime\":1765152000000}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FlutterRouter.INSTANCE.open(caller, new URL("switch/operation/warehouse/main"));
            Activity warehouse = StartSupport.next();
            warehouse.findViewById(R.id.voucherOperation).performClick();
            StartSupport.waitFor(() -> warehouse.findViewById(R.id.llProcurementOrderList) != null);
            warehouse.findViewById(R.id.llProcurementOrderList).performClick();
            Activity orders = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.purchase.order.list") != null);

            RecyclerView list = ((PullLoadRecyclerView) orders.findViewById(R.id.recycler)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 1);
            FormEditView creator = list.getChildAt(0).findViewById(R.id.tvOperationPerson);
            assertEquals("李四", creator.getMiddleTextString());
        } finally {
            backend.stop();
        }
    }
}
