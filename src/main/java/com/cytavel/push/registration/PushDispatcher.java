/*
 * Singleton fan-out for push events: listeners added through the static addListener receive
 * message, notification-arrived and notification-opened callbacks in the order they were added.
 * register either starts a PushRegistrar with the given context, keeping the context and key, or,
 * with no registrar, dispatches the key to listeners as an opened-notification extras string.
 */
package com.cytavel.push.registration;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * <ul>
 * <li>单例</li>
 * </ul>
 */
public final class PushDispatcher {

    private static final PushDispatcher instance;

    static {
        AppMethodBeat.i(26993);
        instance = new PushDispatcher();
        AppMethodBeat.o(26993);
    }

    /**
     * Stored by register only when a registrar exists.
     */
    private String appKey;

    private Context context;

    private PushRegistrar registrar;

    public static PushDispatcher getInstance() {
        return instance;
    }

    /**
     * The list is created here and not reassigned in this class, so the dispatch methods only need
     * the empty check.
     */
    private PushDispatcher() {
        AppMethodBeat.i(26986);
        this.listeners = new ArrayList<>();
        this.noopListener = new PushRegistrar.RegistrarListener() {

        };
        AppMethodBeat.o(26986);
    }

    private List<PushEventListener> listeners;

    private PushRegistrar.RegistrarListener noopListener;

    public static void addListener(PushEventListener listener) {
        AppMethodBeat.i(26988);
        getInstance().doAddListener(listener);
        AppMethodBeat.o(26988);
    }

    private void dispatchNotificationOpened(Context context, String extra) {
        AppMethodBeat.i(26987);
        // Calls run synchronously on the caller's thread, so a listener that throws stops delivery
        // to the listeners after it.
        if (null != this.listeners && listeners.size() > 0) {
            for (PushEventListener listener : listeners) {
                listener.onNotificationOpened(context, extra);
            }
        }
        AppMethodBeat.o(26987);
    }

    private void doAddListener(PushEventListener listener) {
        AppMethodBeat.i(26992);
        // Null listeners and ones already present by equals are ignored, so adding one twice does
        // not deliver twice.
        if (null != listener && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
        AppMethodBeat.o(26992);
    }

    /**
     * 分发通知到达事件
     */
    public void dispatchNotificationArrived(Context context, String extra) {
        AppMethodBeat.i(26989);
        if (null != this.listeners && listeners.size() > 0) {
            for (PushEventListener listener : listeners) {
                listener.onNotificationArrived(context, extra);
            }
        }
        AppMethodBeat.o(26989);
    }

    /**
     * 收到消息
     */
    public void dispatchMessage(Context context, String title, String message) {
        AppMethodBeat.i(26990);
        if (null != this.listeners && listeners.size() > 0) {
            for (PushEventListener listener : listeners) {
                listener.onMessageReceived(context, title, message);
            }
        }
        AppMethodBeat.o(26990);
    }

    /**
     * 有注册器时开始注册，否则直接分发通知打开事件
     */
    public void register(Context context, String appKey) {
        AppMethodBeat.i(26991);
        // Read once into a local so that the null check and the call use the same registrar.
        PushRegistrar localRegistrar = this.registrar;
        if (null == localRegistrar) {
            dispatchNotificationOpened(context, appKey);
        } else {
            this.context = context;
            this.appKey = appKey;
            localRegistrar.startRegistration(context);
        }
        AppMethodBeat.o(26991);
    }
}
