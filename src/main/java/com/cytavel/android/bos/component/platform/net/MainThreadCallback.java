/*
 * Wraps an ApiCallback so that both outcomes are re-posted to the main looper. This lets results
 * produced on network threads be handled on the main thread.
 */
package com.cytavel.android.bos.component.platform.net;

import android.os.Handler;
import android.os.Looper;

public class MainThreadCallback<T> implements ApiCallback<T> {

  private final ApiCallback<T> callback;
  /**
   * Each wrapper creates its own Handler bound to the main looper, so a wrapper can be built on
   * any thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  public MainThreadCallback(ApiCallback<T> callback) {
    this.callback = callback;
  }

  @Override
  public void onFailed(final int errCode, final String msg) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        callback.onFailed(errCode, msg);
      }
    });
  }

  @Override
  public void onSuccess(final T response) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(response);
      }
    });
  }
}
