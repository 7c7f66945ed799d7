package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The driver's outbound application opened for editing (status 1), as the application's edit button opens it: thirty
 * battery types, type i packing 10 + i batteries and saved with two packages, more than the screen shows at once.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateOutStoreFormApplicationActivityTest {

    private static final int TYPES = 30;

    @Test
    public void aModifiedFormSendsEveryTypeAlsoThoseOffTheScreen() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity screen = openForEditing(backend);
            RecyclerView rows = screen.findViewById(R.id.batteryInfoRecyclerView);
            // the first type is changed to 3 packages, then the list is scrolled to its end
            ((EditText) rows.getChildAt(0).findViewById(R.id.etGenerationOne)).setText("3");
            scrollThrough(screen, rows);

            screen.findViewById(R.id.modifyOutStoreFormButton).performClick();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.outbound.apply.modify") != null);
            JsonArray skus = backend.last("switchWarehouse.outbound.apply.modify").json().getAsJsonArray("skuVOList");
            assertEquals(TYPES, skus.size());
            JsonObject first = skus.get(0).getAsJsonObject();
            assertEquals("3", first.get("num").getAsString());
            assertEquals("30", first.get("pkgNum").getAsString());
            JsonObject last = skus.get(TYPES - 1).getAsJsonObject();
            assertEquals("2", last.get("num").getAsString());
            assertEquals("78", last.get("pkgNum").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRowReusedForAnotherTypeShowsThatTypesBatteries() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity screen = openForEditing(backend);
            RecyclerView rows = screen.findViewById(R.id.batteryInfoRecyclerView);
            scrollThrough(screen, rows);

            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                int type = rows.getChildAdapterPosition(row);
                assertEquals("2", ((TextView) row.findViewById(R.id.etGenerationOne)).getText().toString());
                assertEquals(2 * (10 + type) + "颗", ((TextView) row.findViewById(R.id.unit)).getText().toString());
            }
        } finally {
            backend.stop();
        }
    }

    private static Activity openForEditing(BackendStandIn backend) {
        ChangeBatteryConfig.init("dev");
        ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
        LoginInfo login = new LoginInfo();
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        DbUserSessionStore.getInstance().saveUserInfo(new UserInfo());
        StringBuilder types = new StringBuilder();
        StringBuilder saved = new StringBuilder();
        for (int i = 0; i < TYPES; i++) {
            String sep = i == 0 ? "" : ",";
            types.append(sep).append("{\"inventoryName\":\"T").append(i).append("\",\"inventorySkuName\":\"K").append(i)
                    .append("\",\"inventorySku\":\"S").append(i).append("\",\"unit\":\"颗\",\"capacity\":\"").append(10 + i).append("\"}");
            saved.append(sep).append("{\"inventorySkuName\":\"K").append(i).append("\",\"num\":\"").append(2 * (10 + i)).append("\"}");
        }
        backend.answer("switchWarehouse.batteryApplyOrder.applyInit", "{\"creatorName\":\"李四\",\"batterySpuList\":[" + types + "]}");
        backend.answer("switchWarehouse.outbound.apply.modify", "{\"data\":\"MO1\"}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateOutStoreFormApplicationActivity.Companion.start(caller, "1", "MO1", "城西仓", "[" + saved + "]", "");
        Activity screen = StartSupport.next();
        RecyclerView rows = screen.findViewById(R.id.batteryInfoRecyclerView);
        StartSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == TYPES);
        StartSupport.layOut(screen);
        return screen;
    }

    /** Scrolls the list row by row to its last row, as a finger does, laying the screen out at each step. */
    private static void scrollThrough(Activity screen, RecyclerView rows) {
        for (int position = 0; position < TYPES; position++) {
            rows.scrollToPosition(position);
            StartSupport.layOut(screen);
        }
    }
}
