/*
 * Performs a lock operation through a single server request, without Bluetooth. Dispatching runs
 * the ChainedAction flow: onPrepared() builds the request for the chosen Operation type and
 * executes it, then the superclass starts and finishes the flow at once. The request's callback
 * decides the outcome, not the flow state: success reports true to the listener, and failure
 * passes the request's code and message on.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation_old;

import android.content.Context;
import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.findbike.command.FindBikeRestartRadioCommand;
import com.cytavel.android.bos.evehicle.command.lock.CloseLockCommand;
import com.cytavel.android.bos.evehicle.command.lock.OpenLockCommandImpl;
import com.cytavel.android.bos.evehicle.findbike.FindBikeDoneView;
import com.cytavel.android.bos.evehicle.map.MapAddressView;
import com.cytavel.android.bos.evehicle.map.MapPositionView;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;

public final class RemoteOperation extends ChainedAction {
  private Context context;
  private final String lockId;
  @Operation private final int type;
  private final int value;
  private String cityGuid;
  private Task task;

  /**
   * cityGuid is read once from saved preferences and falls back to an empty string; the open and
   * close requests carry it.
   */
  public RemoteOperation(@NonNull String lockId, @Operation int type, int value) {
    context = AppDepsProvider.getDeps().getApplication();
    cityGuid =
        PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
    this.lockId = lockId;
    this.type = type;
    this.value = value;
  }

  /**
   * Returns the configured request without running it, or null for a type outside the four
   * Operation values. The lock id arrives as address. Every request reports through listener, so
   * the type only changes which request and which fields are used.
   */
  private Task createOperation(String address, @Operation int type, int value) {
    Task task = null;
    CommonComponents components = AppDepsProvider.getDeps().getHttpClient();
    switch (type) {
      case Operation.OPEN: {
        OpenLockCommandImpl command = new OpenLockCommandImpl(components);
        command.setAddress(address);
        command.setTag(cityGuid);
        command.setZoom(value);
        // OPEN and OPEN_CUSHION build the same request and differ only in this LockType ordinal:
        // ORDINARY here, CUSHION below.
        command.setPadding(LockType.ORDINARY.ordinal());
        command.setCallback(new MapAddressView.MapAddressCallback() {
          @Override public void onPairResult(String address, String data) {
            if (listener != null) {
              listener.onSuccess(true);
            }
          }

          // A cancelled request reports nothing, so the listener gets neither success nor error.
          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            if (listener != null) {
              listener.onError(code, message);
            }
          }
        });
        task = command;
        break;
      }
      case Operation.OPEN_CUSHION: {
        OpenLockCommandImpl openCushionCommand = new OpenLockCommandImpl(components);
        openCushionCommand.setAddress(address);
        openCushionCommand.setTag(cityGuid);
        openCushionCommand.setZoom(value);
        openCushionCommand.setPadding(LockType.CUSHION.ordinal());
        openCushionCommand.setCallback(new MapAddressView.MapAddressCallback() {
          @Override public void onPairResult(String address, String data) {
            if (listener != null) {
              listener.onSuccess(true);
            }
          }

          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            if (listener != null) {
              listener.onError(code, message);
            }
          }
        });
        task = openCushionCommand;
        break;
      }
      case Operation.CLOSE: {
        // CLOSE and RESTART_ANTENNA send the current location from LocationManagerImpl along with the
        // request.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        CloseLockCommand closeCommand = new CloseLockCommand(components);
        closeCommand.setMapTitle(address);
        closeCommand.setMapSubtitle(cityGuid);
        closeCommand.setMapType(value);
        closeCommand.setLatitude(latLng.latitude);
        closeCommand.setLongitude(latLng.longitude);
        closeCommand.setCallback(new MapPositionView.MapPositionCallback() {
          @Override public void onMapUpdated() {
            if (listener != null) {
              listener.onSuccess(true);
            }
          }

          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            if (listener != null) {
              listener.onError(code, message);
            }
          }
        });
        task = closeCommand;
        break;
      }
      case Operation.RESTART_ANTENNA: {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        FindBikeRestartRadioCommand commandImpl = new FindBikeRestartRadioCommand(components);
        commandImpl.setBikeNo(address);
        // For this request the location is wrapped in a PosLatLng and not set as two separate
        // fields.
        commandImpl.setCoord(new PosLatLng(latLng.latitude, latLng.longitude));
        commandImpl.setCallback(new FindBikeDoneView.FindBikeDoneCallback() {
          @Override public void onCompleted() {
            if (listener != null) {
              listener.onSuccess(true);
            }
          }

          @Override public void onCanceled() {

          }

          @Override public void onFailed(int code, String message) {
            if (listener != null) {
              listener.onError(code, message);
            }
          }
        });
        task = commandImpl;
        break;
      }
      default:
        break;
    }
    return task;
  }

  /**
   * super.cancel() marks the state Canceled; task is still null if onPrepared has not run yet.
   */
  @Override public void cancel() {
    super.cancel();
    if (task != null) {
      task.cancel();
    }
  }

  /**
   * The request is launched before super.onPrepared(), which calls start() and so runs onStarted()
   * and finish() inside this call. The state therefore reaches Finished within this method, while
   * the result may arrive later through the callback.
   */
  @Override protected void onPrepared() {
    task = createOperation(lockId, type, value);
    // With a null task nothing is executed and no result is ever reported.
    if (task != null) {
      task.execute();
    }
    super.onPrepared();
  }
}
