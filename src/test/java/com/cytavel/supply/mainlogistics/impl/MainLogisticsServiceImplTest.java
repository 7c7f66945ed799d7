package com.cytavel.supply.mainlogistics.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.component.webview.activity.BosWebViewActivity;
import com.cytavel.supply.mainlogistics.service.MainLogisticsService;
import com.sankuai.waimai.router.service.ServiceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The supply table registers the main-logistics service under its key; it opens the moped main-logistics page in the web container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainLogisticsServiceImplTest {

    @Test
    public void serviceFoundByItsKeyOpensTheMopedLogisticsPage() {
        BasePlatformBackActivityTest.startApplication();
        MainLogisticsService service = ServiceLoader.load(MainLogisticsService.class).get("MainLogisticsServiceImplKey");
        assertTrue(service.isBosWebViewActivity(BosWebViewActivity.class));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        service.startMopedLogisticsActivity(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(BosWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/supply/biz/moped/main_logistics", opened.getStringExtra("path"));
    }
}
