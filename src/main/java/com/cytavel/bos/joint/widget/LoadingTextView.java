/*
 * Animates a loading indicator by appending ".", ".." and then "..." to the text captured at
 * construction, stepping every 300 ms on the main looper. Attaching to a window starts the cycle;
 * detaching stops it and restores the captured text. The handler field doubles as the running
 * flag, so a second startLoading while animating does not start a second loop.
 */
package com.cytavel.bos.joint.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Text view that appends ".", "..", "..." to its text in turn, one step every 300 ms. It starts
 * animating once it is attached to a window.
 */
public class LoadingTextView extends TextView {
    /**
     * Non-null only while the animation is scheduled; startLoading and stopLoading test it.
     */
    private Handler handler;
    private int dotCount;
    private String[] dots = {".", "..", "..."};
    /**
     * Captured once in the constructor, so text set later from outside is replaced by each
     * animation step and by stopLoading.
     */
    private CharSequence originalText;

    public LoadingTextView(Context context) {
        this(context, null);
    }

    public LoadingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(23566);
        originalText = getText();
        AppMethodBeat.o(23566);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoading();
    }

    public void startLoading() {
        AppMethodBeat.i(23567);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            // Resetting the counter makes every restart begin at a single dot.
            dotCount = 0;
            handler.post(animationTask);
        }
        AppMethodBeat.o(23567);
    }

    public void stopLoading() {
        AppMethodBeat.i(23568);
        if (handler != null) {
            handler.removeCallbacks(animationTask);
            handler = null;
        }
        // Runs even when no animation is scheduled, so a call always puts back the captured text.
        setText(originalText);
        AppMethodBeat.o(23568);
    }

    private Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(23565);
            // The modulo keeps the index in 0..2: counts 0, 1, 2, 3 give ".", "..", "...", ".".
            String dotText = dots[dotCount % dots.length];
            setText(originalText + dotText);
            dotCount++;
            // Reposts itself, so the loop runs until stopLoading removes the callback.
            handler.postDelayed(this, 300);
            AppMethodBeat.o(23565);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        AppMethodBeat.i(23569);
        super.onDetachedFromWindow();
        stopLoading();
        AppMethodBeat.o(23569);
    }
}
