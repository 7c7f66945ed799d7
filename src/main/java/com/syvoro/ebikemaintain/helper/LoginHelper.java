/*
 * Runs a logout command and, when the command calls onDismiss, opens the login screen in a new,
 * cleared task. startLogin stores clearStack and onDismiss reads it later, so each instance serves
 * one request; create returns a fresh instance each time.
 */
package com.syvoro.ebikemaintain.helper;

import android.content.Intent;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.user.business.login.view.activity.LoginActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.account.LogoutCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.DismissCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginHelper implements DismissCommand.DismissCallback {

    private boolean clearStack;

    private LoginHelper() {

    }

    public static LoginHelper create() {
        AppMethodBeat.i(135003);
        LoginHelper loginHelper = new LoginHelper();
        AppMethodBeat.o(135003);
        return loginHelper;
    }

    public void onNotLoggedIn() {
        AppMethodBeat.i(135001);
        startLogin(true, true);
        AppMethodBeat.o(135001);
    }

    /**
     * Does nothing; only onDismiss opens the login screen.
     */
    @Override
    public void onError(int code, String message) {

    }

    /**
     * showMessage adds a not-logged-in toast before the logout; onNotLoggedIn passes true for both
     * flags.
     */
    public void startLogin(boolean showMessage, boolean clearStack) {
        AppMethodBeat.i(135002);
        this.clearStack = clearStack;
        if (showMessage) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.user_not_login));
        }
        new LogoutCommandImpl(BosApp.getInstance().getApplicationContext(), this).execute();
        AppMethodBeat.o(135002);
    }

    @Override
    public void onDismiss() {
        AppMethodBeat.i(135004);
        // Uses the clearStack from the last startLogin call; starting from the application context
        // is why FLAG_ACTIVITY_NEW_TASK is set.
        LoginActivity.openActivity(BosApp.getInstance().getApplicationContext(), clearStack,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppMethodBeat.o(135004);
    }
}
