/*
 * Turns notification packets received from the TCP channel into broadcast Intents carrying the
 * notify code, body, user id and timestamp as extras. Each delivered notification is also logged
 * and recorded as a UBT debug event with its sequence id. A null permission limits the broadcast
 * to the app's own package, while a non-null one lets any app holding that permission receive it.
 */
package com.talrelia.cknetworking.socketmanager;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.protocol.NotificationProtocol;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.tcp.channel.SocketDataReceiveListener;
import com.talrelia.cknetworking.ubt.UBTEventConfig;
import com.talrelia.cknetworking.utils.Preconditions;
import com.talrelia.ckubt.UBTRecordHelper;

public class NotifyDispatchProxy implements SocketDataReceiveListener {
    private static final String TAG = "NotifyDispatchProxy";

    private final Context context;

    private String permission;

    public NotifyDispatchProxy(@NonNull Context context, String permission) {
        // Fails fast on a null context because every notification is broadcast through it.
        this.context = Preconditions.checkNotNull(context, "context can not be null!");
        this.permission = permission;
    }

    @Override
    public void onDataReceive(Protocol protocol) {
        // Other protocol types arriving on the same listener are ignored silently.
        if (!(protocol instanceof NotificationProtocol)) {
            return;
        }
        NotificationProtocol notificationProtocol = (NotificationProtocol) protocol;
        Intent ipt = new Intent();
        ipt.setAction("com.talrelia.cksocketkit.socketmanager.action_tcp_notify");
        ipt.putExtra("com.talrelia.cksocketkit.socketmanager.notifyCode", notificationProtocol.getNotifyCode());
        ipt.putExtra("com.talrelia.cksocketkit.socketmanager.notifyBody", notificationProtocol.getContent());
        ipt.putExtra("com.talrelia.cksocketkit.socketmanager.userId", notificationProtocol.getUserId());
        ipt.putExtra("com.talrelia.cksocketkit.socketmanager.timestamp", notificationProtocol.getTimestamp());
        // With no permission, setPackage restricts delivery to receivers in this app; otherwise
        // any receiver holding the permission gets the broadcast.
        if (permission == null) {
            ipt.setPackage(context.getPackageName());
            context.sendBroadcast(ipt);
        } else {
            context.sendBroadcast(ipt, permission);
        }
        Logger.d(TAG, "notifyCode: " + notificationProtocol.getNotifyCode() + "   " + notificationProtocol.toString());
        // Recorded after the broadcast is sent, so the event marks a notification that was already
        // dispatched.
        UBTRecordHelper.recordDebug(UBTEventConfig.RECEIVE_NOTIFY, new String[]{
                "notifyCode", notificationProtocol.getNotifyCode()
                , "notifyBody", notificationProtocol.getContent()
                , "seq_id", String.valueOf(notificationProtocol.getSequence())
                , "userID", notificationProtocol.getUserId()});
    }
}
