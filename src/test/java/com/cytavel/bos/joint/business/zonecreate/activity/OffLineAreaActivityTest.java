package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** Taking an area offline: the remark is required, then the area's guid, notice and remark go to the server and the screen closes. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class OffLineAreaActivityTest {

    private static OffLineAreaActivity open(BackendStandIn backend) {
        return open(backend, null, true, null);
    }

    private static OffLineAreaActivity open(BackendStandIn backend, Long banTime, boolean notify, String remark) {
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
        Activity manager = Robolectric.buildActivity(Activity.class).setup().get();
        OffLineAreaActivity.start(manager, "A1", banTime, notify, remark);
        return Robolectric.buildActivity(OffLineAreaActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anAreaWithARemarkGoesOfflineNow() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        BackendStandIn backend = BackendStandIn.start();
        try {
            OffLineAreaActivity screen = open(backend);
            ((EditText) screen.findViewById(R.id.etMark)).setText("施工围挡");
            screen.findViewById(R.id.tvConfirm).performClick();
            for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            JsonObject sent = backend.last("areaPlatform.area.setDisable").json();
            assertEquals("A1", sent.get("guid").getAsString());
            assertEquals("施工围挡", sent.get("banRemark").getAsString());
            assertTrue(sent.get("banNotify").getAsBoolean());
            assertTrue(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aScheduledTimeShownIsTheTimeSent() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        BackendStandIn backend = BackendStandIn.start();
        try {
            long banTime = System.currentTimeMillis() + 3600000L;
            OffLineAreaActivity screen = open(backend, banTime, false, "施工围挡");
            screen.findViewById(R.id.tvConfirm).performClick();
            for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            JsonObject sent = backend.last("areaPlatform.area.setDisable").json();
            assertEquals(banTime, sent.get("banTime").getAsLong());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void withoutARemarkNothingIsSent() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        BackendStandIn backend = BackendStandIn.start();
        try {
            OffLineAreaActivity screen = open(backend);
            screen.findViewById(R.id.tvConfirm).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(backend.last("areaPlatform.area.setDisable"));
        } finally {
            backend.stop();
        }
    }
}
