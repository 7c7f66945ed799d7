/*
 * Base task for work that needs a logged-in user. run reads the stored login info from the data
 * manager and hands it to runWithLoginInfo. With no login info it posts
 * notLoginOrTokenInvalidError, which informs the listener and then runs a CallbackApi whose
 * completion opens the login page in a fresh task. The listener type is left open, and the
 * listener interfaces are told apart at run time with instanceof.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand.ApiCommandListener;
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi.MustLoginApiListener;
import com.cytavel.android.bos.component.platform.command.base.MustLoginCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.CallbackApi;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.impl.CallbackApiImpl;
import com.cytavel.evehicle.lib.common.AppResources;
import com.cytavel.router.HelloRouter;

public abstract class AbstractLoginCommand<Callback> extends BaseApiCommand implements MustLoginCommand {

    /**
     * Any type is accepted here, but only MustLoginApiListener and ApiCommandListener are acted
     * on; other types get no notification.
     */
    private Callback callback;

    public AbstractLoginCommand(CommonComponents config) {
        super(config);
    }

    @Override
    public void run() {
        LoginInfo userInfo =  config.getDataManager().getLoginInfo();
        if (userInfo != null) {
            runWithLoginInfo(userInfo);
        } else {
            // The not-logged-in path is posted rather than run inline, so runWithLoginInfo is
            // never called without login info from here.
            post(new Runnable() {
                @Override
                public void run() {
                    notLoginOrTokenInvalidError();
                }
            });

        }
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A MustLoginApiListener handles the error on its own, and nothing else runs. On every
     * other path the CallbackApi runs next, and when it completes the login page opens. An
     * ApiCommandListener first receives -1 with the not-logged-in message.
     */
    protected void notLoginOrTokenInvalidError() {
        if (callback != null) {
            if (callback instanceof MustLoginApiListener) {
                MustLoginApiListener listener= (MustLoginApiListener) callback;
                listener.notLoginOrTokenInvalidError();
                return;
            } else if (callback instanceof ApiCommandListener) {
                final String message = config.getApplication().getString(AppResources.string.business_evehicle_common_not_login);
                ApiCommandListener listener = (ApiCommandListener) callback;
                listener.onFailed(-1, message);
            }
        }
        CallbackApi callbackApi = new CallbackApiImpl(config);
        callbackApi.bindCallback(new CallbackApi.CompletionCallback() {
            @Override
            public void onComplete() {
                // Starts the login route with a flag marking an invalid token; NEW_TASK together
                // with CLEAR_TASK opens it in a fresh task and clears the existing back stack.
                HelloRouter.buildRequest(context, "/app/login")
                        .putExtra("isFromTokenInvalid", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            }

            // A canceled CallbackApi neither opens the login page nor notifies the listener.
            @Override
            public void onCanceled() {
                //do nothing
            }

            // Here the login page is not opened; an ApiCommandListener may therefore get onFailed
            // twice, first with -1 and then with this code.
            @Override
            public void onFailed(int errCode, String msg) {
                if (callback != null && callback instanceof ApiCommandListener) {
                    ApiCommandListener apiCommandListener = (ApiCommandListener) callback;
                    apiCommandListener.onFailed(errCode, msg);
                }
            }
        });
        // The login redirect happens only after this CallbackApi reports completion.
        callbackApi.execute();
    }

}
