package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/**
 * A new material application, opened as the application list opens it: the server's apply types and the
 * warehouse's delivery address, the parts picked for the first type, sent once confirmed; a part below
 * its minimum is refused.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewMaterialApplyActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setUserName("王五");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        backend.answer("bike.repertory.getApplyType", "[{\"code\":1,\"desc\":\"配件\"},{\"code\":2,\"desc\":\"工具\"}]");
        backend.answer("bike.repertory.getRepertoryShippingAddress", "{\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"districtName\":\"西湖区\",\"shippingAddress\":\"文三路1号\"}");
        backend.answer("maint.accessory.applyAccessory", "{}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private NewMaterialApplyActivity pick(int amount, int minApply) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewMaterialApplyActivity.openActivity(caller, "W1", "一号仓", 2000);
        NewMaterialApplyActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TextView address = screen.findViewById(R.id.tv_delivery_address);
        ViewGroup types = screen.findViewById(R.id.tagFlowLayout_apply_type);
        // the picker opens only once the apply types have come back (the first is chosen): wait for them shown,
        // not for the request sent
        StartSupport.waitFor(() -> "浙江省杭州市西湖区文三路1号".contentEquals(address.getText()) && types.getChildCount() == 2);

        screen.findViewById(R.id.tv_add_material).performClick();
        ShadowActivity.IntentForResult picker;
        do {
            picker = shadowOf(screen).getNextStartedActivityForResult();
        } while (picker != null && !NewAccessoryPickActivity.class.getName().equals(picker.intent.getComponent().getClassName()));
        assertNotNull(picker);
        ArrayList<MaterialApplyAccessory> parts = new ArrayList<>();
        parts.add(new MaterialApplyAccessory("A1", "刹车片", amount, minApply, null));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("accessory_list", parts));
        screen.findViewById(R.id.right_action).performClick();
        return screen;
    }

    @Test
    public void thePickedPartsAreAppliedForOnceConfirmed() {
        NewMaterialApplyActivity screen = pick(2, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject apply = backend.last("maint.accessory.applyAccessory").json().getAsJsonObject("apply");
        assertEquals("W1", apply.get("repertoryGuid").getAsString());
        assertEquals(1, apply.get("applyType").getAsInt());
        assertEquals("王五", apply.get("shippingPersonName").getAsString());
        assertEquals(2, apply.getAsJsonArray("accessorys").get(0).getAsJsonObject().get("accessoryAmount").getAsInt());
    }

    @Test
    public void aPartBelowItsMinimumIsRefused() {
        NewMaterialApplyActivity screen = pick(2, 5);
        StartSupport.idle();

        assertEquals(screen.getString(R.string.warehouse_min_apply_tip, "刹车片"),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        assertNull(backend.last("maint.accessory.applyAccessory"));
    }
}
