package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.NewBatterySpuEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;

/**
 * The warehouse's battery count input, opened as the pick-up of an outbound application opens it: thirty battery
 * types, type i named "K{i}_{10 + i}" (10 + i batteries a package), more than the screen shows at once.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InputBatteryCountActivityTest {

    private static final int TYPES = 30;

    @Test
    public void aCountTypedForARowScrolledOffTheScreenGoesToTheScan() {
        ArrayList<NewBatterySpuEntity> types = new ArrayList<>();
        for (int i = 0; i < TYPES; i++) {
            NewBatterySpuEntity type = new NewBatterySpuEntity();
            type.setInventorySku("S" + i);
            type.setInventorySkuName("K" + i + "_" + (10 + i));
            types.add(type);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InputBatteryCountActivity.Companion.openActivity(caller, "{}", types);
        Activity screen = StartSupport.next();
        StartSupport.layOut(screen);
        RecyclerView rows = screen.findViewById(R.id.batteryInfoRecyclerView);
        // 3 packages of the first type, then the list is scrolled to its end, as a finger does
        ((EditText) rows.getChildAt(0).findViewById(R.id.etGenerationOne)).setText("3");
        for (int position = 0; position < TYPES; position++) {
            rows.scrollToPosition(position);
            StartSupport.layOut(screen);
        }

        screen.findViewById(R.id.scanButton).performClick();
        Intent scan = shadowOf(StartSupport.app()).getNextStartedActivity();
        JsonArray sent = new JsonParser().parse(scan.getStringExtra("box_list")).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject first = sent.get(0).getAsJsonObject();
        assertEquals("S0", first.get("inventorySku").getAsString());
        assertEquals("30", first.get("num").getAsString());
        assertEquals("3", first.get("pkgNum").getAsString());
        assertEquals("K0", first.get("generation").getAsString());
    }
}
