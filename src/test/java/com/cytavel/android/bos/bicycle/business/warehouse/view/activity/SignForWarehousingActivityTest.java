package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetail;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * Signing a shipment into the warehouse, opened as the record's detail opens it: the amounts typed are
 * sent once confirmed and the page closes; a row left empty sends nothing.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignForWarehousingActivityTest {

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
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private SignForWarehousingActivity open() {
        WarehouseRecordDetail record = new Gson().fromJson("{\"guid\":\"R1\",\"outStorageType\":3,\"status\":0,"
                + "\"inoutStorageDetails\":[{\"accessoryGuid\":\"A1\",\"accessoryName\":\"车铃\",\"outStorageNumber\":5}]}", WarehouseRecordDetail.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SignForWarehousingActivity.openActivityForResult(caller, record, 3, 1, "W1", "一号仓", 1000);
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    private static void type(SignForWarehousingActivity screen, String amount) {
        ListView list = screen.findViewById(R.id.lv_outgoing_warehouse_list);
        StartSupport.layOut(screen);
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("车铃", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        ((EditText) row.findViewById(R.id.et_warehousing_amount)).setText(amount);
    }

    @Test
    public void theTypedAmountsAreSignedOnceConfirmed() {
        backend.answer("maint.accessoryInoutRecord.partialSignature", "{}");
        SignForWarehousingActivity screen = open();

        type(screen, "5");
        screen.findViewById(R.id.right_action).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.accessoryInoutRecord.partialSignature").json();
        assertEquals("R1", sent.get("inoutStorageInfoGuid").getAsString());
        assertEquals("W1", sent.get("inStorageGuid").getAsString());
        assertEquals(1, sent.get("signType").getAsInt());
        assertEquals(5, sent.getAsJsonArray("accessoryArray").get(0).getAsJsonObject().get("signAmount").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aRowLeftEmptySendsNothing() {
        SignForWarehousingActivity screen = open();

        type(screen, "");
        screen.findViewById(R.id.right_action).performClick();
        StartSupport.idle();

        assertEquals(screen.getString(R.string.warehouse_sign_for_warehousing_check_tips),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        assertNull(backend.last("maint.accessoryInoutRecord.partialSignature"));
    }
}
