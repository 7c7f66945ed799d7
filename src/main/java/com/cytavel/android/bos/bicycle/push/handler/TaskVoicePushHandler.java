/*
 * Singleton handler for task pushes that carry a voice cue. On receipt it keeps the base reporting
 * and, if task voice notifications are on, maps the push's biz sub-type to a sound asset through
 * BizSubType and plays it. On read it reports through the base class and opens the task center
 * with no arguments.
 */
package com.cytavel.android.bos.bicycle.push.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.push.reporting.PushReadTracker;
import com.cytavel.android.bos.bicycle.push.model.BizSubType;
import com.cytavel.android.bos.bicycle.push.model.CommonPushData;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class TaskVoicePushHandler extends PushReadTracker {

    private TaskVoicePushHandler() {
    }

    private static class InstanceHolder {
        private static TaskVoicePushHandler instance;

        static {
            AppMethodBeat.i(79714);
            instance = new TaskVoicePushHandler();
            AppMethodBeat.o(79714);
        }
    }

    public static TaskVoicePushHandler getInstance() {
        AppMethodBeat.i(79718);
        TaskVoicePushHandler taskVoicePushHandler = InstanceHolder.instance;
        AppMethodBeat.o(79718);
        return taskVoicePushHandler;
    }

    private void playSound(Context context, String file) {
        AppMethodBeat.i(79716);
        // A null or empty path returns without opening any asset.
        if (TextUtils.isEmpty(file)) {
            AppMethodBeat.o(79716);
            return;
        }
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(file);
            MediaPlayer mp = new MediaPlayer();
            // The offset and length select this asset's bytes within the package file that openFd
            // points into.
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            mp.start();
            // Each call creates its own player, which is released only after its playback
            // completes, so sounds from pushes that arrive close together play over each other.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    AppMethodBeat.i(79713);
                    mp.release();
                    AppMethodBeat.o(79713);
                }
            });
        } catch (IOException e) {
            // An asset that cannot be opened or prepared is only logged; the rest of the receive
            // handling still finishes.
            e.printStackTrace();
        }
        AppMethodBeat.o(79716);
    }

    @Override
    public void reportPushReceived(Context context, CommonPushData pushData) {
        AppMethodBeat.i(79715);
        super.reportPushReceived(context, pushData);
        SharedPreferences sharedPreferences = PreferencesHelper.getPreferences(context);
        // Defaults to true when never saved. When the setting is on, pushData must be non-null,
        // because getBizSub is called on it.
        boolean isTaskNotifyOpen = sharedPreferences.getBoolean("key_task_voice_notify", true);
        if (isTaskNotifyOpen) {
            playSound(context, BizSubType.getSoundPathByCode(pushData.getBizSub()));
        }
        AppMethodBeat.o(79715);
    }

    @Override
    public void reportPushRead(Context context, CommonPushData pushData) {
        AppMethodBeat.i(79717);
        super.reportPushRead(context, pushData);
        navigateToTaskCenter(context, (Bundle) null);
        AppMethodBeat.o(79717);
    }
}
