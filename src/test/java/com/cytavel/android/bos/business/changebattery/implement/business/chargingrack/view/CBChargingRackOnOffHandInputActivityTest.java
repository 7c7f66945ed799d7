package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.bos.library.ui.FormEditView;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * The charging rack's shelf-up by hand, opened from the warehouse home as the home menu's battery-store item opens
 * it: the battery kinds the server offers, a typed amount, and the confirmed order that opens its detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CBChargingRackOnOffHandInputActivityTest {

    @Test
    public void shelvesTheTypedAmountAndOpensTheOrder() throws Exception {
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
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switchWarehouse.batteryApplyOrder.applyInit", "{\"batterySpuList\":[{\"inventorySku\":\"SKU1\","
                    + "\"inventoryName\":\"48V锂电\",\"unit\":\"块\"}]}");
            backend.answer("switchWarehouse.batteryApplyOrder.createApplyOrder", "{\"orderNo\":\"R1\"}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openSwitchOperationInitPageActivity(caller, 1);
            StartSupport.next();
            Activity warehouse = StartSupport.next();
            warehouse.findViewById(R.id.chargingRackOn).performClick();
            Activity shelf = StartSupport.next();
            RecyclerView kinds = shelf.findViewById(R.id.batteryInfoRecyclerView);
            StartSupport.waitFor(() -> kinds.getChildCount() == 1);
            assertEquals(1, backend.last("switchWarehouse.batteryApplyOrder.applyInit").json().get("orderType").getAsInt());
            FormEditView kind = kinds.getChildAt(0).findViewById(R.id.fevTitle);
            kind.getMiddleEditView().setText("5");
            shelf.findViewById(R.id.confirmOnOffRackTxt).performClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

            StartSupport.waitFor(() -> shelf.isFinishing());
            JsonObject sent = backend.last("switchWarehouse.batteryApplyOrder.createApplyOrder").json();
            assertEquals(1, sent.get("orderType").getAsInt());
            assertEquals("SKU1", sent.getAsJsonArray("skuVOList").get(0).getAsJsonObject().get("inventorySku").getAsString());
            assertEquals(5, sent.getAsJsonArray("skuVOList").get(0).getAsJsonObject().get("num").getAsInt());
            Intent detail = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(ChargingRackHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
