package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.library.ui.FormEditView;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

/** The battery borrow orders, opened by their route as the Flutter home opens them: a tab's list shows each order's depot. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BorrowInHomeActivityTest {

    @Test
    public void anOrdersRowShowsItsDepot() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.battery.apply.list",
                    "{\"data\":[{\"orderNo\":\"B100\",\"whName\":\"一号库\",\"num\":8,\"createTime\":1765152000000}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FlutterRouter.INSTANCE.open(caller, new URL("switch/operation/borrow", Collections.singletonMap("depotGuid", "D1")));
            Activity orders = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.battery.apply.list") != null);

            RecyclerView list = ((PullLoadRecyclerView) orders.findViewById(R.id.recycler)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 1);
            FormEditView depot = list.getChildAt(0).findViewById(R.id.tvApplyStoreName);
            assertEquals("一号库", depot.getMiddleTextString());
        } finally {
            backend.stop();
        }
    }
}
