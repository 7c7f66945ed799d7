/*
 * Detects the soft keyboard appearing and disappearing by watching layout passes of the activity's
 * content view, and tells registered listeners. The constructor registers this object as a global
 * layout listener on that view. Each layout pass compares the root view's height with the visible
 * window frame, and a callback fires only when the shown or hidden state flips.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedList;
import java.util.List;

/**
 * 软键盘状态监听
 */
public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

  private View contentView;

  // 监听的回调
  private final List<KeyboardListener> listeners;

  // 键盘是否可见
  private boolean keyboardVisible;

  // 键盘高度阈值
  private int keyboardThreshold;

  // 键盘高度
  private int keyboardHeight;

  public SoftKeyboardWatcher(Activity activity) {
    AppMethodBeat.i(49434);
    listeners = new LinkedList<>();
    // With a null activity nothing is registered, so onGlobalLayout never runs and the null
    // contentView is never read.
    if (activity == null) {
      AppMethodBeat.o(49434);
      return;
    }

    // Find the contentView
    contentView = findContentView(activity);

    if (contentView != null) {
      // 添加监听
      contentView.getViewTreeObserver()
          .addOnGlobalLayoutListener(this);
    }
    AppMethodBeat.o(49434);
  }

  private View findContentView(Activity activity) {
    AppMethodBeat.i(49435);
    View view = activity.findViewById(android.R.id.content);
    AppMethodBeat.o(49435);
    return view;
  }

  /**
   * 通知软键盘隐藏
   */
  private void notifyKeyboardHidden() {
    AppMethodBeat.i(49439);
    for (KeyboardListener listener : listeners) {
      // Null entries may be added through addListener; they are skipped here and in
      // notifyKeyboardShown.
      if (listener != null) {
        listener.onKeyboardHidden();
      }
    }
    AppMethodBeat.o(49439);
  }

  /**
   * 通知软键盘显示
   */
  private void notifyKeyboardShown(int keyboardHeight) {
    AppMethodBeat.i(49438);
    this.keyboardHeight = keyboardHeight;
    for (KeyboardListener listener : listeners) {
      if (listener != null) {
        listener.onKeyboardShown(keyboardHeight);
      }
    }
    AppMethodBeat.o(49438);
  }

  public void addListener(KeyboardListener listener) {
    AppMethodBeat.i(49437);
    listeners.add(listener);
    AppMethodBeat.o(49437);
  }

  /**
   * 软键盘或者屏幕的方向改变将会回调这个函数。KeyBoard的高度大于阈值时视为软键盘显示，小于阈值时视为隐藏；
   * keyboardVisible 用来记录之前的状态，防止多次触发
   */
  @Override
  public void onGlobalLayout() {
    AppMethodBeat.i(49436);
    Rect r = new Rect();
    contentView.getWindowVisibleDisplayFrame(r);

    // The hidden height is the root height minus the visible frame's height. Example: root 1920,
    // frame top 0 and bottom 1100 give 820.
    int keyBoardHeight = contentView.getRootView()
        .getHeight() - (r.bottom - r.top);

    // The threshold is 200 when the root is exactly 1920 pixels tall and 100 otherwise; in the
    // example 820 exceeds 200, so the keyboard counts as shown.
    keyboardThreshold = contentView.getRootView().getHeight() == 1920 ? 200 : 100;

    // keyboardVisible keeps repeated layouts from firing again. A height exactly equal to the
    // threshold changes neither state.
    if (!keyboardVisible && (keyBoardHeight > keyboardThreshold)) {
      keyboardVisible = true;
      notifyKeyboardShown(keyBoardHeight);
    } else if (keyboardVisible && keyBoardHeight < keyboardThreshold) {
      keyboardVisible = false;
      notifyKeyboardHidden();
    }
    AppMethodBeat.o(49436);
  }

  public interface KeyboardListener {

    void onKeyboardShown(int keyBoardHeight);

    void onKeyboardHidden();
  }
}
