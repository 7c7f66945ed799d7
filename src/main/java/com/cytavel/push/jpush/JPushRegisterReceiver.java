/*
 * Broadcast receiver for JPush SDK events. Custom messages and notification arrivals go to
 * PushDispatcher listeners, and a notification tap goes to PushDispatcher.register with the
 * notification's extras. Alias and tag operation results go to JPushManager for cache clean-up and
 * retry before the superclass handler runs. The remaining callbacks only log.
 */
package com.cytavel.push.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.push.registration.PushDispatcher;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class JPushRegisterReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        AppMethodBeat.i(195);
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onMessage] " + customMessage);
        //接收消息 并分发
        PushDispatcher.getInstance().dispatchMessage(context, customMessage.title, customMessage.message);
        AppMethodBeat.o(195);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        AppMethodBeat.i(197);
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onNotifyMessageArrived] " + notificationMessage);
        // Only the extras string reaches listeners.
        PushDispatcher.getInstance().dispatchNotificationArrived(context, notificationMessage.notificationExtras);
        AppMethodBeat.o(197);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        AppMethodBeat.i(196);
        LogDispatcher.logError("JPushRegisterReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        // The extras string is passed as the appKey argument; when there is no registrar,
        // PushDispatcher hands it to onNotificationOpened listeners as their extras.
        PushDispatcher.getInstance().register(context, notificationMessage.notificationExtras);
        AppMethodBeat.o(196);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        AppMethodBeat.i(198);
        // Only logs the click; the intent is not inspected.
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        AppMethodBeat.o(198);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        AppMethodBeat.i(199);
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
        AppMethodBeat.o(199);
    }


    @Override
    public void onRegister(Context context, String registerId) {
        AppMethodBeat.i(200);
        // The registration id is logged but not stored or dispatched.
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onRegister] " + registerId);
        AppMethodBeat.o(200);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        AppMethodBeat.i(201);
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onConnected] " + isConnected);
        AppMethodBeat.o(201);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        AppMethodBeat.i(202);
        LogDispatcher.logDebug("JPushRegisterReceiver", "[onCommandResult] " + cmdMessage);
        AppMethodBeat.o(202);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        AppMethodBeat.i(203);
        // JPushManager handles the result first, then the superclass sees it; JPushManager's
        // handlers are package-private and reachable from this receiver in the same package.
        JPushManager.getInstance().onTagOperatorResult(jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
        AppMethodBeat.o(203);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        AppMethodBeat.i(204);
        // Same order as for tags: retry bookkeeping runs before the superclass callback.
        JPushManager.getInstance().onAliasOperatorResult(jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
        AppMethodBeat.o(204);
    }
}
