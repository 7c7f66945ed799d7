/*
 * Handles task-rotation pushes. Receiving plays the bundled jy_task_rotate sound unless
 * key_task_voice_notify is false in the maintain preferences; a missing key counts as true.
 * Opening stores the payload through setPushData, then navigateToTaskCenter uses it to open the
 * task's detail page or fall back to the task center. The single instance is created lazily by a
 * holder class.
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
 * 运维-任务轮转处理器
 */
public class RotateTaskPushHandler extends BasePushHandler {

    /**
     * Loaded, and so the handler constructed, only when getInstance first runs; class
     * initialisation ensures one instance.
     */
    private static class RotateTaskPushHandlerHolder {

        private static final RotateTaskPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54616);
            INSTANCE = new RotateTaskPushHandler();
            AppMethodBeat.o(54616);
        }
    }

    private RotateTaskPushHandler() {
        // Do nothing
    }

    public static RotateTaskPushHandler getInstance() {
        AppMethodBeat.i(54620);
        RotateTaskPushHandler instance = RotateTaskPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54620);
        return instance;
    }

    /**
     * IOException from opening the asset is logged with the TaskRotateHandler tag and swallowed,
     * so a failed sound never aborts onReceive.
     */
    private void playRotateSound(Context context) {
        AppMethodBeat.i(54618);
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(
                "sounds/jy_task_rotate.mp3");
            MediaPlayerHelper.getInstance().play(descriptor);
        } catch (IOException e) {
            Logger.logThrowableWithTag("TaskRotateHandler", "", e);
        }
        AppMethodBeat.o(54618);
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54617);
        super.onReceive(context, data);
        if (PreferenceUtil.getMaintainPrefs(context)
            .getBoolean("key_task_voice_notify", true)) {
            playRotateSound(context);
        }
        AppMethodBeat.o(54617);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54619);
        super.onOpen(context, data);
        // Has to run before navigateToTaskCenter, which reads the stored payload. Since the
        // instance is shared, this overwrites the payload from any earlier push.
        setPushData(data);
        navigateToTaskCenter(context);
        AppMethodBeat.o(54619);
    }
}
