/*
 * Runs a two-step scan for changing a fifth-generation lock. The first number, scanned or typed,
 * is sent with GetSeparateLockRequest. Its result is kept in lockResult, isGetBikeInfo turns true
 * and the view switches to a second prompt. Each later number is classified by length and prefix.
 * A frame number is refused, a lock number opens DepositoryLockFiveChangeActivity directly, and
 * any other number is checked with CheckLockStatusRequest first. The change page gets the bike
 * number, the inputType from the first step and lockResult as JSON, and the scan view then
 * finishes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.maintenance.SeparateLockInputType;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetSeparateLockRequest;
import com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain.CheckLockStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.SeparateLockResult;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetSeparateLockResponse;
import com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain.CheckLockStatusResponse;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain.DepositoryLockFiveChangeActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeLockFiveScanPresenterImpl extends BaseScanQRCodePresenterImpl {

    /**
     * Length rules shared by classifyBikeNo and resolveInputType: 10 characters is a bike number,
     * 15 a frame number, and 23 characters starting with "HB" a lock number.
     */
    private static int shortBikeNoLength = 10;
    private static int frameBikeNoLength = 15;
    private static int lockBikeNoLength = 23;
    /**
     * Set from the first number only, while isGetBikeInfo is still false, and later passed to the
     * change page; starts as InputByScanNo.
     */
    private int inputType;
    /**
     * Result of the first step. It is null until showSeparateLockHint runs, and openChangeLockPage
     * serialises it as it stands.
     */
    private SeparateLockResult lockResult;
    /**
     * Selects the step in processScanCode: false fetches separate-lock data, true treats the
     * number as the target. Only showSeparateLockHint sets it to true, and nothing in this class
     * sets it back.
     */
    private boolean isGetBikeInfo;

    public ChangeLockFiveScanPresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
        isGetBikeInfo = false;
        inputType = SeparateLockInputType.InputByScanNo.code;
    }

    /**
     * Returns true only for status codes 2 and 4, which lets the caller open the change page.
     * Codes 0 and 5 return false silently. Any other code also returns false, but first shows a
     * message built from statusString.
     */
    private boolean isStatusBlocked(int statusCode, String statusString) {
        AppMethodBeat.i(90716);
        boolean isBlocked;
        switch (statusCode) {
            case 2:
            case 4:
                isBlocked = true;
                break;
            case 0:
            case 5:
                isBlocked = false;
                break;
            default:
                isBlocked = false;
                lockModeView.showMessage(getString(R.string.lock_status_incorrect_tips, statusString));
                break;
        }
        AppMethodBeat.o(90716);
        return isBlocked;
    }

    /**
     * openType is 1 for a scanned code and 2 for a typed one. The first request overrides no
     * failure callback, so its errors go to PresenterCallback's own onFailed.
     */
    private void processScanCode(String bikeNo, int openType) {
        AppMethodBeat.i(90714);
        if (!isGetBikeInfo) {
            lockModeView.showLoading();
            // The input type is fixed here, on the first step; numbers handled in the second step
            // do not change it.
            inputType = resolveInputType(bikeNo, openType);
            new com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetSeparateLockRequest()
                    .setSelectNo(bikeNo)
                    .setType(classifyBikeNo(bikeNo))
                    .buildCmd(context, new PresenterCallback(this) {
                        @Override
                        public void onSuccess(BaseApiResponse data) {
                            AppMethodBeat.i(90705);
                            handleSeparateLockData((GetSeparateLockResponse) data);
                            AppMethodBeat.o(90705);
                        }

                        void handleSeparateLockData(GetSeparateLockResponse response) {
                            AppMethodBeat.i(90704);
                            lockModeView.hideLoading();
                            showSeparateLockHint(response.getData());
                            AppMethodBeat.o(90704);
                        }
                    }).execute();
        } else {
            // Example: a 15-character frame number gives 0 and is refused. "HB" plus 21 characters
            // gives 1 and opens the page at once. A 10-character number (4) or an unrecognised one
            // (-1) falls to default and is checked first.
            switch (classifyBikeNo(bikeNo)) {
                case 0:
                    // 车架号，5代锁不支持，不跳转
                    lockModeView.showMessage(ResourceUtils.getString(R.string.business_bicycle_lock_five_unsupport_bike_frame));
                    // After the refusal the permission dialog is shown again, as after the first
                    // step and when the alert below is cancelled.
                    lockModeView.showPermissionDialog();
                    break;
                case 1:
                    // 锁编号，直接跳转
                    openChangeLockPage(bikeNo);
                    break;
                default:
                    // 先校验车辆状态，再跳转
                    new CheckLockStatusRequest()
                            .setBikeNo(bikeNo)
                            .buildCmd(context, new PresenterCallback(this) {
                                @Override
                                public void onSuccess(BaseApiResponse data) {
                                    AppMethodBeat.i(90708);
                                    handleLockStatus((CheckLockStatusResponse) data);

                                    AppMethodBeat.o(90708);
                                }

                                @Override
                                public void onFailed(int code, String error) {
                                    AppMethodBeat.i(90707);
                                    // Failure code 1107 is handled apart from the others. The
                                    // alias number is looked up through BikeAliasCache and the
                                    // user is asked whether to go on; every other failure goes to
                                    // the superclass handling.
                                    if (code == 1107) {
                                        BikeAliasCache.getInstance().fetchAliasNo(bikeNo, aliasNo -> {
                                            confirmGoToPut(bikeNo, aliasNo);
                                        });
                                    } else {
                                        super.onFailed(code, error);
                                    }
                                    AppMethodBeat.o(90707);
                                }

                                void handleLockStatus(CheckLockStatusResponse response) {
                                    AppMethodBeat.i(90706);
                                    CheckLockStatusResult statusResult = response.getData();
                                    // The change page opens only when isStatusBlocked returns
                                    // true. Otherwise this callback does nothing more, and for an
                                    // unknown code a message has already been shown.
                                    if (isStatusBlocked(statusResult.getCurrentBikeStatusCode(), statusResult.getCurrentBikeStatusDesc())) {
                                        openChangeLockPage(bikeNo);
                                    }
                                    AppMethodBeat.o(90706);
                                }

                                private void confirmGoToPut(String bikeNo, String publicBikeNo) {
                                    AppMethodBeat.i(90709);
                                    lockModeView.showAlert(
                                            "",
                                            getStringById(R.string.prompt),
                                            getStringById(R.string.business_bicycle_goto_put_hint),
                                            getStringById(R.string.business_bicycle_goto_put),
                                            getStringById(R.string.cancel),
                                            () -> openScanPage(bikeNo, publicBikeNo),
                                            () -> closeAlert()
                                    );
                                    AppMethodBeat.o(90709);
                                }

                                private void closeAlert() {
                                    AppMethodBeat.i(90710);
                                    lockModeView.showPermissionDialog();
                                    AppMethodBeat.o(90710);
                                }

                                private void openScanPage(String bikeNo, String publicBikeNo) {
                                    AppMethodBeat.i(90711);
                                    // The outer presenter's context is named explicitly because
                                    // this runs inside the anonymous callback.
                                    ScanQRCodeActivity.startWithParamsNoFlags(ChangeLockFiveScanPresenterImpl.this.context,
                                            17, "bikeNo", bikeNo,
                                            "aliasNo", publicBikeNo);
                                    AppMethodBeat.o(90711);
                                }
                            })
                            .execute();
                    break;
            }
        }
        AppMethodBeat.o(90714);
    }

    private void showSeparateLockHint(SeparateLockResult separateLockResult) {
        AppMethodBeat.i(90717);
        // The result is stored and the step flag flipped before the view is updated, so the next
        // number reaches the second branch of processScanCode.
        isGetBikeInfo = true;
        lockResult = separateLockResult;
        lockModeView.setModeName(
                ResourceUtils.getString(R.string.business_bicycle_scan_lock_five_know_part_tip, separateLockResult.getBikeId()));
        lockModeView.setLockText(ResourceUtils.getString(R.string.business_bicycle_scan_lock_old_five_title));
        lockModeView.setHeaderVisible(false);
        lockModeView.showPermissionDialog();
        AppMethodBeat.o(90717);
    }

    private int resolveInputType(String bikeNo, int openType) {
        AppMethodBeat.i(90721);
        SeparateLockInputType separateLockInputType;
        // Unlike classifyBikeNo, an unrecognised scanned length maps to InputByScanNo rather than
        // a separate value. Any typed number is InputByInputNo whatever its length.
        if (openType == 1) {
            // 扫码
            int bikeNoLength = bikeNo.length();
            if (bikeNoLength == shortBikeNoLength) {
                // 车辆编号
                separateLockInputType = SeparateLockInputType.InputByScanNo;
            } else if (bikeNoLength == frameBikeNoLength) {
                // 车架号
                separateLockInputType = SeparateLockInputType.InputByScanFrame;
            } else if (bikeNoLength == lockBikeNoLength && bikeNo.startsWith("HB")) {
                // 车锁
                separateLockInputType = SeparateLockInputType.InputByScanLock;
            } else {
                // 其他
                separateLockInputType = SeparateLockInputType.InputByScanNo;
            }
        } else {
            // 手动输入
            separateLockInputType = SeparateLockInputType.InputByInputNo;
        }
        int code = separateLockInputType.code;
        AppMethodBeat.o(90721);
        return code;
    }

    private void openChangeLockPage(String bikeNo) {
        AppMethodBeat.i(90715);
        // lockResult is passed as JSON; it is set on the first step, which must complete before
        // this can be reached.
        DepositoryLockFiveChangeActivity.start(context, bikeNo, inputType, JacksonUtils.toJson(lockResult));
        lockModeView.finish();
        AppMethodBeat.o(90715);
    }

    private int classifyBikeNo(String bikeNo) {
        AppMethodBeat.i(90720);
        int length = bikeNo.length();
        int type;
        if (length == shortBikeNoLength) {
            type = 4;
        } else if (length == frameBikeNoLength) {
            type = 0;
        } else if (length == lockBikeNoLength && bikeNo.startsWith("HB")) {
            type = 1;
        } else {
            type = -1;
        }
        AppMethodBeat.o(90720);
        return type;
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90719);
        // Non-OK results return here and do not reach super.handleResult, unlike OK results.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90719);
            return;
        }

        String bikeNo;
        switch (requestCode) {
            // 手动输入车辆编号返回
            case 1002: {
                if (data != null) {
                    bikeNo = data.getStringExtra("bikeNo");
                    processScanCode(bikeNo, 2);
                }
                break;
            }

            default:
                break;
        }
        // After this class's own handling, OK results also go to the base class, including request
        // code 1002.
        super.handleResult(requestCode, resultCode, data);
        AppMethodBeat.o(90719);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90712);
        // Resets the header and title to the first-step texts; isGetBikeInfo and lockResult are
        // left as they are.
        lockModeView.setWarning("");
        lockModeView.setHeaderVisible(true);
        lockModeView.setLockText(ResourceUtils.getString(R.string.business_bicycle_scan_lock_five_title));
        setStrictParse(true);
        AppMethodBeat.o(90712);
    }

    @Override
    protected void onCodeParsed(String bikeNo) {
        AppMethodBeat.i(90713);
        processScanCode(bikeNo, 1);
        AppMethodBeat.o(90713);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90718);
        // Manual input uses request code 1002, which handleResult matches; dealBikeType is always
        // "0" here.
        InputCodeActivity.startWithParams((Activity) context, 3, 1002,
                "dealBikeType", String.valueOf(0));
        AppMethodBeat.o(90718);
    }
}
