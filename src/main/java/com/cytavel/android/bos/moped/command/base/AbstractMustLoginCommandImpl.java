/*
 * Reads the stored login info each time run is called. If there is none, it posts a not-login
 * notice to the callback. Otherwise it calls runWithLoginInfo directly on the same thread.
 * Subclasses supply runWithLoginInfo and may call notLoginOrTokenInvalidError on their own.
 */
package com.cytavel.android.bos.moped.command.base;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;

public abstract class AbstractMustLoginCommandImpl extends AbstractIOCommand implements MustLoginCommand {

    private MustLoginCommand.NotLoginCallback callback;

    public AbstractMustLoginCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginCommandImpl(Context context, MustLoginCommand.NotLoginCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void run() {
        LoginInfo loginInfo = MopedApp.component().getUserDBAccessor().getLoginInfo();
        if (loginInfo == null) {
            // With no callback and no login info, run returns without doing anything.
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        notLoginOrTokenInvalidError();
                    }
                });
            }
        } else {
            runWithLoginInfo(loginInfo);
        }

    }

    /**
     * Does nothing when the command was built without a callback.
     */
    protected void notLoginOrTokenInvalidError() {
        if (callback != null) {
            callback.notLoginOrTokenInvalidError();
        }
    }
}
