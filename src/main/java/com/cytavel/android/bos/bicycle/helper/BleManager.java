/*
 * Finds and connects one lock as a process-wide singleton. init stores the lock id and application
 * context, then either starts a search or, with Bluetooth off, registers stateReceiver so the
 * search starts once the adapter reports STATE_ON. A search starts the BleLockSearcher scan and
 * asks BikeAliasCache for the alias and bike number, whose callback runs connectToLock with a 10 s
 * timeout. The device that is found goes to a BleOperator, whose status callbacks come back here
 * and are passed on to the StateListener. Set the listener before init: with no listener, a
 * disabled adapter registers no receiver and the search is never retried.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;

public class BleManager implements StatusCallback, ScanCallback {

  private String lockId;
  private BleOperator bleClient;
  private BleLockSearcher connector;

  private Context context;
  private StateListener listener;

  private BluetoothAdapter adapter;

  /**
   * 当蓝牙被关闭时用于监听，蓝牙被开启后重新开始搜索蓝牙锁
   */
  private BroadcastReceiver stateReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      if(intent != null) {
        // A missing extra reads as 0, which is not STATE_ON, so such broadcasts are ignored; after
        // restarting the search the receiver removes itself, and the catch absorbs the error
        // thrown when it is not registered.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

        if(state == BluetoothAdapter.STATE_ON) {
          startSearch();

          if(BleManager.this.context != null) {
            try {
              BleManager.this.context.unregisterReceiver(stateReceiver);
            } catch (Exception ignored) {

            }
          }
        }

      }

    }
  };

  private BleManager() {

  }

  private void connectToLock(String lockId, String bikeNo) {
    if(TextUtils.isEmpty(lockId)) {
      // Falls back to the id given to init when the lookup yields an empty id; 10 * 1000l is 10000
      // ms.
      lockId = this.lockId;
    }
    //搜索bkeNo  还是lockId?
    if (connector != null) {
      connector.searchWithTimeout(lockId, 10 * 1000l, this);
    }
  }

  public static BleManager getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private boolean checkBluetoothEnabled() {
    // The adapter is kept for enableBluetooth, which does nothing until this has run once; false
    // is returned for a missing or disabled adapter whether or not a listener was told.
    adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter == null || !adapter.isEnabled()) {
      if(listener != null) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        context.registerReceiver(stateReceiver, filter);

        listener.onBluetoothDisabled();
      }
      return false;
    }

    return true;
  }

  private void startSearch() {
    if(TextUtils.isEmpty(lockId)) {
      return;
    }

    if(listener != null) {
      listener.onSearchStarted();
    }

    if (connector == null) {
      connector = new BleLockSearcher();
    }
    connector.startScan();
    BikeAliasCache.getInstance().fetchAliasAndBikeNo(lockId, this::connectToLock);
  }

  private void release() {
    if (connector != null) {
      connector.stop();
      connector = null;
    }

    if (bleClient != null) {
      // The callback is cleared before closing, and both objects are dropped so the next search
      // and the next found device build new ones.
      bleClient.setCallback(null);
      bleClient.close();
      bleClient = null;
    }
  }

  public BleManager setStateListener(StateListener listener) {
    this.listener = listener;
    return this;
  }

  public void enableBluetooth() {
    if (adapter != null) {
      adapter.enable();
    }
  }

  @Override
  public void setStatus(int errorCode) {
    // Any status error ends the session: the listener hears onDisconnected whatever the code, then
    // the searcher and operator are released.
    if (listener != null) {
      listener.onDisconnected();
    }
    release();
  }

  @Override
  public void onStatusMessage(int code, String message) {
    switch (code) {
      case 1:
        if (listener != null) {
          listener.onConnected();
        }
        break;
      case 2:
        if (listener != null) {
          listener.onConnectFailed();
        }
        release();
        break;
    }
  }

  public void init(Context context, String lockId) {
    if(TextUtils.isEmpty(lockId) || context == null) {
      return;
    }

    this.lockId = lockId;
    this.context = context.getApplicationContext();
    // 1.首先判断蓝牙是否可以
    if (checkBluetoothEnabled()) {
      // 2.开始搜索，并且开启定时器
      startSearch();
    }
  }

  public void sendMessage(String message) {
    // Needs a connected operator, because bleClient exists only from onDeviceFound until the next
    // release.
    bleClient.write(new CrcBlock(message));
  }

  @Override
  public void onDeviceFound(String device, BluetoothDevice deviceObject) {
    // 6.开始连接
    if (bleClient == null) {
      bleClient = new BleOperator();
    }
    bleClient.connect(context, deviceObject);
    bleClient.setCallback(this);
  }

  private static class SingletonHolder {

    /**
     * Built on the first getInstance call, because the holder class is only initialised then.
     */
    private static final BleManager INSTANCE = new BleManager();
  }

  public interface StateListener {

    void onBluetoothDisabled();

    void onConnected();

    void onConnectFailed();

    void onDisconnected();

    void onSearchStarted();
  }
}
