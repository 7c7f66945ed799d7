package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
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

/**
 * The task map's filter: the task types picked are kept for the next visit when the filter is
 * confirmed; picking "all" drops the types picked before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskFiltrateActivityTest {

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

    private TaskFiltrateActivity openFilter() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskFiltrateActivity.start(caller);
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    private View typeItem(TaskFiltrateActivity screen, TaskTypeEntity type) {
        String name = screen.getString(type.getNameRes());
        RecyclerView list = screen.findViewById(R.id.rv_task_filter);
        StartSupport.layOut(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_filter_type);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no filter item " + name);
    }

    @Test
    public void theTypesPickedAreKeptForTheNextVisit() {
        TaskFiltrateActivity screen = openFilter();
        TaskTypeEntity type = TaskTypeEntity.getTypeFilterForMap().get(1);
        typeItem(screen, type).performClick();
        screen.findViewById(R.id.tv_confirm_filter).performClick();
        assertTrue(screen.isFinishing());

        TaskFiltrateActivity again = openFilter();
        assertTrue(typeItem(again, type).findViewById(R.id.tv_filter_type).isSelected());
        assertFalse(typeItem(again, TaskTypeEntity.TYPE_ALL).findViewById(R.id.tv_filter_type).isSelected());
    }

    @Test
    public void pickingAllDropsTheTypesPickedBefore() {
        TaskFiltrateActivity screen = openFilter();
        TaskTypeEntity type = TaskTypeEntity.getTypeFilterForMap().get(2);
        typeItem(screen, type).performClick();
        StartSupport.idle();
        assertTrue(typeItem(screen, type).findViewById(R.id.tv_filter_type).isSelected());

        typeItem(screen, TaskTypeEntity.TYPE_ALL).performClick();
        StartSupport.idle();
        assertFalse(typeItem(screen, type).findViewById(R.id.tv_filter_type).isSelected());
        screen.findViewById(R.id.tv_confirm_filter).performClick();
        assertFalse(typeItem(openFilter(), type).findViewById(R.id.tv_filter_type).isSelected());
    }
}
