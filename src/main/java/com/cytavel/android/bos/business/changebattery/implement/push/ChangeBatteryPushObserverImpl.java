/*
 * Receives push callbacks as one shared listener and routes each message to a business handler
 * chosen by its biz code. Pass-through messages in mode 2 are parsed as a TcpPushResponse whose
 * content is itself JSON with a biz field, and that content string goes to the factory's legacy
 * URL lookup. Notification arrivals and clicks in mode 1 are parsed as a MiPushResponse with typed
 * CommonPushData and go to the factory's PushCallback for that biz. Messages in another mode,
 * empty, yielding no response or with no handler are only logged.
 */
package com.cytavel.android.bos.business.changebattery.implement.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData;
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.MiPushResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.TcpPushResponse;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.PushCallback;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.base.PushUrlCallback;
import com.cytavel.android.bos.business.changebattery.implement.push.handler.factory.PushHandlerFactory;
import com.cytavel.android.bos.comopnent.push.core.PushMessageListener;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.type.TypeReference;
import org.json.JSONObject;

/**
 * Every AppMethodBeat.i call below is paired with an o call carrying the same number on each exit
 * path, so entry and exit tracing stays balanced.
 */
public class ChangeBatteryPushObserverImpl implements PushMessageListener, Serializable {

    private static final String TAG = "ChangeBatteryPushObserv";

    /**
     * Set by the first constructor run; any later call to the private constructor finds it true
     * and throws, so at most one instance is ever built this way.
     */
    private static boolean initialized;

    private ChangeBatteryPushObserverImpl() {
        AppMethodBeat.i(107862);
        // Locking on the class stops two threads from both reading false and each creating an
        // instance.
        synchronized (ChangeBatteryPushObserverImpl.class) {
            if (initialized) {
                // Closes the trace before throwing, because the o call at the end of the
                // constructor is skipped on this path.
                AppMethodBeat.o(107862);
                throw new SingletonIllegalInstantiationException();
            }
            initialized = true;
        }
        AppMethodBeat.o(107862);
    }

    /**
     * The JVM runs this static block once, lazily, on the first getInstance call, and class
     * initialisation is thread-safe by language rule.
     */
    private static final class SingletonHolder {
        private static final ChangeBatteryPushObserverImpl INSTANCE;

        static {
            AppMethodBeat.i(107861);
            INSTANCE = new ChangeBatteryPushObserverImpl();
            AppMethodBeat.o(107861);
        }
    }

    public static ChangeBatteryPushObserverImpl getInstance() {
        AppMethodBeat.i(107867);
        ChangeBatteryPushObserverImpl instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(107867);
        return instance;
    }

    /**
     * Java deserialization does not run this class's constructor, so the flag is never checked
     * there; returning the singleton here replaces any deserialized copy.
     */
    private Object readResolve() {
        AppMethodBeat.i(107863);
        ChangeBatteryPushObserverImpl result = getInstance();
        AppMethodBeat.o(107863);
        return result;
    }

    @Override
    public void onMessageArrived(Context context, int pushMode, String userId, String message) {
        AppMethodBeat.i(107864);
        Log.i(TAG, "onMessageArrived: " + message);
        // mode 2 carries TCP push messages
        if (pushMode == 2) {
            if (!TextUtils.isEmpty(message)) {
                TcpPushResponse response = JacksonUtils.fromJson(message, TcpPushResponse.class);
                // Content must be non-empty because it is parsed a second time as a JSON object.
                if (response != null && !TextUtils.isEmpty(response.getContent())) {
                    try {
                        JSONObject json = new JSONObject(response.getContent());
                        // optInt returns 0 for a missing key, so has() tells a real biz apart from
                        // an absent one.
                        if (json.has("biz")) {
                            int biz = json.optInt("biz");
                            PushUrlCallback pushHandler = PushHandlerFactory.findLegacyHandler(biz);
                            if (pushHandler != null) {
                                // The handler receives the raw content string, not the parsed
                                // JSONObject.
                                pushHandler.onPushUrl(context, response.getContent());
                            }
                        }
                    } catch (Exception e) {
                        // A malformed content string, or any exception thrown by the handler, is
                        // swallowed here so the callback returns normally.
                        e.printStackTrace();
                    }
                }
            }
        }
        AppMethodBeat.o(107864);
    }

    @Override
    public void onNotificationMessageArrived(Context context, int pushMode, String userId, String message) {
        AppMethodBeat.i(107865);
        Log.i(TAG, "onNotificationMessageArrived: " + message);
        // mode 1 carries MiPush notifications
        if (pushMode == 1) {
            if (!TextUtils.isEmpty(message)) {
                // The anonymous TypeReference subclass keeps the generic argument, so Jackson
                // binds the data field as CommonPushData instead of a plain map.
                MiPushResponse<CommonPushData> miPushResponse = JacksonUtils.fromJson(message, new TypeReference<MiPushResponse<CommonPushData>>() {
                });
                if (miPushResponse != null) {
                    // A biz of 0 skips the factory lookup; getHandler has no case for 0, so the
                    // result would be the same either way.
                    if (miPushResponse.getBiz() != 0) {
                        PushCallback callback = PushHandlerFactory.getHandler(miPushResponse.getBiz());
                        if (callback != null) {
                            callback.onPushNotified(context, miPushResponse.getData());
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(107865);
    }

    @Override
    public void onNotificationMessageClicked(Context context, int pushMode, String userId, String message) {
        AppMethodBeat.i(107866);
        Log.i(TAG, "onNotificationMessageClicked: " + message);
        // Mirrors the arrival path step for step and differs only in calling onPushClicked instead
        // of onPushNotified.
        if (pushMode == 1) {
            if (!TextUtils.isEmpty(message)) {
                MiPushResponse<CommonPushData> miPushResponse = JacksonUtils.fromJson(message, new TypeReference<MiPushResponse<CommonPushData>>() {
                });
                if (miPushResponse != null) {
                    if (miPushResponse.getBiz() != 0) {
                        PushCallback callback = PushHandlerFactory.getHandler(miPushResponse.getBiz());
                        if (callback != null) {
                            callback.onPushClicked(context, miPushResponse.getData());
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(107866);
    }
}
