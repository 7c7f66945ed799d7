package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * The battery house, opened as the home menu's battery-manager item opens it: the city's first depot and its stock,
 * the outbound types the user's roles allow, each opening its delivery page (issue and recycle the common one), and
 * the in-store record.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryManagerActivityTest {

    @Test
    public void showsTheDepotAndOpensEachDeliveryTypesPage() throws Exception {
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
            user.setMaintUserRole(new ArrayList<>(Arrays.asList(253, 7012, 7014)));
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("power.battery.getCityDepotList", "{\"list\":[{\"guid\":\"D1\",\"depotId\":\"1\",\"depotName\":\"一号库\",\"depotAddress\":\"东路\"}]}");
            backend.answer("maint.evBattery.inventoryList", "[{\"batteryType\":\"1\",\"batteryName\":\"48V锂电\",\"totalAmount\":12}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openBatteryManagerActivity(caller);
            Activity house = StartSupport.next();
            RecyclerView stock = house.findViewById(R.id.recycler);
            StartSupport.waitFor(() -> stock.getChildCount() == 1);
            assertEquals("D1", backend.last("maint.evBattery.inventoryList").json().get("depotGuid").getAsString());
            assertEquals("48V锂电", ((TextView) stock.getChildAt(0).findViewById(R.id.tv_battery_type_name)).getText().toString());

            RecyclerView out = house.findViewById(R.id.out_recycler);
            assertEquals(2, out.getChildCount());
            assertEquals(NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryDes(), ((TextView) out.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryDes(), ((TextView) out.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

            out.getChildAt(0).performClick();
            Intent issue = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(CommonDeliveryActivity.class.getName(), issue.getComponent().getClassName());
            assertEquals(NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType(), issue.getIntExtra("fromType", 0));
            assertEquals("D1", issue.getStringExtra(CommonDeliveryActivity.DEPOT_GUID));
            out.getChildAt(1).performClick();
            Intent transfers = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryDeliveryActivity.class.getName(), transfers.getComponent().getClassName());
            assertEquals(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType(), transfers.getIntExtra("fromType", 0));

            house.findViewById(R.id.tv_battery_in).performClick();
            Intent in = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryHouseIOActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(1, in.getIntExtra(BatteryHouseIOActivity.STORE_OUT_INCOME_TYPE, 0));
        } finally {
            backend.stop();
        }
    }
}
