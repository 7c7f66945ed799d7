package com.cytavel.android.bos.scenicspot.business.bikedetail.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.resources.R;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The bike detail's "more" page, as the detail opens it: the bike's rows from the server, and its bike-number row opens the scan to look up another bike. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BikeDetailMoreActivityTest {

    @Test
    public void showsTheBikesRowsAndItsNumberRowOpensTheScan() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBosData.detail", "{\"bikeNo\":\"7100001\",\"cityName\":\"三亚\"}");

            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            BikeDetailMoreActivity.openActivity(detail, "7100001", 1);
            Intent opened = shadowOf(detail).getNextStartedActivity();
            BikeDetailMoreActivity more = Robolectric.buildActivity(BikeDetailMoreActivity.class, opened).setup().get();
            LinearLayout rows = more.findViewById(R.id.detail_more_llt);
            for (int i = 0; i < 500 && rows.getChildCount() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("7100001", backend.last("maint.evBosData.detail").json().get("bikeNo").getAsString());
            LinearLayout bikeNoRow = row(rows, more.getString(R.string.detail_bike_no));
            assertEquals("7100001", ((TextView) bikeNoRow.getChildAt(1)).getText().toString());
            assertEquals("三亚", ((TextView) row(rows, more.getString(R.string.detail_cityname)).getChildAt(1)).getText().toString());

            bikeNoRow.performClick();
            Intent scan = shadowOf(app).getNextStartedActivity();
            assertEquals(SenicScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals(24, scan.getIntExtra("actionCode", -1));
        } finally {
            backend.stop();
        }
    }

    private static LinearLayout row(ViewGroup rows, String key) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof LinearLayout && key.contentEquals(((TextView) ((LinearLayout) child).getChildAt(0)).getText())) {
                return (LinearLayout) child;
            }
        }
        throw new AssertionError("no row " + key);
    }
}
