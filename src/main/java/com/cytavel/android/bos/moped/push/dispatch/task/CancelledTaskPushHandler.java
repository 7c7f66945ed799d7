/*
 * Handles task-cancelled pushes. On receipt it plays the bundled task_cancel sound unless the
 * key_task_voice_notify preference is false; when the preference is unset, the sound plays. On
 * open it stores the payload and then calls navigateToTaskCenter, which uses that payload to
 * choose between task details and the task center. The single instance is created lazily by a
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
 * 运维-任务取消处理器
 */
public class CancelledTaskPushHandler extends BasePushHandler {

    /**
     * Initialised once, on the first getInstance call, through JVM class loading.
     */
    private static class CancelledTaskPushHandlerHolder {
        public static CancelledTaskPushHandler instance;

        static {
            AppMethodBeat.i(54607);
            instance = new CancelledTaskPushHandler();
            AppMethodBeat.o(54607);
        }
    }

    private CancelledTaskPushHandler() {
        // Do nothing
    }

    public static CancelledTaskPushHandler getInstance() {
        return CancelledTaskPushHandlerHolder.instance;
    }

    /**
     * If the asset cannot be opened, the IOException is logged under the TaskCanceledHandler tag
     * and swallowed. No sound plays, and onReceive still returns normally.
     */
    private void playCancelSound(Context context) {
        AppMethodBeat.i(54609);
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(
                "sounds/task_cancel.mp3");
            MediaPlayerHelper.getInstance().play(descriptor);
        } catch (IOException e) {
            Logger.logThrowableWithTag("TaskCanceledHandler", "", e);
        }
        AppMethodBeat.o(54609);
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54608);
        super.onReceive(context, data);
        if (PreferenceUtil.getMaintainPrefs(context)
            .getBoolean("key_task_voice_notify", true)) {
            playCancelSound(context);
        }
        AppMethodBeat.o(54608);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54610);
        super.onOpen(context, data);
        // Must come before navigateToTaskCenter. The payload, even a null one, replaces whatever
        // an earlier push left in this shared singleton.
        setPushData(data);
        navigateToTaskCenter(context);
        AppMethodBeat.o(54610);
    }
}
