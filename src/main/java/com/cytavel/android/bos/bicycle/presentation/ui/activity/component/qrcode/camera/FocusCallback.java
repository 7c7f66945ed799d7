/*
 * Passes one autofocus result to a Handler as a message whose obj is a Boolean and whose what code
 * comes from setHandler, delivered after a 1.5 second delay. The handler is cleared after use, so
 * setHandler must be called again before each focus request or the next callback is only logged.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.component.qrcode.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Focus the lens
 * 对焦回调
 *
 */
final class FocusCallback implements Camera.AutoFocusCallback {

    private static final String TAG = FocusCallback.class.getSimpleName();

    private Handler handler;
    /**
     * The what code given to the forwarded message.
     */
    private int messageWhat;

    /**
     * 设置接收对焦结果的Handler及消息类型
     *
     * @param handler
     * @param message
     */
    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.messageWhat = message;
    }

    /**
     * Handle the focus result
     */
    public void onAutoFocus(boolean success, Camera camera) {
        AppMethodBeat.i(92659);
        if (handler != null) {
            Message message = handler.obtainMessage(messageWhat, Boolean.valueOf(success));
            handler.sendMessageDelayed(message, 1500L);
            // Clearing makes the callback one-shot per setHandler call.
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
        AppMethodBeat.o(92659);
    }
}
