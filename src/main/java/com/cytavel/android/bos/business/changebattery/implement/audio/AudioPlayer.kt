/*
 * Plays a sound file bundled in the app's assets by opening its file descriptor and handing it to
 * the shared media player helper.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper
import com.cytavel.android.component.common.log.Logger

object AudioPlayer {

    fun play(context: Context, audio: String) {
        try {
            val fd = context.assets.openFd(audio)
            MediaPlayerHelper.getInstance().play(fd)
        } catch (e: Exception) {
            Logger.logThrowableWithTag("playAudio", "Exception", e)
        }

    }
}
