package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.backend.BackendStandIn;

/**
 * The work orders, opened as the home menu's work-order item opens them (today's date): the order types as tabs,
 * the first type's orders of that day, and an order's detail with the time its lock was opened on the map.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp", shadows = ShadowBitmapDescriptorFactory.class) // a tall screen: the placeholder rows stack all their views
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
            backend.answer("switch.maint.newWork.detailList", "{\"total\":1,\"validCount\":1,\"invalidCount\":0,\"orderList\":[{"
                    + "\"guid\":\"W1\",\"createDate\":1765152000000,\"smallWorkType\":2,\"smallWorkTypeName\":\"换电工单\",\"validity\":1,"
                    + "\"invalidReason\":\"\",\"bikeNo\":\"B1\",\"parkingName\":\"\",\"handoverOrderNo\":\"\",\"label\":\"\",\"findBikeType\":\"\"}]}");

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

            RecyclerView list = ((PullLoadRecyclerView) orders.findViewById(R.id.pullLoadRecycler)).getRecyclerView();
            StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            View row = row(list, 0);
            assertEquals("换电工单", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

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

    /** The list's row at a position, bound as the list binds it (the page's placeholder layout leaves the list no height). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter rows = list.getAdapter();
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(position));
        rows.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
