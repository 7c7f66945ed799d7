package com.cytavel.bos.basic.api.base;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;

/**
 * Reads LoginInfo from a new DbUserSessionStore on every run. If none is stored, the login error is
 * posted to the callback; otherwise runWithLoginInfo runs on the current thread.
 */
public abstract class AbstractMustLoginCommandImpl extends AbstractIOCommand implements MustLoginCommand {

    private Callback callback;

    public AbstractMustLoginCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginCommandImpl(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    protected void notLoginOrTokenInvalidError() {
        if (callback != null)
            callback.notLoginOrTokenInvalidError();

    }

    @Override
    public void run() {

        LoginInfo loginInfo = new DbUserSessionStore().getLoginInfo();
        if (loginInfo == null) {
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        notLoginOrTokenInvalidError();
                    }
                });
            }
        } else {
            // loginInfo is non-null here. Subclasses may rely on that.
            runWithLoginInfo(loginInfo);
        }
    }
}
