package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** The pole-bike repair records, opened as the repair screen opens them, list each record with its pile and faults. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintenanceRecordsActivityTest {

    @Test
    public void listsTheFirstPageOfRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBosPile.userMantanceRecord", "{\"total\":1,\"list\":[{\"pileNo\":\"P100\",\"createDate\":1700000000000,"
                    + "\"repairFault\":[{\"faultName\":\"断线\"},{\"faultName\":\"锁坏\"}]}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MaintenanceRecordsActivity.start(from);
            MaintenanceRecordsActivity records = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = ((PullLoadRecyclerView) records.findViewById(R.id.rv_fix_records)).getRecyclerView();
            StartSupport.waitFor(() -> StartSupport.laidOut(records) && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            assertEquals(1, backend.last("maint.evBosPile.userMantanceRecord").json().get("pageIndex").getAsInt());
            ViewGroup row = (ViewGroup) list.getChildAt(0);
            assertEquals("桩号：P100", ((TextView) row.findViewById(R.id.bike_num)).getText().toString());
            assertEquals(4, row.getChildCount());
            assertEquals("维修故障", ((TextView) row.getChildAt(2).findViewById(R.id.tv_meta_key)).getText().toString());
            assertEquals("断线; 锁坏", ((TextView) row.getChildAt(2).findViewById(R.id.tv_meta_value)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            String action = "maint.evBosPile.userMantanceRecord";
            backend.answer(action, "{\"total\":3,\"list\":[{\"pileNo\":\"P100\",\"createDate\":1700000000000}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MaintenanceRecordsActivity.start(from);
            MaintenanceRecordsActivity records = StartSupport.open(shadowOf(from).getNextStartedActivity());
            PullLoadRecyclerView pull = records.findViewById(R.id.rv_fix_records);
            RecyclerView.Adapter<?> rows = pull.getRecyclerView().getAdapter();
            StartSupport.waitFor(() -> rows.getItemCount() == 1);

            // the next page fails once; loading more again asks for that page, not the one after
            PullLoadRecyclerView.OnPullLoadMoreListener more = ReflectionHelpers.getField(pull, "listener");
            backend.answer(action, 500, "服务繁忙", null);
            ShadowToast.reset();
            more.onLoadMore();
            StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            backend.answer(action, "{\"total\":3,\"list\":[{\"pileNo\":\"P200\",\"createDate\":1700000000000}]}");
            more.onLoadMore();
            StartSupport.waitFor(() -> rows.getItemCount() == 2);

            assertEquals(2, backend.last(action).json().get("pageIndex").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
