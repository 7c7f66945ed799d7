package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeSmallAreaListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeTotalListBean;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A small area's work arrangement, opened as the area list opens it: each arrangement type is a tab that lists the staff the backend gives for the area. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WorkManageDetailActivityTest {

    @Test
    public void listsTheAreasStaffForTheFirstType() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switch.arrange.office.list",
                    "{\"arrangeUserList\":[{\"arrangedUserGuid\":\"U7\",\"arrangedUserName\":\"赵六\",\"arrangedUserPhone\":\"13900000000\",\"customTimeStart\":8,\"customTimeEnd\":18}]}");
            List<ArrangeTotalListBean> types = new ArrayList<>();
            types.add(new ArrangeTotalListBean(1, 3, "早班"));

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            WorkManageDetailActivity.Companion.launch(caller, "大区", "L1", new ArrangeSmallAreaListBean("一区", "S1", false, types));
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.tv_phone) != null);

            JsonObject sent = backend.last("switch.arrange.office.list").json();
            assertEquals("S1", sent.get("smallAreaGuid").getAsString());
            assertEquals("L1", sent.get("largeAreaGuid").getAsString());
            assertEquals(1, sent.get("type").getAsInt());
            assertEquals("赵六", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
