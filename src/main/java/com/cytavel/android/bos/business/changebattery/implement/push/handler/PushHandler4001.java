/*
 * Singleton handler that the factory returns for biz 4001. On arrival it only runs the base
 * handler's onPushNotified, adding nothing of its own. On a click it runs the base onPushClicked
 * first and then calls the inherited openMineMessage with the same context.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.AbstractPushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushHandler4001 extends AbstractPushHandler {

    /**
     * Holder class defers creating the instance until getInstance first touches it, with thread
     * safety from class initialisation.
     */
    private static class SingletonHolder {

        private static final PushHandler4001 INSTANCE;

        static {
            AppMethodBeat.i(107868);
            INSTANCE = new PushHandler4001();
            AppMethodBeat.o(107868);
        }
    }

    /**
     * Private so only the holder can construct the handler.
     */
    private PushHandler4001() {
    }

    public static PushHandler4001 getInstance() {
        AppMethodBeat.i(107871);
        PushHandler4001 instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(107871);
        return instance;
    }

    @Override
    public void onPushNotified(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107869);
        super.onPushNotified(context, pushData);
        AppMethodBeat.o(107869);
    }

    @Override
    public void onPushClicked(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107870);
        super.onPushClicked(context, pushData);
        // Runs after the base click handling has finished, so any base behaviour completes before
        // openMineMessage is reached.
        openMineMessage(context);
        AppMethodBeat.o(107870);
    }
}
