/*
 * Resets local state in one of two ways chosen by type, then tells the listener the user is no
 * longer logged in. Type 1 clears the cache through CacheUtils.clearCache2 and posts onNotLoggedIn
 * from its completion callback. Type 2 clears the app environment's store, removes type-0 search
 * records, and then posts onNotLoggedIn at once. Any other type does nothing and never calls the
 * listener.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.command.inter.basis.SimpleCommand;
import com.syvoro.ebikemaintain.cache.CacheUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ResetAppStateCommand extends AbstractIOCommand implements SimpleCommand {
    private int type;
    private SimpleCommand.SimpleCallback listener;

    public ResetAppStateCommand(Context context, int type, SimpleCommand.SimpleCallback listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void run() {
        AppMethodBeat.i(134915);
        switch (type) {
            case 1:
                // For type 1 the listener is posted only inside onComplete, so the callback waits
                // until CacheUtils reports that clearing has finished.
                CacheUtils.clearCache2(context, new CacheUtils.ClearCallback() {
                    @Override
                    public void onComplete() {
                        AppMethodBeat.i(134928);
                        if (listener != null) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    AppMethodBeat.i(134904);
                                    listener.onNotLoggedIn();
                                    AppMethodBeat.o(134904);
                                }
                            });
                        }
                        AppMethodBeat.o(134928);
                    }
                });
                break;
            case 2:
                BosApp.component().getAppEnvironment().clearStore();
                // Both clearing steps run on the thread that calls run, before the listener is
                // posted.
                BosApp.component().getSearchDBAccessor().removeByType(0, true);
                if (listener != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(134938);
                            listener.onNotLoggedIn();
                            AppMethodBeat.o(134938);
                        }
                    });
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(134915);
    }
}
