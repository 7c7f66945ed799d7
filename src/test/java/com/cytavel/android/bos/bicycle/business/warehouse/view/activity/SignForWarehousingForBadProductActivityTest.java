package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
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

import java.util.ArrayList;
import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * Signing returned bad parts, opened as a bad-part return's record opens it: each part's numbers are
 * scanned (action 46), the sign page marks each number confirmed, unexpected or missing, and signs the
 * scanned ones.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignForWarehousingForBadProductActivityTest {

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

    @Test
    public void theScannedNumbersAreMarkedAndSigned() {
        backend.answer("maint.inoutRecord.skuNoList", "{\"inoutStorageCount\":2,\"inoutStorageDetails\":[{\"guid\":\"D1\",\"accessoryGuid\":\"A1\","
                + "\"accessoryName\":\"控制器\",\"outStorageNumber\":2,\"uniqueCode\":true,\"skuNoList\":[\"S1\",\"S2\"]}]}");
        backend.answer("maint.accessoryInoutRecord.partialSignature", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SignForWarehousingForBadProductActivity.openActivityForResult(caller, 1, 1, "W1", "一号仓", "R1", "R1", 5, 1000);
        SignForWarehousingForBadProductActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.lv_outgoing_warehouse_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return parts(list).getCount() == 1 && list.getChildCount() > list.getHeaderViewsCount();
        });
        StartSupport.layOut(screen);
        assertEquals("R1", backend.last("maint.inoutRecord.skuNoList").json().get("inoutRecordGuid").getAsString());

        list.getChildAt(list.getHeaderViewsCount()).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(46, scan.intent.getIntExtra("actionCode", 0));
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("smart_part_guid", "A1")
                .putStringArrayListExtra("smart_scan_list", new ArrayList<>(Arrays.asList("S1", "X9")))
                .putStringArrayListExtra("skuno_need_deltet_list_extra", new ArrayList<>()));
        screen.findViewById(R.id.right_action).performClick();

        SignOrViewDetailActivity sign = StartSupport.open(shadowOf(screen).getNextStartedActivity());
        StartSupport.idle();
        View page = sign.getWindow().getDecorView();
        assertTrue(shows(page, "已确认") && shows(page, "异常确认") && shows(page, "未确认"));
        sign.findViewById(R.id.tv_btn_sign).performClick();
        StartSupport.waitFor(sign::isFinishing);

        JsonObject sent = backend.last("maint.accessoryInoutRecord.partialSignature").json();
        assertEquals(5, sent.get("outStorageType").getAsInt());
        JsonObject part = sent.getAsJsonArray("accessoryArray").get(0).getAsJsonObject();
        assertEquals(2, part.get("signAmount").getAsInt());
        assertEquals("[\"S1\",\"X9\"]", part.get("skuNoList").toString());
    }

    private static ListAdapter parts(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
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
