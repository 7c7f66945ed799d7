/*
 * Singleton handler that the factory returns for biz 4005. An arrival simply defers to
 * AbstractPushHandler.onPushNotified. A click performs the base click handling and then invokes
 * openMineMessage with the context it was given.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.AbstractPushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushHandler4005 extends AbstractPushHandler {

    /**
     * Static block runs once on first access through getInstance, so every caller shares one
     * handler.
     */
    private static class SingletonHolder {

        private static final PushHandler4005 INSTANCE;

        static {
            AppMethodBeat.i(107880);
            INSTANCE = new PushHandler4005();
            AppMethodBeat.o(107880);
        }
    }

    /**
     * Only the holder calls this, keeping one instance per process.
     */
    private PushHandler4005() {
    }

    public static PushHandler4005 getInstance() {
        AppMethodBeat.i(107883);
        PushHandler4005 instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(107883);
        return instance;
    }

    @Override
    public void onPushNotified(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107881);
        super.onPushNotified(context, pushData);
        AppMethodBeat.o(107881);
    }

    @Override
    public void onPushClicked(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107882);
        super.onPushClicked(context, pushData);
        // Placed after the base call, so base click handling always runs first.
        openMineMessage(context);
        AppMethodBeat.o(107882);
    }
}
