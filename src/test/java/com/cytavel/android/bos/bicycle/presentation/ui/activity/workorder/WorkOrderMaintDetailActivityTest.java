package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A maintenance work order, opened as the work order centre's list opens it: its fault section shows the order's fault tags. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WorkOrderMaintDetailActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aMaintenanceOrderShowsItsTwoFaultTags() {
        backend.answer("maint.workcenter.getWorkOrderInfo", "{\"bikeNo\":\"8600123456\",\"workOrderTypeName\":\"维修\","
                + "\"manageInfo\":{\"bosTechnologyFault\":[{\"des\":\"刹车失灵\"},{\"des\":\"车铃损坏\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WorkOrderMaintDetailActivity.start(caller, "O1", 2, "2026-12-17");
        WorkOrderMaintDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> screen.findViewById(R.id.tfl_error_fault) instanceof TagFlowLayout
                && ((TagFlowLayout) screen.findViewById(R.id.tfl_error_fault)).getChildCount() == 2);

        TagFlowLayout tags = screen.findViewById(R.id.tfl_error_fault);
        assertEquals("刹车失灵", ((TextView) ((TagView) tags.getChildAt(0)).getTagView()).getText().toString());
        assertEquals("车铃损坏", ((TextView) ((TagView) tags.getChildAt(1)).getTagView()).getText().toString());
        assertEquals("O1", backend.last("maint.workcenter.getWorkOrderInfo").json().get("guid").getAsString());
    }
}
