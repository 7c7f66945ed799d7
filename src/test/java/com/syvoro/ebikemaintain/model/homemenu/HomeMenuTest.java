package com.syvoro.ebikemaintain.model.homemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.BikeMonitorActivity2;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.portal.MainActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.BicyclePortalCode;
import com.syvoro.ebikemaintain.config.auth.ElectricBikeAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The home menu after login: the home shows the items of the menu codes that the server answers for the
 * user, hides an item whose code the user lacks, and a tapped item opens its screen; a moped worker's home
 * lists the items of the user's moped roles.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeMenuTest {

    @Test
    public void homeShowsTheItemsOfTheUsersMenuCodesAndATapOpensTheScreen() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        // a bicycle worker: the home's bicycle line
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\","
                + "\"maintUserRole\":[" + BikeAuth.MaintUserRole1CentralLocking.code + "]}");
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"areaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        backend.answer("user.login.getShowMenu", "{\"showMenus\":[" + BicyclePortalCode.BIKE_MONITOR.code + "]}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        MainActivity home = StartSupport.next();
        RecyclerView menu = home.findViewById(R.id.home_rv);
        String monitor = home.getString(R.string.menu_bike_monitor);
        StartSupport.waitFor(() -> itemWithText(menu, monitor) != null);
        assertTrue(texts(menu).contains(monitor));
        assertFalse(texts(menu).contains(home.getString(R.string.menu_task_center_new)));

        itemWithText(menu, monitor).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        backend.stop();
        assertEquals(BikeMonitorActivity2.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aMopedUsersHomeListsTheMopedMenuAndItsTaskCentreListsTheTasks() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        // a moped worker with the task centre's role, in a city where the user works on mopeds
        backend.answer("maint.user.info", "{\"guid\":\"guid-2\",\"userName\":\"李四\",\"userPhone\":\"13800000001\","
                + "\"maintUserRole\":[" + ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code + "]}");
        backend.answer("maint.dictionary.getOperateCityListService", "{\"areaCityList\":[{\"cityGuid\":\"city-2\","
                + "\"cityCode\":\"0571\",\"name\":\"杭州市\",\"userHasElectricBicycleAuth\":true}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        backend.answer("maint.evBosTask.getMyTask", "{\"total\":2,\"list\":[" + task("T1", "8000001") + "," + task("T2", "8000002") + "]}");
        StartSupport.logIn("13800000001", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        MainActivity home = StartSupport.next();
        RecyclerView menu = home.findViewById(R.id.home_rv);
        String taskCentre = home.getString(R.string.menu_task_center);
        StartSupport.waitFor(() -> itemWithText(menu, taskCentre) != null);
        // the old-flow query went to the program's API address
        StartSupport.waitFor(() -> backend.last("/maintApi/delivery/queryPowerBikeOldFlowAccessible") != null);

        itemWithText(menu, taskCentre).performClick();
        TaskCenterActivity centre = StartSupport.next();
        centre.findViewById(com.cytavel.mopedmaintain.R.id.iv_task_list).performClick();
        RecyclerView list = ((PullLoadRecyclerView) centre.findViewById(com.cytavel.mopedmaintain.R.id.rvTaskList)).getRecyclerView();
        StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // the second task shows once the list is scrolled to it (a row is taller than the list's first screen)
        list.scrollToPosition(1);
        String second = centre.getString(com.cytavel.mopedmaintain.R.string.bike_detail_title, "8000002");
        StartSupport.waitFor(() -> second.contentEquals(((TextView) list.getChildAt(0).findViewById(com.cytavel.mopedmaintain.R.id.tv_bike_number)).getText()));
        backend.stop();
        assertEquals("guid-2", backend.last("maint.evBosTask.getMyTask").json().get("userGuid").getAsString());
    }

    private static String task(String guid, String bikeNo) {
        return "{\"guid\":\"" + guid + "\",\"bikeNo\":\"" + bikeNo + "\",\"taskType\":1,\"taskTypeName\":\"换电任务\","
                + "\"taskStatus\":2,\"taskStatusName\":\"待开锁\",\"taskExtraData\":{\"bikeNo\":\"" + bikeNo + "\"}}";
    }

    private static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }
}
