package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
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

/** The warehouse's stock-in history: the screen asks the server for the stored warehouse's first page and lists who put stock in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessoryIncomeHistoryActivityTest {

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
    public void listsTheStockInHistoryOfTheStoredWarehouse() {
        backend.answer("maint.accessory.accessoryPutRepertoryRecord",
                "[{\"operatorBatch\":\"B1\",\"operatorName\":\"张三\",\"createDate\":1700000000000}]");
        SharedPrefsHelper.editAppPrefs(RuntimeEnvironment.getApplication()).putString("warehoue_id", "W1").commit();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccessoryIncomeHistoryActivity.openActivity(caller);
        AccessoryIncomeHistoryActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_hostory_list);
        // The paging footer is a row too: wait for the first data row.
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_warehouse_name) != null;
        });
        StartSupport.layOut(screen);

        TextView row = list.getChildAt(0).findViewById(R.id.tv_warehouse_name);
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("张三"));
        assertEquals(View.GONE, screen.findViewById(R.id.empty_tv).getVisibility());
        BackendStandIn.Request sent = backend.last("maint.accessory.accessoryPutRepertoryRecord");
        assertEquals("W1", sent.json().get("repertoryGuid").getAsString());
        assertEquals(1, sent.json().get("pageIndex").getAsInt());
    }
}
