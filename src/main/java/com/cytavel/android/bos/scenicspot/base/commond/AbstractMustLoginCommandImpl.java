/*
 * Gates a task on stored login info. run() reads it from the user database accessor and either
 * passes it to runWithLoginInfo or reports not-logged-in through the LoginCallback. Subclasses
 * supply runWithLoginInfo and may call notLoginOrTokenInvalidError when the server rejects the
 * session.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractMustLoginCommandImpl extends AbstractIOCommand implements MustLoginCommand {
    private LoginCallback callback;

    public AbstractMustLoginCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginCommandImpl(Context context, LoginCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Calls the callback inline, on the caller's thread; with a null callback it does nothing.
     */
    protected void notLoginOrTokenInvalidError() {
        if (this.callback != null) {
            this.callback.onNotLoggedIn();
        }
    }

    public void run() {
        LoginInfo loginInfo = ScenicspotApp.component().getUserDBAccessor().getLoginInfo();
        if (loginInfo == null) {
            // No stored login info: report it through the callback
            if (this.callback != null) {
                // This missing-login report is posted, unlike direct calls to
                // notLoginOrTokenInvalidError from subclasses.
                post(new Runnable() {
                    public void run() {
                        AppMethodBeat.i(1237);
                        AbstractMustLoginCommandImpl.this.notLoginOrTokenInvalidError();
                        AppMethodBeat.o(1237);
                    }
                });
            }
        } else {
            // runWithLoginInfo is only reached here with non-null login info.
            runWithLoginInfo(loginInfo);
        }
    }
}
