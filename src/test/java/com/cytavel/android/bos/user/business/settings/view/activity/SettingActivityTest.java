package com.cytavel.android.bos.user.business.settings.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.business.usercenter.view.activity.UserCenterActivity;
import com.cytavel.android.bos.user.config.EnumUserCaptchaType;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingActivityTest {

    @Test
    public void settingsFromTheUserCentreShowTheInspectionPhotoSwitchAndTheBankCardCheckSendsTheBindBankCode() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\","
                + "\"userJobProperties\":2,\"maintUserRole\":[" + BikeAuth.MaintUserRoleInspectionRecords.code + "]}");
        backend.answer("maint.user.CheckUserCerttify", "{\"userName\":\"张三\",\"cardId\":\"310101199001010011\"}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);

        SettingActivity settings = openSettingsFromTheUserCentre();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.save_inspect_photo_layout).getVisibility());

        settings.findViewById(R.id.tv_bind_credit_card).performClick();
        CheckVerifiCodeActivity check = StartSupport.next();
        check.findViewById(R.id.tv_send_verifi).performClick();
        StartSupport.waitFor(() -> backend.last("maint.user.sendCaptchaWithType") != null);
        backend.stop();
        JsonObject sent = backend.last("maint.user.sendCaptchaWithType").json();
        assertEquals(EnumUserCaptchaType.BINDBANK.value, sent.get("type").getAsInt());
        assertEquals("13800000000", sent.get("userPhone").getAsString());
    }

    @Test
    public void aUserWithoutTheInspectionRoleSeesNoInspectionPhotoSwitch() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userJobProperties\":2,\"maintUserRole\":[]}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);
        backend.stop();

        SettingActivity settings = StartSupport.open("/app/settings");
        assertEquals(View.GONE, settings.findViewById(R.id.save_inspect_photo_layout).getVisibility());
    }

    /** Taps the user centre's "设置" row. */
    private static SettingActivity openSettingsFromTheUserCentre() {
        UserCenterActivity centre = StartSupport.open("/user/usercenter");
        View row = find(centre.getWindow().getDecorView(), "设置");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return StartSupport.next();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
