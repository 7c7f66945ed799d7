/*
 * Handles pull-electricity task pushes with one lazily created instance. Receiving does only the
 * base-class work. Opening the push launches PullEleTaskActivity in a new task without reading the
 * payload.
 */
package com.cytavel.android.bos.moped.push.dispatch;

import android.content.Context;

import com.cytavel.android.bos.moped.business.pulleletask.view.PullEleTaskActivity;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拉电任务push处理器
 */
public class PullEleTaskPushHandler extends BasePushHandler {

    /**
     * Holder idiom: the instance is built when this class initialises on the first getInstance
     * call, once per process.
     */
    private static class PullEleTaskPushHandlerHolder {
        private static final PullEleTaskPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54593);
            INSTANCE = new PullEleTaskPushHandler();
            AppMethodBeat.o(54593);
        }
    }

    private PullEleTaskPushHandler() {
    }

    public static PullEleTaskPushHandler getInstance() {
        AppMethodBeat.i(54596);
        PullEleTaskPushHandler instance = PullEleTaskPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54596);
        return instance;
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54594);
        super.onReceive(context, data);
        AppMethodBeat.o(54594);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54595);
        super.onOpen(context, data);
        // The payload is never read, so a null payload still opens the task page.
        PullEleTaskActivity.openActivityWithNewTask(context);
        AppMethodBeat.o(54595);
    }
}
