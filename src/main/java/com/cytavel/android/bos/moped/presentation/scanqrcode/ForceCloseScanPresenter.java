/*
 * Lets a maintainer scan or type a bike number, checks whether the bike has an unfinished order,
 * and then opens bike detail or shows a force-close-lock dialog. Camera scans go through
 * onScanSuccessAction, which runs BikeInfoQueryCommand with this presenter as listener;
 * onSimpleInfoLoaded or onSimpleInfoEmpty continue from there. Typed numbers come back through
 * handleActivityResult from the input-code screen opened in finishScan. Both paths reach
 * checkBikeState. The dialog's button callbacks read the stored checkResult to decide whether to
 * force close, check again, or resume scanning.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView.ScanQRCodeViewUpdater;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.BikeInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.SimpleInfoCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.SimpleInfo;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseScanPresenter extends BikeNoScanPresenter implements
    ForceCloseLockDialog.Callback, SimpleInfoCommand.SimpleInfoListener {

  private ScanQRCodeViewUpdater view;
  /**
   * Last state-check result that had an unfinished order. It is assigned only in that branch, so a
   * later check without an order leaves the earlier value in place.
   */
  private CheckBikeStateResult checkResult;
  /**
   * Entry path, passed to bike detail: 0 before any number, 1 after a camera scan, 2 after typed
   * input.
   */
  private int scanMode = 0;

  public ForceCloseScanPresenter(Context context, ScanQRCodeViewUpdater scanQRCodeViewUpdater) {
    super(context, scanQRCodeViewUpdater);
    this.view = scanQRCodeViewUpdater;
  }

  private void handleBikeType(int bikeType) {
    AppMethodBeat.i(52946);
    checkBikeState();
    AppMethodBeat.o(52946);
  }

  private void checkBikeState() {
    AppMethodBeat.i(52941);
    // For typed input, bikeNoScan is set in handleActivityResult just before this call.
    ForceCloseLockHelper
        .checkBikeState(context, view, bikeNoScan, new PresenterCommandCallback<CheckBikeStateResponse>(this) {
          @Override
          public void onApiSuccess(CheckBikeStateResponse data) {
            AppMethodBeat.i(52933);
            handleCheckResult(data);
            AppMethodBeat.o(52933);
          }

          public void handleCheckResult(CheckBikeStateResponse data) {
            AppMethodBeat.i(52932);
            // Ends the loading shown in onScanSuccessAction.
            view.hideLoading();
            if (data.getData().isOrder()) {
              //有未完成订单展示dialog
              checkResult = data.getData();
              ForceCloseLockDialog fragment = new ForceCloseLockDialog();
              fragment.setParams(data.getData(), false, ForceCloseScanPresenter.this);
              // The cast requires the context to be a FragmentActivity.
              fragment.show(((FragmentActivity) context).getSupportFragmentManager(),
                  "ForceCloseLockDialog");
            } else {
              openBikeDetail();
            }
            AppMethodBeat.o(52932);
          }
        });
    AppMethodBeat.o(52941);
  }

  private void openBikeDetail() {
    AppMethodBeat.i(52948);
    NewBikeDetailActivity
        .startForResult((Activity) context, bikeNoScan, false, true, 1002, scanMode);
    // Scanning restarts at once so the camera is ready when the user comes back from detail.
    restartScan();
    AppMethodBeat.o(52948);
  }

  @Override
  public void onSimpleInfoEmpty() {
    AppMethodBeat.i(52947);
    view.hideLoading();
    // The query found nothing for the scanned code, so an error is shown and scanning resumes.
    view.showError(getString(R.string.qrcode_parse_error));
    view.restartScan();
    AppMethodBeat.o(52947);
  }

  @Override
  public void handleActivityResult(int resultCode, int requestCode, Intent data) {
    AppMethodBeat.i(52949);
    // Any second argument other than -1 (RESULT_OK) clears the shown bike number and restarts
    // scanning.
    if (requestCode != -1) {
      view.onBikeNoChanged(null);
      restartScan();
      AppMethodBeat.o(52949);
      return;
    }
    // The 1002 and 1001 checks are independent; 1002 comes back from bike detail and closes the
    // scan screen.
    if (resultCode == 1002) {
      view.finish();
    }
    if (resultCode == 1001 && data != null) {
      // Typed path: scanMode becomes 2, the bike number comes from the extra, and the bike type
      // defaults to 0 when absent.
      scanMode = 2;
      bikeNoScan = data.getStringExtra("bikeNo");
      int bikeType = data.getIntExtra("bikeType", 0);
      view.onBikeNoChanged(bikeNoScan);
      handleBikeType(bikeType);
    }
    AppMethodBeat.o(52949);
  }

  @Override
  public void handleNewIntent(Intent intent) {
    AppMethodBeat.i(52937);
    view.onInputCodeBtnVisibleChanged(true);
    // Scan type 1 is kept when the extra is empty or cannot be parsed.
    int scanBikeQrCodeType = 1;
    String scanBikeQrCodeTypeStr = intent.getStringExtra("scanBikeQrCodeType");
    if (!TextUtils.isEmpty(scanBikeQrCodeTypeStr)) {
      try {
        scanBikeQrCodeType = Integer.valueOf(scanBikeQrCodeTypeStr);
      } catch (Throwable ea) {
        //解析失败时保留默认类型
      }
    }
    setCheckQrCodeType(true);
    setScanBikeQrCodeType(scanBikeQrCodeType);
    AppMethodBeat.o(52937);
  }

  @Override
  public void onSimpleInfoLoaded(SimpleInfo data) {
    AppMethodBeat.i(52940);
    handleBikeType(data.getBikeType());
    AppMethodBeat.o(52940);
  }

  @Override
  public void finishScan() {
    AppMethodBeat.i(52939);
    InputCodeActivity.openActivity((Activity) context,
        3,
        1001,
        new String[] {"scanBikeQrCodeType",
            String.valueOf(getScanBikeQrCodeType()),
            "dealBikeType", String.valueOf(getScanBikeQrCodeType() == 3 ? 1:0)});
    // Only scan types 1 and 3 send a tracking event; other types send none.
    if (getScanBikeQrCodeType() == 1) {
      UbtUtil.trackEvent(context, BosTrackingEvents.bikeScanDetailTypeInClick);
    } else if (getScanBikeQrCodeType() == 3) {
      UbtUtil.trackEvent(context, BosTrackingEvents.ebikeScanDetailTypeInClick);
    }
    AppMethodBeat.o(52939);
  }

  @Override
  public void onCancel() {
    AppMethodBeat.i(52945);
    onClickLeftBtn();
    AppMethodBeat.o(52945);
  }

  @Override
  public void onClickLeftBtn() {
    AppMethodBeat.i(52942);
    restartScan();
    AppMethodBeat.o(52942);
  }

  @Override
  public void onClickRightBtn(int optionType, int optionValue) {
    AppMethodBeat.i(52944);
    // The force-close role is read from the stored user roles on every click.
    boolean hasCloseRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor()
        .getUserRoles(), Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code));
    // When checkResult is null or has no order, nothing happens and scanning is not restarted
    // here.
    if (checkResult != null && checkResult.isOrder()) {
      // Cases: order taken with the role or rideStatus -1 leads to force close; order taken
      // without either restarts scanning; order not taken with the role re-runs the state check;
      // order not taken without the role restarts scanning.
      if (checkResult.isOrderGet()) {
        if (hasCloseRole || checkResult.getRideStatus() == -1) {
          //有紧急关锁权限或 rideStatus 为 -1 时紧急关锁
          ForceCloseLockHelper
              .forceCloseLock(bikeNoScan, optionType, optionValue, context, view, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                  AppMethodBeat.i(52934);
                  view.restartScan(false);
                  AppMethodBeat.o(52934);
                }
              }, ForceCloseScanPresenter.this, new ForceCloseLockHelper.ForceCloseCallback() {
                @Override
                public void onSuccess() {
                  AppMethodBeat.i(52935);
                  view.restartScan();
                  AppMethodBeat.o(52935);
                }

                @Override
                public void onCancel() {
                  AppMethodBeat.i(52936);
                  view.restartScan();
                  AppMethodBeat.o(52936);
                }
              });
        } else {
          //无权限，不能紧急关锁
          view.restartScan();
        }

      } else if (hasCloseRole) {
        //有权限，重新请求车辆状态
        checkBikeState();
      } else {
        //未完成订单无权限，返回继续扫码
        view.restartScan();
      }
    }
    AppMethodBeat.o(52944);
  }

  @Override
  public void onClickSosBtn() {
    AppMethodBeat.i(52943);
    // SOS acts as the right button with option type 2 and option value 0.
    onClickRightBtn(2, 0);
    AppMethodBeat.o(52943);
  }

  @Override
  protected void onScanSuccessAction(String scanBikeNoOrPoleNoOrBatteryNo) {
    AppMethodBeat.i(52938);
    // Loading is hidden later in handleCheckResult or onSimpleInfoEmpty.
    view.showLoading();
    scanMode = 1;
    new BikeInfoQueryCommand(context, scanBikeNoOrPoleNoOrBatteryNo, this)
        .execute();
    AppMethodBeat.o(52938);
  }
}
