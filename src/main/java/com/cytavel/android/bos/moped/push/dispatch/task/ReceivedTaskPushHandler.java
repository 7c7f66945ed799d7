/*
 * Handles pushes for newly dispatched tasks. On receipt it plays the bundled task_receive sound
 * unless the key_task_voice_notify preference is set to false; an unset preference counts as on.
 * On open it stores the payload with setPushData and then calls navigateToTaskCenter. That call
 * reads the stored payload to decide between a task detail page and the task center. The instance
 * is a lazily built singleton.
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
 * 运维-任务下发处理器
 */
public class ReceivedTaskPushHandler extends BasePushHandler {
    /**
     * Holder idiom: the handler is constructed when this class first initialises, which happens on
     * the first getInstance call.
     */
    private static class ReceivedTaskPushHandlerHolder {
        private static ReceivedTaskPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54611);
            INSTANCE = new ReceivedTaskPushHandler();
            AppMethodBeat.o(54611);
        }
    }

    private ReceivedTaskPushHandler() {
        // Do nothing
    }

    public static ReceivedTaskPushHandler getInstance() {
        AppMethodBeat.i(54615);
        ReceivedTaskPushHandler instance =
            ReceivedTaskPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54615);
        return instance;
    }

    /**
     * A missing or unreadable asset raises IOException, which is logged under the
     * TaskReceivedHandler tag and not rethrown. The push is still handled, just without sound.
     */
    private void playReceiveSound(Context context) {
        AppMethodBeat.i(54613);
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(
                "sounds/task_receive.mp3");
            MediaPlayerHelper.getInstance().play(descriptor);
        } catch (IOException e) {
            Logger.logThrowableWithTag("TaskReceivedHandler", "", e);
        }
        AppMethodBeat.o(54613);
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54612);
        super.onReceive(context, data);
        if (PreferenceUtil.getMaintainPrefs(context)
            .getBoolean("key_task_voice_notify", true)) {
            playReceiveSound(context);
        }
        AppMethodBeat.o(54612);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54614);
        super.onOpen(context, data);
        // The order matters: navigateToTaskCenter reads the stored field. Skipping this would
        // route using the payload of a previous push.
        setPushData(data);
        navigateToTaskCenter(context);
        AppMethodBeat.o(54614);
    }
}
