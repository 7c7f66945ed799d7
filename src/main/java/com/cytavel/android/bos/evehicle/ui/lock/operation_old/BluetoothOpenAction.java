/*
 * Makes sure Bluetooth is on before a subclass's preparation runs, and reports Boolean results.
 * onInit() calls prepare() straight away when the adapter is enabled. Otherwise, if force is set,
 * it registers a receiver for adapter state changes, asks the adapter to enable, and calls
 * prepare() once the state turns on. unregisterReceiver() lets subclasses drop that receiver when
 * they end.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;

public abstract class BluetoothOpenAction extends Action<Boolean> {
  protected Context context;
  private boolean force;
  private BroadcastReceiver receiver;

  BluetoothOpenAction() {
    // 默认不强制开启蓝牙
    this(false);
  }

  private BluetoothOpenAction(boolean force) {
    context = AppDepsProvider.getDeps().getApplication();
    this.force = force;
  }

  public void setForce(boolean force) {
    this.force = force;
  }

  @Override protected void onInit() {
    super.onInit();
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter == null) {
      // 当前设备不支持蓝牙
      return;
    }
    // With no adapter, or with force off and Bluetooth disabled, nothing is reported and the state
    // stays Init, so isInit() keeps returning true.
    if (!force && !adapter.isEnabled()) {
      return;
    }
    if (adapter.isEnabled()) {
      prepare();
    } else {
      receiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
          if (intent == null || intent.getAction() == null) {
            return;
          }
          // A missing extra reads as 0, which matches none of the states checked below.
          int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
          // 蓝牙启动成功，继续操作
          if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
              && state == BluetoothAdapter.STATE_ON) {
            prepare();
          }
          // 蓝牙关闭，释放广播
          if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
              && (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF)) {
            if (listener != null) {
              listener.onError(-1, "蓝牙关闭");
            }
            context.unregisterReceiver(this);
            receiver = null;
          }
        }
      };
      context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
      // If enable() refuses at once, no state change will follow, so the receiver is removed here
      // and the error is reported.
      if (!adapter.enable()) {
        context.unregisterReceiver(receiver);
        if (listener != null) {
          listener.onError(-1, "蓝牙开启失败");
        }
      }
    }
  }

  @Override protected void onStarted() {
    super.onStarted();
    finish();
  }

  /**
   * 移除蓝牙开启广播监听器
   */
  protected void unregisterReceiver() {
    if (receiver != null) {
      try {
        context.unregisterReceiver(receiver);
      } catch (IllegalArgumentException e) {
        // Only the not-registered case is swallowed, as happens after the receiver has removed
        // itself when Bluetooth turned off; any other IllegalArgumentException is rethrown.
        if (e.getMessage().contains("Receiver not registered")) {
          e.printStackTrace();
        } else {
          throw e;
        }
      }
    }
  }
}
