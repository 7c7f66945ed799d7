/*
 * Base command that runs only with a stored login: run reads the login info from the data manager
 * and hands it to runWithLoginInfo. When no login exists, it instead posts the callback's
 * not-logged-in notice. Subclasses implement runWithLoginInfo and can reuse
 * notLoginOrTokenInvalidError for later token failures.
 */
package com.cytavel.android.bos.evehicle.base.view;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

public abstract class AbstractCallbackCommand<Callback extends LoginInfoCommand.LoginInfoCallback> extends BaseApiCommand
        implements LoginInfoCommand {

    private Callback callback;

    public AbstractCallbackCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    protected void notLoginOrTokenInvalidError() {
        // With no callback set, the error is dropped.
        if (callback != null) {
            callback.onNotLoginOrTokenInvalid();
        }
    }

    @Override
    public void run() {
        LoginInfo loginInfo = config.getDataManager().getLoginInfo();
        if (loginInfo == null) {
            if (callback != null) {
                // runWithLoginInfo is never called on this branch, and nothing is posted at all
                // when no callback is set.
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
}
