/*
 * Plays audio from an asset file descriptor through one shared MediaPlayer. play creates the
 * player on first use or resets the existing one, loads the descriptor's byte range, prepares it
 * synchronously on the calling thread and starts it, then closes the descriptor in every case.
 * When playback completes the player is released and the field cleared, so the next play builds a
 * fresh one.
 */
package com.cytavel.android.bos.business.changebattery.implement.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MediaPlayerHelper {

    /**
     * Shared across calls; null before the first play and again after a playback completes.
     */
    private MediaPlayer mediaPlayer;

    private static final class SingletonHolder {

        private static final MediaPlayerHelper INSTANCE;

        static {
            AppMethodBeat.i(107906);
            INSTANCE = new MediaPlayerHelper();
            AppMethodBeat.o(107906);
        }
    }

    private MediaPlayerHelper() {
    }

    public static MediaPlayerHelper getInstance() {
        AppMethodBeat.i(107907);
        MediaPlayerHelper instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(107907);
        return instance;
    }

    /**
     * Releases the player held in the field rather than the argument, then nulls the field so play
     * creates a new one.
     */
    private void releasePlayer(MediaPlayer p) {
        AppMethodBeat.i(107909);
        mediaPlayer.release();
        mediaPlayer = null;
        AppMethodBeat.o(107909);
    }

    public void play(AssetFileDescriptor afd) {
        AppMethodBeat.i(107908);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // Returns a playing or finished player to the idle state; setDataSource throws
                // IllegalStateException from any other state.
                mediaPlayer.reset();
            }
            // Offset and length restrict reading to the asset's own range inside the file the
            // descriptor points at.
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Failures from loading, preparing or starting are logged and not rethrown to the
            // caller.
            Logger.logThrowableWithTag("MediaPlayerHelper", "", e);
        } finally {
            try {
                // The descriptor is closed on success and on failure, so the caller must not reuse
                // it after play.
                afd.close();
            } catch (Exception e) {
                Logger.logThrowableWithTag("MediaPlayerHelper", "", e);
            }
        }
        mediaPlayer.setOnCompletionListener(mp -> releasePlayer(mp));
        AppMethodBeat.o(107908);
    }
}
