/*
 * Drives a maintenance-detection scan. A scanned code is first checked with the server. In
 * CLOSE_LOCK mode the presenter then sends a close command. Otherwise it reverse-geocodes the
 * current position and asks the server to open the bike. When the reply asks for Bluetooth,
 * openLockOperator opens the lock over BLE and reports back to this class's ElockOperatorCallback
 * methods. A successful open reports result 1 and starts a second BLE check through
 * checkBleOperator, which has its own callback. handleIntent must run before any code is parsed,
 * because it builds the three operators and reads the city id.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.RouteUtil;
import com.cytavel.android.bos.bicycle.business.common.config.BleStatusConfig;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleCommandPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleConnectPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BleOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ELockOperatorPresenterImpl;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.ElockOperatorCallback;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.OperatorResultListener;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.maintaindetection.MaintainDetectionReportResultRequest;
import com.cytavel.android.bos.bicycle.model.api.request.maintaindetection.MaintainDetectionScanRequest;
import com.cytavel.android.bos.bicycle.model.api.request.operating.CheckBikeNoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.maintaindetection.MaintainDetectionScanResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.view.HandelLockMode;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapLocationManager;
import com.syvoro.blelibrary.BluetoothSupport;
import com.tencent.matrix.trace.core.AppMethodBeat;

import kotlin.Unit;

public class MaintainDetectionScanPresenterImpl extends BaseScanQRCodePresenterImpl
    implements ElockOperatorCallback, OperatorResultListener {

  /**
   * Sends the close command in CLOSE_LOCK mode; its outcome arrives in onCloseResult.
   */
  private BleCommandPresenter eLockOperator;
  /**
   * Opens the lock over BLE and reports to this presenter's own onStart2, onProgressUpdate,
   * onError, onProgress and onFinish2.
   */
  private BleConnectPresenter openLockOperator;
  /**
   * Runs the post-open CHECK_BLE_ELECTRIC step and reports to the anonymous callback built in
   * handleIntent, so its events never reach onOpenLockSuccess or onOpenLockFailed.
   */
  private BleConnectPresenter checkBleOperator;
  /**
   * Changed by the view's switch through setLockMode; any value other than CLOSE_LOCK takes the
   * open-lock path in checkBikeNo.
   */
  private HandelLockMode lockMode = HandelLockMode.OPEN_LOCK;
  /**
   * Read from the preference key last_city_guid in handleIntent, empty when absent, and sent with
   * each scan request.
   */
  private String cityGuid;
  /**
   * Set only after the server accepts the code, then reused by the BLE open, the electric check
   * and the result report.
   */
  private String bikeNo;
  /**
   * Taken from a scan response that needs Bluetooth and echoed back in reportOpenLockResult.
   */
  private String detailGuid;

  public MaintainDetectionScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
    super(context, view, 1, true);
  }

  /**
   * Cancel action of the Bluetooth alert, which leaves the scan page.
   */
  private void finishPage() {
    AppMethodBeat.i(90809);
    view.finish();
    AppMethodBeat.o(90809);
  }

  /**
   * Records the mode picked on the view's switch; the next code accepted by the server follows it.
   */
  private Unit setLockMode(HandelLockMode handelLockMode) {
    this.lockMode = handelLockMode;
    return null;
  }

  /**
   * Confirm action of the Bluetooth alert; a device without an adapter is skipped without a
   * message.
   */
  private static void enableBluetooth(BluetoothAdapter adapter) {
    AppMethodBeat.i(90810);
    if (adapter != null) {
      adapter.enable();
    }
    AppMethodBeat.o(90810);
  }

  /**
   * Asks the server to open the bike, sending code, city, position and geocoded address; it is
   * reached only from the geocode callback in checkBikeNo.
   */
  private void requestMaintainScan(String bikeNo, Double lat, Double lng, String address) {
    AppMethodBeat.i(90791);
    MaintainDetectionScanRequest op = new MaintainDetectionScanRequest();
    op.setBikeNo(bikeNo);
    op.setCityGuid(cityGuid);
    op.setLat(lat);
    op.setLng(lng);
    op.setAddress(address);

    op.buildCmd(context, new PresenterCallback<MaintainDetectionScanResponse>(this) {
      @Override
      public void onSuccess(MaintainDetectionScanResponse response) {
        AppMethodBeat.i(90781);
        handleScanResponse(response);
        AppMethodBeat.o(90781);
      }

      // The server's own error text is shown in red and loading is hidden, so no BLE step starts.
      @Override
      public void onFailed(int code, String errorMsg) {
        AppMethodBeat.i(90780);
        view.hideLoading();
        view.setStatusVisible(false);
        view.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_red));
        view.setModeName(errorMsg);
        AppMethodBeat.o(90780);
      }

      /**
       * 扫码后申请网络开锁指令后返回数据
       */
      public void handleScanResponse(MaintainDetectionScanResponse response) {
        AppMethodBeat.i(90779);
        // A null flag counts as false, so only an explicit true starts the BLE open; otherwise the
        // network command already did the work and the flow ends with a white success message.
        if (response.getData().getBikeNeedBlueFlag() != null
            && response.getData().getBikeNeedBlueFlag()) {
          // Stored before openLock so the later result report can refer to this detail.
          detailGuid = response.getData().getDetailGuid();
          // 需要蓝牙指令
          openLock(bikeNo);
        } else {
          view.hideLoading();
          view.setCountdown(ResourceUtils.getColor(R.color.color_white_bg));
          view.setModeName(getStringById(R.string.maintain_detection_net_command_success));
          view.setStatusVisible(false);
        }
        AppMethodBeat.o(90779);
      }
    }).execute();
    AppMethodBeat.o(90791);
  }

  /**
   * Results arrive asynchronously through this class's callback methods, not through a return
   * value.
   */
  private void openLock(String bikeNo) {
    AppMethodBeat.i(90792);
    openLockOperator.updateBleStatus(bikeNo, 1, null, false, true, BleStatusConfig.OPEN_LOCK);
    AppMethodBeat.o(90792);
  }

  /**
   * Run once from handleIntent; without BLE support only a message is shown and the page stays
   * open.
   */
  private void checkBleSupported() {
    AppMethodBeat.i(90787);
    if (BluetoothSupport.isBleSupported(context)) {
      checkBluetoothEnabled();
    } else {
      view.showMessage(getStringById(R.string.device_not_support_ble));
    }
    AppMethodBeat.o(90787);
  }

  /**
   * 上报开锁结果
   *
   * 开锁结果
   * 1成功
   * 2失败
   */
  private void reportOpenLockResult(int status) {
    AppMethodBeat.i(90800);
    // Relies on the bikeNo and detailGuid fields, which are filled before openLock is ever called;
    // the server reply is not used.
    MaintainDetectionReportResultRequest request = new MaintainDetectionReportResultRequest();
    request.setBikeNo(bikeNo);
    request.setDetailGuid(detailGuid);
    request.setOpenLockRes(status);

    request.buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
      @Override
      public void onSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(90782);
        handleEmptyResponse(response);
        AppMethodBeat.o(90782);
      }

      // Left empty: no view state depends on the report.
      public void handleEmptyResponse(EmptyApiResponse response) {
      }
    }).execute();
    AppMethodBeat.o(90800);
  }

  /**
   * Validates the parsed code with the server before any lock action; the loading shown here stays
   * until one of the end states hides it.
   */
  private void checkBikeNo(String bikeNo) {
    AppMethodBeat.i(90805);
    view.showLoading(true, true, true);
    new CheckBikeNoRequest().setBikeNo(bikeNo).
        buildCmd(context, new PresenterCallback<BooleanApiResponse>(this) {

          @Override public void onSuccess(BooleanApiResponse booleanApiResponse) {
            AppMethodBeat.i(90784);
            handleCheckResponse(booleanApiResponse);
            AppMethodBeat.o(90784);
          }

          public void handleCheckResponse(BooleanApiResponse response){
            AppMethodBeat.i(90783);
            if (response.getData()) {
              // Qualified with the outer class because the parameter of the same name shadows the
              // field.
              MaintainDetectionScanPresenterImpl.this.bikeNo = bikeNo;

              // Close mode skips geocoding and the scan request and sends the inherited
              // scannedCode rather than bikeNo.
              if (lockMode == HandelLockMode.CLOSE_LOCK) {
                eLockOperator.sendCommand(scannedCode);
              } else {
                // Example: a fix of 30.1, 120.2 is reverse-geocoded, and once an address string
                // comes back it is forwarded as lat 30.1 and lng 120.2 with that address.
                LatLng latLng = MapLocationManager.getInstance().getLatLng();
                MapLocationManager.getInstance().reverseGeocode(context,
                    new LatLonPoint(latLng.latitude, latLng.longitude),
                    (reGeocodeResult) -> onGeocodeResult(bikeNo, latLng, reGeocodeResult));
              }
            } else {
              view.hideLoading();
              view.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_red));
              view.setModeName(getStringById(R.string.bike_qr_error));
              view.setStatusVisible(false);
            }
            AppMethodBeat.o(90783);
          }

          private void onGeocodeResult(String bikeNo, LatLng latLng, RegeocodeResult regeocodeResult) {
            AppMethodBeat.i(90785);
            // A missing result, a missing address or an empty formatted address each end as an
            // open-lock failure, and the scan API is not contacted.
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
              requestMaintainScan(bikeNo, latLng.latitude, latLng.longitude, regeocodeResult.getRegeocodeAddress().getFormatAddress());
            } else {
              view.hideLoading();
              view.setStatusVisible(false);
              view.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_red));
              view.setModeName(getStringById(R.string.maintain_detection_scan_open_lock_failed));
            }
            AppMethodBeat.o(90785);
          }
        }).execute();
    AppMethodBeat.o(90805);
  }

  /**
   * Returns true only when a default adapter exists and is on; otherwise a prompt appears, where
   * confirm tries to switch Bluetooth on and cancel closes the page.
   */
  private boolean checkBluetoothEnabled() {

    AppMethodBeat.i(90788);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    boolean r = false;
    if (adapter != null && adapter.isEnabled()) {
      r = true;
    } else {
      view.showAlert("", getStringById(R.string.prompt),
          getStringById(R.string.business_bicycle_msg_open_last_bike_by_bth_five),
          getStringById(R.string.go_to_setting), getStringById(R.string.cancel),
          () -> enableBluetooth(adapter),
          () -> finishPage());
    }
    AppMethodBeat.o(90788);
    return r;
  }

  /**
   * Second BLE step after a successful open, reusing bikeNo; its outcome goes to the callback
   * given to checkBleOperator.
   */
  private void checkBleElectric() {
    AppMethodBeat.i(90793);
    view.showLoading(true, true, true);
    this.checkBleOperator
        .updateBleStatus(bikeNo, 1, null, false, true, BleStatusConfig.CHECK_BLE_ELECTRIC);
    AppMethodBeat.o(90793);
  }

  /**
   * Order matters: it reports 1, shows the open-success text, then starts the electric check,
   * whose result later replaces that message.
   */
  private void onOpenLockSuccess() {
    AppMethodBeat.i(90794);
    view.hideLoading();
    reportOpenLockResult(1);
    view.setCountdown(ResourceUtils.getColor(R.color.color_white_bg));
    view.setModeName(getStringById(R.string.maintain_detection_scan_open_lock_success));
    checkBleElectric();
    AppMethodBeat.o(90794);
  }

  /**
   * Reports 2 and stops; no electric check follows a failed open.
   */
  private void onOpenLockFailed() {
    AppMethodBeat.i(90795);
    view.hideLoading();
    view.setStatusVisible(false);
    reportOpenLockResult(2);
    view.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_red));
    view.setModeName(getStringById(R.string.maintain_detection_scan_open_lock_failed));
    AppMethodBeat.o(90795);
  }

  private void onCheckSuccess() {
    AppMethodBeat.i(90796);
    view.hideLoading();
    view.setStatusVisible(false);
    view.setCountdown(ResourceUtils.getColor(R.color.color_white_bg));
    view.setModeName(getStringById(R.string.maintain_detection_scan_check_success));
    AppMethodBeat.o(90796);
  }

  private void onCheckFailed() {
    AppMethodBeat.i(90797);
    view.hideLoading();
    view.setStatusVisible(false);
    view.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_red));
    view.setModeName(getStringById(R.string.maintain_detection_scan_check_failed));
    AppMethodBeat.o(90797);
  }

  private void onCloseLockSuccess() {
    AppMethodBeat.i(90798);
    view.hideLoading();
    view.setStatusVisible(false);
    view.setCountdown(ResourceUtils.getColor(R.color.color_white_bg));
    view.setModeName(getStringById(R.string.maintain_detection_scan_close_lock_success));
    AppMethodBeat.o(90798);
  }

  private void onCloseLockFailed() {
    AppMethodBeat.i(90799);
    view.hideLoading();
    view.setStatusVisible(false);
    view.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_red));
    view.setModeName(getStringById(R.string.maintain_detection_scan_close_lock_failed));
    AppMethodBeat.o(90799);
  }

  @Override
  protected void handleFailure(int type, String message, boolean might) {
    AppMethodBeat.i(90790);
    super.handleFailure(type, message, might);
    AppMethodBeat.o(90790);
  }

  @Override
  public void handleIntent(Intent intent) {
    AppMethodBeat.i(90786);
    super.handleIntent(intent);

    // Lays out the scan screen first; the BLE check then runs before the operators exist, and its
    // alert actions only call enableBluetooth or finishPage, which do not use them.
    view.setLockText(getStringById(R.string.maintain_detection_scan_title));
    view.setWarning(null);
    view.setModeColor(ResourceUtils.getColor(R.color.color_white_bg));
    view.setSubtitle(ResourceUtils.getString(R.string.maintain_detection_scan_hint));
    view.setHintRes(ResourceUtils.getColor(R.color.color_white_bg));
    view.setContainerHeight(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3));
    view.setSwitchVisible(true);
    // Each switch change on the view updates lockMode for the next accepted code.
    view.getLockModeView().setHandelLockCallBack((m) -> setLockMode(m));

    checkBleSupported();

    cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    openLockOperator = new BleOperatorPresenterImpl(context, view, this);
    // Electric-check callback: onStart2 or the exact pair of state -121 and progress 0 means
    // success, and onFinish2 asks for permissions.
    checkBleOperator = new BleOperatorPresenterImpl(context, view, new ElockOperatorCallback() {
      @Override public void onStart2() {
        AppMethodBeat.i(90775);
        onCheckSuccess();
        AppMethodBeat.o(90775);
      }

      @Override public void onProgressUpdate(int state, int progress) {
        AppMethodBeat.i(90774);
        // Only this exact pair is success; for example, state -121 with progress 5 shows the check
        // failure.
        if (state == -121 && progress == 0) {
          onCheckSuccess();
        } else {
          // Every other progress update, onError or onProgress shows the check failure.
          onCheckFailed();
        }
        AppMethodBeat.o(90774);
      }

      @Override public void onRetry2() {

      }

      @Override public void onFinish2() {
        AppMethodBeat.i(90778);
        view.showPermissionDialog();
        AppMethodBeat.o(90778);
      }

      @Override public void onError(int error) {
        AppMethodBeat.i(90777);
        onCheckFailed();
        AppMethodBeat.o(90777);
      }

      @Override public void onProgress(int msg) {
        AppMethodBeat.i(90776);
        onCheckFailed();
        AppMethodBeat.o(90776);
      }
    });
    eLockOperator = new ELockOperatorPresenterImpl(context, view, this);
    AppMethodBeat.o(90786);
  }

  /**
   * Shows the raw code on the view before it is validated with the server.
   */
  @Override protected void onCodeParsed(String qrCode) {
    AppMethodBeat.i(90789);
    super.onCodeParsed(qrCode);
    view.setWarning(qrCode);
    checkBikeNo(qrCode);
    AppMethodBeat.o(90789);
  }

  /**
   * Open results are not used; the open is tracked through the ElockOperatorCallback methods
   * instead.
   */
  @Override
  public void onOpenResult(boolean result) {

  }

  /**
   * Outcome of the close command sent in CLOSE_LOCK mode.
   */
  @Override
  public void onCloseResult(boolean result) {
    AppMethodBeat.i(90808);
    if (result) {
      onCloseLockSuccess();
    } else {
      onCloseLockFailed();
    }
    AppMethodBeat.o(90808);
  }

  @Override
  public void onRetry2() {

  }

  /**
   * From openLockOperator: onStart2 alone counts as a successful open.
   */
  @Override
  public void onStart2() {
    AppMethodBeat.i(90802);
    onOpenLockSuccess();
    AppMethodBeat.o(90802);
  }

  @Override
  public void onProgressUpdate(int state, int progress) {
    AppMethodBeat.i(90801);
    // Only state -127 with progress 0 is success; any other pair, for example -127 with 1, reports
    // failure 2.
    if (state == -127 && progress == 0) {
      onOpenLockSuccess();
    } else {
      onOpenLockFailed();
    }
    AppMethodBeat.o(90801);
  }

  /**
   * Shows the permission dialog and leaves the status display as it was.
   */
  @Override
  public void onFinish2() {
    AppMethodBeat.i(90807);
    view.showPermissionDialog();
    AppMethodBeat.o(90807);
  }

  @Override
  public void onError(int error) {
    AppMethodBeat.i(90804);
    onOpenLockFailed();
    AppMethodBeat.o(90804);
  }

  /**
   * Any onProgress event is treated as a failed open and reported as 2.
   */
  @Override
  public void onProgress(int progress) {
    AppMethodBeat.i(90803);
    onOpenLockFailed();
    AppMethodBeat.o(90803);
  }

  /**
   * Points the view's intent at the route app/scan/maintain.
   */
  @Override
  public void unlock() {
    AppMethodBeat.i(90806);
    view.setIntent(RouteUtil.createIntent("app/scan/maintain"));
    AppMethodBeat.o(90806);
  }
}
