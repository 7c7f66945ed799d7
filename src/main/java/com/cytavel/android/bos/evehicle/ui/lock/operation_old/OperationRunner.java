/*
 * Races a chained action against a Bluetooth one and gives the caller a single outcome through the
 * shared listener.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

import android.support.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

public class OperationRunner {
  /**
   * 同时执行两项任务，并根据返回结果来最终判断操作结果：
   * 当其中之一成功时，就立刻结束另一个操作，并返回成功；
   * 当两个操作都失败时，将失败信息回传；
   * 当链式操作失败而蓝牙操作仍处于{@link Action#isInit()}时，返回-2
   *
   * @param chained 链式执行的操作
   * @param open 需要开启蓝牙的操作
   * @param listener 结果回调
   */
  public static void runBoth(final ChainedAction chained, final BluetoothOpenAction open,
      @NonNull final Action.Listener<Boolean> listener) {
    // Counts the failures still awaited; the second error, from either side, reaches the caller
    // with that error's code.
    final AtomicInteger pendingCount = new AtomicInteger(2);
    chained.setListener(new Action.Listener<Boolean>() {
      @Override public void onSuccess(Boolean aBoolean) {
        open.cancel();
        listener.onSuccess(aBoolean);
      }

      // A first chained failure while the Bluetooth action never left Init is passed on at once as
      // -2; otherwise the chained error waits for the other result.
      @Override public void onError(int code, String msg) {
        if (pendingCount.decrementAndGet() == 0) {
          listener.onError(code,msg);
        } else if (open.isInit()) {
          // 蓝牙操作仍处于初始状态，返回消息代码-2
          listener.onError(-2,msg);
        }
      }
    });
    open.setListener(new Action.Listener<Boolean>() {
      @Override public void onSuccess(Boolean aBoolean) {
        chained.cancel();
        listener.onSuccess(aBoolean);
      }

      @Override public void onError(int code, String msg) {
        if (pendingCount.decrementAndGet() == 0) {
          listener.onError(code, msg);
        }
      }
    });
    // The chained action is dispatched first, so its whole synchronous flow runs before the
    // Bluetooth action begins.
    chained.dispatch();
    open.dispatch();
  }
}
