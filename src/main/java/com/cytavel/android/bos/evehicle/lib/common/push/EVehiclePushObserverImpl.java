/*
 * Routes incoming push payloads to business handlers chosen by a numeric biz code. TCP messages
 * (transmit type 2) arrive as a JSON wrapper whose content field is itself a JSON string. That
 * inner string supplies the biz code and is handed whole to a MessageArrivedHandler. Notification
 * payloads (transmit type 1) are parsed directly for "biz" and a "data" object. Only the data
 * object reaches a NotificationEventListener, on arrival or on click. The injected
 * PushHandlerFactory is the only state, and every lookup goes through it.
 */
package com.cytavel.android.bos.evehicle.lib.common.push;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.comopnent.push.core.PushMessageListener;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.MessageArrivedHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.NotificationEventListener;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.PushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.dispatch.PushHandlerFactory;
import com.cytavel.android.bos.evehicle.lib.common.push.model.TCPPushContent;
import com.cytavel.android.bos.evehicle.lib.common.push.model.TcpPushResponse;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EVehiclePushObserverImpl implements PushMessageListener, Serializable {

    public static final String TAG = "EVehiclePushObserverImpl";

    /**
     * Set once in the constructor and used for every lookup; the null checks after each lookup
     * treat a missing handler as "ignore this code".
     */
    private PushHandlerFactory pushHandlerFactory;

    public EVehiclePushObserverImpl(PushHandlerFactory pushHandlerFactory) {
        this.pushHandlerFactory = pushHandlerFactory;
    }

    /**
     * Other transmit types and empty payloads are dropped without any log.
     */
    @Override
    public void onMessageArrived(Context context, int transmitType, String fromId, String playload) {
        // transmit type 2: TCP message
        if (transmitType == 2 && !TextUtils.isEmpty(playload)) {
            //解析得到消息类型
            TcpPushResponse tcpPushResponse = JacksonUtils.fromJson(playload, TcpPushResponse.class);
            // A null parse result or an empty content string ends processing here.
            if (tcpPushResponse != null && !TextUtils.isEmpty(tcpPushResponse.getContent())) {
                try {
                    JSONObject jsonObject = new JSONObject(tcpPushResponse.getContent());
                    if (jsonObject.has("biz")) {
                        // optInt yields 0 when "biz" is not numeric, so a non-numeric code is
                        // looked up as biz 0.
                        int bizType = jsonObject.optInt("biz");
                        MessageArrivedHandler messageHandler = pushHandlerFactory.findMessageHandler(bizType);
                        if (messageHandler != null) {
                            // The handler receives the whole content string, including the "biz"
                            // field, not only a nested data part.
                            messageHandler.onArrived(context, tcpPushResponse.getContent());
                        }
                    }
                } catch (Throwable throwable) {
                    // Invalid JSON in content is caught here, and so is any exception thrown by
                    // the handler itself; both are logged and swallowed.
                    Logger.logException(TAG, throwable);
                }
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, int transmitType, String fromId, String playload) {
        // only transmit type 1 carries notification payloads
        if (transmitType != 1 || TextUtils.isEmpty(playload)) {
            return;
        }
        // The payload is parsed once per extractor. For {"biz":5,"data":{"cityGuid":"x"}}, bizCode
        // is 5 and data is {"cityGuid":"x"}.
        int bizCode = extractBizCode(playload);
        String data = extractBizContent(playload);
        // A biz code of 0 counts as missing, so a real code of 0 can never be dispatched on this
        // path.
        if (data == null || bizCode == 0) {
            return;
        }
        PushHandler pushHandler = pushHandlerFactory.findNotificationHandler(bizCode);
        // instanceof is false for null, so a missing handler and a handler that is not a
        // NotificationEventListener are both skipped.
        if (pushHandler instanceof NotificationEventListener) {
            NotificationEventListener notificationPushDataParse = (NotificationEventListener) pushHandler;
            notificationPushDataParse.onArrived(context, data);
        }
    }

    /**
     * Mirrors onNotificationMessageArrived step for step and differs only in calling onClicked.
     */
    @Override
    public void onNotificationMessageClicked(Context context, int transmitType, String fromId, String playload) {
        // only transmit type 1 carries notification payloads
        if (transmitType != 1 || TextUtils.isEmpty(playload)) {
            return;
        }
        int bizCode = extractBizCode(playload);
        String data = extractBizContent(playload);
        if (data == null || bizCode == 0) {
            return;
        }
        PushHandler pushHandler = pushHandlerFactory.findNotificationHandler(bizCode);
        if (pushHandler instanceof NotificationEventListener) {
            NotificationEventListener notificationPushDataParse = (NotificationEventListener) pushHandler;
            notificationPushDataParse.onClicked(context, data);
        }
    }


    /**
     * Returns 0 for unparseable JSON, a missing key, or a value getInt cannot convert to an int.
     */
    private static int extractBizCode(String playload) {
        try {
            JSONObject jsonObject = new JSONObject(playload);
            if (jsonObject.has(TCPPushContent.BIZ_CODE_FILED_NAME)) {
                return jsonObject.getInt(TCPPushContent.BIZ_CODE_FILED_NAME);
            }
            return 0;
        } catch (JSONException e) {
            return 0;
        }
    }

    @Nullable
    private static String extractBizContent(String playload) {
        try {
            JSONObject jsonObject = new JSONObject(playload);
            if (jsonObject.has("data")) {
                // getJSONObject throws when "data" is a string, array or number, so those shapes
                // yield null and the notification is dropped.
                return jsonObject.getJSONObject("data").toString();
            }
            return null;
        } catch (JSONException e) {
            return null;
        }
    }

}
