/*
 * Presenter for adding a faulty vehicle to an unload batch by scanning or typing its code. Both
 * paths end in submitFaultRecord: a scanned code arrives through onCodeParsed with type 1, and a
 * typed one returns from InputCodeActivity under request code 1001 with type 2. The code is first
 * checked against the batch named by operationGuid. Only when the server confirms that the vehicle
 * belongs to the batch does the maintenance-record screen open, with the unload coverage status
 * and the bikeForm and loadOffGuid taken from the launching intent.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.impl.api.putin.CheckExistOperationCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationSwitchCommand;
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutInUnLoadAddFaultVehiclePresenterImpl extends BaseScanQRCodePresenterImpl {
    /**
     * All three fields are filled from the launching intent in handleIntent and are read later
     * when a record is submitted.
     */
    private String operationGuid;
    private int bikeForm;
    private String loadOffGuid;

    public PutInUnLoadAddFaultVehiclePresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    /**
     * type is 1 for a scanned code and 2 for a typed one; it goes into the parcel and decides
     * whether the status area is hidden afterwards.
     */
    private void submitFaultRecord(final String bikeNo, final int type) {
        AppMethodBeat.i(91075);
        view.showLoading();
        new CheckExistOperationCommand(context, bikeNo, operationGuid, new OperationSwitchCommand.OperationSwitchCallback() {
            @Override
            public void onSwitchChanged(boolean checkStatus) {
                AppMethodBeat.i(91069);
                // Loading is hidden before the branch so both outcomes clear the spinner; server
                // failures go through handleFailure instead.
                view.hideLoading();
                if (checkStatus) {
                    // Apart from bikeNo, type and bikeForm, the parcel is built with fixed values:
                    // 0, two nulls and false.
                    MaintainRecordJumpParcel maintainRecordJumpParcel = new MaintainRecordJumpParcel(bikeNo, 0, null, null, false, type, bikeForm);
                    maintainRecordJumpParcel.setLoadOffGuid(loadOffGuid);
                    MaintainAddDetailActivity.startMaintainAddDetail(context, maintainRecordJumpParcel, BicycleMaintainManageStatus.UNLOAD_BIKE_COVERAGE.status, BicycleMaintainManageStatus.UNLOAD_BIKE_COVERAGE.text);
                } else {
                    view.showMessage(getStringById(R.string.must_is_this_batch_inner_vehicle));
                }
                // Only scanned codes (type 1) hide the status area.
                if (type == 1) {
                    view.setStatusVisible(false);
                }
                AppMethodBeat.o(91069);
            }

            @Override
            public void onNotLoggedIn() {
                AppMethodBeat.i(91071);
                PutInUnLoadAddFaultVehiclePresenterImpl.this.onNotLoggedIn();
                AppMethodBeat.o(91071);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(91070);
                PutInUnLoadAddFaultVehiclePresenterImpl.this.handleFailure(errorCode, errorMsg, false);
                AppMethodBeat.o(91070);
            }
        }).execute();
        AppMethodBeat.o(91075);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(91076);
        // Cancelled or failed results are ignored; only request 1001 carrying a bikeNo extra
        // submits a record.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91076);
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    String bikeNo = data.getStringExtra("bikeNo");
                    submitFaultRecord(bikeNo, 2);
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(91076);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91072);
        super.handleIntent(intent);
        operationGuid = intent.getStringExtra("operationGuid");
        loadOffGuid = intent.getStringExtra("loadOffGuid");
        String bikeFormStr = intent.getStringExtra("bikeForm");
        // bikeForm arrives as a string extra and is converted with DecimalUtils.parseIntValue.
        bikeForm = DecimalUtils.parseIntValue(bikeFormStr);
        setStrictParse(true);

        // Code type 1 is set here. selectLockMode sends dealBikeType 1 only when codeType is 3, so
        // this screen sends 0 unless codeType is changed later.
        setCodeType(1);
        view.setCodeVisible(true);
        AppMethodBeat.o(91072);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91074);
        super.onCodeParsed(code);
        submitFaultRecord(code, 1);
        AppMethodBeat.o(91074);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(91073);
        // Opens manual entry with request code 1001, which handleResult matches when the typed
        // code comes back.
        InputCodeActivity.startWithParams((Activity) context, 3,
                1001,
                "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
        AppMethodBeat.o(91073);
    }
}
