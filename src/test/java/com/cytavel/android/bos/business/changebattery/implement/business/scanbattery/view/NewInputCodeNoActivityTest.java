package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.ChangeBatteryInputGroup;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** The battery-number input, opened for a result as the malfunction check opens it (request 288): it asks for the battery number and hands the typed number back on done. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewInputCodeNoActivityTest {

    @Test
    public void asksForTheBatteryNumberAndHandsTheInputBack() throws Exception {
        StartSupport.app();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewInputCodeNoActivity.Companion.launch(caller, 288);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity screen = StartSupport.open(started);
        assertEquals("请输入电池编号", ((TextView) screen.findViewById(R.id.info_input_code)).getText().toString());

        ChangeBatteryInputGroup group = screen.findViewById(R.id.input_code_group);
        EditText input = (EditText) group.getChildAt(0);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);

        ShadowActivity shown = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shown.getResultCode());
        assertEquals(group.getGroupText(), shown.getResultIntent().getStringExtra("bikeNo"));
        assertTrue(screen.isFinishing());
    }
}
