/*
 * Base for a staged operation whose state moves through Init, Prepared, Started, Finished or
 * Canceled, with one hook for each running stage. Callers begin with dispatch(). prepare() and
 * start() set the next state and dispatch again at once, so the hooks run nested inside the
 * caller's call. Subclasses end the flow with finish() or cancel(), and results go to the
 * listener.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

import android.support.annotation.CallSuper;
import android.support.annotation.IntDef;

public abstract class Action<T> {
  @IntDef({ Flow.Init, Flow.Prepared, Flow.Started, Flow.Finished, Flow.Canceled })
  public @interface Flow {
    int Init = 0;
    int Prepared = 2;
    int Started = 4;
    int Finished = 6;
    int Canceled = 7;
  }

  public interface Listener<T> {
    /**
     * 接收信息
     *
     * @param t 响应内容
     */
    void onSuccess(T t);

    /**
     * 发生异常时执行
     */
    void onError(int code, String msg);
  }

  /**
   * Starts at Init, so the first dispatch() runs onInit(); isInit() reads this field.
   */
  private int state = Flow.Init;
  /**
   * May be null; every subclass call site checks it before reporting.
   */
  protected Listener<T> listener;

  /**
   * 根据当前状态执行对应的流程
   */
  @CallSuper public void dispatch() {
    if (state == Flow.Init) {
      onInit();
    } else if (state == Flow.Prepared) {
      onPrepared();
    } else if (state == Flow.Started) {
      onStarted();
    }
  }

  public void setListener(Listener<T> listener) {
    this.listener = listener;
  }

  /**
   * 用于停止当前操作，子类重写时必须调用{@link #cancel()}，否则流程将无法终止
   */
  @CallSuper public void cancel() {
    state = Flow.Canceled;
  }

  /**
   * 初始化操作，在Action内部调用
   */
  @CallSuper protected void onInit() {
  }

  /**
   * 内部流程调用方法
   */
  @CallSuper protected void prepare() {
    state = Flow.Prepared;
    dispatch();
  }

  /**
   * 在{@link #prepare()}后进行其他准备操作，本方法需要在子类中手动调用{@link #start()}，以启动后续操作，否则流程无法进行
   */
  @CallSuper protected void onPrepared() {
  }

  /**
   * 内部流程调用方法
   */
  @CallSuper public void start() {
    state = Flow.Started;
    dispatch();
  }

  /**
   * 操作开始时调用本方法，需要手动调用{@link #finish()}以结束操作
   */
  @CallSuper protected void onStarted() {
  }

  /**
   * 该方法一般在子类中调用，用于完成整个操作流程
   */
  @CallSuper protected void finish() {
    state = Flow.Finished;
  }

  /**
   * 确定当前操作是否仍处于初始状态
   *
   * @return 处于初始状态时返回true
   */
  public boolean isInit() {
    return state == Flow.Init;
  }
}
