/*
 * Drives one GATT connection to a lock. connect opens it under a timeout. Service discovery stores
 * the handle and can subscribe to notifications. A write splits a CrcBlock into HbPacket frames
 * and sends one frame per write-completion callback. Incoming frames from reads or notifications
 * are decoded, collected until the last one, and merged back into a block. One TimeoutTimer guards
 * connecting and writing, and the state field picks the error a timeout reports.
 * StatusCallback.onStatusMessage gets 1 after discovery, 2 after all writes and 3 with the merged
 * hex, all on the main thread; failures reach setStatus as codes, mostly posted to the main
 * thread.
 */
package com.syvoro.blelibrary;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syvoro.blelibrary.codec.HexUtils;
import com.syvoro.blelibrary.codec.TimeoutTimer;
import com.syvoro.blelibrary.exception.CRCErrorException;
import com.syvoro.blelibrary.exception.UnPackOutOfSizeException;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;
import com.syvoro.blelibrary.uuid.BleUuids;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * @description 实现蓝牙设备连接、读写等一系列操作的类，部分蓝牙连接的过程使用TimeoutTimer进行超时检测
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleOperator extends BluetoothGattCallback implements TimeoutTimer.TimeoutListener {
  /**
   * Set only once services are discovered; writing, notification setup and follow-up reads all go
   * through it, and writeWithTimeout reports 12 while it is null.
   */
  private BluetoothGatt gatt;
  // handle returned by connectGatt, kept until service discovery stores it in gatt
  private BluetoothGatt connectingGatt;
  /**
   * Frames collected per source until one marked last arrives; read and notify frames are kept
   * apart so the two streams never merge into one block.
   */
  private List<HbPacket> notifyPackets;
  private List<HbPacket> readPackets;
  private Handler handler;
  /**
   * Must be set before connecting for discovery to subscribe; close also checks it to unsubscribe
   * before closing.
   */
  private boolean notifyEnabled;
  private UUID notifyUuid;
  private UUID readUuid;
  private UUID serviceUuid;
  private UUID writeUuid;
  private StatusCallback callback;
  private TimeoutTimer timer;
  /**
   * Index of the next frame in writePackets; it advances only when the stack accepts a write
   * request.
   */
  private int writeIndex;
  private List<HbPacket> writePackets;
  /**
   * Selects the timeout error: 1 (connecting) gives 11, 2 (writing) gives 31, 3 gives 23, and any
   * other value just cancels the timer.
   */
  private int state;

  public BleOperator() {
    AppMethodBeat.i(77229);
    this.serviceUuid = BleUuids.SERVICE_UUID;
    this.writeUuid = BleUuids.WRITE_CHARACTERISTIC_UUID;
    // readUuid takes the NOTIFY constant and notifyUuid the READ constant; enableNotify subscribes
    // to whatever notifyUuid holds.
    this.readUuid = BleUuids.NOTIFY_CHARACTERISTIC_UUID;
    this.notifyUuid = BleUuids.READ_CHARACTERISTIC_UUID;
    this.handler = new Handler(Looper.getMainLooper());
    this.writeIndex = 0;
    this.writePackets = new ArrayList<>();
    this.readPackets = new ArrayList<>();
    this.notifyPackets = new ArrayList<>();
    this.notifyEnabled = false;
    // With this constructor no callback is set, so every status and result is discarded until
    // setCallback is called.
    initTimer();
    AppMethodBeat.o(77229);
  }

  public BleOperator(StatusCallback statusCallback) {
    AppMethodBeat.i(77230);
    this.serviceUuid = BleUuids.SERVICE_UUID;
    this.writeUuid = BleUuids.WRITE_CHARACTERISTIC_UUID;
    this.readUuid = BleUuids.NOTIFY_CHARACTERISTIC_UUID;
    this.notifyUuid = BleUuids.READ_CHARACTERISTIC_UUID;
    this.handler = new Handler(Looper.getMainLooper());
    this.writeIndex = 0;
    this.writePackets = new ArrayList<>();
    this.readPackets = new ArrayList<>();
    this.notifyPackets = new ArrayList<>();
    this.notifyEnabled = false;
    this.callback = statusCallback;
    initTimer();
    AppMethodBeat.o(77230);
  }

  private void notifyStatus(int status) {
    AppMethodBeat.i(77240);
    // Runs synchronously on the caller's thread, unlike postError, which posts to the main thread.
    if (this.callback != null) {
      this.callback.setStatus(status);
    }
    AppMethodBeat.o(77240);
  }

  private void dispatchResult(final int status, final String message) {
    AppMethodBeat.i(77252);
    // The timer is stopped first so a pending timeout cannot report a failure after this success.
    stopTimer();
    if (this.callback != null) {
      this.handler.post(new Runnable() {
        @Override
        public void run() {
          AppMethodBeat.i(77227);
          // Checked again inside the runnable because setCallback may change the callback before
          // the post runs.
          if (BleOperator.this.callback != null) {
            BleOperator.this.callback.onStatusMessage(status, message);
          }
          AppMethodBeat.o(77227);
        }
      });
    }
    AppMethodBeat.o(77252);
  }

  /**
   * Called once by writeWithTimeout and then from each successful onCharacteristicWrite. With
   * three frames: frame 0 is sent and the index becomes 1, the callbacks send frames 1 and 2, and
   * the fourth call finds 3 >= 3 and reports 2.
   */
  private void writeNextPacket(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
    AppMethodBeat.i(77241);
    if (this.writeIndex >= this.writePackets.size()) {
      //当前所有的写任务已完成
      stopTimer();
      dispatchResult(2, null);//分发结果
    } else {
      if (characteristic == null) {//蓝牙没找到可以传输数据的特征无法传输数据
        notifyStatus(30);
      } else {
        HbPacket packet = this.writePackets.get(this.writeIndex);
        Log.d("BleOperator", "write value: " + HexUtils.bytesToHex(packet.toBytes()));
        characteristic.setValue(packet.toBytes());//设置要写入的数据
        // false means the stack did not queue the request, so the index stays put and the write
        // ends with error 30.
        if (bluetoothGatt.writeCharacteristic(characteristic)) {
          this.writeIndex += 1;
        }else {
          postError(30);
        }
      }
    }
    AppMethodBeat.o(77241);
  }

  /**
   * Enables notification locally, then writes the matching value to the client configuration
   * descriptor. Nothing is written if the local call fails.
   */
  private static void setNotification(BluetoothGatt bluetoothGatt, boolean enable, BluetoothGattCharacteristic characteristic) {
    AppMethodBeat.i(77248);
    if ((bluetoothGatt == null) || (characteristic == null)) {
      AppMethodBeat.o(77248);
      return;
    }
    // Descriptors are left untouched when local registration fails.
    if (!bluetoothGatt.setCharacteristicNotification(characteristic, enable)) {
      AppMethodBeat.o(77248);
      return;
    }
    List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
    if ((descriptors == null) || (descriptors.isEmpty())) {
      AppMethodBeat.o(77248);
      return;
    }
    Iterator<BluetoothGattDescriptor> iterator = descriptors.iterator();
    while (iterator.hasNext()) {
      BluetoothGattDescriptor descriptor = iterator.next();
      // Only the first client configuration descriptor is written, and the result of
      // writeDescriptor is not checked.
      if ((descriptor != null) && (BleUuids.CLIENT_CONFIG_UUID.equals(descriptor.getUuid()))) {
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        bluetoothGatt.writeDescriptor(descriptor);
        break;
      }
    }
    AppMethodBeat.o(77248);
  }

  private void handleReceived(BluetoothGattCharacteristic characteristic, boolean isRead) {
    AppMethodBeat.i(77250);
    // An empty read value means no frame yet, so the read is issued again; this applies only to
    // reads, not notifications.
    if ((isRead) && (characteristic.getValue().length == 0)) {
      this.gatt.readCharacteristic(characteristic);
      AppMethodBeat.o(77250);
      return;
    }
    List<HbPacket> packets = isRead ? this.readPackets : this.notifyPackets;
    HbPacket packet = new HbPacket();
    try {
      Log.d("BleOperator", "read data");
      // Each frame is checked on its own; a CRC failure gives 21 and a size overflow gives 22, and
      // earlier frames stay in the list.
      packet.decode(characteristic.getValue());
    } catch (CRCErrorException e) {
      postError(21);
      AppMethodBeat.o(77250);
      return;
    } catch (UnPackOutOfSizeException e) {
      postError(22);
      AppMethodBeat.o(77250);
      return;
    }
    packets.add(packet);
    if (packet.isLast()) {
      try {
        // null from merge gives 24, and a CRC failure over the whole block gives 21; the list is
        // cleared in every case so the next message starts empty.
        CrcBlock block = PacketAssembler.merge(packets);
        if (block != null) {
          packets.clear();
          dispatchResult(3, block.toHex());
        } else {
          packets.clear();
          postError(24);
        }
      } catch (CRCErrorException e) {
        packets.clear();
        postError(21);
      }
      AppMethodBeat.o(77250);
      return;
    }
    // A frame that is not last triggers a read of the same characteristic to fetch the next one,
    // on the notify path too.
    this.gatt.readCharacteristic(characteristic);
    AppMethodBeat.o(77250);
  }

  private void postError(final int errorCode) {
    AppMethodBeat.i(77253);
    // Stopping the timer here keeps one failure from being followed by a timeout error for the
    // same operation.
    stopTimer();
    if (this.callback != null) {
      this.handler.post(new Runnable() {
        @Override
        public void run() {
          AppMethodBeat.i(77228);
          BleOperator.this.notifyStatus(errorCode);
          AppMethodBeat.o(77228);
        }
      });
    }
    AppMethodBeat.o(77253);
  }

  private void initTimer() {
    AppMethodBeat.i(77231);
    this.timer = new TimeoutTimer(this);
    AppMethodBeat.o(77231);
  }

  private void enableNotify() {
    AppMethodBeat.i(77245);
    Log.d("BleOperator", "start notifyRead");
    BluetoothGattService service = this.gatt.getService(getServiceUuid());
    BluetoothGattCharacteristic notifyCharacteristic = (service == null) ? null : service.getCharacteristic(getNotifyUuid());
    setNotification(this.gatt, true, notifyCharacteristic);
    AppMethodBeat.o(77245);
  }

  private void disableNotify() {
    AppMethodBeat.i(77246);
    Log.d("BleOperator", "stop notifyRead");
    BluetoothGattService service = this.gatt.getService(getServiceUuid());
    BluetoothGattCharacteristic notifyCharacteristic = (service == null) ? null : service.getCharacteristic(getNotifyUuid());
    setNotification(this.gatt, false, notifyCharacteristic);
    AppMethodBeat.o(77246);
  }

  private void stopTimer() {
    AppMethodBeat.i(77254);
    this.timer.cancel();
    AppMethodBeat.o(77254);
  }

  public void close() {
    AppMethodBeat.i(77235);
    // A handle still in connectingGatt belongs to a connection whose service discovery never
    // completed, and it must be closed as well.
    if (this.connectingGatt != null) {
      this.connectingGatt.close();
      this.connectingGatt = null;
    }
    if (this.gatt != null) {
      // Unsubscribes before closing, because the descriptor write needs the open connection.
      if (this.notifyEnabled)
        disableNotify();
      this.gatt.close();
      // Both handles are nulled, so a second close does nothing, and writes report 12 until the
      // next discovery.
      this.gatt = null;
    }
    AppMethodBeat.o(77235);
  }

  public void connect(Context context, BluetoothDevice device) {
    AppMethodBeat.i(77232);
    // Uses BleConfig's read timeout as the connection limit.
    connectWithTimeout(context, device, BleConfig.getInstance().getReadTimeout());
    AppMethodBeat.o(77232);
  }

  public void connectWithTimeout(Context context, BluetoothDevice device, long timeout) {
    AppMethodBeat.i(77233);
    connectInternal(context, device, timeout, true);
    AppMethodBeat.o(77233);
  }

  public void connectInternal(Context context, BluetoothDevice device, long timeout, boolean autoConnect) {
    AppMethodBeat.i(77234);
    // State is set before the timer starts so a timeout here reports 11.
    this.state = 1;
    // The application context is used so the GATT connection does not hold on to the caller's
    // context.
    this.connectingGatt = device.connectGatt(context.getApplicationContext(), autoConnect, this);
    // The timer spans both connecting and service discovery; onServicesDiscovered cancels it on
    // success, and a disconnect also cancels it.
    this.timer.startTimer(timeout);
    AppMethodBeat.o(77234);
  }

  public void write(CrcBlock block) {
    AppMethodBeat.i(77238);
    writeWithTimeout(block, BleConfig.getInstance().getWriteTimeout());
    AppMethodBeat.o(77238);
  }

  public void writeWithTimeout(CrcBlock block, long timeout) {
    AppMethodBeat.i(77239);
    if (this.gatt == null) {//需要先连接上蓝牙设备
      postError(12);
    } else {
      // Resets the write state, so calling this again restarts from the first frame of the new
      // block.
      this.state = 2;
      this.writeIndex = 0;
      this.writePackets = PacketAssembler.split(block);//将要写的数据分成多个包
      BluetoothGattService service = this.gatt.getService(getServiceUuid());
      //判断service是否为空
      if (service != null) {
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(getWriteUuid());
        //判断特征是否为空
        if (characteristic != null) {
          // One timer covers the whole sequence of frames, not each frame.
          this.timer.startTimer(timeout);//写数据超时计时器
          writeNextPacket(this.gatt, characteristic);//开始写数据
        }else {
          // Reported synchronously and without starting the timer, so no timeout follows.
          notifyStatus(30);//蓝牙没找到可以传输数据的特征
        }
      }else {
        notifyStatus(30);//蓝牙没找到可以传输数据的特征
      }
    }
    AppMethodBeat.o(77239);
  }

  public void setCallback(StatusCallback statusCallback) {
    this.callback = statusCallback;
  }

  public void setServiceUuid(String uuid) {
    AppMethodBeat.i(77255);
    // UUID.fromString throws IllegalArgumentException for a malformed string.
    this.serviceUuid = UUID.fromString(uuid);
    AppMethodBeat.o(77255);
  }

  public void setNotifyEnabled(boolean enabled) {
    this.notifyEnabled = enabled;
  }

  @Override
  public void onTimeout() {
    AppMethodBeat.i(77251);
    if (this.state == 1) {
      postError(11);
    }else if (this.state == 2) {
      postError(31);
    }else if (this.state == 3) {
      postError(23);
    } else {
      stopTimer();
    }
    AppMethodBeat.o(77251);
  }

  public void setWriteUuid(String uuid) {
    AppMethodBeat.i(77256);
    this.writeUuid = UUID.fromString(uuid);
    AppMethodBeat.o(77256);
  }

  /**
   * Drops partial read frames, so the next frame starts a new message.
   */
  public void clearReadPackets() {
    AppMethodBeat.i(77244);
    this.readPackets.clear();
    AppMethodBeat.o(77244);
  }

  public void setReadUuid(String uuid) {
    AppMethodBeat.i(77257);
    this.readUuid = UUID.fromString(uuid);
    AppMethodBeat.o(77257);
  }

  public void clearNotifyPackets() {
    AppMethodBeat.i(77247);
    this.notifyPackets.clear();
    AppMethodBeat.o(77247);
  }

  public void setNotifyUuid(String uuid) {
    AppMethodBeat.i(77258);
    this.notifyUuid = UUID.fromString(uuid);
    AppMethodBeat.o(77258);
  }

  public UUID getServiceUuid() {
    return this.serviceUuid;
  }

  public UUID getWriteUuid() {
    return this.writeUuid;
  }

  public UUID getNotifyUuid() {
    return this.notifyUuid;
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
    AppMethodBeat.i(77249);
    super.onCharacteristicChanged(bluetoothGatt, characteristic);
    // Notification path: false means an empty value is decoded rather than re-read.
    handleReceived(characteristic, false);
    AppMethodBeat.o(77249);
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int status) {
    AppMethodBeat.i(77243);
    super.onCharacteristicRead(bluetoothGatt, characteristic, status);
    String str = HexUtils.bytesToHex(characteristic.getValue());
    Log.d("BleOperator", bluetoothGatt.getDevice().getName() + "   recieved " + str + " status: " + status);
    if (status == BluetoothGatt.GATT_SUCCESS) {
      handleReceived(characteristic, true);
    } else {
      // A failed read reports 20 and stops the timer; the frames already collected stay in
      // readPackets.
      postError(20);
    }
    AppMethodBeat.o(77243);
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    AppMethodBeat.i(77242);
    super.onCharacteristicWrite(gatt, characteristic, status);
    super.onCharacteristicWrite(gatt, characteristic, status);
    // A successful write sends the next frame, or reports 2 once all frames are sent; any failure
    // reports 30.
    if (status == BluetoothGatt.GATT_SUCCESS) {
      writeNextPacket(gatt, characteristic);//下一次写蓝牙数据
    } else {
      postError(30);
    }
    AppMethodBeat.o(77242);
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
    AppMethodBeat.i(77236);
    super.onConnectionStateChange(bluetoothGatt, status, newState);
    // Any non-success status reports 10, whatever newState is.
    if (status != BluetoothGatt.GATT_SUCCESS) {
      Log.e("BleOperator", "Cannot connect device with error status: " + status);
      postError(10);
      AppMethodBeat.o(77236);
      return;
    }
    // Connection alone reports nothing; success is reported only from onServicesDiscovered.
    if (newState == BluetoothProfile.STATE_CONNECTED)
      bluetoothGatt.discoverServices();
    else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
      // A clean disconnect cancels the timer without notifying the callback.
      stopTimer();
    }
    AppMethodBeat.o(77236);
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    AppMethodBeat.i(77237);
    super.onServicesDiscovered(gatt, status);
    // The handle is stored even when discovery fails. In that case no result is dispatched, the
    // timer keeps running, and with state 1 the timeout reports 11.
    this.gatt = gatt;
    this.connectingGatt = null;
    if (status == BluetoothGatt.GATT_SUCCESS) {
      // Subscribes before reporting 1, so notifications are requested by the time the caller
      // starts writing.
      if (this.notifyEnabled)
        enableNotify();
      dispatchResult(1, null);
    }
    AppMethodBeat.o(77237);
  }
}
