package com.cytavel.cheatdetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import com.cytavel.cheatdetection.virtual.VirtualDetectInfo;
import com.cytavel.cheatdetection.virtual.VirtualDetectUtils;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Mock locations, virtual environments and emulators are told apart from a normal device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheatDetectionCoreTest {

    @Test
    public void mockLocationIsDetectedOnceAndReported() {
        TraceHost.attach();
        CheatDetectionCore core = CheatDetectionCore.getInstance();
        final int[] reports = {0};
        core.setMockLocationListener(() -> reports[0]++);
        assertFalse(core.checkMockLocation(new Location("gps")));
        assertFalse(core.isMockLocationDetected());

        Location mock = new Location("gps");
        mock.setMock(true);
        assertTrue(core.checkMockLocation(mock));
        assertTrue(core.isMockLocationDetected());
        assertEquals(1, reports[0]);
        core.clearMockLocationListener();
    }

    @Test
    public void virtualEnvironmentRules() {
        TraceHost.attach();
        VirtualDetectInfo info = CheatDetectionCore.getInstance().getVirtualDetectInfo();
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir().getPath(), info.getPrivatePath());
        assertFalse(info.isPrivatePathAbnormal());
        assertTrue(VirtualDetectUtils.hasRepeatedUserPath("/data/user/0/io.va/virtual/data/user/0/com.app/files"));
        assertFalse(VirtualDetectUtils.hasRepeatedUserPath("/data/user/0/com.app/files"));
        StackTraceElement app = new StackTraceElement("android.app.ActivityThread", "main", null, 1);
        StackTraceElement hook = new StackTraceElement("io.virtualapp.delegate.AppInstrumentation", "callApplicationOnCreate", null, 1);
        assertFalse(VirtualDetectUtils.hasUnexpectedFrame(new StackTraceElement[]{app}));
        assertTrue(VirtualDetectUtils.hasUnexpectedFrame(new StackTraceElement[]{app, hook}));
        assertEquals(0, CheatDetectionCore.getInstance().getEmulatorDetectInfo().getSuspectCount());
    }
}
