/*
 * Runs one lock operation over two channels at once: a network result poller and a BLE lock
 * action. The first channel to succeed stops the other and reports success. A shared counter
 * ensures that an overall failure is reported only after both channels have failed. The poller
 * also hands the BLE action its key once one is fetched. If the network fails while BLE is still
 * pending, a dialog can offer to turn on Bluetooth. Every path records its timings and outcome in
 * LockOperationTracker, and BLE outcomes are also uploaded with the device location.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.api.request.lock.BleUploadOperationResultRequest;
import com.cytavel.android.bos.evehicle.model.api.response.lock.KeyResult;
import com.cytavel.android.bos.evehicle.ui.lock.operation.OperationResult.Code;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.Action;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.BleLockAction;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.BleResultPoller;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.BleAction;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.ErrorCode;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.ErrorMessages;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.atomic.AtomicInteger;

public class OperationLauncher {

  public static void start(
      Activity activity,
      @Operation int operation,
      String bikeNo,
      @NonNull Action.EmptyListener<OperationResult> listener
  ) {
    AppMethodBeat.i(125249);
    // Counts the channels that have not yet failed. Each non-key failure decrements it, and the
    // failure that brings it to 0 reports ALL_FAIL. For example, a net failure takes it from 2 to
    // 1 and a later BLE failure takes it from 1 to 0.
    AtomicInteger count = new AtomicInteger(2);
    BleResultPoller poller = new BleResultPoller(bikeNo, operation);
    BleLockAction bleAction = new BleLockAction(bikeNo, operation);
    poller.setListener(new Action.EmptyListener<Boolean>() {
      @Override
      public void onStatusChanged(@Action.Status int status, @Action.Status int newStatus) {
        AppMethodBeat.i(125234);
        // On status 1 the poller's KeyResult is read. The BLE action receives the key and skips
        // auth for DM10 controllers, and the tracker records the key as the sequence id along with
        // the controller type.
        if (newStatus == 1) {
          KeyResult keyResult = poller.getKeyResult();
          bleAction.setNeedAuth(!keyResult.isDM10());
          bleAction.setKey(keyResult.getKey());
          LockOperationTracker.getInstance().setSeqId(keyResult.getKey());
          LockOperationTracker.getInstance().setDevice(keyResult.getControllerType());
        }
        AppMethodBeat.o(125234);
      }

      @Override
      public void onError(@ErrorCode int code, String message, @Nullable Boolean data) {
        AppMethodBeat.i(125236);
        String msg = ErrorMessages.getMessage(code);
        OperationResult result = new OperationResult().setBikeNo(bikeNo).setOperation
            (operation).setErrorMessage(msg);
        // the key could not be fetched
        if (code == -4097) {
          LockOperationTracker.getInstance().markTotalEnd();
          bleAction.stop();
          result.setCode(OperationResult.Code.GET_KEY_FAIL);
          listener.onError(code, message, result);
          LockOperationTracker.getInstance().setFailReason(msg);
        } else {
          LockOperationTracker.getInstance().setNetFail(msg);
          // If BLE has already failed, this network failure is the last one.
          if (count.decrementAndGet() == 0) {
            LockOperationTracker.getInstance().markTotalEnd();
            result.setCode(OperationResult.Code.ALL_FAIL);
            listener.onError(code, msg, result);
          } else {
            // BLE is still pending. The Bluetooth dialog appears only when bleAction.isInit() is
            // true. The early return skips report(), leaving BLE or the dialog to end and report
            // the attempt.
            if (bleAction.isInit()) {
              showNetFailDialog(activity, bleAction, bikeNo, operation, listener);
            }
            AppMethodBeat.o(125236);
            return;
          }
        }
        LockOperationTracker.getInstance().report();
        AppMethodBeat.o(125236);
      }

      @Override
      public void onResult(@Nullable Boolean aBoolean) {
        AppMethodBeat.i(125235);
        // Network success stops BLE and reports NET_SUCCESS. Unlike BLE success, it uploads
        // nothing.
        LockOperationTracker.getInstance().markTotalEnd();
        LockOperationTracker.getInstance().setNetSuccess();
        bleAction.stop();

        OperationResult result = new OperationResult().setBikeNo(bikeNo)
            .setOperation(operation)
            .setCode(Code.NET_SUCCESS);
        listener.onResult(result);
        LockOperationTracker.getInstance().report();
        AppMethodBeat.o(125235);
      }
    });

    bleAction.setListener(new Action.EmptyListener<String>() {
      @Override
      public void onResult(@Nullable String data) {
        AppMethodBeat.i(125239);
        LockOperationTracker.getInstance().markTotalEnd();
        LockOperationTracker.getInstance().setBleSuccess();
        // BLE success stops the poller. The result carries the poller's key as secretNo and the
        // BLE reply data, and is uploaded and reported.
        poller.stop();

        OperationResult result = new OperationResult().setSecretNo(poller.getKeyResult().getKey())
            .setBikeNo(bikeNo)
            .setOperation(operation)
            .setCode(Code.BLE_SUCCESS)
            .setBleResult(data);
        listener.onResult(result);
        uploadOperationResult(result);
        LockOperationTracker.getInstance().report();
        AppMethodBeat.o(125239);
      }

      @Override
      public void onError(int code, String message, @Nullable String errorValue) {
        AppMethodBeat.i(125240);
        String msg = ErrorMessages.getMessage(code);
        // Code -8194 simply restarts BLE. It neither counts as a failure nor marks the tracker, so
        // the retry repeats for as long as this code comes back.
        if (code == -8194) {
          bleAction.start();
          AppMethodBeat.o(125240);
          return;
        }
        LockOperationTracker.getInstance().setBleFail(msg);
        if (count.decrementAndGet() == 0) {
          LockOperationTracker.getInstance().markTotalEnd();
          // The final failure keeps the BLE error value and the mapped message, so the upload
          // records why the lock failed.
          OperationResult result = new OperationResult().setSecretNo(poller.getKeyResult()
              .getKey())
              .setBikeNo(bikeNo)
              .setOperation(operation)
              .setCode(Code.ALL_FAIL)
              .setBleResult(errorValue)
              .setErrorMessage(msg);
          listener.onError(code, msg, result);
          uploadOperationResult(result);
          LockOperationTracker.getInstance().report();
        }
        AppMethodBeat.o(125240);
      }
    });
    // The tracker is shared, so it is reset and seeded before either channel starts. Doing this
    // after start() could wipe marks the channels had already made.
    LockOperationTracker.getInstance().reset();
    LockOperationTracker.getInstance().setBikeNo(bikeNo);
    LockOperationTracker.getInstance().setOperation(operation);
    LockOperationTracker.getInstance().markTotalStart();
    poller.start();
    bleAction.start();
    AppMethodBeat.o(125249);
  }

  /**
   * Offers a Bluetooth fallback after a network failure. Every way out either restarts BLE or ends
   * the operation with NET_FAIL_WITH_CANCEL_BLE and code -12289.
   */
  private static void showNetFailDialog(
      Activity activity,
      BleAction bleAction,
      String bikeNo,
      @Operation int operation,
      @NonNull Action.Listener<OperationResult> listener) {
    AppMethodBeat.i(125250);
    String title;
    String content;
    // REBOOT and any other value fall into the default wording.
    switch (operation) {
      case Operation.OPEN:
        title = String.format("网络%s失败", "开锁");
        content = String.format("您还可以通过以下方式%s", "开锁");
        break;
      case Operation.OPEN_CUSHION:
        title = String.format("网络%s失败", "开坐垫锁");
        content = String.format("您还可以通过以下方式%s", "开坐垫锁");
        break;
      case Operation.CLOSE:
        title = String.format("网络%s失败", "关锁");
        content = String.format("您还可以通过以下方式%s", "关锁");
        break;
      default:
        title = String.format("网络%s失败", "操作");
        content = String.format("您还可以通过以下方式%s", "操作");
        break;
    }
    // A finishing activity cannot host the dialog, so the operation ends right away as a network
    // failure with BLE cancelled.
    if (activity.isFinishing()) {
      LockOperationTracker.getInstance().markTotalEnd();
      OperationResult result = new OperationResult().setBikeNo(bikeNo)
          .setOperation(operation)
          .setCode(Code.NET_FAIL_WITH_CANCEL_BLE);
      listener.onError(-12289, "页面销毁，网络失败", result);
      LockOperationTracker.getInstance().report();
      AppMethodBeat.o(125250);
      return;
    }
    AlertDialog dialog = new AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(R.layout.business_evehicle_ble_dialog)
            .setTitle(title).setMessage(content)
            .setPositiveButton("打开蓝牙", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(125244);
                    ClickTracker.trackClick(dialog, which);
                    // Auto-enable lets the BLE action turn Bluetooth on itself before it starts
                    // again.
                    bleAction.setAutoEnable(true);
                    bleAction.start();
                    AppMethodBeat.o(125244);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(125243);
                    ClickTracker.trackClick(dialog, which);
                    LockOperationTracker.getInstance().markTotalEnd();
                    OperationResult result = new OperationResult().setBikeNo(bikeNo)
                            .setOperation(operation)
                            .setCode(Code.NET_FAIL_WITH_CANCEL_BLE);
                    listener.onError(-12289, "用户取消蓝牙开启，网络失败", result);
                    LockOperationTracker.getInstance().report();
                    AppMethodBeat.o(125243);
                }
            }).show();

    // If the user turns Bluetooth on outside the dialog, the dialog is dismissed and BLE restarts
    // as if the positive button had been pressed.
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        AppMethodBeat.i(125245);
        if (intent == null || intent.getAction() == null) {
          AppMethodBeat.o(125245);
          return;
        }
        // The default of 0 never equals STATE_ON, so a missing extra does nothing.
        int state =
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
            && state == BluetoothAdapter.STATE_ON) {
          dialog.dismiss();
          bleAction.setAutoEnable(true);
          bleAction.start();
        }
        AppMethodBeat.o(125245);
      }
    };
    // Registered on the activity and unregistered in the dismiss listener, or when the activity is
    // destroyed while the dialog is still showing.
    activity.registerReceiver(receiver,
        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity a, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityStarted(Activity a) {
      }

      @Override
      public void onActivityResumed(Activity a) {
      }

      @Override
      public void onActivityPaused(Activity a) {
      }

      @Override
      public void onActivityStopped(Activity a) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity a, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity a) {
        // Only the destruction of this activity while the dialog is still showing ends the
        // operation. Other activities and already-dismissed dialogs are ignored.
        if (a != activity || !dialog.isShowing()) {
          return;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        // The dismiss listener is cleared first so that dismiss() below does not unregister the
        // receiver a second time. A second unregisterReceiver call throws
        // IllegalArgumentException.
        dialog.setOnDismissListener(null);
        activity.unregisterReceiver(receiver);
        dialog.dismiss();
        LockOperationTracker.getInstance().markTotalEnd();
        OperationResult result = new OperationResult().setBikeNo(bikeNo)
            .setOperation(operation)
            .setCode(Code.NET_FAIL_WITH_CANCEL_BLE);
        listener.onError(-12289, "页面销毁，网络失败", result);
        LockOperationTracker.getInstance().report();
      }
    };
    activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    // A normal dismissal, whether by button or by Bluetooth turning on, removes both the lifecycle
    // callbacks and the receiver.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        AppMethodBeat.i(125246);
        activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        activity.unregisterReceiver(receiver);
        dialog.dismiss();
        AppMethodBeat.o(125246);
      }
    });
    dialog.show();
    AppMethodBeat.o(125250);
  }

  /**
   * Sends the BLE outcome to the server together with the current location. The callbacks only
   * log, so an upload failure never reaches the operation listener.
   */
  private static void uploadOperationResult(@NonNull OperationResult result) {
    AppMethodBeat.i(125251);
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    BleUploadOperationResultRequest request =
        BleUploadOperationResultRequest.create()
            .setSecretNo(result.getSecretNo())
            .setBleResult(result.getBleResult())
            .setLat(latLng.latitude)
            .setLng(latLng.longitude)
            .setErrorMessage(result.getErrorMessage());
    // Code 0 is sent for either success code and 1 for any other code.
    request.setCode((result.getCode() == Code.BLE_SUCCESS
        || result.getCode() == Code.NET_SUCCESS) ? 0 : 1);
    request.send(new ApiCallback<Object>() {
      @Override
      public void onCanceled() {

      }

      @Override
      public void onApiSuccess(Object response) {
        AppMethodBeat.i(125247);
        Log.e("BleRequest", "上传成功");
        AppMethodBeat.o(125247);
      }

      @Override
      public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(125248);
        Log.e("BleRequest", "上传失败");
        AppMethodBeat.o(125248);
      }
    });
    AppMethodBeat.o(125251);
  }
}
