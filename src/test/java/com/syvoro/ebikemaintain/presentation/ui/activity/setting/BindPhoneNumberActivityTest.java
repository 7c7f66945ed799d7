package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The bound phone screen: it shows the user's masked number, with nothing loading over it.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BindPhoneNumberActivityTest {

    @Test
    public void showsTheBoundNumberWithoutALoadingDialog() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"G1\",\"encryptPhone\":\"138****0000\"}");
            StartSupport.logIn("13800000000", "1234");
            StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);

            BindPhoneNumberActivity screen = StartSupport.open(new Intent(StartSupport.app(), BindPhoneNumberActivity.class));
            StartSupport.idle();
            assertEquals("138****0000", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        } finally {
            backend.stop();
        }
    }
}
