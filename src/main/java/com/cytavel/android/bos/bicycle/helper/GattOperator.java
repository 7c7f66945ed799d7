/*
 * Runs one GATT session in timed stages. connectWithTimeout opens the link with autoConnect and
 * starts stage 1; a connected state triggers service discovery, and its success posts code 1 to
 * the StatusCallback. writeCharacteristics then writes the map entries one at a time, each
 * completed write starting the next, and posts code 2 once all are written. startRead reads each
 * configured characteristic in turn and hands the collected values to the ReadCallback. One
 * TimeoutTimer covers whichever stage is current, and state picks the error code if it fires.
 * Status codes and errors are posted to the main looper, while read results are delivered on the
 * GATT callback thread.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cytavel.android.bos.bicycle.config.BluetoothPileUUIDConfig;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.codec.TimeoutTimer;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

@TargetApi(18)
public class GattOperator extends BluetoothGattCallback
    implements TimeoutTimer.TimeoutListener {

  private BluetoothGatt gatt;
  private StatusCallback listener;
  private UUID serviceUuid = UUID.fromString("00001420-1212-efde-1523-785feabcd123");
  private ReadCallback callback;

  private Handler handler = new Handler(Looper.getMainLooper());

  private Map<String, String> readResults = new HashMap<>();

  private Iterator<BluetoothPileUUIDConfig> uuidIterator;
  private Iterator<Entry<UUID, String>> valueIterator;

  // 当前计时阶段：1 连接，2 写入，3 读取
  private int state;

  /**
   * 10 * 1000l, that is 10000 ms, is used by connect; the write and read stages use a fixed 3500
   * ms.
   */
  public final static Long TIMEOUT_MS = 10 * 1000l;

  private TimeoutTimer timer;

  public GattOperator() {

  }

  public GattOperator(StatusCallback listener) {
    this.listener = listener;
  }

  private void notifyError(int errorCode) {
    // The timer is stopped first so a failed stage does not also fire its timeout; the listener is
    // checked again on the main thread because setListener may change it before the post runs.
    stopTimer();

    if (listener != null) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          if (listener != null) {
            listener.setStatus(errorCode);
          }
        }
      });
    }
  }

  private void startTimedStage(int state, long timeoutMs) {
    this.state = state;

    if (timer == null) {
      timer = new TimeoutTimer(this);
    }

    timer.startTimer(timeoutMs);
  }

  private void notifyStateChanged(int code, String message) {

    stopTimer();

    if (listener != null) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          if (listener != null) {
            listener.onStatusMessage(code, message);
          }
        }
      });
    }

  }

  /**
   * Skips configured UUIDs that the service does not have, and returns null once the iterator runs
   * out. It needs service discovery to have completed.
   */
  private BluetoothGattCharacteristic nextReadCharacteristic() {

    if (!uuidIterator.hasNext()) {
      return null;
    }

    UUID uuid = UUID.fromString(uuidIterator.next().getUuid());

    BluetoothGattService service = gatt.getService(getServiceUuid());
    BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);

    if (characteristic != null) {
      return characteristic;
    } else {
      return nextReadCharacteristic();
    }
  }

  private BluetoothGattCharacteristic nextWriteCharacteristic() {

    if (!valueIterator.hasNext()) {
      // An exhausted iterator is the success path: code 2 is reported, which also stops the timer.
      // Example: with three entries whose second UUID the service lacks, the first is written, its
      // write callback skips the second and writes the third, and the third's callback reports 2.
      notifyStateChanged(2, null);
      return null;
    }

    Entry<UUID, String> value = valueIterator.next();

    UUID uuid = value.getKey();
    String str = value.getValue();
    BluetoothGattService service = gatt.getService(getServiceUuid());
    BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
    if (characteristic != null) {
      characteristic.setValue(str);
      if (!gatt.writeCharacteristic(characteristic)) {
        notifyError(30);
      }
      return characteristic;
    }
    return nextWriteCharacteristic();
  }

  private void stopTimer() {
    if (timer != null) {
      timer.cancel();
    }
  }

  public void close() {
    // Only the GATT client is closed here; the timer is cancelled separately, by disconnect or by
    // the next notify.
    if (gatt != null) {
      gatt.close();
      gatt = null;
    }
  }

  public void connect(Context context, BluetoothDevice device) {
    connectWithTimeout(context, device, TIMEOUT_MS);
  }

  public void connectWithTimeout(Context context, BluetoothDevice device, long timeoutMs) {
    // autoConnect is true, so the stack may wait for the device to come into range; the stage-1
    // timer bounds that wait and reports 11.
    gatt = device.connectGatt(context.getApplicationContext(), true, this);
    startTimedStage(1, timeoutMs);
  }

  public void setCallback(ReadCallback callback) {
    this.callback = callback;
  }

  public void setListener(StatusCallback listener) {
    this.listener = listener;
  }

  public void writeCharacteristics(Map<UUID, String> map) {
    this.valueIterator = map.entrySet().iterator();
    // One 3500 ms timer covers the whole write sequence and is not restarted per write.
    startTimedStage(2, 3500l);
    nextWriteCharacteristic();
  }

  @Override
  public void onTimeout() {
    // Stage 1 times out as 11, stage 2 as 31 and stage 3 as 23; before any stage has started,
    // state is 0 and a timeout reports nothing.
    if (state == 1) {
      notifyError(11);
    } else if (state == 2) {
      notifyError(31);
    } else if (state == 3) {
      notifyError(23);
    }
  }

  public void startRead() {
    this.readResults.clear();
    // A HashSet has no defined order, so characteristics are read in hash order rather than
    // declaration order. If none of the UUIDs exist, no read is issued and the stage ends by
    // timeout with 23.
    this.uuidIterator = new HashSet<>(Arrays.asList(BluetoothPileUUIDConfig.values())).iterator();
    BluetoothGattCharacteristic characteristic = nextReadCharacteristic();

    if (characteristic != null) {
      gatt.readCharacteristic(characteristic);
    }

    startTimedStage(3, 3500l);
  }

  public UUID getServiceUuid() {
    return serviceUuid;
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicRead(gatt, characteristic, status);

    if (status == BluetoothGatt.GATT_SUCCESS) {
      String result = null;
      try {
        result = new String(characteristic.getValue(), "UTF-8");
      } catch (UnsupportedEncodingException e) {
        Log.e("BleOperator", e.toString());
      }
      Log.d("BleOperator",
          gatt.getDevice().getName() + " uuid:" + characteristic.getUuid() + " recieved:"
              + result + " status: " + status);
      readResults.put(characteristic.getUuid().toString(), result);
      // 继续读下一个
      BluetoothGattCharacteristic next = nextReadCharacteristic();
      if (next != null) {
        gatt.readCharacteristic(next);
      } else {
        // The timer is stopped before the results are handed over; the callback gets the live
        // readResults map, which the next startRead clears.
        stopTimer();
        if (callback != null) {
          callback.onReadComplete(readResults);
        }
      }
    } else {
      notifyError(20);
    }
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicWrite(gatt, characteristic, status);

    if (status == BluetoothGatt.GATT_SUCCESS) {
      nextWriteCharacteristic();
    } else {
      notifyError(30);
    }
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    super.onConnectionStateChange(gatt, status, newState);

    // A non-success status reports 10 before newState is looked at; a clean disconnect reports 32,
    // and neither path closes gatt.
    if (status != BluetoothGatt.GATT_SUCCESS) {
      Log.e("BleOperator", "Cannot connect device with error status: " + status);
      notifyError(10);
      return;
    }

    if (newState == BluetoothProfile.STATE_CONNECTED) {
      gatt.discoverServices();
    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
      Log.e("BleOperator", "state disconnect with newstate: " + newState);
      notifyError(32);
    }
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    super.onServicesDiscovered(gatt, status);

    // Read and write calls need discovery to have completed first.
    this.gatt = gatt;

    // A failed discovery posts nothing, which leaves the stage-1 timer to report 11.
    if (status == BluetoothGatt.GATT_SUCCESS) {
      notifyStateChanged(1, null);
    }
  }

  public void disconnect() {
    // Only cancels and discards the timer; the GATT connection stays open until close.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  public interface ReadCallback {

    void onReadComplete(Map<String, String> results);
  }
}
