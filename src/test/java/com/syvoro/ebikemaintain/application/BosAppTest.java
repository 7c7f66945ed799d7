package com.syvoro.ebikemaintain.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.apm.matrix.crash.APMCrashHandler;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hotfix.support.TinkerManager;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The application the manifest names (RealBosApp, Tinker's shell) hands the start to BosApp, which
 * starts the hot fix, tracking and APM.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BosAppTest {

    @Test
    public void theManifestsApplicationStartsBosAppAndWhatItRunsOn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RealBosApp);
        assertTrue(BaseApplication.getRealInstance() instanceof BosApp);
        assertSame(RuntimeEnvironment.getApplication(), BosApp.getInstance());
        assertSame(BaseApplication.getRealInstance(), TinkerManager.INSTANCE.getApplicationLike());
        assertTrue(HiUBT.getInstance().isActive());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof APMCrashHandler);
    }
}
