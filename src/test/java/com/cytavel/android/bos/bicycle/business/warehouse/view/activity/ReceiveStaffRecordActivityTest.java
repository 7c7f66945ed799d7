package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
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

/** A staff member's stock: the screen asks for the record's stock and lists accessories and tools under their group headers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiveStaffRecordActivityTest {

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
    public void listsTheStaffStockUnderItsGroupHeaders() {
        backend.answer("maint.accessoryReceiveBack.detailByinfoGuid",
                "[{\"accessoryName\":\"扳手\",\"accessoryType\":2,\"accessoryAmount\":3},{\"accessoryName\":\"车铃\",\"accessoryType\":1,\"accessoryAmount\":5}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReceiveStaffRecordActivity.Companion.openActivity(caller, "I1", "U1", "李四", "W1", "一号仓");
        ReceiveStaffRecordActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_staff_stock);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4;
        });
        StartSupport.layOut(screen);

        assertEquals("配件", text(list, 0, R.id.tv_group_text));
        assertEquals("车铃", text(list, 1, R.id.tv_name));
        assertEquals("5", text(list, 1, R.id.tv_stock_num));
        assertEquals("工具", text(list, 2, R.id.tv_group_text));
        assertEquals("扳手", text(list, 3, R.id.tv_name));
        assertEquals("I1", backend.last("maint.accessoryReceiveBack.detailByinfoGuid").json().get("infoGuid").getAsString());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
