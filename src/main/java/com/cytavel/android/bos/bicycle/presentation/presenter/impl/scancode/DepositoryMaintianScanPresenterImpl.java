/*
 * Drives the warehouse-maintenance scan screen. A bike number comes either from a scanned code
 * through onCodeParsed or from the manual-entry screen through handleResult with request 1001.
 * Both paths call checkBikeFaults, which fetches the bike's fault alert types and opens the
 * warehouse maintenance form with them. handleIntent reads the bike form from the launching
 * intent, and that choice sets the code type to parse and what the manual-entry screen is told.
 * The presenter is registered with EventBus from onCreate to onDestroy, so that a
 * maintenance-added event for the bike last looked up closes this screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.maintenance.GetBikeFaultsCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView.BikeFaultsCallback;
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract.LockModeView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddByStorageActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositoryMaintianScanPresenterImpl extends BaseScanQRCodePresenterImpl {
    /**
     * Set only when a fault lookup succeeds, and onMaintainAddSuccess compares incoming events
     * against it, so before any lookup no event can close the screen.
     */
    private String bikeNo;
    /**
     * Stays 0 unless the launching intent carries a bikeForm extra. The value 1 switches parsing
     * to code type 3 and suppresses the manual-entry click report.
     */
    private int bikeForm;

    public DepositoryMaintianScanPresenterImpl(Context context, LockModeView view) {
        super(context, view);
    }

    /**
     * pageFrom records how the number was obtained, 1 from a scan and 2 from manual entry, and it
     * travels with bikeForm in the parcel handed to the maintenance form. The loading indicator is
     * hidden in the success callback, while the not-logged-in and failure callbacks hand over to
     * the base presenter's own handlers.
     */
    private void checkBikeFaults(final String bikeNo, final int pageFrom) {
        AppMethodBeat.i(90739);
        this.view.showLoading(true, false);
        new GetBikeFaultsCommand(context, new BikeFaultsCallback() {
            @Override
            public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
                AppMethodBeat.i(90734);
                DepositoryMaintianScanPresenterImpl.this.view.hideLoading();
                // The number is stored only here, after the form is about to open, so
                // onMaintainAddSuccess matches the bike whose form was actually shown.
                DepositoryMaintianScanPresenterImpl.this.bikeNo = bikeNo;

                MaintainRecordJumpParcel jumpParcel = new MaintainRecordJumpParcel(bikeNo, 0, null, result.getAlertTypes(),
                        pageFrom, DepositoryMaintianScanPresenterImpl.this.bikeForm);
                MaintainAddByStorageActivity.start(context, jumpParcel,
                        BicycleMaintainManageStatus.WAREHOUSE_MAINTENANCE.status,
                        BicycleMaintainManageStatus.WAREHOUSE_MAINTENANCE.text);

                view.showPermissionDialog();
                AppMethodBeat.o(90734);
            }

            @Override
            public void onNotLoggedIn() {
                AppMethodBeat.i(90736);
                DepositoryMaintianScanPresenterImpl.super.onNotLoggedIn();
                AppMethodBeat.o(90736);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                AppMethodBeat.i(90735);
                DepositoryMaintianScanPresenterImpl.super.onFailed(errCode, errMsg);
                AppMethodBeat.o(90735);
            }
        }, bikeNo).execute();
        AppMethodBeat.o(90739);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90744);
        // A cancelled or failed entry returns without a lookup.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90744);
            return;
        }
        // 1001: bike number typed in by hand
        if (requestCode == 1001 && data != null) {
            checkBikeFaults(data.getStringExtra("bikeNo"), 2);
        }
        AppMethodBeat.o(90744);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90737);
        super.handleIntent(intent);
        this.view.setCodeVisible(true);
        // Without the extra, bikeForm stays 0 and strict parsing and code type are left as the
        // base set them. Example: bikeForm "1" gives code type 3, while a parsed value such as 2
        // gives code type 1.
        if (intent != null && intent.hasExtra("bikeForm")) {
            this.bikeForm = DecimalUtils.parseIntValue(intent.getStringExtra("bikeForm"));
            setStrictParse(true);
            setCodeType(this.bikeForm == 1 ? 3 : 1);
        }
        AppMethodBeat.o(90737);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(90738);
        super.onCodeParsed(code);
        checkBikeFaults(code, 1);
        AppMethodBeat.o(90738);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90743);
        // Opens manual entry with request code 1001, which handleResult waits for. The
        // dealBikeType extra is "1" when the code type is 3 and "0" otherwise.
        InputCodeActivity.startWithParams((Activity) context, 3, 1001, "dealBikeType", String.valueOf(this.codeType == 3 ? 1 : 0));

        if (this.bikeForm != 1) {
            UbtReporter.recordClickEvent(context, BosUbtEvents.warehouseRepairScanTypeinClick);
        }
        AppMethodBeat.o(90743);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(90740);
        super.onCreate();
        // This registration and the unregister in onDestroy must stay paired, or EventBus would
        // keep delivering events to a presenter whose screen is gone.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(90740);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(90742);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(90742);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent event) {
        AppMethodBeat.i(90741);
        // Closes the screen only when the event names a non-empty bike number equal to the one
        // last looked up. An empty number or a different bike is ignored.
        if (!(TextUtils.isEmpty(event.getBikeNo()) || !TextUtils.equals(this.bikeNo, event.getBikeNo()))) {
            this.view.finish();
        }
        AppMethodBeat.o(90741);
    }
}
