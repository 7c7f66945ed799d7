/*
 * Gates a command on a stored login. run reads LoginInfo from the user database; if it is present,
 * run passes it to runWithLoginInfo on the same thread, and otherwise it reports not-logged-in and
 * stops.
 */
package com.cytavel.android.bos.bicycle.command.base;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractMustLoginCommandImpl extends AbstractIOCommand implements MustLoginCommand {
    /**
     * Receives onNotLoggedIn. When it is null, a missing login makes run end silently.
     */
    private LoginCallback callback;

    public AbstractMustLoginCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginCommandImpl(Context context, LoginCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Calls the callback directly. run wraps this call in post, and the API subclass calls it when
     * a reply shows an expired login.
     */
    protected void notLoginOrTokenInvalidError() {
        if (callback != null) {
            callback.onNotLoggedIn();
        }
    }

    @Override
    public void run() {
        LoginInfo loginInfo = BicycleApp.getInstance().getUserDBAccessor().getLoginInfo();
        if (loginInfo == null) {
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(87073);
                        notLoginOrTokenInvalidError();
                        AppMethodBeat.o(87073);
                    }
                });
                return;
            }
            return;
        }
        runWithLoginInfo(loginInfo);
    }
}
