/*
 * Receives push callbacks and handles only type 1 messages that carry non-empty JSON, parsing them
 * as a PushResponse of CommonPushData. A null parse result or a biz value of 0 sends the raw JSON
 * string to TaskPushRouter: handleTaskPush when the notification arrives, routePush when it is
 * clicked. Any other biz value is passed to the reporter that PushReporterFactory returns, as a
 * received report or a read report. A single instance is built lazily by the holder class, and
 * readResolve keeps deserialization from producing a second one.
 */
package com.cytavel.android.bos.bicycle.push.observer;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.push.handler.TaskPushRouter;
import com.cytavel.android.bos.bicycle.push.factory.PushReporterFactory;
import com.cytavel.android.bos.bicycle.push.reporting.PushReporter;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.cytavel.android.bos.bicycle.push.model.PushResponse;
import com.cytavel.android.bos.comopnent.push.core.PushMessageListener;
import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.io.Serializable;

public class BicyclePushObserverImpl implements PushMessageListener, Serializable
{
    /**
     * Set by the first constructor run under the class lock, so any later construction, reflective
     * or otherwise, throws SingletonIllegalInstantiationException.
     */
    private static boolean initialized;

    // Only one instance may ever be created.
    private BicyclePushObserverImpl() {
        AppMethodBeat.i(96191);
        synchronized (BicyclePushObserverImpl.class) {
            if (initialized) {
                SingletonIllegalInstantiationException exception = new SingletonIllegalInstantiationException();
                AppMethodBeat.o(96191);
                throw exception;
            }
            initialized = true;
        }
        AppMethodBeat.o(96191);
    }

    public static BicyclePushObserverImpl getInstance() {
        AppMethodBeat.i(96195);
        // The first read loads SingletonHolder, whose static initializer builds the instance once;
        // JVM class initialization makes concurrent first calls see the same object.
        BicyclePushObserverImpl instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(96195);
        return instance;
    }

    // Keeps the singleton when deserialized.
    private Object readResolve() {
        AppMethodBeat.i(96192);
        BicyclePushObserverImpl instance = getInstance();
        AppMethodBeat.o(96192);
        return instance;
    }

    /**
     * Plain message pushes are ignored; only notification arrival and click do work.
     */
    @Override
    public void onMessageArrived(Context context, int pushType, String extra, String json)
    {
    }

    @Override
    public void onNotificationMessageArrived(Context context, int pushType, String extra, String json)
    {
        AppMethodBeat.i(96193);
        // Other push types, and null or empty JSON, fall through with no effect.
        if ((pushType == 1) && (!TextUtils.isEmpty(json)))
        {
            PushResponse response = JacksonUtils.fromJsonTypeRef(json, new TypeReference<PushResponse<CommonPushData>>()
            {
            });
            // The router gets the original JSON string, not the parsed response.
            if ((response == null) || (response.getBiz() == 0))
            {
                TaskPushRouter.getInstance().handleTaskPush(context, json);
            }
            else
            {
                PushReporter reporter = PushReporterFactory.getReporter(response.getBiz());
                // A biz value with no reporter in the factory is dropped without any error.
                if (reporter != null) {
                    reporter.reportPushReceived(context, (CommonPushData) response.getData());
                }
            }
        }
        AppMethodBeat.o(96193);
    }

    @Override
    public void onNotificationMessageClicked(Context context, int pushType, String extra, String json)
    {
        AppMethodBeat.i(96194);
        if ((pushType == 1) && (!TextUtils.isEmpty(json)))
        {
            PushResponse response = JacksonUtils.fromJsonTypeRef(json, new TypeReference<PushResponse<CommonPushData>>()
            {
            });
            // Same split as on arrival, but a click routes the task push and, for other biz
            // values, reports the push as read.
            if ((response == null) || (response.getBiz() == 0))
            {
                TaskPushRouter.getInstance().routePush(context, json);
            }
            else
            {
                PushReporter reporter = PushReporterFactory.getReporter(response.getBiz());
                if (reporter != null) {
                    reporter.reportPushRead(context, (CommonPushData) response.getData());
                }
            }
        }
        AppMethodBeat.o(96194);
    }

    /**
     * Not loaded until getInstance first touches INSTANCE.
     */
    private static final class SingletonHolder {
        private static final BicyclePushObserverImpl INSTANCE;

        static {
            AppMethodBeat.i(96190);
            INSTANCE = new BicyclePushObserverImpl();
            AppMethodBeat.o(96190);
        }
    }
}
