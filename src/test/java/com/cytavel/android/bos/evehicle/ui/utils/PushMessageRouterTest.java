package com.cytavel.android.bos.evehicle.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderDetailActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

/** An e-vehicle push opens its screen by its message type, for a user who holds the type's role. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushMessageRouterTest {

    private BackendStandIn backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent route(int role, int messageType) throws Exception {
        backend = StartSupport.startBackend();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(Collections.singletonList(role));
        AppComponentHolder.getComponent().getDataManager().saveUserInfo(user);
        PushMessageRouter.routePushMessage(from, "维修单", messageType, "{\"tabCityCode\":\"0571\"}");
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void aRepairPushOpensTheRepairListOnItsCity() throws Exception {
        Intent opened = route(RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code, 5002);
        assertEquals(EvehicleRepairOrderMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("0571", opened.getStringExtra("extra_tab_city_code"));
    }

    /** A repair order's service alert (RepairOrderServiceAlert) opens that order's detail for a signed-in user. */
    @Test
    public void aRepairServiceAlertOpensItsOrdersDetail() throws Exception {
        backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        UserInfo user = new UserInfo();
        user.setMaintUserRole(Collections.singletonList(RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code));
        AppComponentHolder.getComponent().getDataManager().saveUserInfo(user);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PushMessageRouter.routePushMessage(from, "维修单", 5013, "{\"ticketId\":\"F1\"}");
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(EvehicleRepairOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("F1", opened.getStringExtra("extra_order_id"));
    }

    @Test
    public void withoutTheTypesRoleNothingOpens() throws Exception {
        assertNull(route(RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code, 5001));
    }
}
