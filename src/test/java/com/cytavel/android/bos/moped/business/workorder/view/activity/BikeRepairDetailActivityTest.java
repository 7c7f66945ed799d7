package com.cytavel.android.bos.moped.business.workorder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.mopedmaintain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The repair record screen shows what its caller hands on, and hides the rows it has no value for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BikeRepairDetailActivityTest {

    @Test
    public void showsTheRepairRecordItsCallerHandsOn() {
        BasePlatformBackActivityTest.startApplication();
        // on Wi-Fi, and what the moped module's application start sets up before its screens open
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UbtUtil.initUbt(RuntimeEnvironment.getApplication());
        UbtUtil.initUbtSdk(RuntimeEnvironment.getApplication(), false, MopedApp.component().getAppEnvironment().getBaseUrl(), "");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<MaterialBean> materials = new ArrayList<>();
        materials.add(material("刹车片", 2));
        materials.add(material("车灯", 1));

        BikeRepairDetailActivity.openActivity(caller, "8801", "有效", null, "2026-12-15 10:00", null, materials);
        BikeRepairDetailActivity screen = Robolectric.buildActivity(BikeRepairDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).create().start().get();

        assertEquals("车辆8801", ((TextView) screen.findViewById(R.id.top_bar).findViewById(R.id.title)).getText().toString());
        assertEquals("刹车片×2、车灯×1", ((TextView) screen.findViewById(R.id.tv_use_material)).getText().toString());
        assertEquals("2026-12-15 10:00", ((TextView) screen.findViewById(R.id.tv_repair_time)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_take_in_time).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_unvalidity).getVisibility());
    }

    private static MaterialBean material(String name, int amount) {
        MaterialBean bean = new MaterialBean();
        bean.setMaterialName(name);
        bean.setAmount(amount);
        return bean;
    }
}
