/*
 * Runs a lock operation over Bluetooth once the parent has made sure Bluetooth is on. On prepare
 * it runs two steps in parallel: a scan for the lock by its id, and a server request for the
 * operation. Each step's callback stores its result (the found device, or the string the request
 * returns) and counts down a shared counter. When both have arrived, it connects to the device,
 * writes that string as a CrcBlock and reports true on the write confirmation; failures stop the
 * work and report an error.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

import android.bluetooth.BluetoothDevice;
import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.command.lock.GetBleCloseLockKeyCommand;
import com.cytavel.android.bos.evehicle.command.lock.GetBleOpenLockKeyCommand;
import com.cytavel.android.bos.evehicle.command.lock.RestartAntennaCommandImpl;
import com.cytavel.android.bos.evehicle.map.MapInfoView;
import com.cytavel.android.bos.evehicle.map.MapMarkerInfoView;
import com.cytavel.android.bos.evehicle.map.MapRouteView;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;

import java.util.concurrent.atomic.AtomicInteger;

public final class BleLockOperation extends BluetoothOpenAction implements StatusCallback {
  private final String lockId;
  @Operation private final int type;
  private final int value;
  private BluetoothDevice device;
  /**
   * Set only by the request callbacks; its value is what gets written to the lock.
   */
  private String address;
  /**
   * Counts unfinished async steps; it is created in onPrepared, so onStepDone must not run before
   * that.
   */
  private AtomicInteger pending;
  private BleLockSearcher connector;
  private BleOperator bleSender = new BleOperator();
  private String cityGuid;
  private Task task;

  /**
   * context is already set here because the BluetoothOpenAction constructor runs before this body;
   * cityGuid falls back to an empty string when none is saved.
   */
  public BleLockOperation(@NonNull String lockId, @Operation int type, int value) {
    cityGuid =
        PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
    this.lockId = lockId;
    this.type = type;
    this.value = value;
  }

  /**
   * Builds the request for type but does not run it, passing the lock id as address; its handlers
   * feed onStepDone or onCommandFailed. Types outside the four Operation values yield null.
   */
  private Task createOperation(String address, @Operation int type, int value) {
    Task task = null;
    CommonComponents components = AppDepsProvider.getDeps().getHttpClient();
    switch (type) {
      case Operation.OPEN:
        GetBleOpenLockKeyCommand command = new GetBleOpenLockKeyCommand(components);
        command.setMarkerInfoTitle(address);
        command.setMarkerInfoSubtitle(cityGuid);
        command.setMarkerCount(value);
        // OPEN and OPEN_CUSHION differ only in this LockType ordinal.
        command.setSelectedIndex(LockType.ORDINARY.ordinal());
        command.setCallback(new MapMarkerInfoView.MapMarkerInfoCallback() {
          @Override public void onMarkerClicked(String data) {
            BleLockOperation.this.address = data;
            onStepDone();
          }

          // A cancelled request does nothing here, so pending is not counted down.
          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            onCommandFailed(code, message);
          }
        });
        task = command;
        break;
      case Operation.OPEN_CUSHION:
        GetBleOpenLockKeyCommand openCushionCommand = new GetBleOpenLockKeyCommand(components);
        openCushionCommand.setMarkerInfoTitle(address);
        openCushionCommand.setMarkerInfoSubtitle(cityGuid);
        openCushionCommand.setMarkerCount(value);
        openCushionCommand.setSelectedIndex(LockType.CUSHION.ordinal());
        openCushionCommand.setCallback(new MapMarkerInfoView.MapMarkerInfoCallback() {
          @Override public void onMarkerClicked(String data) {
            BleLockOperation.this.address = data;
            onStepDone();
          }

          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            onCommandFailed(code, message);
          }
        });
        task = openCushionCommand;
        break;
      case Operation.CLOSE:
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        GetBleCloseLockKeyCommand closeCommand = new GetBleCloseLockKeyCommand(components);
        closeCommand.setMarkerTitle(address);
        closeCommand.setMarkerSubtitle(cityGuid);
        closeCommand.setMarkerType(value);
        closeCommand.setMarkerLatitude(latLng.latitude);
        closeCommand.setMarkerLongitude(latLng.longitude);
        closeCommand.setCallback(new MapInfoView.MapInfoCallback() {
          @Override public void onMarkerSelected(String data) {
            BleLockOperation.this.address = data;
            onStepDone();
          }

          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            onCommandFailed(code, message);
          }
        });
        task = closeCommand;
        break;
      case Operation.RESTART_ANTENNA:
        RestartAntennaCommandImpl antennaCommand = new RestartAntennaCommandImpl(components);
        antennaCommand.setBikeNo(address);
        antennaCommand.setCallback(new MapRouteView.MapRouteCallback() {
          @Override public void onRouteChanged(String data) {
            BleLockOperation.this.address = data;
            onStepDone();
          }

          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            onCommandFailed(code, message);
          }
        });
        task = antennaCommand;
        break;
      default:
        break;
    }
    return task;
  }

  /** A failed command request stops the scan and the receiver, then reports the failure. */
  private void onCommandFailed(int code, String message) {
    if (connector != null) {
      connector.stop();
    }
    unregisterReceiver();
    if (listener != null) {
      listener.onError(code, message);
    }
  }

  /**
   * Called by each finished step. Example: pending starts at 2; the first step drops it to 1 and
   * returns. The second drops it to 0 and connects with a timeout of 10000 if both device and
   * address are set; if either is null, it reports -1 and removes the receiver.
   */
  private void onStepDone() {
    int count = pending.decrementAndGet();
    if (count == 1) {
      // 仍有一个异步操作未完成，继续等待
      return;
    }
    if (count == 0 && (device == null || address == null)) {
      if (listener != null) {
        listener.onError(-1, "");
      }
      unregisterReceiver();
      return;
    }
    bleSender.connectWithTimeout(context, device, 10000L);
    // Status messages for this connection then arrive in setStatus and onStatusMessage.
    bleSender.setCallback(this);
  }

  /**
   * Failure path from the BLE operator. The receiver is dropped and the status logged in every
   * case. Status 11 then returns without closing or reporting; any other status closes the link
   * and reports -1.
   */
  @Override public void setStatus(int status) {
    unregisterReceiver();
    Logger.logWarning("blue:" + "指令操作失败" + status);
    if (status == 11) {
      return;
    }
    bleSender.close();
    if (listener != null) {
      listener.onError(-1, "");
    }
  }

  /**
   * Status 1 follows a successful connection and triggers the write of address. Status 2 confirms
   * the write, after which the link is closed and true is reported. Other statuses are ignored.
   */
  @Override public void onStatusMessage(int status, String data) {
    if (status == 1) {
      bleSender.write(new CrcBlock(address));
      Logger.logWarning("blue:" + "设备链接成功");
      return;
    }
    if (status == 2) {
      bleSender.close();
      Logger.logWarning("blue:" + "指令写入成功 data " + data);
      unregisterReceiver();
      if (listener != null) {
        listener.onSuccess(true);
      }
    }
  }

  /**
   * After super.cancel() sets Canceled, each part that may be running is stopped; task and
   * connector stay null until onPrepared has run, hence the checks.
   */
  @Override public void cancel() {
    super.cancel();
    unregisterReceiver();
    if (task != null) {
      task.cancel();
    }
    if (connector != null) {
      connector.stop();
    }
    if (bleSender != null) {
      bleSender.close();
    }
  }

  @Override protected void onPrepared() {
    // 一共有两个异步操作：1、搜索蓝牙锁；2、获取操作指令
    pending = new AtomicInteger(2);
    connector = new BleLockSearcher();
    connector.searchWithTimeout(lockId, 10000L, new ScanCallback() {
      // A scan failure stops scanning and passes the scan state on as the error code.
      @Override public void setStatus(int state) {
        connector.stop();
        if (listener != null) {
          listener.onError(state, "");
        }
      }

      @Override public void onDeviceFound(String ble, BluetoothDevice device) {
        BleLockOperation.this.device = device;
        onStepDone();
      }
    });
    connector.startScan();
    // 执行获取操作指令的请求
    task = createOperation(lockId, type, value);
    if (task != null) {
      task.execute();
    }
    // This reaches Action's empty hook. Nothing here calls start(), so the state stays Prepared
    // and isInit() returns false from now on.
    super.onPrepared();
  }
}
