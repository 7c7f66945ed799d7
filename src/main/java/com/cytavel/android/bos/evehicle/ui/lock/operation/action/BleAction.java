/*
 * Makes an action wait for Bluetooth before its real work. start checks the default adapter and
 * fails with a BLE error code when it is missing or off. With autoEnable set, it instead asks the
 * adapter to turn on and defers Action.start until the state-change broadcast reports STATE_ON.
 * The broadcast receiver stays registered until onStop, so a later STATE_OFF fails the action with
 * BLE_CLOSED.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BleAction<T> extends Action<T> {
  protected Handler handler = new Handler();
  protected Context context;
  private BroadcastReceiver receiver;
  private boolean autoEnable;

  BleAction() {
    this(false);
  }

  private BleAction(boolean autoEnable) {
    this.autoEnable = autoEnable;
    context = AppDepsProvider.getDeps().getApplication();
  }

  public void setAutoEnable(boolean autoEnable) {
    this.autoEnable = autoEnable;
  }

  @Override public void start() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter == null) {
      onFailure(ErrorCode.BLE_NOT_SUPPORT, null, null);
      return;
    }
    if (adapter.isEnabled()) {
      registerReceiver();
      super.start();
    } else {
      // With autoEnable off, a disabled adapter fails at once with BLE_DISABLE and nothing is
      // registered.
      if (!autoEnable) {
        onFailure(ErrorCode.BLE_DISABLE, "", null);
      } else {
        // Registered before enable() so the STATE_ON broadcast cannot arrive before anything
        // listens for it.
        registerReceiver();

        if (!adapter.enable()) {
          onStop();
          onFailure(ErrorCode.BLE_ENABLE_FAIL, "", null);
        }
      }
    }
  }

  private void registerReceiver() {
    // Keeps a single registration, since start may run again while one is live.
    if (receiver != null) {
      return;
    }
    receiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        AppMethodBeat.i(125254);
        if (intent == null || intent.getAction() == null) {
          AppMethodBeat.o(125254);
          return;
        }
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
          int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
          if (state == BluetoothAdapter.STATE_ON) {
            // Calls Action.start directly, skipping this class's start so the adapter checks and
            // the registration are not repeated.
            BleAction.super.start();
          } else if (state == BluetoothAdapter.STATE_OFF) {
            onStop();
            onFailure(ErrorCode.BLE_CLOSED, "", null);
          }
          AppMethodBeat.o(125254);
          return;
        }
        AppMethodBeat.o(125254);
      }
    };
    context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
  }

  @Override protected void onStop() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
    super.onStop();
  }
}
