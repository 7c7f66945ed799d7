/*
 * Reports on the main thread whether a user is logged in, by passing LoginChecker.isLoggedIn to a
 * boolean callback.
 */
package com.cytavel.android.bos.user.business.login.command.impl;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.user.business.login.command.inter.LoginSwitchCommand;
import com.cytavel.android.bos.user.util.LoginChecker;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginSwitchCommandImpl extends AbstractIOCommand implements LoginSwitchCommand {
    private LoginSwitchCommand.BooleanCallback callback;

    public LoginSwitchCommandImpl(Context context, LoginSwitchCommand.BooleanCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void run() {
        AppMethodBeat.i(101334);
        // With no callback nothing is posted.
        if (callback != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(101333);
                    // The login check runs inside the posted runnable, so it reflects the state
                    // when the main thread handles it, not when run was called.
                    callback.onResult(LoginChecker.isLoggedIn());
                    AppMethodBeat.o(101333);
                }
            });
        }
        AppMethodBeat.o(101334);
    }
}
