/*
 * Singleton handler for task time-out pushes. On receipt it keeps the base-class reporting and,
 * unless the user has turned off task voice notifications, plays a bundled time-out sound. On read
 * it reports through the base class and then opens the task center.
 */
package com.cytavel.android.bos.bicycle.push.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.cytavel.android.bos.bicycle.push.reporting.PushReadTracker;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class TaskTimeOutVoicePushHandler extends PushReadTracker {

    private TaskTimeOutVoicePushHandler() {
    }

    private static final class InstanceHolder {

        private static final TaskTimeOutVoicePushHandler instance;

        static {
            AppMethodBeat.i(79720);
            instance = new TaskTimeOutVoicePushHandler();
            AppMethodBeat.o(79720);
        }
    }

    public static TaskTimeOutVoicePushHandler getInstance() {
        AppMethodBeat.i(79724);
        TaskTimeOutVoicePushHandler taskTimeOutVoicePushHandler = InstanceHolder.instance;
        AppMethodBeat.o(79724);
        return taskTimeOutVoicePushHandler;
    }

    private void playTimeOutSound(Context context) {
        AppMethodBeat.i(79722);
        try {
            // openFd returns a descriptor into the app package, so the start offset and length
            // below select just this asset's bytes.
            AssetFileDescriptor afd = context.getAssets().openFd("sounds/task_time_out.mp3");
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous and runs on the caller's thread before playback starts.
            mp.prepare();
            mp.start();
            // Each call creates a new player, which is released only when its playback completes.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    AppMethodBeat.i(79719);
                    mp.release();
                    AppMethodBeat.o(79719);
                }
            });
        } catch (IOException e) {
            // A missing or unreadable asset is only logged; no sound plays and the rest of the
            // receive handling continues.
            e.printStackTrace();
        }
        AppMethodBeat.o(79722);
    }

    @Override
    public void reportPushReceived(Context context, CommonPushData pushData) {
        AppMethodBeat.i(79721);
        super.reportPushReceived(context, pushData);
        SharedPreferences sharedPreferences = PreferencesHelper.getPreferences(context);
        // Defaults to true, so the sound plays when the setting has never been saved.
        boolean isTaskNotifyOpen = sharedPreferences.getBoolean("key_task_voice_notify", true);
        if (isTaskNotifyOpen) {
            playTimeOutSound(context);
        }
        AppMethodBeat.o(79721);
    }

    @Override
    public void reportPushRead(Context context, CommonPushData pushData) {
        AppMethodBeat.i(79723);
        super.reportPushRead(context, pushData);

        navigateToTaskCenter(context, (Bundle) null);

        AppMethodBeat.o(79723);
    }
}
