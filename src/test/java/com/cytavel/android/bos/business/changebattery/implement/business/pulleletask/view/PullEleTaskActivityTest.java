package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The pull-battery tasks, from the battery-swap home's menu: the first tab lists the tasks the server answers. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PullEleTaskActivityTest {

    @Test
    public void theHomesItemListsTheTasks() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.evBattery.pullBatteryList", "{\"total\":2,\"list\":["
                    + "{\"guid\":\"T1\",\"orderType\":1,\"orderStatus\":1,\"areaName\":\"西湖区\",\"createName\":\"张三\"},"
                    + "{\"guid\":\"T2\",\"orderType\":1,\"orderStatus\":2,\"areaName\":\"滨江区\",\"createName\":\"李四\"}]}");
            PullEleTaskActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.pull_ele_boss_home_page));

            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("西湖区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_receiving_area_detail)).getText().toString());
            assertEquals("滨江区", ((TextView) list.getChildAt(1).findViewById(R.id.tv_receiving_area_detail)).getText().toString());
            assertEquals(1, backend.last("maint.evBattery.pullBatteryList").json().get("pageIndex").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
