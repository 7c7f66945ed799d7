package com.cytavel.android.bos.moped.business.init.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.moped.business.init.view.dialog.ConfirmDialog;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The check after login: a temporary worker whose certification and bank card are done, but whom
 * the server still asks to sign the contract, gets the dialog that stops the work.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserInfoCheckActivityTest {

    @Test
    public void aTemporaryWorkerWhoMustSignTheContractIsStopped() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userJobProperties\":1,\"isCert\":1,\"isBindBankCard\":1}");
            backend.answer("maint.user.infoCompletionCheck", "{\"needSignContract\":true}");
            StartSupport.logIn("13800000000", "1234");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            UserInfoCheckActivity.Companion.open(from);
            UserInfoCheckActivity check = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> !check.getSupportFragmentManager().getFragments().isEmpty());

            Fragment dialog = check.getSupportFragmentManager().getFragments().get(0);
            assertTrue(dialog instanceof ConfirmDialog);
            assertEquals(check.getString(R.string.business_moped_check_user_info_step3_title),
                    dialog.getArguments().getString(ConfirmDialog.KEY_TITLE));
            assertTrue(backend.last("maint.user.infoCompletionCheck") != null);
        } finally {
            backend.stop();
        }
    }
}
