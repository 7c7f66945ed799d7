package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A picking order, opened by its guid, lists its materials and shows the order's number and picker below them. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaterialOrderDetailActivityTest {

    @Test
    public void showsTheOrderItFetched() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.asset.getPickingDetail", "{\"pickingNo\":\"LL001\",\"pickingUserName\":\"李四\",\"userRemark\":\"急用\","
                    + "\"materialsList\":[{\"materialsGuid\":\"M1\",\"materialsName\":\"车锁\",\"amount\":2}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MaterialOrderDetailActivity.open(from, "P1");
            MaterialOrderDetailActivity detail = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = detail.findViewById(R.id.rvList);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(detail);
                return list.getChildCount() == 2;
            });
            assertEquals("P1", backend.last("power.asset.getPickingDetail").json().get("guid").getAsString());
            assertEquals("车锁", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
            assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tvCount)).getText().toString());
            assertEquals("领料单号：LL001", ((TextView) list.getChildAt(1).findViewById(R.id.tvMaterialNo)).getText().toString());
            assertEquals("领料人：李四", ((TextView) list.getChildAt(1).findViewById(R.id.tvMaterialUsername)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
