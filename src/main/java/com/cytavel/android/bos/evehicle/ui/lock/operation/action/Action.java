/*
 * Runs an operation through a small status lifecycle: start moves it to ENABLE and calls the
 * subclass's doStart, and the subclass ends it with onSuccess or onFailure. Those set SUCCESS or
 * FAIL and then pass the data or error to the listener. Status changes are reported only when the
 * value really changes, while results and errors are always forwarded. stop only runs the onStop
 * cleanup hook and leaves the status alone, so reset is needed to return to INIT.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

public abstract class Action<T> {
  @Status private int status = Status.INIT;
  private Listener<T> listener;

  public void setListener(Listener<T> listener) {
    this.listener = listener;
  }

  @CallSuper public void reset() {
    setStatus(Status.INIT);
  }

  /**
   * Example: reset on a fresh action keeps INIT and sends nothing, and a second onFailure after
   * FAIL sends onError but no onStatusChanged.
   */
  private void setStatus(@Status int status) {
    int oldStatus = this.status;
    this.status = status;
    if (oldStatus != status) {
      if (listener != null) {
        listener.onStatusChanged(oldStatus, status);
      }
    }
  }

  @CallSuper public void start() {
    setStatus(Status.ENABLE);
    doStart();
  }

  protected abstract void doStart();

  @CallSuper public void stop() {
    onStop();
  }

  @CallSuper protected void onStop() {

  }

  @CallSuper protected void onFailure(@ErrorCode int errCode, String errMessage, @Nullable T data) {
    setStatus(Status.FAIL);
    if (listener != null) {
      listener.onError(errCode, errMessage, data);
    }
  }

  @CallSuper protected void onSuccess(T data) {
    setStatus(Status.SUCCESS);
    if (listener != null) {
      listener.onResult(data);
    }
  }

  @CallSuper public boolean isInit() {
    return status == Status.INIT;
  }

  @CallSuper public boolean isEnabling() {
    return status == Status.ENABLE;
  }

  public @interface Status {
    int INIT = 0;
    int ENABLE = 1;
    int SUCCESS = 2;
    int FAIL = 3;
  }

  public interface Listener<T> {
    void onResult(@Nullable T data);

    void onError(@ErrorCode int errCode, String errMessage, @Nullable T data);

    void onStatusChanged(@Status int oldStatus, @Status int newStatus);
  }

  public static class EmptyListener<T> implements Listener<T> {

    @Override public void onStatusChanged(int oldStatus, int newStatus) {

    }

    @Override public void onError(int errCode, String errMessage, @Nullable T data) {

    }

    @Override public void onResult(@Nullable T data) {

    }
  }
}
