package com.talrelia.cknetworking.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PowerManager;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

/** The shared wake lock is let go once every acquire has had its release. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WakeLockHelperTest {

    @Test
    public void oneReleaseAfterOneAcquireLetsTheDeviceSleep() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        WakeLockHelper.getInstance().releaseAll();
        WakeLockHelper.getInstance().acquire(app);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        WakeLockHelper.getInstance().release();
        assertFalse(lock.isHeld());
    }
}
