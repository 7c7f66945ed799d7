package com.cytavel.android.bos.moped.push.observer;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.comopnent.push.core.PushMessageListener;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.model.entity.push.MiPushResponse;
import com.cytavel.android.bos.moped.model.entity.push.TCPPushContent;
import com.cytavel.android.bos.moped.model.entity.push.TcpPushResponse;
import com.cytavel.android.bos.moped.push.dispatch.base.PushListener;
import com.cytavel.android.bos.moped.push.dispatch.factory.PushHandlerFactory;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import org.codehaus.jackson.type.TypeReference;

/**
 * The moped module's push observer (MopedApp adds it to the PushManager): a push's biz code picks
 * its handler from PushHandlerFactory. A TCP message (mode 2) and an arrived notification (mode 1)
 * are received; a clicked notification is opened. Unknown codes and unreadable pushes are dropped.
 */
public class MopedPushObserverImpl implements PushMessageListener {

    private static final MopedPushObserverImpl INSTANCE = new MopedPushObserverImpl();

    private MopedPushObserverImpl() {
    }

    public static MopedPushObserverImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void onMessageArrived(Context context, int sdk, String userId, String payload) {
        if (sdk != 2 || TextUtils.isEmpty(payload)) {
            return;
        }
        TcpPushResponse response = JacksonUtils.fromJson(payload, TcpPushResponse.class);
        if (response == null || TextUtils.isEmpty(response.getContent())) {
            return;
        }
        TCPPushContent<CommonPushData> content = JacksonUtils.fromJson(response.getContent(),
                new TypeReference<TCPPushContent<CommonPushData>>() {
                });
        if (content != null) {
            PushListener listener = PushHandlerFactory.create(content.getBiz());
            if (listener != null) {
                listener.onReceive(context, content.getData());
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, int sdk, String userId, String payload) {
        PushListener listener = notificationListener(sdk, payload);
        if (listener != null) {
            listener.onReceive(context, notificationData(payload));
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, int sdk, String userId, String payload) {
        PushListener listener = notificationListener(sdk, payload);
        if (listener != null) {
            listener.onOpen(context, notificationData(payload));
        }
    }

    private static MiPushResponse<CommonPushData> notification(String payload) {
        return JacksonUtils.fromJson(payload, new TypeReference<MiPushResponse<CommonPushData>>() {
        });
    }

    private static PushListener notificationListener(int sdk, String payload) {
        if (sdk != 1 || TextUtils.isEmpty(payload)) {
            return null;
        }
        MiPushResponse<CommonPushData> response = notification(payload);
        return response == null ? null : PushHandlerFactory.create(response.getBiz());
    }

    private static CommonPushData notificationData(String payload) {
        return notification(payload).getData();
    }
}
