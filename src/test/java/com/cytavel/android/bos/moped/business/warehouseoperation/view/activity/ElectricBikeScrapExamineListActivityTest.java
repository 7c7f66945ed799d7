package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeExamineStatus;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The scrap review list the warehouse operation screen opens: each application shows whether it
 * waits for review or how it was decided.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeScrapExamineListActivityTest {

    @Test
    public void showsEachApplicationsReviewState() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.bikeScrap.approveList", "{\"data\":["
                    + "{\"guid\":\"S1\",\"cityName\":\"杭州\",\"createDate\":1700000000000,\"approveStatusLog\":" + BikeExamineStatus.WAITING.id + "},"
                    + "{\"guid\":\"S2\",\"cityName\":\"宁波\",\"createDate\":1700000000000,\"approveStatusLog\":" + BikeExamineStatus.REFUSE.id + "}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeScrapExamineListActivity.openActivity(from);
            ElectricBikeScrapExamineListActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
            StartSupport.waitFor(() -> StartSupport.laidOut(screen) && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

            assertEquals(1, backend.last("maint.bikeScrap.approveList").json().get("pageIndex").getAsInt());
            assertEquals("杭州", ((TextView) list.getChildAt(0).findViewById(R.id.tv_city_name)).getText().toString());
            assertEquals("待审核", ((TextView) list.getChildAt(0).findViewById(R.id.tv_process_type)).getText().toString());
            assertEquals("已通过", ((TextView) list.getChildAt(1).findViewById(R.id.tv_process_type)).getText().toString());
            assertEquals("已驳回", ((TextView) list.getChildAt(1).findViewById(R.id.tv_examine_result)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
