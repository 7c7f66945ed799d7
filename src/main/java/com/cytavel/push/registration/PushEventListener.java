package com.cytavel.push.registration;

import android.content.Context;

/**
 * Registered through PushDispatcher. The extras value is JPush's notificationExtras string, passed
 * through unchanged.
 */
public interface PushEventListener {

    /**
     * 当应用程序通过点击一条通知打开时触发
     * @param context 上下文
     * @param extras 该通知的附加字段
     */
    void onNotificationOpened(Context context, String extras);


    /**
     * 通知到达
     * @param context 上下文
     * @param extras  该通知的附加字段
     */
    void onNotificationArrived(Context context, String extras);

    /**
     * 消息到达
     * @param context 上下文
     * @param title 标题
     * @param message 消息内容
     */
    void onMessageReceived(Context context, String title, String message);

}
