package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectCountItem;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** A BOM's monitors: the screen searches the BOM's monitors of its factory and lists each with the date they chose it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BomSelectMonitorItemActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheMonitorsOfTheBom() {
        backend.answer("bom.monitor.searchUsersByPhone",
                "[{\"userGuid\":\"U1\",\"userName\":\"张三\",\"selectDateStr\":\"2024-03-01\"}]");
        BomSelectCountItem item = new BomSelectCountItem();
        item.setBomGuid("B1");
        item.setBomName("车型一");
        item.setFactoryGuid("F1");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BomSelectMonitorItemActivity.launch(caller, item);
        BomSelectMonitorItemActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // the rows as the screen lays itself out on a 480x800 phone
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1;
        });

        assertEquals("张三", ((TextView) list.getChildAt(0).findViewById(R.id.tv_left)).getText().toString());
        assertEquals("2024-03-01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());
        BackendStandIn.Request sent = backend.last("bom.monitor.searchUsersByPhone");
        assertEquals("B1", sent.json().get("bomGuid").getAsString());
        assertEquals("F1", sent.json().get("factoryGuid").getAsString());
    }
}
