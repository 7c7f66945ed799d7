/*
 * Maps the biz code of a push message to the handler singleton for it. getHandler knows exactly
 * four codes, 4001, 4002, 4004 and 4005, and returns null for every other value, so callers must
 * null-check. findLegacyHandler is the lookup the observer uses for TCP pass-through messages.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler.factory;

import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.PushCallback;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.PushUrlCallback;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.AbstractPushHandler;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.PushHandler4001;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.PushHandler4002;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.PushHandler4004;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.PushHandler4005;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushHandlerFactory {

    public static PushCallback getHandler(int biz) {
        AppMethodBeat.i(107884);
        // Typed as AbstractPushHandler, which is assignable to the PushCallback return type.
        AbstractPushHandler handler;
        switch (biz) {
            case 4001:
                handler = PushHandler4001.getInstance();
                break;
            case 4002:
                handler = PushHandler4002.getInstance();
                break;
            case 4004:
                handler = PushHandler4004.getInstance();
                break;
            case 4005:
                handler = PushHandler4005.getInstance();
                break;
            // For example, biz 4003 lands here and null is returned, so the observer skips the
            // callback.
            default:
                handler = null;
                break;
        }
        AppMethodBeat.o(107884);
        return handler;
    }

    // no handler is registered for any biz code
    public static PushUrlCallback findLegacyHandler(int biz) {
        return null;
    }
}
