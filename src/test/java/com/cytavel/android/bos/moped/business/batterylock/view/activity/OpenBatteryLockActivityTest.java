package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The NFC battery-lock screen the scan screen opens to open a lock: the code read from the lock's
 * tag goes out as the bike whose battery lock is opened, and the screen shows the outcome.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenBatteryLockActivityTest {

    @Test
    public void opensTheLockOfTheTagRead() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.bike.openBatteryLock", "{}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            OpenBatteryLockActivity.launch(from, 2);
            OpenBatteryLockActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());
            assertEquals("未检测到标签", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());

            Intent tag = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
            tag.putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x0A, 0x1B, 0x2C});
            screen.onNewIntent(tag);
            StartSupport.waitFor(() -> backend.last("power.bike.openBatteryLock") != null
                    && "NFC开电池锁".contentEquals(((TextView) screen.findViewById(R.id.tv_status)).getText()));
            assertEquals("0A1B2C", backend.last("power.bike.openBatteryLock").json().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }
}
