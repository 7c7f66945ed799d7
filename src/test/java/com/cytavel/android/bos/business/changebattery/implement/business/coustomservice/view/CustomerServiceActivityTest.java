package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The customer-service screen, opened as the router service opens it: a phone search shows the user the backend gives, and the record link asks for that phone's failed cabinet openings. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomerServiceActivityTest {

    @Test
    public void showsTheUserFoundByPhoneAndOpensTheFailedOpenings() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchpower.bos.support.user.info",
                    "{\"batteryNo\":[\"B1\"],\"bikeNo\":[],\"packageDetail\":{\"packageEndTime\":0,\"packageId\":\"1\",\"packageType\":2,"
                            + "\"leftTimes\":\"3\",\"totalTimes\":\"10\"},\"deposit\":{\"authType\":2,\"isDeposit\":true},"
                            + "\"user\":{\"nickName\":\"张三\",\"mobile\":\"13800000000\",\"userGuid\":\"U1\"},\"orderList\":[]}");
            backend.answer("switchPower.bosGird.latelyOpenFailedRecord", "[]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CustomerServiceActivity.openActivity(caller);
            Activity screen = StartSupport.next();
            ((EditText) screen.findViewById(R.id.et_search)).setText("13800000000");
            screen.findViewById(R.id.tv_serach).performClick();
            TextView name = screen.findViewById(R.id.tv_name).findViewById(R.id.tv_content);
            StartSupport.waitFor(() -> "张三".equals(name.getText().toString()));

            assertEquals("13800000000", backend.last("switchpower.bos.support.user.info").json().get("mobile").getAsString());
            assertEquals("U1", ((TextView) screen.findViewById(R.id.tv_hello_id).findViewById(R.id.tv_content)).getText().toString());
            assertEquals(screen.getString(R.string.change_battery_unbind_battery), ((TextView) screen.findViewById(R.id.tv_unbind_battery)).getText().toString());

            screen.findViewById(R.id.abnormalRecordTextView).performClick();
            Activity records = StartSupport.next();
            assertEquals(OpenCabinetAbnormalRecordActivity.class, records.getClass());
            StartSupport.waitFor(() -> backend.last("switchPower.bosGird.latelyOpenFailedRecord") != null);
            assertEquals("13800000000", backend.last("switchPower.bosGird.latelyOpenFailedRecord").json().get("mobilePhone").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSearchAfterAFoundUserSaysSoWhenNoUserHasThePhone() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchpower.bos.support.user.info",
                    "{\"batteryNo\":[],\"bikeNo\":[],\"packageDetail\":{\"packageEndTime\":0,\"packageId\":\"1\",\"packageType\":2,"
                            + "\"leftTimes\":\"3\",\"totalTimes\":\"10\"},\"deposit\":{\"authType\":2,\"isDeposit\":true},"
                            + "\"user\":{\"nickName\":\"张三\",\"mobile\":\"13800000000\",\"userGuid\":\"U1\"},\"orderList\":[]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CustomerServiceActivity.openActivity(caller);
            Activity screen = StartSupport.next();
            ((EditText) screen.findViewById(R.id.et_search)).setText("13800000000");
            screen.findViewById(R.id.tv_serach).performClick();
            TextView name = screen.findViewById(R.id.tv_name).findViewById(R.id.tv_content);
            StartSupport.waitFor(() -> "张三".equals(name.getText().toString()));

            backend.answer("switchpower.bos.support.user.info", 112, "用户不存在", null);
            ((EditText) screen.findViewById(R.id.et_search)).setText("13900000000");
            screen.findViewById(R.id.tv_serach).performClick();
            TextView message = screen.findViewById(R.id.tv_show);
            String noUser = screen.getString(R.string.change_battery_query_result_empty);
            StartSupport.waitFor(() -> noUser.equals(message.getText().toString()));

            assertEquals(View.VISIBLE, message.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.result_layout).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
