/*
 * A package-private bridge to UBTRecordHelper. recordEvent passes an event through unchanged.
 * recordException turns an exception into stack-trace text inside a UBTException tagged
 * "CodeLessTrack" and does not let a failure while recording escape.
 */
package com.cytavel.codelessubt;

import android.text.TextUtils;

import com.talrelia.ckubt.UBTRecordHelper;
import com.talrelia.ckubt.event.UBTException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

class UbtRecorder {

    /**
     * A null throwable gives an empty string. Otherwise any localized message is printed on its
     * own line first, and then printStackTrace writes the message again in its header before the
     * frames.
     */
    private static String stackTraceToString(Throwable t) {
        AppMethodBeat.i(69855);
        String ret;
        if (t == null) {
            ret = "";
        } else {
            final StringWriter sw = new StringWriter(256);
            final PrintWriter pw = new PrintWriter(sw, false);
            if (!TextUtils.isEmpty(t.getLocalizedMessage())) {
                pw.println(t.getLocalizedMessage());
            }
            t.printStackTrace(pw);
            pw.flush();
            ret = sw.toString();
        }
        AppMethodBeat.o(69855);
        return ret;
    }

    public static void recordException(String TAG, Exception e) {

        AppMethodBeat.i(69854);
        try {
            UBTException cException = new UBTException("CodeLessTrack", "无痕埋点组件-" + TAG, stackTraceToString(e));
            UBTRecordHelper.recordException(cException);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AppMethodBeat.o(69854);
    }

    public static void recordEvent(String eventId,String eventName, Map<String,Object> map) {

        AppMethodBeat.i(69853);
        UBTRecordHelper.recordEvent(eventId,eventName,map);
        AppMethodBeat.o(69853);
    }
}
