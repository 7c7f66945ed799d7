/*
 * Handles task-timeout pushes. On receipt it plays the bundled task_time_out sound when the
 * key_task_voice_notify preference is true or unset. On open it stores the payload with
 * setPushData and then calls navigateToTaskCenter. That method reads the stored payload to open
 * the task's detail page, or falls back to the task center or portal. One shared instance is built
 * lazily through a holder class.
 */
package com.cytavel.android.bos.moped.push.dispatch.task;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.cytavel.android.bos.moped.helpers.MediaPlayerHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

/**
 * 运维-任务超时处理器
 */
public class TimeOutTaskPushHandler extends BasePushHandler {
    /**
     * Constructed on the first getInstance call, when this holder class initialises, and never
     * again.
     */
    private static class TimeOutTaskPushHandlerHolder {
        private static final TimeOutTaskPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54621);
            INSTANCE = new TimeOutTaskPushHandler();
            AppMethodBeat.o(54621);
        }
    }

    private TimeOutTaskPushHandler() {
        // Do nothing
    }

    public static TimeOutTaskPushHandler getInstance() {
        AppMethodBeat.i(54625);
        TimeOutTaskPushHandler instance =
            TimeOutTaskPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54625);
        return instance;
    }

    /**
     * Failure to open the asset is logged under the TaskTimeOutHandler tag and not rethrown, so
     * the push is still processed without sound.
     */
    private void playTimeOutSound(Context context) {
        AppMethodBeat.i(54623);
        try {
            AssetFileDescriptor descriptor =
                context.getAssets().openFd("sounds/task_time_out.mp3");
            MediaPlayerHelper.getInstance().play(descriptor);
        } catch (IOException e) {
            Logger.logThrowableWithTag("TaskTimeOutHandler", "", e);
        }
        AppMethodBeat.o(54623);
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54622);
        super.onReceive(context, data);
        if (PreferenceUtil.getMaintainPrefs(context)
            .getBoolean("key_task_voice_notify", true)) {
            playTimeOutSound(context);
        }
        AppMethodBeat.o(54622);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54624);
        super.onOpen(context, data);
        // Stores this push's payload before navigating; without it, navigateToTaskCenter would use
        // whatever a previous push left in the shared instance.
        setPushData(data);
        navigateToTaskCenter(context);
        AppMethodBeat.o(54624);
    }
}
