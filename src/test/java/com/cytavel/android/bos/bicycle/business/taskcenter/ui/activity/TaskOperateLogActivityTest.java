package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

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

/** A task's operation log: the screen asks for the task's log and lists each entry as a title row followed by its detail rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskOperateLogActivityTest {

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
    public void listsTheLogEntriesOfTheTask() {
        backend.answer("taskCenter.bos.taskLogList",
                "[{\"title\":\"创建任务\",\"eventTime\":1700000000000,\"details\":[{\"key\":\"操作人\",\"value\":\"张三\"}]}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskOperateLogActivity.Companion.start(caller, "TG1", 1700000000000L);
        TaskOperateLogActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_task_operate_log);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2;
        });
        StartSupport.layOut(screen);

        assertEquals("创建任务", ((TextView) list.getChildAt(0).findViewById(R.id.tv_task_log_item_key)).getText().toString());
        assertEquals("操作人：", ((TextView) list.getChildAt(1).findViewById(R.id.tv_task_log_item_key)).getText().toString());
        assertEquals("张三", ((TextView) list.getChildAt(1).findViewById(R.id.tv_task_log_item_value)).getText().toString());
        BackendStandIn.Request sent = backend.last("taskCenter.bos.taskLogList");
        assertEquals("TG1", sent.json().get("taskGuid").getAsString());
        assertEquals(1700000000000L, sent.json().get("taskCreateDate").getAsLong());
    }
}
