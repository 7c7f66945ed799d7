package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.backend.BackendStandIn;

/**
 * The work orders, opened as the home menu's work-order item opens them (today's date): the order types as tabs,
 * the first type's orders of that day as a 480x800 phone lays them out, and an order's detail with the time its lock was opened on the map.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = ShadowBitmapDescriptorFactory.class)
public class ChangeBatteryWorkOrderActivityTest {

    @Test
    public void listsTheDaysOrdersAndOpensOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setUserName("张三");
            user.setUserPhone("13800000000");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switch.maint.newWork.orderTypeList", "{\"orderCount\":1,\"orderTypeList\":[{\"orderType\":1,"
                    + "\"orderTypeName\":\"换电\",\"count\":\"1\",\"workTypeList\":[],\"validityList\":[]}]}");
            backend.answer("switch.maint.newWork.detailList", "{\"total\":2,\"validCount\":2,\"invalidCount\":0,\"orderList\":[{"
                    + "\"guid\":\"W1\",\"createDate\":1765152000000,\"smallWorkType\":2,\"smallWorkTypeName\":\"换电工单\",\"validity\":1,"
                    + "\"invalidReason\":\"\",\"bikeNo\":\"B1\",\"parkingName\":\"\",\"handoverOrderNo\":\"\",\"label\":\"\",\"findBikeType\":\"\"},{"
                    + "\"guid\":\"W2\",\"createDate\":1765155600000,\"smallWorkType\":3,\"smallWorkTypeName\":\"挪车工单\",\"validity\":1,"
                    + "\"invalidReason\":\"\",\"bikeNo\":\"B2\",\"parkingName\":\"\",\"handoverOrderNo\":\"\",\"label\":\"\",\"findBikeType\":\"\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openEbikeNewWorkOrderActivity(caller, 1765152000000L);
            Activity orders = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switch.maint.newWork.detailList") != null);
            JsonObject typesSent = backend.last("switch.maint.newWork.orderTypeList").json();
            assertEquals(1765152000000L, typesSent.get("dateTime").getAsLong());
            assertEquals("G1", typesSent.get("userGuid").getAsString());
            JsonObject listSent = backend.last("switch.maint.newWork.detailList").json();
            assertEquals(1, listSent.get("orderType").getAsInt());
            assertEquals(1765152000000L, listSent.get("dateTime").getAsLong());

            // the answered orders as the screen lays them out at 480x800
            StartSupport.waitFor(() -> StartSupport.rows(orders, R.id.tv_title).size() == 2);
            List<String> names = new ArrayList<>();
            for (View shown : StartSupport.rows(orders, R.id.tv_title)) {
                names.add(((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
            }
            assertEquals(Arrays.asList("换电工单", "挪车工单"), names);
            View row = StartSupport.rows(orders, R.id.tv_title).get(0);

            // the order's detail: where the lock was opened, shown on the map with the time
            backend.answer("switch.maint.newWork.detail", "{\"startWorkOrderPosition\":{\"lat\":39.91,\"lng\":116.40,"
                    + "\"currentDate\":1765152000000}}");
            ShadowBitmapDescriptorFactory.VIEWS.clear();
            row.performClick();
            StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switch.maint.newWork.detail") != null);
            StartSupport.waitFor(() -> !ShadowBitmapDescriptorFactory.VIEWS.isEmpty());
            View start = ShadowBitmapDescriptorFactory.VIEWS.get(0);
            String pattern = orders.getString(R.string.change_battery_workorder_order_map_date_format);
            assertEquals(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(1765152000000L)),
                    ((TextView) start.findViewById(R.id.start_date_tv)).getText().toString());
            JsonObject detailSent = backend.last("switch.maint.newWork.detail").json();
            assertEquals("W1", detailSent.get("guid").getAsString());
            assertEquals("1", detailSent.get("subClass").getAsString());
            assertEquals("2", detailSent.get("smallWorkType").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aCheckersSecondTabListsThePeopleWhoseOrdersItChecks() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setUserName("张三");
            user.setUserPhone("13800000000");
            user.setMaintUserRole(new ArrayList<>(Collections.singletonList(212))); // the work-order check role
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switch.maint.newWork.spotCheckOrderList", "[{\"guid\":\"U1\",\"userName\":\"李四\",\"userPhone\":\"13900000000\","
                    + "\"userOffice\":1,\"userOfficeName\":\"运维\",\"orderCount\":3},{\"guid\":\"U2\",\"userName\":\"王五\","
                    + "\"userPhone\":\"13700000000\",\"userOffice\":1,\"userOfficeName\":\"运维\",\"orderCount\":1}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openEbikeNewWorkOrderActivity(caller, 1765152000000L);
            Activity orders = StartSupport.next();
            String checkTab = orders.getResources().getStringArray(R.array.change_battery_new_work_order)[1];
            View tab = shownText(StartSupport.layOut(orders), checkTab);
            ((View) tab.getParent()).performClick();

            StartSupport.waitFor(() -> StartSupport.rows(orders, R.id.tv_name).size() == 2);
            List<String> people = new ArrayList<>();
            for (View row : StartSupport.rows(orders, R.id.tv_name)) {
                people.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            }
            assertEquals(Arrays.asList("李四", "王五"), people);
            assertEquals(1, backend.last("switch.maint.newWork.spotCheckOrderList").json().get("pageIndex").getAsInt());
        } finally {
            backend.stop();
        }
    }

    /** The shown text view that reads this text. */
    private static View shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
