/*
 * Forwards a BottomSheetBehavior's slide and state callbacks to any number of listeners, so one
 * behavior can serve several parts of a screen. Slides are delivered at once, while state changes
 * are posted to the sheet view and delivered later on its thread. Listeners are cleared when an
 * observed lifecycle is destroyed.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetCallbackHelper extends BottomSheetBehavior.BottomSheetCallback implements LifecycleObserver {
    private final List<BottomSheetListener> listeners;

    public interface BottomSheetListener {
        void onSlide(@NonNull View view, float f);

        void onStateChanged(@NonNull View view, int i);
    }

    public BottomSheetCallbackHelper() {
        AppMethodBeat.i(129246);
        this.listeners = new ArrayList();
        AppMethodBeat.o(129246);
    }

    public void clearListeners() {
        AppMethodBeat.i(129250);
        this.listeners.clear();
        AppMethodBeat.o(129250);
    }

    /**
     * Null is ignored and duplicates are kept, so a listener added twice is called twice.
     */
    public void addListener(@Nullable BottomSheetListener listener) {
        AppMethodBeat.i(129247);
        if (listener == null) {
            AppMethodBeat.o(129247);
        } else {
            this.listeners.add(listener);
            AppMethodBeat.o(129247);
        }
    }

    /**
     * Runs only if this helper has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        AppMethodBeat.i(129251);
        clearListeners();
        AppMethodBeat.o(129251);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        AppMethodBeat.i(129249);
        for (BottomSheetListener onSlide : this.listeners) {
            onSlide.onSlide(bottomSheet, slideOffset);
        }
        AppMethodBeat.o(129249);
    }

    @Override
    public void onStateChanged(@NonNull final View view, final int i) {
        AppMethodBeat.i(129248);
        // Posting delivers the new state only after this callback and the rest of the current
        // message have returned. The list is read when the Runnable runs, so listeners cleared in
        // between are not called.
        view.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(129245);
                for (BottomSheetListener onStateChanged : BottomSheetCallbackHelper.this.listeners) {
                    onStateChanged.onStateChanged(view, i);
                }
                AppMethodBeat.o(129245);
            }
        });
        AppMethodBeat.o(129248);
    }
}
