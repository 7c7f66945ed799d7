/*
 * Detects the soft keyboard appearing and disappearing by watching layout passes of an activity's
 * content view. On each pass it compares the visible window height with the root view height.
 * attach registers a global layout listener, and a callback to the show or hide method fires only
 * when the visible height differs from the previous pass. setKeyboardListener may be called at any
 * time after attach. detach removes the layout listener from the view tree.
 */
package com.cytavel.android.bos.bicycle.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyboardWatcher {

    private static final String tag;

    /**
     * The first child of the activity's content frame; all measurements go through it.
     */
    private View                              contentView;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always fires a show or
     * hide callback.
     */
    private int                               lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private KeyboardListener                  keyboardListener;

    static {
        AppMethodBeat.i(96226);
        tag = KeyboardWatcher.class.getSimpleName();
        AppMethodBeat.o(96226);
    }

    private KeyboardWatcher(Activity activity) {
        AppMethodBeat.i(96221);
        // Requires that the content frame already has a child, so attach must come after the
        // content view is set. Otherwise getChildAt returns null and the next line fails.
        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(96219);
                notifyKeyboardChange();
                AppMethodBeat.o(96219);
            }
        };
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        AppMethodBeat.o(96221);
    }

    /**
     * 关联一个activity
     */
    public static KeyboardWatcher attach(Activity activity) {
        AppMethodBeat.i(96220);
        KeyboardWatcher watcher = new KeyboardWatcher(activity);
        AppMethodBeat.o(96220);
        return watcher;
    }

    private void notifyKeyboardChange() {
        AppMethodBeat.i(96223);
        int currentVisibleHeight = getVisibleHeight(); // 当前屏幕可见高度
        if (currentVisibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight(); // 屏幕高度
            // Example: with a root height of 2000 and a visible height of 1200, 800 is hidden,
            // which is above 2000/4 = 500, so the keyboard counts as shown. A visible height of
            // 1800 hides only 200, which counts as hidden.
            if (screenHeight - currentVisibleHeight > screenHeight / 4) { // 大于屏幕高度的1/4，判定为keyboard显示
                if (keyboardListener != null)
                    keyboardListener.onKeyboardShow();
            } else if (keyboardListener != null) {
                keyboardListener.onKeyboardHide();
            }
            // Updated even when no listener is set, so a listener added later hears only about the
            // next change.
            lastVisibleHeight = currentVisibleHeight;
        }
        AppMethodBeat.o(96223);
    }

    /**
     * 获取当前屏幕可视高度
     */
    private int getVisibleHeight() {
        AppMethodBeat.i(96224);
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The height of the window's visible frame, which shrinks when the keyboard covers part of
        // it.
        int visibleHeight = r.bottom - r.top;
        AppMethodBeat.o(96224);
        return visibleHeight;
    }

    public void detach() {
        AppMethodBeat.i(96222);
        if (contentView != null) {
            // removeGlobalOnLayoutListener is the older name of the same call and is used below
            // API 16.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
        AppMethodBeat.o(96222);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public interface KeyboardListener {

        void onKeyboardShow();

        void onKeyboardHide();

    }
}
