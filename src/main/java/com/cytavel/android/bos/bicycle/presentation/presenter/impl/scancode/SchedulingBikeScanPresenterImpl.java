/*
 * Handles scans on the bike-dispatch screen. When the view's lock mode is CLOSE_LOCK, a scanned
 * code is sent as a close-lock command; otherwise the bike's scheduling info is fetched. If the
 * server allows it, the user confirms and OpenLockSchedulingCommand is sent with the current
 * location, city guid, geocoded address and the intent's scheduling data. Outcomes return through
 * the callback interfaces this class implements, and each one updates the same view. handleIntent
 * must run before any scan: it creates bleOperator, registers the lock-mode callback and supplies
 * schedulingType, which is parsed with Integer.parseInt.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleCommandPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BleOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ELockOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ElockOperatorCallback;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.OperatorResultListener;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.schedule.OpenLockSchedulingCommand;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingRemarkCommand;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.GetSchedulingBikeInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingBikeInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingBikeInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.HandelLockMode;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import kotlin.Unit;

public class SchedulingBikeScanPresenterImpl extends BaseScanQRCodePresenterImpl
    implements ElockOperatorCallback, OperatorResultListener, SchedulingRemarkCommand.SchedulingRemarkCallback {

  /**
   * A null or non-numeric value makes both Integer.parseInt calls throw, in requestSchedulingInfo
   * and submitUnlockCommand.
   */
  private String schedulingType;
  private String schedulingTypeName;
  private String taskGuid;
  /**
   * Set by requestLocation only when both coordinates are non-zero. submitUnlockCommand reads a
   * fresh location instead of these fields.
   */
  private double bikeLatitude;
  private double bikeLongitude;
  /**
   * Stays null until a reverse-geocode returns a non-empty address. It is passed unchanged to
   * OpenLockSchedulingCommand.
   */
  private String formatAddress;

  /**
   * Null until the lock-mode view reports a choice. A null value sends scans down the unlock path.
   */
  private HandelLockMode handelLockMode;
  private BleOperatorPresenterImpl bleOperator;
  /**
   * Created in the constructor, so it exists before handleIntent. bleOperator exists only after
   * handleIntent.
   */
  private final BleCommandPresenter lockOperator;

  public SchedulingBikeScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
    super(context, view);
    AppMethodBeat.i(91104);
    lockOperator = new ELockOperatorPresenterImpl(context, view, this);
    AppMethodBeat.o(91104);
  }

  @Override
  public void handleIntent(Intent intent) {
    AppMethodBeat.i(91105);
    schedulingType = intent.getStringExtra("schedulingType");
    schedulingTypeName = intent.getStringExtra("schedulingTypeName");
    taskGuid = intent.getStringExtra("task_guid");
    view.toggleLight(false);
    view.setHintRes(context.getResources().getColor(R.color.color_green));
    view.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));
    view.setCountdown(context.getResources().getColor(R.color.color_green));
    view.setHint2TextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));

    // The flag defaults to true and is committed right after the dialog, so the dialog appears
    // only on the first entry.
    boolean isFirstIn = SharedPrefsHelper.getAppPrefs(context).getBoolean("first_use_bike_schedu", true);
    if (isFirstIn) {
      showFirstUseDialog();
      SharedPrefsHelper.editAppPrefs(context).putBoolean("first_use_bike_schedu", false).commit();
    }

    bleOperator = new BleOperatorPresenterImpl(context, view, this);
    view.setSwitchVisible(true);
    // Records the mode the user picks in the lock-mode view, which onCodeParsed reads on every
    // scan.
    view.getLockModeView().setHandelLockCallBack(this::setHandelLockMode);
    AppMethodBeat.o(91105);
  }

  /**
   * Returns Unit because the callback is typed as a Kotlin function.
   */
  private Unit setHandelLockMode(HandelLockMode handelLockMode) {
    this.handelLockMode = handelLockMode;
    return null;
  }

  private void showFirstUseDialog() {
    AppMethodBeat.i(91106);
    new ConfirmDialog((Activity) context, R.layout.business_bicycle_dialog_notify)
        .show();
    AppMethodBeat.o(91106);
  }

  @Override
  public void lockBike() {
    AppMethodBeat.i(91108);
    super.lockBike();
    // After the base lock step, the current location is captured and reverse-geocoded, which fills
    // formatAddress for later unlock commands.
    requestLocation();
    AppMethodBeat.o(91108);
  }

  private void requestLocation() {
    AppMethodBeat.i(91107);
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    // A zero in either coordinate counts as no fix. The fields and formatAddress then keep their
    // earlier values.
    if (!(latLng.latitude == 0 || latLng.longitude == 0)) {
      bikeLatitude = latLng.latitude;
      bikeLongitude = latLng.longitude;
      LocationManagerImpl.getInstance()
          .reverseGeocode(this.context, new LatLonPoint(bikeLatitude, bikeLongitude), this::updateAddress);
    }
    AppMethodBeat.o(91107);
  }

  @Override
  protected void onCodeParsed(String code) {
    AppMethodBeat.i(91109);
    super.onCodeParsed(code);
    view.setSubtitle("");
    view.setModeName("");
    // A null mode is not CLOSE_LOCK, so it takes the unlock path.
    if (handelLockMode == HandelLockMode.CLOSE_LOCK) {
      // 关锁
      lockOperator.sendCommand(code);
    } else {
      // 开锁
      requestSchedulingInfo(code);
    }
    // The alias lookup runs for both branches. showBikeAddress only displays it when both address
    // and code are non-empty.
    BikeAliasCache.getInstance().fetchAliasAndBikeNo(code, this::showBikeAddress);
    AppMethodBeat.o(91109);
  }

  private void requestSchedulingInfo(String code) {
    AppMethodBeat.i(91110);
    view.showLoading();
    new GetSchedulingBikeInfoRequest()
        .setBikeNo(code)
        .setType(Integer.parseInt(schedulingType))
        .buildCmd(context, new PresenterCallback<SchedulingBikeInfoResponse>(this) {

          private void showStatusView() {
            AppMethodBeat.i(91100);
            view.setStatusVisible(true);
            AppMethodBeat.o(91100);
          }

          private void openScanActivity() {
            AppMethodBeat.i(91101);
            // Restarts scanning as type 7 with bikeType "0" and the scheduling name as the unlock
            // reason, then closes this screen.
            ScanQRCodeActivity.startWithParams(context, 7, new String[]{"bikeType", String.valueOf(0),
                "unlockReason", schedulingTypeName});
            view.finish();
            AppMethodBeat.o(91101);
          }

          private void hideStatusView() {
            AppMethodBeat.i(91102);
            view.setStatusVisible(false);
            AppMethodBeat.o(91102);
          }

          private void submitUnlock() {
            AppMethodBeat.i(91103);
            submitUnlockCommand();
            AppMethodBeat.o(91103);
          }

          @Override
          public void onSuccess(SchedulingBikeInfoResponse response) {
            AppMethodBeat.i(91099);
            handleSchedulingInfo(response);
            AppMethodBeat.o(91099);
          }

          public void handleSchedulingInfo(SchedulingBikeInfoResponse response) {
            AppMethodBeat.i(91098);
            view.hideLoading();
            SchedulingBikeInfo bikeInfo = response.getData();
            // Allow 1: the subtitle shows status, fault flag and unused time, with an empty time
            // shown as "0". Confirming calls submitUnlock; cancelling hides the status. Allow -1:
            // an alert offers the other unlock flow and confirm is disabled. Any other value: red
            // styling and the server message.
            if (bikeInfo.getAllow() == 1) {
              view.setSubtitle(getString2(R.string.bike_scheduling_info,
                  bikeInfo.getBikeStatusName(),
                  bikeInfo.getFaultFlag() == 0 ? getStringById(R.string.bike_status_not_fault) :
                      getStringById(R.string.bike_status_fault),
                  getString2(R.string.info_unused_time,
                      TextUtils.isEmpty(bikeInfo.getUnUsedTime()) ? "0" : bikeInfo.getUnUsedTime())));
              view.setHintRes(context.getResources().getColor(R.color.color_green));
              view.setLockModeGravity(R.drawable.business_bicycle_shape_transparent_rad0);
              view.showAlert("", "", "确认要开锁吗？",
                  getStringById(R.string.confirm), getStringById(R.string.cancel),
                  this::submitUnlock, this::hideStatusView);
            } else if (bikeInfo.getAllow() == -1) {
              view.showAlert("", getStringById(R.string.prompt),
                  getStringById(R.string.business_bicycle_forbid_open_lock_twice),
                  getStringById(R.string.business_bicycle_goto_open_lock), getStringById(R.string.cancel),
                  1, this::openScanActivity, this::showStatusView, null
              );
              view.setConfirmEnabled(false);
            } else {
              view.setSubtitle(getStringById(R.string.bike_scheduling_error_no_condition));
              view.setModeName(bikeInfo.getMessage());
              view.setHintRes(context.getResources().getColor(R.color.color_R));
              view.setLockModeGravity(R.drawable.business_bicycle_shape_bg_m_no_radius);
              view.setCountdown(context.getResources().getColor(R.color.color_R));
              view.setConfirmEnabled(false);
              view.setStatusVisible(false);
            }
            AppMethodBeat.o(91098);
          }
        })
        .execute();
    AppMethodBeat.o(91110);
  }

  private void submitUnlockCommand() {
    AppMethodBeat.i(91111);
    view.showLoading();
    // The location is read fresh here, so an unlock does not depend on lockBike having run.
    LatLng bikeLatLng = LocationManagerImpl.getInstance().getLatLng();
    String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    if (checkLocation(cityGuid, bikeLatLng)) {
      // This sends scannedCode from the base class, not the code given to requestSchedulingInfo.
      // This presenter receives the command's callbacks.
      new OpenLockSchedulingCommand(context, scannedCode, cityGuid,
          bikeLatLng.latitude,
          bikeLatLng.longitude,
          formatAddress, Integer.parseInt(schedulingType),
          schedulingTypeName, taskGuid, this)
          .execute();
    } else {
      // Loading is hidden here because no command was sent to end it.
      view.hideLoading();
    }
    AppMethodBeat.o(91111);
  }

  private boolean checkLocation(String cityGuid, LatLng latLng) {
    AppMethodBeat.i(91112);
    if (TextUtils.isEmpty(cityGuid)) {
      view.showMessage(getStringById(R.string.msg_city_empty_error));
      AppMethodBeat.o(91112);
      return false;
    }

    // A null location, or a zero in either coordinate, is rejected. For example, (0, 114.1) fails.
    if (latLng == null || latLng.latitude == 0 || latLng.longitude == 0) {
      view.showMessage(getStringById(R.string.invalid_current_location));
      AppMethodBeat.o(91112);
      return false;
    }

    AppMethodBeat.o(91112);
    return true;
  }

  @Override
  public void onRemarkSaved(String remarkGuid) {
    AppMethodBeat.i(91113);
    view.hideLoading();
    // Once the remark is saved, the Bluetooth open-lock status for the scanned code is updated.
    bleOperator.updateBleStatus(scannedCode, 1, "", BleStatusConfig.OPEN_LOCK);
    AppMethodBeat.o(91113);
  }

  @Override
  public void onFinish2() {

  }

  private void updateAddress(RegeocodeResult result) {
    AppMethodBeat.i(91126);
    // A result without a non-empty formatted address keeps the previous formatAddress.
    if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
      formatAddress = result.getRegeocodeAddress().getFormatAddress();
    }
    AppMethodBeat.o(91126);
  }

  private void showBikeAddress(String address, String code) {
    AppMethodBeat.i(91125);
    if (!(TextUtils.isEmpty(address) || TextUtils.isEmpty(code))) {
      view.setWarning(TextJoiner.joinWithSlash(address, code));
    }
    AppMethodBeat.o(91125);
  }

  /**
   * Shared by onOpenResult(true), onProgressUpdate(-127, 0), onRetry2 and onStart2.
   */
  private void onUnlockSuccess() {
    AppMethodBeat.i(91114);
    view.setConfirmEnabled(false);
    view.setStatusVisible(false);
    view.setSubtitle(getStringById(R.string.open_lock_success));
    view.setModeName(getStringById(R.string.msg_notify_to_use_reupload_loca));
    AppMethodBeat.o(91114);
  }

  @Override
  public void onOpenResult(boolean result) {
    AppMethodBeat.i(91123);
    if (result) {
      onUnlockSuccess();
    } else {
      view.showPermissionDialog();
    }
    AppMethodBeat.o(91123);
  }

  @Override
  public void onCloseResult(boolean result) {
    AppMethodBeat.i(91124);
    if (result) {
      onCloseLockSuccess();
    } else {
      view.showPermissionDialog();
    }
    AppMethodBeat.o(91124);
  }

  private void onCloseLockSuccess() {
    AppMethodBeat.i(91115);
    view.hideLoading();
    view.showMessage(getStringById(R.string.msg_close_lock_success));
    view.setModeName(getStringById(R.string.msg_close_lock_success));
    view.setCountdown(getColor2(R.color.color_green));
    view.setStatusVisible(false);
    AppMethodBeat.o(91115);
  }

  @Override
  public void onFailed(int code, String msg) {
    AppMethodBeat.i(91116);
    handleFailure(code, msg, false);
    AppMethodBeat.o(91116);
  }

  @Override
  public void onProgressUpdate(int code, int progress) {
    AppMethodBeat.i(91117);
    // Only code -127 is handled here: progress 0 means unlock success, and any other progress
    // shows the open-lock error. Other codes are ignored.
    if (code == -127) {
      if (progress == 0) {
        onUnlockSuccess();
      } else {
        view.setModeName(getStringById(R.string.business_bicycle_msg_open_lock_error));
        view.setCountdown(getColor2(R.color.bicycle_standard_red));
        view.setConfirmEnabled(false);
        view.setStatusVisible(false);
      }
    }
    AppMethodBeat.o(91117);
  }

  @Override
  public void onRetry2() {
    AppMethodBeat.i(91118);
    onUnlockSuccess();
    AppMethodBeat.o(91118);
  }

  @Override
  public void onStart2() {
    AppMethodBeat.i(91119);
    onUnlockSuccess();
    AppMethodBeat.o(91119);
  }

  @Override
  public void onProgress(int action) {
    AppMethodBeat.i(91120);
    view.showPermissionDialog();
    uploadAdditionType(getStringById(R.string.business_bicycle_ble_search_time_out));
    AppMethodBeat.o(91120);
  }

  @Override
  public void onError(int error) {
    AppMethodBeat.i(91121);
    int resId = 0;
    // Error 30 reports a command-send failure and 11 a connect timeout. Other errors only show the
    // dialog, with no report.
    if (error == 30) {
      resId = R.string.business_bicycle_ble_command_send_error;
      uploadAdditionType(getStringById(resId));
    } else if (error == 11) {
      resId = R.string.business_bicycle_ble_connect_time_out;
      uploadAdditionType(getStringById(resId));
    }

    view.showPermissionDialog();
    AppMethodBeat.o(91121);
  }

  private void uploadAdditionType(String type) {
    AppMethodBeat.i(91122);
    // This is the shared event object from UbtPageConfig, so each call adds additionType to that
    // same instance.
    ButtonClickEvent buttonClickEvent = UbtPageConfig.appBikeDispatchScanBluetoothAbnormal;
    buttonClickEvent.addParams("additionType", type);
    UbtReporter.recordClickEvent(context, buttonClickEvent);
    AppMethodBeat.o(91122);
  }
}
