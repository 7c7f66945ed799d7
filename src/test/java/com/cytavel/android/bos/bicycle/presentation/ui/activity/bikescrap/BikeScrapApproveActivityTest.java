package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApproveStatus;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** Scrap approval (/bicycle/scrap_approve): the applications waiting for the user's approval, from the server. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeScrapApproveActivityTest {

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

    private TextView firstRow(BikeScrapApproveActivity screen, int id) {
        // the rows as the screen lays itself out on a 480x800 phone
        StartSupport.layOut(screen);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        return list.getChildAt(0).findViewById(id);
    }

    private BikeScrapApproveActivity openWith(int status, int passNum, int rejectNum) {
        backend.answer("maint.operation.getBikeScrapList", "[{\"guid\":\"S1\",\"cityName\":\"杭州\",\"scrapBike\":3,\"scrapStatus\":"
                + status + ",\"passNum\":" + passNum + ",\"rejectNum\":" + rejectNum + "}]");
        BikeScrapApproveActivity screen = StartSupport.open("/bicycle/scrap_approve");
        StartSupport.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 1);
        return screen;
    }

    @Test
    public void theApplicationsWaitingForApprovalAreListed() {
        BikeScrapApproveActivity screen = openWith(ScrapApproveStatus.WAIT_APPROVE.getCode(), 0, 0);

        assertEquals(2, backend.last("maint.operation.getBikeScrapList").json().get("userType").getAsInt());
        assertEquals(ScrapApproveStatus.getValue(ScrapApproveStatus.WAIT_APPROVE.getCode()),
                firstRow(screen, R.id.scrap_status).getText().toString());
        assertEquals(screen.getString(R.string.scrap_bike_num_format, 3), firstRow(screen, R.id.scrap_num).getText().toString());
    }

    @Test
    public void aFinishedApprovalWithNothingRefusedShowsAllPassed() {
        BikeScrapApproveActivity screen = openWith(ScrapApplyStatus.APPROVE_DONE.getCode(), 3, 0);

        assertEquals(screen.getString(R.string.scrap_approve_result) + screen.getString(R.string.scrap_approve_result_pass_all),
                firstRow(screen, R.id.apply_result).getText().toString());
    }
}
