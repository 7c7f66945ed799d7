/*
 * Decodes camera frames with a zxing MultiFormatReader on the looper of the thread that runs it. A
 * decode message carries the frame bytes and size, and the frame is rotated a quarter turn,
 * binarized and decoded. The outcome goes to the callback's handler: decode_succeeded carries the
 * Result and a cropped greyscale bitmap, and decode_failed carries nothing. A quit message stops
 * the looper, which ends DecodeThread.run. The reader keeps state between frames, so it is reset
 * after every attempt.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.scancodev2.camera.YuvLuminanceSource;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Hashtable;

final class DecodeHandler extends Handler {
    private static final String TAG;
    private final CaptureCallback callback;
    private final MultiFormatReader multiFormatReader;

    static {
        AppMethodBeat.i(68969);
        TAG = DecodeHandler.class.getSimpleName();
        AppMethodBeat.o(68969);
    }

    DecodeHandler(CaptureCallback callback, Hashtable<DecodeHintType, Object> hints) {
        AppMethodBeat.i(68966);
        this.multiFormatReader = new MultiFormatReader();
        this.multiFormatReader.setHints(hints);
        this.callback = callback;
        AppMethodBeat.o(68966);
    }

    @Override
    public void handleMessage(Message message) {
        AppMethodBeat.i(68967);
        // obj holds the frame bytes, arg1 its width and arg2 its height; any other message code is
        // ignored.
        if (message.what == ScanMessages.MessageCodes.decode) {
            decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == ScanMessages.MessageCodes.quit) {
            // Messages run on this handler's own thread, so myLooper is that thread's looper;
            // quitting it makes Looper.loop in DecodeThread.run return.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
        AppMethodBeat.o(68967);
    }

    private void decodeFrame(byte[] data, int width, int height) {
        AppMethodBeat.i(68968);
        // A null frame returns without posting anything, so the callback gets neither success nor
        // failure for it.
        if (this.multiFormatReader == null || data == null || this.callback == null) {
            AppMethodBeat.o(68968);
            return;
        }
        long start = System.currentTimeMillis();
        Result rawResult = null;
        // Rotate the frame 90 degrees clockwise; width and height swap places.
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) lands at row x, column height-1-y of an image height pixels wide;
                // e.g. with width 4 and height 2, pixel (1, 0) at data[1] goes to 1*2+2-0-1 = 3.
                // Only the first width*height bytes are copied, and the rest of rotatedData stays
                // zero.
                rotatedData[(((x * height) + height) - y) - 1] = data[(x + (y * width))];
            }
        }
        CameraManager cameraManager = CameraManager.getInstance();
        // Width and height are passed swapped because the rotated frame is height pixels wide and
        // width pixels tall.
        YuvLuminanceSource source = cameraManager.buildLuminanceSource(rotatedData, height, width);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // A ReaderException means no code was found; rawResult stays null and decode_failed is
            // sent below.
            rawResult = this.multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException e) {
        } catch (Throwable t) {
            // Any other error also resets the reader before it is rethrown, so the next frame
            // starts from a clean state.
            this.multiFormatReader.reset();
            AppMethodBeat.o(68968);
            throw t;
        }
        this.multiFormatReader.reset();
        Message message;
        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
            message = Message.obtain(this.callback.getHandler(), ScanMessages.MessageCodes.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            // The bitmap travels in the bundle under barcode_bitmap, alongside the Result in obj.
            bundle.putParcelable("barcode_bitmap", source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(this.callback.getHandler(), ScanMessages.MessageCodes.decode_failed).sendToTarget();
        }
        AppMethodBeat.o(68968);
    }
}
