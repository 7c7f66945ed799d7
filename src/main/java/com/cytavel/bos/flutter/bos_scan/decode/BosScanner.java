/*
 * Singleton facade over BarcodeDecoder plus one optional background thread. Callers build a
 * luminance source from a YUV frame or a Bitmap, then hand it to decodeLuminance. That work can be
 * queued onto the thread with post once startThread has run, and stopThread tears the thread down
 * again.
 */
package com.cytavel.bos.flutter.bos_scan.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RequiresApi(api = 21)
public class BosScanner {

    private static volatile BosScanner instance;

    /**
     * Same double-checked locking as BarcodeDecoder.getInstance.
     */
    public static BosScanner getInstance() {
        AppMethodBeat.i(58595);
        if (instance == null) {
            synchronized (BosScanner.class) {
                if (instance == null) {
                    instance = new BosScanner();
                }
            }
        }
        AppMethodBeat.o(58595);
        return instance;
    }

    private BosScanner() {
    }

    private HandlerThread handlerThread;

    private Handler handler;

    /**
     * Builds an uncropped luminance source for the whole frame by passing a null rectangle; no
     * decoding happens here.
     */
    public PlanarYUVLuminanceSource decode(byte[] data, int width, int height) {
        AppMethodBeat.i(58599);
        PlanarYUVLuminanceSource source = decodeInRect(data, width, height, null);
        AppMethodBeat.o(58599);
        return source;
    }

    public PlanarYUVLuminanceSource decodeInRect(byte[] data, int width, int height, Rect rect) {
        AppMethodBeat.i(58600);
        PlanarYUVLuminanceSource source = BarcodeDecoder.getInstance().createLuminanceSource(data, width, height, rect);
        AppMethodBeat.o(58600);
        return source;
    }

    /**
     * Copies the top-left w by h ARGB pixels, with row stride w, into a new array; the bitmap must
     * be at least that size or getPixels throws.
     */
    public RGBLuminanceSource toLuminanceSource(Bitmap bitmap, int w, int h) {
        AppMethodBeat.i(58601);
        int[] pixels;
        int[] pixels1 = pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels1);
        AppMethodBeat.o(58601);
        return source;
    }

    public Result decodeLuminance(LuminanceSource source) {
        AppMethodBeat.i(58602);
        Result result = BarcodeDecoder.getInstance().decodeLuminance(source);
        AppMethodBeat.o(58602);
        return result;
    }

    /**
     * Returns false instead of throwing when startThread has not run or stopThread has cleared the
     * handler; the local copy keeps the field from changing between the check and the call.
     */
    public boolean post(Runnable runnable) {
        AppMethodBeat.i(58598);
        Handler handler = this.handler;
        boolean posted = handler == null ? false : handler.post(runnable);
        AppMethodBeat.o(58598);
        return posted;
    }

    /**
     * Each call builds a new thread and handler; getLooper waits until the started thread has
     * prepared its Looper.
     */
    public void startThread() {
        AppMethodBeat.i(58596);
        handlerThread = new HandlerThread("BosScanBackground");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        AppMethodBeat.o(58596);
    }

    /**
     * quitSafely lets messages already due run, then join waits for the thread to end. A
     * NullPointerException when no thread was started, or an interruption, is printed, and both
     * fields are cleared on every path, so post returns false afterwards.
     */
    public void stopThread() {
        AppMethodBeat.i(58597);
        try {
            handlerThread.quitSafely();
            handlerThread.join();
            handlerThread = null;
            handler = null;
        } catch (InterruptedException | NullPointerException e) {
            e.printStackTrace();
            handlerThread = null;
            handler = null;
        }
        AppMethodBeat.o(58597);
    }

}
