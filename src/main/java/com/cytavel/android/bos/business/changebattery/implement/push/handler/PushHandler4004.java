/*
 * Singleton handler that the factory returns for biz 4004. Arrival handling is left to the base
 * AbstractPushHandler. Clicks run the base click handling and then openMineMessage, in that order,
 * with the supplied context.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.AbstractPushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushHandler4004 extends AbstractPushHandler {

    /**
     * Holding the instance in a nested class makes creation lazy and thread-safe without explicit
     * locking.
     */
    private static class SingletonHolder {

        private static final PushHandler4004 INSTANCE;

        static {
            AppMethodBeat.i(107876);
            INSTANCE = new PushHandler4004();
            AppMethodBeat.o(107876);
        }
    }

    /**
     * Private constructor, so no second handler for this biz can be made outside the holder.
     */
    private PushHandler4004() {
    }

    public static PushHandler4004 getInstance() {
        AppMethodBeat.i(107879);
        PushHandler4004 instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(107879);
        return instance;
    }

    @Override
    public void onPushNotified(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107877);
        super.onPushNotified(context, pushData);
        AppMethodBeat.o(107877);
    }

    @Override
    public void onPushClicked(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107878);
        super.onPushClicked(context, pushData);
        // Follows the base click handling; swapping the order would run openMineMessage before the
        // base step.
        openMineMessage(context);
        AppMethodBeat.o(107878);
    }
}
