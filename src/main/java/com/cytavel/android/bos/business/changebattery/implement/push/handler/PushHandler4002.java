/*
 * Singleton handler that the factory returns for biz 4002, behaving like the 4001 handler. A
 * notification arrival is delegated entirely to AbstractPushHandler. A click first runs the base
 * click handling and then calls openMineMessage with the given context.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.AbstractPushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushHandler4002 extends AbstractPushHandler {

    /**
     * Lazily built once on the first getInstance call; the JVM guarantees the static block runs a
     * single time.
     */
    private static class SingletonHolder {

        private static final PushHandler4002 INSTANCE;

        static {
            AppMethodBeat.i(107872);
            INSTANCE = new PushHandler4002();
            AppMethodBeat.o(107872);
        }
    }

    private PushHandler4002() {
    }

    public static PushHandler4002 getInstance() {
        AppMethodBeat.i(107875);
        PushHandler4002 instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(107875);
        return instance;
    }

    @Override
    public void onPushNotified(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107873);
        // The override adds only tracing; arrival handling is whatever the base class does.
        super.onPushNotified(context, pushData);
        AppMethodBeat.o(107873);
    }

    @Override
    public void onPushClicked(@NonNull Context context, @NonNull CommonPushData pushData) {
        AppMethodBeat.i(107874);
        super.onPushClicked(context, pushData);
        // Called only after super.onPushClicked returns, so both steps see the same context.
        openMineMessage(context);
        AppMethodBeat.o(107874);
    }
}
