package com.cytavel.android.bos.user.business.settings.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BindPhoneNumberActivityTest {

    @Test
    public void phoneBindingShowsTheSignedInUsersMaskedPhone() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"encryptPhone\":\"138****0000\"}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);
        backend.stop();

        BindPhoneNumberActivity screen = StartSupport.open("/app/modifyPhone");

        assertEquals("138****0000", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());
    }
}
