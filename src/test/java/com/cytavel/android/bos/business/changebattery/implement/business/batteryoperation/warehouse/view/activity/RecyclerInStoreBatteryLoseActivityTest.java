package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The lost-battery correction screen, opened with an order's boxes: its confirm files a correction order for them with the remark. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecyclerInStoreBatteryLoseActivityTest {

    @Test
    public void filesTheCorrectionOrderForTheBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            ArrayList<EmptyInitPageBean> boxes = new ArrayList<>();
            boxes.add(new EmptyInitPageBean("SKU-48V", "48V电池", 2, 10, "48V锂电池", "块", 12));

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            RecyclerInStoreBatteryLoseActivity.Companion.launch(caller, "R2001", boxes);
            Activity screen = StartSupport.next();
            ((EditText) screen.findViewById(R.id.etRemark)).setText("少了两块");
            screen.findViewById(R.id.tvMakeSure).performClick();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.storageOrder.makeCorrectionsOrder") != null);

            JsonObject sent = backend.last("switchWarehouse.storageOrder.makeCorrectionsOrder").json();
            assertEquals("R2001", sent.get("sourceOrderNo").getAsString());
            assertEquals("少了两块", sent.get("remark").getAsString());
            JsonObject box = sent.getAsJsonArray("skuVOList").get(0).getAsJsonObject();
            assertEquals("SKU-48V", box.get("inventorySku").getAsString());
            assertEquals(12, box.get("num").getAsInt());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aClearedCountStaysEmptyWhenItsRowIsBoundAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            ArrayList<EmptyInitPageBean> boxes = new ArrayList<>();
            boxes.add(new EmptyInitPageBean("SKU-48V", "48V电池", 2, 10, "48V锂电池", "块", 12));

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            RecyclerInStoreBatteryLoseActivity.Companion.launch(caller, "R2001", boxes);
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.recycler);
            StartSupport.layOut(screen);
            ((EditText) list.getChildAt(0).findViewById(R.id.etNum)).setText("");
            list.getAdapter().notifyDataSetChanged();
            StartSupport.layOut(screen);
            EditText count = list.getChildAt(0).findViewById(R.id.etNum);
            assertEquals("", count.getText().toString());

            count.setText("5");
            screen.findViewById(R.id.tvMakeSure).performClick();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.storageOrder.makeCorrectionsOrder") != null);
            assertEquals(5, backend.last("switchWarehouse.storageOrder.makeCorrectionsOrder").json()
                    .getAsJsonArray("skuVOList").get(0).getAsJsonObject().get("num").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
