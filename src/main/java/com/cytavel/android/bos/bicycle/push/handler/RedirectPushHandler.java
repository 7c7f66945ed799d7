/*
 * Singleton handler that overrides only the read step: PushReadTracker reports the read, then the
 * task center opens with no arguments. Received pushes are handled entirely by the base class.
 */
package com.cytavel.android.bos.bicycle.push.handler;

import android.content.Context;
import android.os.Bundle;

import com.cytavel.android.bos.bicycle.push.reporting.PushReadTracker;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RedirectPushHandler extends PushReadTracker {

    private RedirectPushHandler() {
    }

    private static class InstanceHolder {
        /**
         * Not final, but it is assigned only in the static initializer below.
         */
        private static RedirectPushHandler instance;

        static {
            AppMethodBeat.i(79710);
            instance = new RedirectPushHandler();
            AppMethodBeat.o(79710);
        }
    }

    public static RedirectPushHandler getInstance() {
        AppMethodBeat.i(79712);
        RedirectPushHandler redirectPushHandler = InstanceHolder.instance;
        AppMethodBeat.o(79712);
        return redirectPushHandler;
    }

    @Override
    public void reportPushRead(Context context, CommonPushData pushData) {
        AppMethodBeat.i(79711);
        super.reportPushRead(context, pushData);
        navigateToTaskCenter(context, (Bundle) null);
        AppMethodBeat.o(79711);
    }
}
