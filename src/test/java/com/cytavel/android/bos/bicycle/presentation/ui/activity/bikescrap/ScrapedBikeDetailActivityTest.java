package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** One bike of a scrap application, opened from the application's detail with the bike's and the application's guids. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScrapedBikeDetailActivityTest {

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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRefusedApplicationShowsWhyItWasRefused() {
        backend.answer("maint.operation.getBikeScrapDetail", "{\"guid\":\"B1\",\"bikeNo\":\"8600123456\",\"approveStatus\":"
                + ScrapApplyStatus.APPROVE_NO_PASS.getCode() + ",\"rejectCause\":\"车架完好\"}");
        ScrapedBikeDetailActivity screen = StartSupport.open(new Intent(StartSupport.app(), ScrapedBikeDetailActivity.class)
                .putExtra("bikeGuid", "B1").putExtra("scrapGuid", "S1"));
        StartSupport.waitFor(() -> !TextUtils.isEmpty(screen.mNoPassReason.getText()));

        assertEquals("B1", backend.last("maint.operation.getBikeScrapDetail").json().get("guid").getAsString());
        assertEquals("车架完好", screen.mNoPassReason.getText().toString());
    }
}
