package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bicycle web page: opened without its title bar, as the data-centre entry opens it, it loads the page it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenPageWithoutTitleBar() {
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        WebActivity.startHideTitleBar(caller, "http://127.0.0.1/AppBosDataWeb/", true);
        WebActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        assertEquals(View.GONE, screen.findViewById(R.id.top_bar).getVisibility());
        WebView web = (WebView) ((RelativeLayout) screen.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals("http://127.0.0.1/AppBosDataWeb/", shadowOf(web).getLastLoadedUrl());
    }
}
