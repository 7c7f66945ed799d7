/*
 * Handles task-application pushes with one lazily created instance. Receiving does only the
 * base-class work. Opening launches TaskApplyListActivity in a new task without reading the
 * payload.
 */
package com.cytavel.android.bos.moped.push.dispatch.task;

import android.content.Context;

import com.cytavel.android.bos.moped.business.taskcenter.view.TaskApplyListActivity;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskApplyPushHandler extends BasePushHandler {
    /**
     * Holder idiom: the instance is built once, the first time getInstance loads this class.
     */
    private static class TaskApplyPushHandlerHolder {
        private static final TaskApplyPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54603);
            INSTANCE = new TaskApplyPushHandler();
            AppMethodBeat.o(54603);
        }
    }

    private TaskApplyPushHandler() {
    }

    public static TaskApplyPushHandler getInstance() {
        AppMethodBeat.i(54606);
        TaskApplyPushHandler instance = TaskApplyPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54606);
        return instance;
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54604);
        super.onReceive(context, data);
        AppMethodBeat.o(54604);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54605);
        super.onOpen(context, data);
        // The payload is not used, so even a null payload opens the application list.
        TaskApplyListActivity.openPageWithNewTask(context);
        AppMethodBeat.o(54605);
    }
}
