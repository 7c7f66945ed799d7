/*
 * Notification callbacks, each given the payload's "data" object re-serialized as a JSON string.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.api;

import android.content.Context;

public interface NotificationEventListener extends PushHandler {

    void onArrived(Context context, String data);

    void onClicked(Context context, String data);
}
