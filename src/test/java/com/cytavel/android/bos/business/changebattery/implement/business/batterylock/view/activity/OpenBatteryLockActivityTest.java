package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The NFC battery unlock, opened as the scan screen opens it for a battery-swap task: the lock's tag gives the bike code, which goes out with the task as the open-lock request, and the screen shows the result. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenBatteryLockActivityTest {

    @Test
    public void opensTheLockOfTheTagRead() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switch.power.bike.openBatteryLock", "{}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OpenBatteryLockActivity.launch(caller, 2, 1, "P9", 3);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            ActivityController<OpenBatteryLockActivity> screen = Robolectric.buildActivity(OpenBatteryLockActivity.class, opened).setup();
            screen.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x12, 0x3A}));
            TextView status = screen.get().findViewById(R.id.tv_status);
            StartSupport.waitFor(() -> "NFC录入成功".contentEquals(status.getText()));

            JsonObject sent = backend.last("switch.power.bike.openBatteryLock").json();
            assertEquals("123A", sent.get("bikeNo").getAsString());
            assertEquals(1, sent.get("aiChange").getAsInt());
            assertEquals("P9", sent.get("siteGuid").getAsString());
            assertEquals(3, sent.get("taskType").getAsInt());
            assertEquals("123A", ((TextView) screen.get().findViewById(R.id.tv_message)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
