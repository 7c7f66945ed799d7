/*
 * Runs a scan-driven force-close flow for bikes. A scanned code goes to GetSimpleInfoCommand,
 * whose info leads to requestBikeState. That shows ForceCloseLockDialog when the bike has an order
 * and opens the bike detail page otherwise. Manual entry through ScenicInputCodeActivity (request
 * 1001) returns a bike number that joins the same path at the state check. The dialog's buttons
 * reset scanning, refetch state or close the lock, depending on the stored checkResult and the
 * user's force-close role. The inherited scanResult and the fields sourceType and checkResult
 * carry state between these callbacks.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.cytavel.res.R;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.GetSimpleInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.SimpleInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.CheckBikeStateResult;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.SimpleInfo;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.helper.ForceCloseLockActions;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.scenicspot.business.scan.inputcode.ScenicInputCodeActivity;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.BaseScanPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.ScanView;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockPresenter extends BaseScanPresenter implements SimpleInfoCommand.SimpleInfoCallback, ForceCloseLockDialog.Callback {

    /**
     * Source passed to the detail page: 0 until set, 1 after a camera scan, 2 after manual entry.
     */
    private int sourceType = 0;
    /**
     * Set only when a state check finds an order; onClickRightBtn acts only while it is non-null
     * and has an order.
     */
    private CheckBikeStateResult checkResult;

    public ForceCloseLockPresenter(Context mContext, ScanView.ScanViewUi view) {
        super(mContext, view);
    }

    /**
     * The bike type is not used; both the scan path and the manual-entry path continue to the same
     * state check.
     */
    private void onBikeTypeResolved(int bikeType) {
        AppMethodBeat.i(2079);
        requestBikeState();
        AppMethodBeat.o(2079);
    }

    //获取车辆状态
    private void requestBikeState() {
        AppMethodBeat.i(2074);
        // The check reads the inherited scanResult, so that value must already hold the bike
        // number.
        ForceCloseLockActions.checkBikeState(context, scanUi, scanResult, new ApiCallbackAdapter(ForceCloseLockPresenter.this) {
            public void onCheckStateResponse(CheckBikeStateResponse response) {
                AppMethodBeat.i(2065);
                // Hides the loading shown in onCodeResolved once the state reply arrives.
                scanUi.hideLoading();
                if (response.getData().isOrder()) {
                    checkResult = response.getData();
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    // The presenter is passed as the dialog callback, so the button clicks come
                    // back to onClickLeftBtn, onClickRightBtn, onClickSosBtn and onCancel.
                    dialog.setParams(response.getData(), false , ForceCloseLockPresenter.this);
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    //无订单/预约，进入车辆详情页
                    openBikeDetail();
                }
                AppMethodBeat.o(2065);
            }

            @Override
            public void handleSuccess(BaseApiResponse response) {
                AppMethodBeat.i(2066);
                onCheckStateResponse((CheckBikeStateResponse) response);
                AppMethodBeat.o(2066);
            }
        });
        AppMethodBeat.o(2074);
    }

    //进入车辆详情页
    private void openBikeDetail() {
        AppMethodBeat.i(2081);
        // Request code 1002 lets onActivityResult tell the detail page apart from manual entry
        // (1001).
        NewBikeDetailActivity.startForResultWithType((Activity) context, scanResult, false , true, 1002, sourceType);
        resetScanState();
        AppMethodBeat.o(2081);
    }

    //处理车辆详情页和手动输入页的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(2082);
        // Any cancelled result, from either page, clears the shown code and resets scanning, then
        // returns early.
        if (resultCode != Activity.RESULT_OK) {
            scanUi.setCodeText(null);
            resetScanState();
            AppMethodBeat.o(2082);
            return;
        } else if (requestCode == 1002) {
            // An OK result from the detail page closes the scan screen.
            scanUi.finish();
        }
        // Manual entry skips GetSimpleInfoCommand: it takes bikeNo and bikeType (0 if absent) from
        // the result and goes straight to the state check.
        if (requestCode == 1001 && data != null) {
            sourceType = 2;
            scanResult = data.getStringExtra("bikeNo");
            int bikeType = data.getIntExtra("bikeType", 0);
            scanUi.setCodeText(scanResult);
            onBikeTypeResolved(bikeType);
        }
        AppMethodBeat.o(2082);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(2070);
        scanUi.setTorchVisible(true);
        // Default code type is 1; an extra of "3" gives 3, while an unparsable one such as "abc"
        // throws inside valueOf, which is caught, so the type stays 1.
        int codeType = 1;
        final String codeTypeStr = intent.getStringExtra("scanBikeQrCodeType");
        if (!TextUtils.isEmpty(codeTypeStr)) {
            try {
                codeType = Integer.valueOf(codeTypeStr);
            } catch (Throwable ignore) {
            }
        }

        setUseCodeType(true);
        setCodeType(codeType);

        AppMethodBeat.o(2070);
    }

    @Override
    public void onSimpleInfo(SimpleInfo info) {
        AppMethodBeat.i(2073);
        onBikeTypeResolved(info.getBikeType());
        AppMethodBeat.o(2073);
    }

    @Override
    protected void onCodeResolved(String codeStr) {
        AppMethodBeat.i(2071);
        // Loading stays visible until onFinish or the state-check reply hides it.
        scanUi.showLoading();
        sourceType = 1;
        //校验车辆类型
        new GetSimpleInfoCommand(context, codeStr, this).execute();
        AppMethodBeat.o(2071);
    }

    @Override
    public void onFinish() {
        AppMethodBeat.i(2080);
        scanUi.hideLoading();
        // Reached when the simple-info reply has no data, so the code is treated as unreadable and
        // scanning restarts.
        scanUi.showError(getString(R.string.qrcode_parse_error));
        scanUi.restartScanning();
        AppMethodBeat.o(2080);
    }

    @Override
    public void onScanStop() {
        AppMethodBeat.i(2072);
        // Opens manual entry with request code 1001, passing the current code type and
        // dealBikeType "1" only when the code type is 3, otherwise "0".
        ScenicInputCodeActivity.openActivityForResult((Activity) context, 3, 1001, "scanBikeQrCodeType", String.valueOf(codeType),
                "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
        if (codeType == 1 || codeType == 3) {
        }
        AppMethodBeat.o(2072);
    }

    @Override
    public void onCancel() {
        //取消与点击左按钮一样，继续扫码
        AppMethodBeat.i(2078);
        // Dismissing the dialog acts like the left button and simply resumes scanning.
        onClickLeftBtn();
        AppMethodBeat.o(2078);
    }

    @Override
    public void onClickLeftBtn() {
        AppMethodBeat.i(2075);
        resetScanState();
        AppMethodBeat.o(2075);
    }

    @Override
    public void onClickRightBtn(final int openLockMode, final int guideType) {
        AppMethodBeat.i(2077);
        // The user can force-close if any maintenance role matches the force-close-lock auth code.
        boolean havecloselock = MaintainRoleChecker.hasAnyMaintRole(ScenicspotApp.component().getUserDBAccessor().getUserInfo(),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code));
        // Without a stored order result nothing happens here, and scanning is not restarted.
        if(checkResult != null && checkResult.isOrder()){
            if (checkResult.isOrderGet()) {
                //已领取订单：有强制关锁权限或骑行状态为-1时远程关锁
                if (havecloselock || checkResult.getRideStatus() == -1){
                    ForceCloseLockActions.checkAndCloseLock(scanResult, openLockMode, guideType, context, scanUi, new AlertView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            AppMethodBeat.i(2067);
                            // When the alert closes, scanning is marked stopped; the close
                            // callbacks below restart it.
                            scanUi.setScanning(false);
                            AppMethodBeat.o(2067);
                        }
                    }, ForceCloseLockPresenter.this, new ForceCloseLockActions.CloseLockCallback() {
                        @Override
                        public void onLockClosed() {
                            AppMethodBeat.i(2068);
                            // Both the closed and not-closed outcomes return to scanning.
                            scanUi.restartScanning();
                            AppMethodBeat.o(2068);
                        }

                        @Override
                        public void onLockNotClosed() {
                            AppMethodBeat.i(2069);
                            scanUi.restartScanning();
                            AppMethodBeat.o(2069);
                        }
                    });
                }else{
                    scanUi.restartScanning();
                }
            } else {
                //未领取订单：有权限时重新获取车辆状态
                if(havecloselock){
                    requestBikeState();
                }else{
                    scanUi.restartScanning();
                }
            }
        }
        AppMethodBeat.o(2077);
    }

    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(2076);
        // SOS reuses the right-button path with open-lock mode 2 and guide type 0.
        onClickRightBtn(2 , 0);
        AppMethodBeat.o(2076);
    }


}
