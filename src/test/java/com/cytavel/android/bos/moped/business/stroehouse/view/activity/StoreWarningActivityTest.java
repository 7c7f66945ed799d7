package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** A depot's stock warnings, opened as the store-house page opens them, count and list the parts over their warning limit. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreWarningActivityTest {

    @Test
    public void listsTheDepotsWarnedParts() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.inventory.alerts", "[{\"materialsName\":\"刹车片\",\"materialsAmount\":\"3\"},{\"materialsName\":\"轮胎\",\"materialsAmount\":\"1\"}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            StoreWarningActivity.openActivity(from, "D1");
            StoreWarningActivity warnings = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = warnings.findViewById(R.id.rv_store_warning);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(warnings);
                return list.getChildCount() == 2;
            });
            assertEquals("D1", backend.last("power.inventory.alerts").json().get("depotGuid").getAsString());
            assertEquals("共2库存预警上限", ((TextView) warnings.findViewById(R.id.tv_store_warning)).getText().toString());

            View row = list.getChildAt(0);
            assertEquals("·刹车片", ((TextView) row.findViewById(R.id.tv_part_name)).getText().toString());
            assertEquals("3", ((TextView) row.findViewById(R.id.tv_part_number)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
