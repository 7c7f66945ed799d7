package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/**
 * A stock-in record waiting for signing, opened as the record list opens it: its type decides the sign
 * page (a factory shipment is signed by amounts, a bad-part return on the bad-product page).
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WarehouseRecordDetailActivityTest {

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

    private WarehouseRecordDetailActivity open(int outStorageType) {
        backend.answer("maint.accessoryInoutRecord.getRecordDetail", "{\"guid\":\"R1\",\"outStorageType\":" + outStorageType
                + ",\"outStorageTypeName\":\"发货\",\"status\":0,\"statusName\":\"待签收\","
                + "\"inoutStorageDetails\":[{\"accessoryGuid\":\"A1\",\"accessoryName\":\"车铃\",\"outStorageNumber\":5}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseRecordDetailActivity.openActivity(caller, "W1", "一号仓", "R1", 0, 1000);
        WarehouseRecordDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> shows(screen.getWindow().getDecorView(), "待签收"));
        assertEquals("R1", backend.last("maint.accessoryInoutRecord.getRecordDetail").json().get("guid").getAsString());
        return screen;
    }

    @Test
    public void aFactoryShipmentIsSignedByAmountsInTheWarehouse() {
        WarehouseRecordDetailActivity screen = open(3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_btn_partial_sign_for_warehousing).getVisibility());

        screen.findViewById(R.id.tv_btn_all_sign_for_warehousing).performClick();

        ShadowActivity.IntentForResult sign = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SignForWarehousingActivity.class.getName(), sign.intent.getComponent().getClassName());
        assertEquals(1000, sign.requestCode);
        assertEquals(1, sign.intent.getIntExtra("warehouse_sign_type", -1));
        assertEquals("W1", sign.intent.getStringExtra("warehouse_in_storage_guid"));
    }

    @Test
    public void aBadPartReturnIsSignedOnTheBadProductPage() {
        WarehouseRecordDetailActivity screen = open(5);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_btn_partial_sign_for_warehousing).getVisibility());

        screen.findViewById(R.id.tv_btn_all_sign_for_warehousing).performClick();

        assertEquals(SignForWarehousingForBadProductActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aStockInWithoutATypeIsShownAndCanBeSigned() {
        backend.answer("maint.accessoryInoutRecord.getRecordDetail", "{\"guid\":\"R1\",\"outStorageTypeName\":\"入库\",\"status\":0,"
                + "\"statusName\":\"待签收\",\"inoutStorageDetails\":[{\"accessoryGuid\":\"A1\",\"accessoryName\":\"车铃\",\"inStorageNumber\":4}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseRecordDetailActivity.openActivity(caller, "W1", "一号仓", "R1", 0, 1000);
        WarehouseRecordDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> shows(screen.getWindow().getDecorView(), "待签收"));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_btn_all_sign_for_warehousing).getVisibility());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
