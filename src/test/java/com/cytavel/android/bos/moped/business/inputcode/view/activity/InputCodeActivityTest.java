package com.cytavel.android.bos.moped.business.inputcode.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** The code input, opened for force closing as the monitor maps open it (action code 4), and for a pile number (code 5). */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InputCodeActivityTest {

    private static InputCodeActivity openFor(int actionCode) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InputCodeActivity.openActivity(from, actionCode, 1001);
        return StartSupport.open(shadowOf(from).getNextStartedActivity());
    }

    private static void type(InputCodeActivity screen, String code) {
        ViewGroup group = screen.findViewById(R.id.input_code_group);
        ((EditText) group.getChildAt(0)).setText(code);
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    private static BackendStandIn logIn() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
        MopedApp.component().getUserDBAccessor().saveUserInfo(new UserInfo());
        PreferenceUtil.getMaintainPrefs(StartSupport.app()).edit().putString("last_city_code", "021").commit();
        return backend;
    }

    @Test
    public void aTypedMopedOfThisCityHasItsOrderStateChecked() throws Exception {
        BackendStandIn backend = logIn();
        try {
            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"1234000056\",\"bikeType\":1,\"cityCode\":\"021\"}");
            backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"1234000056\",\"order\":false}");
            InputCodeActivity screen = openFor(4);
            type(screen, "1234000056");
            StartSupport.waitFor(() -> backend.last("power.evBosData.checkStateV2") != null);

            assertEquals("1234000056", backend.last("maint.evBosData.simpleInfo").json().get("bikeNo").getAsString());
            assertEquals("1234000056", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());
            StartSupport.waitFor(() -> "没有可操作的订单".equals(toast()));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aBikeThatIsNoMopedOrUnknownIsNotOperated() throws Exception {
        BackendStandIn backend = logIn();
        try {
            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"1234000057\",\"bikeType\":2,\"cityCode\":\"021\"}");
            InputCodeActivity screen = openFor(4);
            type(screen, "1234000057");
            StartSupport.waitFor(() -> "非助力车，无法操作".equals(toast()));
            assertNull(backend.last("power.evBosData.checkStateV2"));

            backend.answer("maint.evBosData.simpleInfo", null);
            type(screen, "1234000058");
            StartSupport.waitFor(() -> screen.findViewById(R.id.msg_error_bike_no).getVisibility() == View.VISIBLE);
            assertNull(backend.last("power.evBosData.checkStateV2"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void anEmptyOrShortCodeIsNotLookedUp() throws Exception {
        BackendStandIn backend = logIn();
        try {
            InputCodeActivity screen = openFor(4);
            EditText input = (EditText) ((ViewGroup) screen.findViewById(R.id.input_code_group)).getChildAt(0);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            type(screen, "12345");
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            StartSupport.idle();

            assertNull(backend.last("maint.evBosData.simpleInfo"));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.info_input_code).getVisibility());
            assertEquals(false, screen.findViewById(R.id.action_btn).isEnabled());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMopedOnlyCallerRefusesANormalBikeAndAsksBeforeABikeOfAnotherCity() throws Exception {
        BackendStandIn backend = logIn();
        try {
            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"1234000060\",\"bikeType\":0,\"cityCode\":\"021\"}");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            InputCodeActivity.openActivity(from, 3, 1001, "dealBikeType", "1");
            InputCodeActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());
            type(screen, "1234000060");
            StartSupport.waitFor(() -> "非助力车，无法操作".equals(toast()));
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"1234000061\",\"bikeType\":1,\"cityCode\":\"010\",\"cityName\":\"北京\"}");
            type(screen, "1234000061");
            StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("1234000061", shadowOf(screen).getResultIntent().getStringExtra("bikeNo"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aPileNumberGoesBackToTheCallerAsTyped() throws Exception {
        BackendStandIn backend = logIn();
        try {
            InputCodeActivity screen = openFor(5);
            type(screen, "5500000001");
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("5500000001", shadowOf(screen).getResultIntent().getStringExtra("bikeNo"));
        } finally {
            backend.stop();
        }
    }
}
