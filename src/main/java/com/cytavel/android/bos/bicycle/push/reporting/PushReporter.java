/*
 * Contract for reporting a push as received and later as read.
 */
package com.cytavel.android.bos.bicycle.push.reporting;

import android.content.Context;

import com.cytavel.android.bos.bicycle.push.model.CommonPushData;

public interface PushReporter {
    void reportPushReceived(Context context, CommonPushData pushData);
    void reportPushRead(Context context, CommonPushData pushData);
}
