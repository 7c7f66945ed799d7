/*
 * Maps a push type code to the object that reports and routes that kind of push, returning it as a
 * PushReporter. Five codes are handled: 1101 and the V2 task codes 1211 to 1214, each mapped to
 * its handler class's getInstance() result. The AppMethodBeat.i/o calls bracket the method for
 * Matrix method tracing.
 */
package com.cytavel.android.bos.bicycle.push.factory;

import com.cytavel.android.bos.bicycle.push.handler.DefaultPushHandler;
import com.cytavel.android.bos.bicycle.push.handler.NoParkingPushHandler;
import com.cytavel.android.bos.bicycle.push.handler.RedirectPushHandler;
import com.cytavel.android.bos.bicycle.push.handler.TaskTimeOutVoicePushHandler;
import com.cytavel.android.bos.bicycle.push.handler.TaskVoicePushHandler;
import com.cytavel.android.bos.bicycle.push.reporting.PushReadTracker;
import com.cytavel.android.bos.bicycle.push.reporting.PushReporter;
import com.cytavel.android.bos.bicycle.push.model.PushType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushReporterFactory {
    public static PushReporter getReporter(int type) {
        AppMethodBeat.i(79726);
        // Each handler is held as a PushReadTracker, so all five classes must extend it; it stays
        // null for any code without a case.
        PushReadTracker handler = null;
        switch (type) {
            case PushType.NO_PARKING:
                handler = NoParkingPushHandler.getInstance();
                break;
            case PushType.TASK_RECEIVED_V2:
                handler = TaskVoicePushHandler.getInstance();
                break;
            case PushType.TASK_TIME_OUT_V2:
                handler = TaskTimeOutVoicePushHandler.getInstance();
                break;
            case PushType.TASK_CANCELED_V2:
                handler = DefaultPushHandler.getInstance();
                break;
            case PushType.TASK_REASSIGN:
                handler = RedirectPushHandler.getInstance();
                break;
            // Unmapped codes fall through here: the V1 task codes 1201 to 1203 and the 21xx codes
            // all return null, so callers must null-check.
            default:
                break;
        }
        AppMethodBeat.o(79726);
        // For example, getReporter(1214) returns the RedirectPushHandler instance, while
        // getReporter(1201) returns null.
        return handler;
    }
}
