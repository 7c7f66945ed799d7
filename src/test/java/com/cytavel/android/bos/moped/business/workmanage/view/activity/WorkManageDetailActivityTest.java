package com.cytavel.android.bos.moped.business.workmanage.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeSmallAreaListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeTotalListBean;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.backend.BackendStandIn;

/** A small area's arrangement, opened as the area list opens it, lists the tab's staff; a toggled one is sent as arranged. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WorkManageDetailActivityTest {

    @Test
    public void listsTheStaffAndSendsTheToggledArrangement() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("arrange.office.list", "{\"arrangeUserList\":[{\"arrangedUserGuid\":\"U1\",\"arrangedUserName\":\"张三\","
                    + "\"arrangedUserPhone\":\"13800000000\",\"arrange\":false,\"arrangedOfficeList\":[\"运维\",\"调度\"]}]}");
            ArrangeTotalListBean total = new ArrangeTotalListBean();
            total.setType(0);
            total.setName("白班");
            ArrangeSmallAreaListBean area = new ArrangeSmallAreaListBean();
            area.setGuid("S1");
            area.setAreaName("西湖片区");
            area.setArrangeTotalList(Collections.singletonList(total));

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            WorkManageDetailActivity.launch(from, "杭州大区", "L1", area);
            WorkManageDetailActivity detail = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = detail.findViewById(R.id.rv_work_manage);
            StartSupport.waitFor(() -> StartSupport.laidOut(detail) && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            assertEquals("S1", backend.last("arrange.office.list").json().get("smallAreaGuid").getAsString());
            assertEquals("张三", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals("运维，调度", ((TextView) list.getChildAt(0).findViewById(R.id.tv_position)).getText().toString());

            list.getChildAt(0).findViewById(R.id.tb_work).performClick();
            detail.findViewById(R.id.layout_confirm).performClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(detail::isFinishing);
            JsonObject change = backend.last("arrange.area.setschedulebatch").json().getAsJsonArray("changeList").get(0).getAsJsonObject();
            assertEquals("U1", change.get("arrangedUserGuid").getAsString());
            assertEquals(1, change.get("operationType").getAsInt());
            assertEquals("L1", change.get("largeAreaGuid").getAsString());
        } finally {
            backend.stop();
        }
    }
}
