package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.push.handler.NoParkingPushHandler;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A read no-parking push opens, over the portal, the unchecked bikes of the grid it names. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NoParkingPushDetailListActivityTest {

    @Test
    public void aNoParkingPushListsTheGridsUncheckedBikes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            BicycleApp.init(StartSupport.app(), "dev", false);
            BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("maint.location.getUnCheckBikeTask", "[{\"bikeNo\":\"8600123456\",\"gridName\":\"一号网格\"}]");

            CommonPushData push = new CommonPushData();
            push.setGridGuid("grid-1");
            push.setCityGuid("city-1");
            NoParkingPushHandler.getInstance().reportPushRead(StartSupport.app(), push);
            StartSupport.idle();
            Intent started;
            do {
                started = shadowOf(StartSupport.app()).getNextStartedActivity();
            } while (started != null && !NoParkingPushDetailListActivity.class.getName().equals(started.getComponent().getClassName()));
            NoParkingPushDetailListActivity screen = StartSupport.open(started);
            RecyclerView rows = ((PullLoadRecyclerView) screen.findViewById(R.id.prv_refresh)).getRecyclerView();
            // the rows as the screen lays itself out on a 480x800 phone
            StartSupport.waitFor(() -> {
                StartSupport.layOut(screen);
                return rows.getChildCount() == 1;
            });

            JsonObject sent = backend.last("maint.location.getUnCheckBikeTask").json();
            assertEquals("grid-1", sent.get("gridGuid").getAsString());
            assertEquals("city-1", sent.get("cityGuid").getAsString());
            assertEquals("8600123456", ((TextView) rows.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
            assertEquals("一号网格", ((TextView) rows.getChildAt(0).findViewById(R.id.message_tv)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
