/*
 * Passes a camera auto-focus result to a Handler. setHandler stores a Handler and a message code,
 * and the next onAutoFocus posts that code with the success flag after 1.5 seconds.
 */
package com.cytavel.scancodev2.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoFocusHandler
        implements Camera.AutoFocusCallback
        //自动对焦调用的类
{

    private static final String TAG = AutoFocusHandler.class.getSimpleName();

    private Handler handler;
    private int message;

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (this.handler != null) {
            Message message = this.handler.obtainMessage(this.message, success);
            this.handler.sendMessageDelayed(message, 1500L);

            // Clearing the Handler makes each registration deliver at most one message; later
            // callbacks are only logged.
            this.handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
