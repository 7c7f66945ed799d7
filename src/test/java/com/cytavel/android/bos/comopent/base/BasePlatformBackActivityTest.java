package com.cytavel.android.bos.comopent.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.router2.RouterConfig;
import com.cytavel.router2.RouterManager;
import com.cytavel.router2.RouterSettings;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What module screens get from the base screen: the top bar's actions, the loading dialog and errors shown as toasts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePlatformBackActivityTest {

    /** A module screen as the modules write one: a content view holding a top bar, and its id. */
    public static class ModuleScreen extends BasePlatformBackActivity {
        int rightActions;

        @Override
        protected int getContentView() {
            return 0;
        }

        @Override
        public void setContentView(int layoutResID) {
            TopBar topBar = new TopBar(this);
            topBar.setId(R.id.top_bar);
            setContentView(topBar);
        }

        @Override
        protected int getTopBarId() {
            return R.id.top_bar;
        }

        @Override
        protected void onRightAction() {
            rightActions++;
        }
    }

    private ModuleScreen screen;

    /** The program's application as the Tinker shell hands it the Android one. */
    public static void startApplication() {
        TraceHost.attach();
        new BaseApplication(RuntimeEnvironment.getApplication(), 0, false, 0, 0, null).onCreate();
        DataManager.init(RuntimeEnvironment.getApplication());
        RouterConfig router = new RouterConfig();
        router.setSettings(new RouterSettings() {
            @Override
            public String getHost() {
                return "app";
            }

            @Override
            public String getScheme() {
                return "bos";
            }
        });
        RouterManager.INSTANCE.createRouter(RuntimeEnvironment.getApplication(), router);
    }

    /** Created and started: resuming reaches the analytics SDK, whose classes the JVM refuses to verify. */
    public static ModuleScreen openScreen() {
        return Robolectric.buildActivity(ModuleScreen.class).create().start().get();
    }

    @Before
    public void open() {
        startApplication();
        screen = openScreen();
    }

    @Test
    public void topBarShowsTheTitleAndItsActionsReachTheScreen() {
        screen.setTitle("身份验证");
        screen.setRightAction("提交");
        assertEquals("身份验证", ((TextView) screen.topBar.findViewById(R.id.title)).getText().toString());
        screen.topBar.findViewById(R.id.right_action).performClick();
        assertEquals(1, screen.rightActions);
        screen.topBar.findViewById(R.id.left_img).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadingDialogShowsTheMessageUntilHidden() {
        screen.showLoading("提交中");
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isLoading());
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
        assertEquals("提交中", ((TextView) dialog.getView().findViewById(R.id.loading_text)).getText().toString());
        screen.hideLoading();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isLoading());
    }

    @Test
    public void errorIsShownToTheUser() {
        screen.showError("车辆不存在");
        ShadowLooper.idleMainLooper();
        assertEquals("车辆不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
    }
}
