/*
 * Process-wide singleton that fans push events out to registered PushMessageListeners in
 * registration order. Message and notification arrivals are dispatched at once. A notification
 * click is dispatched at once only when no client is bound. Otherwise its details are stored in
 * fields, client.initialize runs, and the click reaches listeners only when the client calls back
 * onDone, so setClient must run before a click for this deferred path to apply.
 */
package com.cytavel.android.bos.comopnent.push.dispatch;

import android.content.Context;

import com.cytavel.android.bos.comopnent.push.core.AbstractPushReceiver;
import com.cytavel.android.bos.comopnent.push.core.PushMessageListener;

import java.util.ArrayList;
import java.util.List;

public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private List<PushMessageListener> listeners = new ArrayList<>();

    private AbstractPushReceiver client;

    private Context context;

    private int msgType;

    private String msgTitle;

    private String msgBody;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private PushManager() {

    }

    /**
     * Binding also installs clientCallback on the client, so the client must not be null; a later
     * call replaces the stored client.
     */
    public static void setClient(AbstractPushReceiver client) {
        getInstance().bindClient(client);
    }

    public static void addListener(PushMessageListener listener) {
        getInstance().registerListener(listener);
    }

    public static AbstractPushReceiver getClient() {
        return getInstance().client;
    }

    private void bindClient(AbstractPushReceiver client) {
        this.client = client;
        this.client.setListener(clientCallback);
    }

    /**
     * Null and already-registered listeners are ignored, so a listener added twice is still
     * notified once per event.
     */
    private void registerListener(PushMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // 客户端初始化完成后，分发之前暂存的通知点击
    private AbstractPushReceiver.CompletionCallback clientCallback = new AbstractPushReceiver.CompletionCallback() {
        @Override
        public void onDone() {
            // Reads the fields saved by the latest click: a second click before onDone overwrites
            // the first. An onDone without any click passes a null context, type 0 and null
            // strings.
            dispatchNotificationClicked(context, msgType, msgTitle, msgBody);
        }
    };

    private void dispatchNotificationClicked(Context context, int msgType, String msgTitle,
         String msgBody) {
        if (listeners != null && listeners.size() > 0) {
            for (PushMessageListener listener : listeners) {
                listener.onNotificationMessageClicked(context, msgType, msgTitle, msgBody);
            }
        }
    }

    public void dispatchNotificationArrived(Context context, int msgType, String msgTitle,
        String msgBody) {
        if (listeners != null && listeners.size() > 0) {
            for (PushMessageListener listener : listeners) {
                listener.onNotificationMessageArrived(context, msgType, msgTitle, msgBody);
            }
        }
    }

    public void dispatchMessageArrived(Context context, int msgType, String msgTitle,
         String msgBody) {
        if (listeners != null && listeners.size() > 0) {
            for (PushMessageListener listener : listeners) {
                listener.onMessageArrived(context, msgType, msgTitle, msgBody);
            }
        }
    }

    public void handleNotificationClicked(Context context, int msgType, String msgTitle,
        String msgBody) {
        if (client != null) {
            this.context = context;
            this.msgType = msgType;
            this.msgTitle = msgTitle;
            this.msgBody = msgBody;
            // The click is held until initialization finishes and onDone fires.
            client.initialize(context);
        } else {
            dispatchNotificationClicked(context, msgType, msgTitle, msgBody);
        }
    }
}
