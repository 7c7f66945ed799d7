/*
 * Callbacks for three push events: a data message, a notification arriving and a notification
 * being clicked. Each receives the context, sdk code, user id and payload.
 */
package com.cytavel.android.bos.comopnent.push.core;

import android.content.Context;

public interface PushMessageListener
{
    void onMessageArrived(Context context, int sdk, String userId, String payload);

    void onNotificationMessageArrived(Context context, int sdk, String userId, String payload);

    void onNotificationMessageClicked(Context context, int sdk, String userId, String payload);
}
