/*
 * Checks that the bike the user scans or types is the one passed in by the calling screen, and
 * returns to that screen when it matches. handleIntent reads the expected bike number and business
 * type and styles the hint. A scan arrives through showBikeNo, and a typed code arrives through
 * handleActivityResult after the manual-entry screen opened by closeScan returns. Both paths send
 * a bike check request and, whatever its outcome, call checkAndFinish, which either reports a
 * mismatch and rescans or finishes with a result. Entry type 1 marks a scan and 2 marks typed
 * input.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.BaseBatteryLockPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.helper.UserPositionUploader;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request.CheckBikeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.CheckBikeResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeCodePresenter extends BaseBatteryLockPresenter {
    /**
     * Bike number the result must match, read from the "bikeNo" extra in handleIntent;
     * checkAndFinish compares every non-empty code against it.
     */
    private String expectedBikeNo;
    /**
     * Business type from the "bizType" extra; it hides the input-code button when it is 2, chooses
     * which position upload runs on a match, and is returned in the result intent.
     */
    private int bizType;
    /**
     * Read from the "bikeType" extra; it stays 0 when the extra is missing or not a number, since
     * the parse error is only logged.
     */
    private int bikeType;

    public CheckBikeCodePresenter(Context context, LockActionContract.LockActionView lockActionView) {
        super(context, lockActionView);
    }

    @Override
    protected void showBikeNo(String bikeNo) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix tracing, so every
        // return path must pass through a matching o call.
        AppMethodBeat.i(107308);
        CheckBikeRequest request = new CheckBikeRequest();
        // The request carries the expected number, while the scanned bikeNo is what reaches the
        // view and checkAndFinish.
        request.setBikeNo(this.expectedBikeNo);
        request.buildCmd(this.context, false, new PresenterCallback(this) {
            public void onCheckBikeSuccess(CheckBikeResponse checkBikeResponse) {
                AppMethodBeat.i(107297);
                CheckBikeCodePresenter.this.view.onBikeNoChanged(bikeNo);
                CheckBikeCodePresenter.this.checkAndFinish(bikeNo, 1);
                AppMethodBeat.o(107297);
            }

            // Failure mirrors success, so a failed check still updates the shown number and
            // compares the code; the false returned here is what onApiFailed passes back.
            public boolean onCheckBikeFailure(CheckBikeResponse checkBikeResponse) {
                AppMethodBeat.i(107298);
                CheckBikeCodePresenter.this.view.onBikeNoChanged(bikeNo);
                CheckBikeCodePresenter.this.checkAndFinish(bikeNo, 1);
                AppMethodBeat.o(107298);
                return false;
            }

            @Override
            public boolean onApiFailed(BasePlatformApiResponse basePlatformApiResponse) {
                AppMethodBeat.i(107299);
                boolean onCheckBikeFailure = onCheckBikeFailure((CheckBikeResponse) basePlatformApiResponse);
                AppMethodBeat.o(107299);
                return onCheckBikeFailure;
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                AppMethodBeat.i(107300);
                onCheckBikeSuccess((CheckBikeResponse) basePlatformApiResponse);
                AppMethodBeat.o(107300);
            }
        }).execute();
        AppMethodBeat.o(107308);
    }

    @Override
    public void closeScan() {
        AppMethodBeat.i(107310);
        String[] strArr = new String[2];
        strArr[0] = "dealBikeType";
        // Passes "1" as the dealBikeType value when the inherited codeLength is 3, otherwise "0";
        // request code 1001 is what handleActivityResult waits for.
        strArr[1] = String.valueOf(this.codeLength == 3 ? 1 : 0);
        InputCodeActivity.Companion.openActivity((Activity) this.context, 1, 1001, strArr);
        AppMethodBeat.o(107310);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(107307);
        this.expectedBikeNo = intent.getStringExtra("bikeNo");
        this.bizType = DecimalUtils.parseIntValue(intent.getStringExtra("bizType"));
        try {
            // Integer.valueOf throws on null or non-numeric text, and the catch only logs it.
            this.bikeType = Integer.valueOf(intent.getStringExtra("bikeType")).intValue();
        } catch (Exception e) {
            Logger.logException("RiskControlPresenterImpl", e);
        }
        // The manual input button is shown for every business type except 2.
        this.view.onInputCodeBtnVisibleChanged(2 != this.bizType);
        this.view.onHintMsgTextColorChanged(this.context.getResources().getColor(R.color.color_green));
        this.view.onHintMsgTextBoldChanged(true);
        this.view.onHintMsgTextSizeChanged(this.context.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));
        this.view.onHintMsgChanged("");
        AppMethodBeat.o(107307);
    }

    @Override
    public void handleActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(107311);
        // Any result other than RESULT_OK (-1), such as a cancelled entry screen, is ignored; the
        // o marker runs before the early return so the trace pair stays balanced.
        if (i2 != -1) {
            AppMethodBeat.o(107311);
            return;
        }
        if (i == 1001 && intent != null) {
            // Typed code from the entry screen, final so the callback can hand it to
            // checkAndFinish with entry type 2.
            final String stringExtra = intent.getStringExtra("bikeNo");
            CheckBikeRequest request = new CheckBikeRequest();
            request.setBikeNo(stringExtra);
            request.buildCmd(this.context, false, new PresenterCallback(this) {
                public void onCheckBikeSuccess(CheckBikeResponse checkBikeResponse) {
                    AppMethodBeat.i(107303);
                    CheckBikeCodePresenter.this.checkAndFinish(stringExtra, 2);
                    AppMethodBeat.o(107303);
                }

                public boolean onCheckBikeFailure(CheckBikeResponse checkBikeResponse) {
                    AppMethodBeat.i(107304);
                    CheckBikeCodePresenter.this.checkAndFinish(stringExtra, 2);
                    AppMethodBeat.o(107304);
                    return false;
                }

                @Override
                public boolean onApiFailed(BasePlatformApiResponse basePlatformApiResponse) {
                    AppMethodBeat.i(107305);
                    boolean onCheckBikeFailure = onCheckBikeFailure((CheckBikeResponse) basePlatformApiResponse);
                    AppMethodBeat.o(107305);
                    return onCheckBikeFailure;
                }

                @Override
                public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                    AppMethodBeat.i(107306);
                    onCheckBikeSuccess((CheckBikeResponse) basePlatformApiResponse);
                    AppMethodBeat.o(107306);
                }
            }).execute();
        }
        AppMethodBeat.o(107311);
    }

    /**
     * There are three outcomes. An empty code clears the hint and rescans. A code equal to
     * expectedBikeNo uploads the user position for two business types and then finishes with
     * RESULT_OK, carrying bizType and entryType. Any other code shows a mismatch hint chosen by
     * entryType and rescans. For example, with "A" expected and "B" typed (entry type 2), the
     * input-code mismatch text is shown.
     */
    public void checkAndFinish(String bikeNo, int entryType) {
        String hintMsg = "";
        AppMethodBeat.i(107309);
        Intent intent;
        if (TextUtils.isEmpty(bikeNo)) {
            this.view.onHintMsgChanged(hintMsg);
            this.view.restartScan();
        } else if (TextUtils.equals(bikeNo, this.expectedBikeNo)) {
            this.view.onHintMsgChanged(hintMsg);
            if (ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status == this.bizType) {
                // The upload is started without waiting: its success callback does nothing and the
                // screen finishes right after, so the result does not depend on the upload.
                UserPositionUploader.addUserPosition(this.context, this.expectedBikeNo, 5, new PresenterCallback(this) {
                    public void onAddUserPositionSuccess(AddUserPositionResponse addUserPositionResponse) {
                    }

                    @Override
                    public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                        AppMethodBeat.i(107301);
                        onAddUserPositionSuccess((AddUserPositionResponse) basePlatformApiResponse);
                        AppMethodBeat.o(107301);
                    }
                });
            } else if (ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status == this.bizType) {
                UserPositionUploader.addUserPosition(this.context, this.expectedBikeNo, 6, new PresenterCallback(this) {
                    public void onAddUserPositionSuccess(AddUserPositionResponse addUserPositionResponse) {
                    }

                    @Override
                    public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                        AppMethodBeat.i(107302);
                        onAddUserPositionSuccess((AddUserPositionResponse) basePlatformApiResponse);
                        AppMethodBeat.o(107302);
                    }
                });
            }
            intent = new Intent();
            intent.putExtra("bizType", this.bizType);
            intent.putExtra("entryType", entryType);
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
        } else {
            // hintMsg starts empty and is only replaced in this branch, so the two earlier
            // branches clear the hint.
            LockActionContract.LockActionView lockActionView = this.view;
            if (entryType == 1) {
                hintMsg = getString(R.string.change_battery_msg_qr_code_not_equals);
            } else {
                hintMsg = getString(R.string.change_battery_msg_input_code_not_equals);
            }
            lockActionView.onHintMsgChanged(hintMsg);
            this.view.restartScan();
        }
        AppMethodBeat.o(107309);
    }
}
