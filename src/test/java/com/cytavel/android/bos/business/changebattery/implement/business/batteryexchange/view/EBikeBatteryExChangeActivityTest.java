package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandIn;

/** The battery exchange map, from the battery-swap home's menu: the user's small areas, listed when the title is tapped. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EBikeBatteryExChangeActivityTest {

    @Test
    public void theHomesItemListsTheSmallAreasUnderTheTitle() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("powerbikebos.BatteryChange.getCurrentStrategyVersion", "{\"strategyName\":\"\"}");
            backend.answer("powerbikebos.BatteryChange.SmallAreaList", "{\"smallAreas\":["
                    + "{\"smallAreaGuid\":\"A1\",\"smallAreaName\":\"西湖片区\"},{\"smallAreaGuid\":\"A2\",\"smallAreaName\":\"滨江片区\"}]}");
            EBikeBatteryExChangeActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.app_menu_ebike_battery_exchange_page));
            StartSupport.waitFor(() -> backend.last("powerbikebos.BatteryChange.SmallAreaList") != null);
            assertEquals("guid-1", backend.last("powerbikebos.BatteryChange.SmallAreaList").json().get("userGuid").getAsString());

            // the title lists the areas once the answer has been shown
            StartSupport.waitFor(() -> ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(screen, "areaBeanList")).size() == 2);
            screen.findViewById(R.id.ll_title).performClick();
            StartSupport.waitFor(() -> shadowOf(StartSupport.app()).getLatestPopupWindow() != null);
            PopupWindow areas = shadowOf(StartSupport.app()).getLatestPopupWindow();
            RecyclerView list = areas.getContentView().findViewById(R.id.recycler);
            StartSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("西湖片区", ((TextView) list.getChildAt(0).findViewById(R.id.tvAreaName)).getText().toString());
            assertEquals("滨江片区", ((TextView) list.getChildAt(1).findViewById(R.id.tvAreaName)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The areas' task list, opened as the map opens it: its first tab lists the tasks of the first status. */
    @Test
    public void theTaskListShowsTheAreasTasks() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryHome.logIn(backend);
            backend.answer("switchbos.batteryChange.getTaskList", "{\"taskInfoListReponses\":[{\"taskNum\":\"1\",\"statusText\":\"待换电\","
                    + "\"taskInfoList\":[{\"taskGuid\":\"T1\",\"taskName\":\"西湖换电任务\",\"parkingName\":\"一号站点\",\"needChangeEvBikeNum\":\"3\",\"expireTime\":\"0\"}]}]}");
            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            SmartBatteryChangeTaskListActivity.Companion.openActivity(map, new ArrayList<>(Collections.singletonList(new SelectAreaBean("A1", "西湖片区", true, null))),
                    new ArrayList<>(Collections.singletonList("A1")));
            SmartBatteryChangeTaskListActivity tasks = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switchbos.batteryChange.getTaskList") != null);
            assertEquals("A1", backend.last("switchbos.batteryChange.getTaskList").json().get("smallAreaGuids").getAsJsonArray().get(0).getAsString());

            Fragment toDo = ((List<Fragment>) org.robolectric.util.ReflectionHelpers.getField(tasks, "fragments")).get(0);
            RecyclerView list = toDo.getView().findViewById(R.id.batteryApplicationFormDetailRecyclerView);
            // until the answer comes, the list shows its one empty view
            StartSupport.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.task_name) != null);
            assertEquals("西湖换电任务", ((TextView) list.getChildAt(0).findViewById(R.id.task_name)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** A task whose answer carries no expire time is still listed, on the to-do tab and on the completed tab. */
    @Test
    public void aTaskWithoutAnExpireTimeIsListed() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryHome.logIn(backend);
            String task = "{\"taskGuid\":\"T1\",\"taskName\":\"西湖换电任务\",\"parkingName\":\"一号站点\",\"needChangeEvBikeNum\":\"3\"}";
            backend.answer("switchbos.batteryChange.getTaskList", "{\"taskInfoListReponses\":[{\"taskInfoList\":[" + task + "]},{},{\"taskInfoList\":[" + task + "]}]}");
            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            SmartBatteryChangeTaskListActivity.Companion.openActivity(map, new ArrayList<>(Collections.singletonList(new SelectAreaBean("A1", "西湖片区", true, null))),
                    new ArrayList<>(Collections.singletonList("A1")));
            SmartBatteryChangeTaskListActivity tasks = StartSupport.next();
            List<Fragment> tabs = (List<Fragment>) org.robolectric.util.ReflectionHelpers.getField(tasks, "fragments");
            for (int tab : new int[] {0, 2}) {
                RecyclerView list = tabs.get(tab).getView().findViewById(R.id.batteryApplicationFormDetailRecyclerView);
                StartSupport.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.task_name) != null);
                assertEquals("西湖换电任务", ((TextView) list.getChildAt(0).findViewById(R.id.task_name)).getText().toString());
            }
        } finally {
            backend.stop();
        }
    }

    /** Turned after it opened, the task list shows the tasks in the tab that is on screen. */
    @Test
    public void theTaskListShowsTheTasksAfterTurning() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryHome.logIn(backend);
            backend.answer("switchbos.batteryChange.getTaskList", "{\"taskInfoListReponses\":[{\"taskNum\":\"1\",\"statusText\":\"待换电\","
                    + "\"taskInfoList\":[{\"taskGuid\":\"T1\",\"taskName\":\"西湖换电任务\",\"parkingName\":\"一号站点\",\"needChangeEvBikeNum\":\"3\",\"expireTime\":\"0\"}]}]}");
            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            SmartBatteryChangeTaskListActivity.Companion.openActivity(map, new ArrayList<>(Collections.singletonList(new SelectAreaBean("A1", "西湖片区", true, null))),
                    new ArrayList<>(Collections.singletonList("A1")));
            ActivityController<SmartBatteryChangeTaskListActivity> tasks = Robolectric.buildActivity(SmartBatteryChangeTaskListActivity.class,
                    shadowOf(map).getNextStartedActivity()).setup();
            tasks.recreate();

            Fragment toDo = tasks.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
            RecyclerView list = toDo.getView().findViewById(R.id.batteryApplicationFormDetailRecyclerView);
            StartSupport.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.task_name) != null);
            assertEquals("西湖换电任务", ((TextView) list.getChildAt(0).findViewById(R.id.task_name)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** With the last chosen area remembered, ticking another area leaves that one ticked alone, also after the list is scrolled. */
    @Test
    public void anotherAreaTickedStaysTheOnlyOneAfterScrolling() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("powerbikebos.BatteryChange.getCurrentStrategyVersion", "{\"strategyName\":\"\"}");
            StringBuilder areas = new StringBuilder();
            for (int i = 1; i <= 30; i++) {
                areas.append(i > 1 ? "," : "").append("{\"smallAreaGuid\":\"A").append(i).append("\",\"smallAreaName\":\"片区").append(i).append("\"}");
            }
            backend.answer("powerbikebos.BatteryChange.SmallAreaList", "{\"smallAreas\":[" + areas + "]}");
            PreferencesHelper.getEditor(StartSupport.app()).putString("moped_key_cache_last_area_guid_sp_k", "A1").apply();
            EBikeBatteryExChangeActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.app_menu_ebike_battery_exchange_page));
            StartSupport.waitFor(() -> ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(screen, "areaBeanList")).size() == 30);
            screen.findViewById(R.id.ll_title).performClick();
            StartSupport.waitFor(() -> shadowOf(StartSupport.app()).getLatestPopupWindow() != null);
            RecyclerView list = shadowOf(StartSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
            StartSupport.waitFor(() -> list.getChildCount() > 1);
            assertEquals(true, ((CheckBox) list.getChildAt(0).findViewById(R.id.ivSelect)).isChecked());

            list.getChildAt(1).findViewById(R.id.ivSelect).performClick();
            StartSupport.idle();
            list.scrollToPosition(29);
            StartSupport.waitFor(() -> list.findViewHolderForAdapterPosition(29) != null);
            list.scrollToPosition(0);
            StartSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
            assertEquals(false, ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect)).isChecked());
            assertEquals(true, ((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelect)).isChecked());
        } finally {
            backend.stop();
        }
    }
}
