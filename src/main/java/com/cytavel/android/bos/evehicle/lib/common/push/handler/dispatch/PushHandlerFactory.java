/*
 * Looks up handlers by biz code, with separate lookups for notification handlers and TCP message
 * handlers. Callers treat a null return as "no handler".
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.dispatch;

import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.MessageArrivedHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.PushHandler;

public interface PushHandlerFactory {

    PushHandler findNotificationHandler(int pushBizCode);

    MessageArrivedHandler findMessageHandler(int pushBizCode);

}
