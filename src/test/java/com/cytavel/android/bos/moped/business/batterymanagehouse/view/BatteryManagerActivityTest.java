package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * The battery depot home, opened as its home menu item opens it: the delivery types it offers are
 * the ones the user's roles allow, and a type opens that type's delivery list for the city's first
 * depot.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryManagerActivityTest {

    @Test
    public void offersTheRolesDeliveryTypesAndOpensTheirList() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Arrays.asList(ElectricBikeAuth.EVBIKE_BATTERY_ALLOT.code, ElectricBikeAuth.EVBIKE_BATTERY_BUYER_ENTRY.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.battery.getCityDepotList", "{\"list\":[{\"guid\":\"D1\",\"depotName\":\"一号库\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryManagerActivity home = StartSupport.open(new Intent(from, BatteryManagerActivity.class));
            RecyclerView out = home.findViewById(R.id.out_recycler);
            RecyclerView in = home.findViewById(R.id.inner_recycler);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(home);
                // the answered depot list shows its first depot in the bar and selects it (the rows open it)
                return out.getChildCount() == 1 && in.getChildCount() == 1
                        && "一号库".contentEquals(((TopBar) home.findViewById(R.id.top_bar)).getTitleTv().getText());
            });
            assertEquals(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryName(),
                    ((TextView) out.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(NewDeliveryType.BATTERY_CG_INNER.getDeliveryName(),
                    ((TextView) in.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

            out.getChildAt(0).performClick();
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(BatteryDeliveryActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType(), list.getIntExtra("fromType", 0));
            assertEquals("D1", list.getStringExtra("depotGuid"));
        } finally {
            backend.stop();
        }
    }
}
