/*
 * Contract for TCP message handlers, given the full inner content JSON string.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.api;

import android.content.Context;

public interface MessageArrivedHandler extends PushHandler {

    void onArrived(Context context, String messageContent);
}
