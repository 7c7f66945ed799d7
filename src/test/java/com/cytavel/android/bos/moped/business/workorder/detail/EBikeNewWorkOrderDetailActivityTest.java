package com.cytavel.android.bos.moped.business.workorder.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.mopedmaintain.R;
import com.cytavel.networking.http.core.NetworkFacade;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.application.BosApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A work order under check, opened as the work-order list opens it: a common worker sees the order
 * and its check buttons, and confirming sends the order's check as valid and closes the detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EBikeNewWorkOrderDetailActivityTest {

    @Test
    public void confirmingSendsTheOrdersCheck() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setUserJobProperties(UserRoleConfig.MaintUserRoleCommon.code);
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.newWork.detail", "{\"validity\":3,\"bikeNo\":\"8000001\",\"stepNameLists\":[],"
                    + "\"workUser\":{\"userName\":\"张三\",\"officeName\":\"一组\",\"workOrderCreateDate\":1700000000000}}");
            backend.answer("maint.newWork.checkOrder", "\"已提交\"");
            // the coroutine services' address, as the start sets it from the stored API address
            NetworkFacade.INSTANCE.getConfig().setAppId(BosApp.component().getAppEnvironment().getApiUrl());

            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            EBikeNewWorkOrderDetailActivity.startDetailWithName(list, 1, 71, "W1", "抽检");
            EBikeNewWorkOrderDetailActivity detail = StartSupport.open(shadowOf(list).getNextStartedActivity());
            TextView worker = detail.findViewById(R.id.userName_tv);
            StartSupport.waitFor(() -> "张三".contentEquals(worker.getText()));
            assertEquals("W1", backend.last("maint.newWork.detail").json().get("guid").getAsString());
            assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());

            detail.findViewById(R.id.tv_confirm).performClick();
            StartSupport.waitFor(detail::isFinishing);
            JsonObject sent = backend.last("maint.newWork.checkOrder").json();
            assertEquals("W1", sent.get("guid").getAsString());
            assertEquals("1", sent.get("orderType").getAsString());
        } finally {
            backend.stop();
        }
    }
}
