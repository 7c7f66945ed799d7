package com.cytavel.android.bos.moped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.portal.MainActivity;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.backend.BackendStandIn;

/**
 * The moped home's menu items whose screens could not open (a layout's view of another type than
 * the screen binds) or whose list rows lacked the views they bind: a moped worker holding every
 * moped role taps each one on the home, and the screen shows what the stand-in answers, or sends
 * its first request.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MopedHomeMenuTest {

    private BackendStandIn backend;
    private MainActivity home;

    @Before
    public void logInAsAMopedWorker() throws Exception {
        backend = StartSupport.startBackend();
        String roles = Arrays.stream(ElectricBikeAuth.getAuthCodes()).map(String::valueOf).collect(Collectors.joining(","));
        backend.answer("maint.user.info", "{\"guid\":\"guid-2\",\"userName\":\"李四\",\"userPhone\":\"13800000001\",\"maintUserRole\":[" + roles + "]}");
        // a city of the moped line only
        backend.answer("maint.dictionary.getOperateCityListService", "{\"evAreaCityList\":[{\"cityGuid\":\"city-2\",\"cityCode\":\"0571\",\"name\":\"杭州市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        StartSupport.logIn("13800000001", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        home = StartSupport.next();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theBikeMapAsksForTheCitysAreas() {
        tap(com.syvoro.ebikemaintain.R.string.map_looking_for_car);
        StartSupport.waitFor(() -> backend.last("maint.fieldData.getFieldArea") != null);
        assertEquals("city-2", backend.last("maint.fieldData.getFieldArea").json().get("cityGuid").getAsString());
    }

    @Test
    public void theInspectionListsTheWeeksParkingPoints() {
        backend.answer("power.patrol.myParkList", "{\"patrolCount\":2,\"powerBikePatrolSimples\":[{\"parkingName\":\"西湖停车点\",\"userName\":\"李四\",\"patrolTimes\":3},"
                + "{\"parkingName\":\"断桥停车点\",\"userName\":\"李四\",\"patrolTimes\":1}]}");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.electric_bike_check_title);
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("西湖停车点", "断桥停车点"), texts(list, R.id.tv_parking_name, 2));
    }

    @Test
    public void theBatteryDemandsListTheAnsweredOrders() {
        backend.answer("maint.evBattery.batteryDemandList", "{\"total\":2,\"list\":[{\"guid\":\"D1\",\"areaName\":\"西湖区\",\"orderStatus\":1},"
                + "{\"guid\":\"D2\",\"areaName\":\"滨江区\",\"orderStatus\":1}]}");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.pull_ele_home_page);
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler)).getRecyclerView();
        assertEquals(Arrays.asList("西湖区", "滨江区"), texts(list, R.id.tv_area, 2));
    }

    @Test
    public void theWorkOrderCentreShowsTheOrderTypesAsTabs() {
        backend.answer("maint.newWork.orderTypeList", "{\"orderCount\":5,\"orderTypeList\":[{\"orderType\":1,\"orderTypeName\":\"故障工单\",\"count\":\"3\"},"
                + "{\"orderType\":2,\"orderTypeName\":\"巡检工单\",\"count\":\"2\"}]}");
        FragmentActivity screen = tap(com.syvoro.ebikemaintain.R.string.menu_work_order_center);
        TabLayout tabs = screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView().findViewById(R.id.tab_layout);
        StartSupport.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("故障工单（3）", tabs.getTabAt(0).getText().toString());
        assertEquals("巡检工单（2）", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void theIncomeListsTheWeeks() {
        backend.answer("maint.salary.list", "[{\"dateRange\":\"12.07-12.13\",\"salaryCount\":\"100\"},{\"dateRange\":\"12.14-12.20\",\"salaryCount\":\"120\"}]");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.menu_moped_income_name);
        RecyclerView list = screen.findViewById(R.id.contain_list);
        assertEquals(Arrays.asList("12.07-12.13", "12.14-12.20"), texts(list, R.id.week_data_tv, 2));
    }

    @Test
    public void theAreaDataListsTheCitysBigAreas() {
        backend.answer("maint.evBosData.getCityFieldDataV2", "{\"name\":\"杭州市\",\"largeScopesData\":[{\"name\":\"西湖大区\",\"inAreaNum\":\"10\"},"
                + "{\"name\":\"滨江大区\",\"inAreaNum\":\"8\"}]}");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.menu_area_data);
        RecyclerView list = screen.findViewById(R.id.rv_ebike_detail);
        StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("西湖大区", "滨江大区"), texts(list, R.id.tv_area, 2));
        assertEquals("city-2", backend.last("maint.evBosData.getCityFieldDataV2").json().get("cityGuid").getAsString());
    }

    @Test
    public void thePullTasksListTheAnsweredOrders() {
        backend.answer("maint.evBattery.pullBatteryList", "{\"total\":2,\"list\":[{\"guid\":\"P1\",\"orderType\":1,\"orderStatus\":1,\"areaName\":\"西湖区\"},"
                + "{\"guid\":\"P2\",\"orderType\":2,\"orderStatus\":5,\"areaName\":\"滨江区\"}]}");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.pull_ele_boss_home_page);
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler)).getRecyclerView();
        assertEquals(Arrays.asList("西湖区", "滨江区"), texts(list, R.id.tv_receiving_area_detail, 2));
    }

    @Test
    public void theWorkOrderCentreListsTheTypesOrders() {
        backend.answer("maint.newWork.orderTypeList", "{\"orderCount\":2,\"orderTypeList\":[{\"orderType\":1,\"orderTypeName\":\"故障工单\",\"count\":\"2\"}]}");
        backend.answer("maint.newWork.detailList", "{\"orderList\":[{\"guid\":\"W1\",\"smallWorkTypeName\":\"换电工单\"},{\"guid\":\"W2\",\"smallWorkTypeName\":\"挪车工单\"}]}");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.menu_work_order_center);
        StartSupport.waitFor(() -> screen.findViewById(R.id.recycler_view_work_list) != null);
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler_view_work_list)).getRecyclerView();
        assertEquals(Arrays.asList("换电工单", "挪车工单"), texts(list, R.id.tv_title, 2));
    }

    @Test
    public void thePartsCheckListsTheApplications() {
        backend.answer("power.asset.applyList", "{\"data\":[{\"applyName\":\"张三\",\"applyDate\":1700000000000,\"createDate\":1700000000000},"
                + "{\"applyName\":\"王五\",\"applyDate\":1700000000000,\"createDate\":1700000000000}]}");
        Activity screen = tap(com.syvoro.ebikemaintain.R.string.menu_goods_check);
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
        assertEquals(Arrays.asList("张三", "王五"), texts(list, R.id.tv_rep, 2));
    }

    @Test
    public void aColleaguesIncomeListsTheirWeeks() {
        backend.answer("maint.salary.subordinate", "[{\"guid\":\"U7\",\"userName\":\"王五\",\"userOffice\":\"1\",\"userOfficeName\":\"运维\",\"salaryStr\":\"300\"}]");
        backend.answer("maint.salary.list", "[{\"dateRange\":\"11.30-12.06\",\"salaryCount\":\"90\"},{\"dateRange\":\"12.07-12.13\",\"salaryCount\":\"110\"}]");
        Activity income = tap(com.syvoro.ebikemaintain.R.string.menu_moped_income_name);
        TabLayout tabs = income.findViewById(R.id.tb_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick(); // 同事收入
        StartSupport.waitFor(() -> income.findViewById(R.id.recycler_view) != null);
        RecyclerView colleagues = ((PullLoadRecyclerView) income.findViewById(R.id.recycler_view)).getRecyclerView();
        assertEquals(Arrays.asList("王五"), texts(colleagues, R.id.tv_name, 1));
        colleagues.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity weeks = StartSupport.next();
        StartSupport.waitFor(() -> backend.last("maint.salary.list") != null && "U7".equals(backend.last("maint.salary.list").json().get("userGuid").getAsString()));
        assertEquals(Arrays.asList("11.30-12.06", "12.07-12.13"), texts(weeks.findViewById(R.id.contain_list), R.id.week_data_tv, 2));
        assertEquals("王五", ((TopBar) weeks.findViewById(R.id.top_bar)).getTitleTv().getText().toString());
    }

    /** Taps the home's menu item of that name (scrolling the menu to it) and opens the screen it starts. */
    private <T extends Activity> T tap(int name) {
        String text = home.getString(name);
        RecyclerView menu = home.findViewById(com.syvoro.ebikemaintain.R.id.home_rv);
        StartSupport.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 2);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            StartSupport.idle();
            for (int c = 0; c < menu.getChildCount(); c++) {
                TextView item = menu.getChildAt(c).findViewById(com.syvoro.ebikemaintain.R.id.tv_menu_name);
                if (item != null && text.contentEquals(item.getText())) {
                    menu.getChildAt(c).performClick();
                    return StartSupport.open(shadowOf(home).getNextStartedActivity());
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /**
     * The texts of the rows' views of that id, as a 480x800 phone lays the screen out, scrolling the list through its
     * last {@code count} rows (a row may fill the screen).
     */
    private static List<String> texts(RecyclerView list, int id, int count) {
        StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        List<String> out = new ArrayList<>();
        for (int position = list.getAdapter().getItemCount() - count; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            StartSupport.idle();
            StartSupport.layOut(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            assertTrue("the list gets room for its rows", list.getHeight() > 0 && row.itemView.getHeight() > 0);
            out.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }
}
