/*
 * Drives one GATT connection on top of BleOperator and reports progress to a GattEventListener.
 * connectInternal starts a timeout and calls connectGatt with this object as the callback. While
 * the connecting flag is set, a connected state triggers service discovery, discovery can trigger
 * enabling notifications, and the descriptor write ends the phase. Every path that ends the phase
 * clears connecting and cancels the timeout, so late callbacks are ignored. Failures go to
 * setStatus as 10, 11 or 40, and progress goes to onStatusMessage as 1 and 4. close only
 * disconnects; the Gatt is closed when the disconnected state arrives.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cytavel.android.bos.evehicle.ui.lock.operation.LockOperationTracker;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.StatusCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GattConnection extends BleOperator {
  /**
   * Set through setNotifyEnabled; decides whether service discovery is followed by a notification
   * descriptor write.
   */
  private boolean notifyEnabled = false;
  private BluetoothGatt bluetoothGatt;
  private GattEventListener listener;
  /**
   * True from a non-null connectGatt until the connect phase succeeds, fails or times out.
   */
  private boolean connecting = false;
  private boolean closing = false;
  /**
   * Bound to the main looper, so the timeout runs on the main thread whatever thread calls
   * connectInternal.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private Runnable timeoutTask = new Runnable() {
    @Override
    public void run() {
      AppMethodBeat.i(125290);
      connecting = false;
      notifyStatus(11);
      AppMethodBeat.o(125290);
    }
  };

  public GattConnection() {
    AppMethodBeat.i(125291);
    AppMethodBeat.o(125291);
  }

  /**
   * Keeps the listener locally as well as in the base class, because notifyStatus and
   * dispatchResult read the local field; the no-argument constructor leaves it null, which makes
   * both of them no-ops.
   */
  public GattConnection(GattEventListener listener) {
    super(listener);
    AppMethodBeat.i(125292);
    this.listener = listener;
    AppMethodBeat.o(125292);
  }

  private void notifyStatus(int status) {
    AppMethodBeat.i(125309);
    if (listener == null) {
      AppMethodBeat.o(125309);
      return;
    }
    listener.setStatus(status);
    AppMethodBeat.o(125309);
  }

  private void dispatchResult(int resultCode, String message) {
    AppMethodBeat.i(125308);
    if (listener == null) {
      AppMethodBeat.o(125308);
      return;
    }
    listener.onStatusMessage(resultCode, message);
    AppMethodBeat.o(125308);
  }

  private boolean enableNotifications(BluetoothGatt gatt) {
    AppMethodBeat.i(125306);
    boolean result = setNotification(gatt, true);
    AppMethodBeat.o(125306);
    return result;
  }

  private boolean setNotification(BluetoothGatt gatt, boolean enable) {
    AppMethodBeat.i(125307);
    // Looks up the service and notify characteristic by UUIDs from BleOperator; any missing piece,
    // or a refused local enable, returns false without writing.
    BluetoothGattService gattService = bluetoothGatt.getService(getServiceUuid());
    if (gattService == null) {
      AppMethodBeat.o(125307);
      return false;
    }
    BluetoothGattCharacteristic gattChar = gattService.getCharacteristic(getNotifyUuid());
    if (gattChar == null) {
      AppMethodBeat.o(125307);
      return false;
    }
    if (!gatt.setCharacteristicNotification(gattChar, enable)) {
      AppMethodBeat.o(125307);
      return false;
    }
    List<BluetoothGattDescriptor> descriptors = gattChar.getDescriptors();
    if (descriptors == null || descriptors.isEmpty()) {
      AppMethodBeat.o(125307);
      return false;
    }
    // Only the first descriptor is written, not one picked by UUID; true from writeDescriptor
    // means the write was started, and its outcome arrives in onDescriptorWrite.
    BluetoothGattDescriptor descriptor = descriptors.get(0);
    descriptor.setValue(
        enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    boolean result = gatt.writeDescriptor(descriptor);
    AppMethodBeat.o(125307);
    return result;
  }

  @Override public void close() {
    AppMethodBeat.i(125296);
    closing = true;
    handler.removeCallbacks(timeoutTask);
    if (bluetoothGatt == null) {
      AppMethodBeat.o(125296);
      return;
    }
    bluetoothGatt.disconnect();
    AppMethodBeat.o(125296);
  }

  @Override
  public void connectInternal(Context context, BluetoothDevice device, long timeout,
      boolean autoConnect) {
    AppMethodBeat.i(125295);
    handler.postDelayed(timeoutTask, timeout);
    // Passes this object as the GATT callback, so the overridden methods below receive this
    // connection's events.
    bluetoothGatt = device.connectGatt(context.getApplicationContext(), autoConnect, this);
    if (bluetoothGatt == null) {
      notifyStatus(10);
    } else {
      connecting = true;
    }
    AppMethodBeat.o(125295);
  }

  /**
   * Replaces both the base callback and the listener used by notifyStatus and dispatchResult.
   */
  public void write(GattEventListener listener) {
    AppMethodBeat.i(125293);
    super.setCallback(listener);
    this.listener = listener;
    AppMethodBeat.o(125293);
  }

  /**
   * Unlike write, this changes only the base callback; the local listener keeps receiving status
   * codes.
   */
  @Override public void setCallback(StatusCallback callback) {
    AppMethodBeat.i(125297);
    super.setCallback(callback);
    AppMethodBeat.o(125297);
  }

  /**
   * Keeps the requested value here for onServicesDiscovered and always hands false to the base
   * class.
   */
  @Override public void setNotifyEnabled(boolean enabled) {
    AppMethodBeat.i(125294);
    this.notifyEnabled = enabled;
    super.setNotifyEnabled(false);
    AppMethodBeat.o(125294);
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    AppMethodBeat.i(125303);
    super.onCharacteristicChanged(gatt, characteristic);
    AppMethodBeat.o(125303);
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    AppMethodBeat.i(125302);
    super.onCharacteristicRead(gatt, characteristic, status);
    AppMethodBeat.o(125302);
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    AppMethodBeat.i(125301);
    super.onCharacteristicWrite(gatt, characteristic, status);
    AppMethodBeat.o(125301);
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    AppMethodBeat.i(125299);
    // Every state change is recorded, including those outside the connect phase; this override
    // does not call the base implementation.
    LockOperationTracker.getInstance().addBleStatus(status, newState);
    if (closing && newState == BluetoothGatt.STATE_DISCONNECTED) {
      closing = false;
      gatt.close();
      Log.e("Bluetooth", "gatt close ");
    }
    if (connecting) {
      if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothGatt.STATE_CONNECTED) {
        gatt.discoverServices();
      } else {
        connecting = false;
        handler.removeCallbacks(timeoutTask);
        notifyStatus(10);
      }
    }
    AppMethodBeat.o(125299);
  }

  @Override
  public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    AppMethodBeat.i(125304);
    super.onDescriptorRead(gatt, descriptor, status);
    AppMethodBeat.o(125304);
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    AppMethodBeat.i(125298);
    // Ends the connect phase if it is still open, whichever descriptor write this is.
    if (connecting) {
      connecting = false;
      handler.removeCallbacks(timeoutTask);
    }
    if (status == BluetoothGatt.GATT_SUCCESS) {
      dispatchResult(4, null);
    } else {
      notifyStatus(40);
    }
    super.onDescriptorWrite(gatt, descriptor, status);
    AppMethodBeat.o(125298);
  }

  @Override
  public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
    AppMethodBeat.i(125305);
    super.onReliableWriteCompleted(gatt, status);
    AppMethodBeat.o(125305);
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    AppMethodBeat.i(125300);
    // Returns early after a timeout or an earlier failure has cleared connecting.
    if (!connecting) {
      AppMethodBeat.o(125300);
      return;
    }
    if (status != BluetoothGatt.GATT_SUCCESS) {
      connecting = false;
      handler.removeCallbacks(timeoutTask);
      notifyStatus(10);
      AppMethodBeat.o(125300);
      return;
    }
    // Without notifications the connect phase ends here; with them it stays open until
    // onDescriptorWrite or a failed enableNotifications.
    if (!notifyEnabled) {
      connecting = false;
      handler.removeCallbacks(timeoutTask);
    }
    // The base class is always handed a failure status here
    super.onServicesDiscovered(gatt, BluetoothGatt.GATT_FAILURE);
    dispatchResult(1, null);
    if (!notifyEnabled) {
      AppMethodBeat.o(125300);
      return;
    }
    if (!enableNotifications(gatt)) {
      connecting = false;
      handler.removeCallbacks(timeoutTask);
      notifyStatus(40);
    }
    AppMethodBeat.o(125300);
  }
}
