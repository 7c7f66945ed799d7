/*
 * Small working replacement for JPush's message receiver (cn.jpush.android.service
 * .JPushMessageReceiver), which no registry serves: turns a JPushInterface.ACTION_RECEIVE broadcast
 * into the callback its "type" extra names ("message", "notification_arrived",
 * "notification_opened", "alias", "tags"), with the extras "title", "message", "extras" and
 * "sequence".
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if (type == null) {
            return;
        }
        switch (type) {
            case "message":
                CustomMessage message = new CustomMessage();
                message.title = intent.getStringExtra("title");
                message.message = intent.getStringExtra("message");
                message.extra = intent.getStringExtra("extras");
                onMessage(context, message);
                break;
            case "notification_arrived":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "alias":
                onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra("sequence", 0), 0,
                        JPushInterface.getAlias(), null));
                break;
            case "tags":
                onTagOperatorResult(context, new JPushMessage(intent.getIntExtra("sequence", 0), 0,
                        null, JPushInterface.getTags()));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("message");
        message.notificationExtras = intent.getStringExtra("extras");
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
