package com.cytavel.android.bos.evehicle.lib.scanview.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cytavel.android.bos.evehicle.lib.scanview.ResultPointListener;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.MessageCodes;
import com.cytavel.scancodev2.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * The scan session's main-thread handler: it starts the camera preview, hands preview frames to the
 * DecodeThread and passes a decoded code to the callback's handleDecode. After a result it takes no
 * more frames until restart_preview.
 */
public final class CaptureHandler extends Handler {

    private final CaptureCallback callback;
    private final DecodeThread decodeThread;
    private boolean running;

    public CaptureHandler(CaptureCallback callback, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.callback = callback;
        this.decodeThread = new DecodeThread(callback, decodeFormats, characterSet,
                new ResultPointListener(callback.getViewfinderView()));
        this.decodeThread.start();
        CameraManager.getInstance().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MessageCodes.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == MessageCodes.decode_succeeded && running) {
            running = false;
            Bundle bundle = message.getData();
            Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable("barcode_bitmap");
            callback.handleDecode((Result) message.obj, barcode);
        } else if (message.what == MessageCodes.decode_failed) {
            if (running) {
                requestFrame();
            }
        }
    }

    private void restartPreviewAndDecode() {
        if (!running) {
            running = true;
            CameraManager.getInstance().startPreview();
            requestFrame();
        }
    }

    private void requestFrame() {
        CameraManager.getInstance().requestPreviewFrame(decodeThread.getHandler(), MessageCodes.decode);
    }

    /**
     * Stops the preview and the decode thread; messages still queued for this handler are dropped.
     */
    public void quit() {
        running = false;
        CameraManager.getInstance().stopPreview();
        Message.obtain(decodeThread.getHandler(), MessageCodes.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(MessageCodes.decode_succeeded);
        removeMessages(MessageCodes.decode_failed);
    }
}
