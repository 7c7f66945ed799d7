/*
 * Plays audio assets through one shared MediaPlayer owned by a lazily created singleton; each play
 * creates the player or resets the existing one, and the completion callback releases it and
 * clears the field so the next play starts with a new player.
 */
package com.cytavel.android.bos.moped.helpers;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MediaPlayerHelper {
    private MediaPlayer player;

    /**
     * The holder class is initialized only on the first getInstance call, so the JVM's class
     * initialization gives lazy, once-only creation.
     */
    private static final class SingletonHolder {
        private static final MediaPlayerHelper INSTANCE;

        static {
            AppMethodBeat.i(51646);
            INSTANCE = new MediaPlayerHelper();
            AppMethodBeat.o(51646);
        }
    }

    private MediaPlayerHelper() {
    }

    public static MediaPlayerHelper getInstance() {
        AppMethodBeat.i(51647);
        MediaPlayerHelper mediaPlayerHelper = SingletonHolder.INSTANCE;
        AppMethodBeat.o(51647);
        return mediaPlayerHelper;
    }

    public void play(AssetFileDescriptor mediaFileDescriptor) {
        AppMethodBeat.i(51648);
        try {
            if (this.player == null) {
                this.player = new MediaPlayer();
            } else {
                // reset returns a reused player to the idle state, which setDataSource requires;
                // calling setDataSource on a player that is still prepared or playing throws
                // instead.
                this.player.reset();
            }
            this.player.setDataSource(mediaFileDescriptor.getFileDescriptor(), mediaFileDescriptor.getStartOffset(), mediaFileDescriptor.getLength());
            this.player.prepare();
            this.player.start();
        } catch (Exception e) {
            Logger.logThrowableWithTag("MediaPlayerHelper", "", e);
        } finally {
            // The descriptor is closed whether or not playback started, so calling play hands over
            // ownership of it.
            try {
                mediaFileDescriptor.close();
            } catch (Exception e) {
                Logger.logThrowableWithTag("MediaPlayerHelper", "", e);
            }
        }
        this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                AppMethodBeat.i(51645);
                MediaPlayerHelper.this.player.release();
                MediaPlayerHelper.this.player = null;
                AppMethodBeat.o(51645);
            }
        });
        AppMethodBeat.o(51648);
    }
}
