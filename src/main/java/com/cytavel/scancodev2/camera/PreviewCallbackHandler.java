package com.cytavel.scancodev2.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

/**
 * 把一帧预览数据交给请求它的 Handler：what 为请求时给的消息，arg1/arg2 为预览宽高，obj 为帧数据
 */
final class PreviewCallbackHandler implements Camera.PreviewCallback {

    private static final String TAG = PreviewCallbackHandler.class.getSimpleName();

    private final CameraConfigManager configManager;
    private final boolean oneShotPreview;
    private Handler handler;
    private int message;

    PreviewCallbackHandler(CameraConfigManager configManager, boolean oneShotPreview) {
        this.configManager = configManager;
        this.oneShotPreview = oneShotPreview;
    }

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = configManager.getCameraResolution();
        if (handler != null && cameraResolution != null) {
            handler.obtainMessage(message, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            // 每次请求只交付一帧
            handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler for it");
        }
    }
}
