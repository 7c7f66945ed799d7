/*
 * Runs a looper thread that owns a DecodeHandler built from decode hints. The constructor fills
 * the hints, and run prepares the looper, creates the handler and releases the latch. getHandler
 * blocks on that latch, so a caller starts the thread first and then fetches the handler. The
 * latch's countDown and await also make the handler field visible to the waiting thread.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread
        extends Thread {
    private final CaptureCallback callback;
    private Handler handler;
    private final CountDownLatch handlerInitLatch;
    private final Hashtable<DecodeHintType, Object> hints;

    DecodeThread(CaptureCallback callback, Vector<BarcodeFormat> decodeFormats, String characterSet, ResultPointCallback resultPointCallback) {
        AppMethodBeat.i(68970);
        this.callback = callback;
        this.handlerInitLatch = new CountDownLatch(1);
        this.hints = new Hashtable(3);
        // Null or empty formats fall back to the union of the three DecodeFormats sets.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector();
            decodeFormats.addAll(DecodeFormats.PRIMARY_FORMATS);
            decodeFormats.addAll(DecodeFormats.SECONDARY_FORMATS);
            decodeFormats.addAll(DecodeFormats.TERTIARY_FORMATS);
        }
        this.hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            this.hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Hashtable rejects null values, so a null resultPointCallback throws NullPointerException
        // here; characterSet is null-checked for the same reason.
        this.hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        AppMethodBeat.o(68970);
    }

    Handler getHandler() {
        AppMethodBeat.i(68971);
        try {
            this.handlerInitLatch.await();
        } catch (InterruptedException e) {
        }
        Handler handler = this.handler;
        AppMethodBeat.o(68971);
        return handler;
    }

    @Override
    public void run() {
        AppMethodBeat.i(68972);
        // The handler binds to the current thread's looper, so prepare must run before it is
        // created.
        Looper.prepare();
        this.handler = new DecodeHandler(this.callback, this.hints);
        this.handlerInitLatch.countDown();
        Looper.loop();
        AppMethodBeat.o(68972);
    }
}
