/*
 * Declares the tracking events for bridge page loads, page parameters and handler dispatch, each
 * built once in the static block with an id and a Chinese label. onEvent is the entry point: it
 * adds the given key-value parameters to the shared static event object itself, not to a copy, and
 * then passes that object to UbtUtil.trackEvent.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.ubt;

import android.content.Context;
import android.util.Log;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HyBridgeUbtLogEvents {

    private static final String TAG;

    public static final UBTEvent BOS_MOPED_HYBRIDGE_URL;
    public static final UBTEvent BOS_MOPED_HYBRIDGE_URL_ERROR;

    public static final UBTEvent BOS_MOPED_HYBRIDGE_PARAMS;

    public static final UBTEvent BOS_MOPED_HYBRIDGE_PARAMS_ERROR;

    public static final UBTEvent BOS_MOPED_HYBRIDGE_HANDLER_ARRIVE;

    public static final UBTEvent BOS_MOPED_HYBRIDGE_HANDLER_RETURN;

    public static final UBTEvent BOS_MOPED_HYBRIDGE_HANDLER_ERROR;

    static {
        AppMethodBeat.i(51726);
        // Used as the log tag when a parameter list is rejected.
        TAG = HyBridgeUbtLogEvents.class.getCanonicalName();
        BOS_MOPED_HYBRIDGE_URL = new UBTEvent("moped_hybridge_url", "访问页面");
        BOS_MOPED_HYBRIDGE_URL_ERROR = new UBTEvent("moped_hybridge_url_error", "访问页面异常");
        BOS_MOPED_HYBRIDGE_PARAMS = new UBTEvent("moped_hybridge_loadparams", "访问页面参数");
        BOS_MOPED_HYBRIDGE_PARAMS_ERROR = new UBTEvent("moped_hybridge_params_error", "访问页面参数异常");
        BOS_MOPED_HYBRIDGE_HANDLER_ARRIVE = new UBTEvent("moped_hybridge_handler_arrive", "收到handler消费");
        BOS_MOPED_HYBRIDGE_HANDLER_RETURN = new UBTEvent("moped_hybridge_handler_return", "处理完handler结果");
        BOS_MOPED_HYBRIDGE_HANDLER_ERROR = new UBTEvent("moped_hybridge_handler_error", "处理完handler异常");
        AppMethodBeat.o(51726);
    }

    /**
     * Parameters must be flat pairs such as key1, value1, key2, value2; an odd count such as 3 is
     * logged and the event is returned without any of them, and onEvent still tracks it.
     */
    private static UBTEvent assembleParams(UBTEvent event, String... params) {
        AppMethodBeat.i(51724);
        if (params.length % 2 != 0) {
            Log.e(TAG, "Error: params must be: key,value,key,value...");
        } else {
            event.addParams(params);
        }
        AppMethodBeat.o(51724);
        return event;
    }

    /**
     * Calling with no params gives length 0, which is even, so addParams is called with an empty
     * array.
     */
    public static void onEvent(Context context, UBTEvent id, String... params) {
        AppMethodBeat.i(51725);
        UbtUtil.trackEvent(context, assembleParams(id, params));
        AppMethodBeat.o(51725);
    }
}
