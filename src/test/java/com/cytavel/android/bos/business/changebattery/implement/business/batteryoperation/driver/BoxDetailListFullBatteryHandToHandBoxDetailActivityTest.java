package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A full-battery hand-over's boxes, opened as the hand-over's detail opens them: asked for by the signed-in operator, one row per box, generation and battery. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BoxDetailListFullBatteryHandToHandBoxDetailActivityTest {

    @Test
    public void listsTheHandedOverBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switchTransport.outbound.transport.detail.list",
                    "{\"relayBoxBatteryInfoList\":[{\"boxNo\":\"BX3\",\"generation\":\"48V\",\"batteryInfoList\":[{\"batteryNo\":\"B03\",\"companyNo\":\"C03\"}]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BoxDetailListFullBatteryHandToHandBoxDetailActivity.Companion.start(caller, "HT1", "");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryOutRecyclerView);
            StartSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);

            JsonObject sent = backend.last("switchTransport.outbound.transport.detail.list").json();
            assertEquals("HT1", sent.get("transferOrderNo").getAsString());
            assertEquals("U1", sent.get("operator").getAsString());
            assertEquals("BX3", ((TextView) list.getChildAt(0).findViewById(R.id.info)).getText().toString());
            assertEquals("C03", ((TextView) list.getChildAt(2).findViewById(R.id.venderCode)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
