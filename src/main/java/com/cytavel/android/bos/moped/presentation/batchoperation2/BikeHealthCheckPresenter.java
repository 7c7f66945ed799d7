/*
 * Runs the bike health check scan flow, which needs a depot before any bike can be checked.
 * handleNewIntent sets up the screen and requests the depot list. The chosen depot arrives in
 * showDepot, which restarts scanning. A bike number then comes either from a scan
 * (onScanSuccessAction) or from manual input (finishScan, then handleActivityResult with request
 * 1001). checkBikeBatch validates the city and the location before it sends a batch check command.
 * onCheckSuccess then opens the health check activity for that bike and depot and closes this
 * screen.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotListContract;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotAuthorityCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.BatchCheckBikeCommandImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter.BatchCheckBikeCommand;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.BikeHealthCheckActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeHealthCheckPresenter extends BikeNoScanPresenter implements DepotListContract.DepotListView, BatchCheckBikeCommand.Callback {

    /**
     * Set only by showDepot and null until a depot is chosen; both bike-number entry paths refuse
     * to check without it and its guid.
     */
    private DepotBean depot;
    /**
     * The updater passed to the constructor; this class sends all its screen updates through this
     * reference.
     */
    private ScanQRCodeView.ScanQRCodeViewUpdater view;

    /**
     * Reread from preferences in checkBikeBatch before each request, so the value read in the
     * constructor is only a starting value.
     */
    private String cityGuid;

    /**
     * The last bike number entered, set before checkBikeBatch runs, and read later by
     * openHealthCheck once the check succeeds.
     */
    private String bikeNo;

    public BikeHealthCheckPresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        AppMethodBeat.i(52755);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        this.view = view;
        AppMethodBeat.o(52755);
    }

    /**
     * Called only from onCheckSuccess, after both entry paths have confirmed that depot is set. It
     * finishes the view, so the scan screen does not stay on the back stack behind the health
     * check.
     */
    private void openHealthCheck(int checkType) {
        AppMethodBeat.i(52765);
        BikeHealthCheckActivity.openHealthCheckActivity(context, bikeNo, 1, checkType, 5, depot.getGuid());
        view.finish();
        AppMethodBeat.o(52765);
    }

    /**
     * Returns without sending a request in two cases: the stored city guid is empty, or there is
     * no valid location. Each case shows a message. Otherwise the command reports back to this
     * object through the BatchCheckBikeCommand.Callback methods, such as onCheckSuccess.
     */
    private void checkBikeBatch(String bikeNo) {
        AppMethodBeat.i(52766);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getString(R.string.msg_city_empty_error));
        } else {
            // The early return needs its own AppMethodBeat.o call so the trace enter and exit stay
            // paired.
            if (!LocationManagerImpl.getInstance().hasValidLocation()) {
                view.showMessage(getString(R.string.invalid_current_location));
                AppMethodBeat.o(52766);
                return;
            }
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            new BatchCheckBikeCommandImpl(context, bikeNo, 5, 1, cityGuid, latLng.latitude, latLng.longitude, this).execute();
        }

        AppMethodBeat.o(52766);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(52764);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(52764);
            return;
        }
        if (requestCode == 1001 && data != null) {
            bikeNo = data.getStringExtra("bikeNo");
            if (depot == null || TextUtils.isEmpty(depot.getGuid())) {
                view.showError(getString(R.string.msg_empty_store_house_error));
            } else {
                checkBikeBatch(bikeNo);
            }
        }
        super.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(52764);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(52756);
        super.handleNewIntent(intent);
        view.onTitleChanged(getString(R.string.e_bike_health_check));
        view.onBikeNoChanged(null);
        view.onInputCodeBtnVisibleChanged(true);
        view.onHintMsgTextColorChanged(context.getResources().getColor(R.color.color_W));
        view.onHintMsgChanged(getString(R.string.please_choose_store_house));
        // Falls back to type 3 when the extra is missing or not a number
        int scanBikeQrCodeType = 3;
        String type = intent.getStringExtra("scanBikeQrCodeType");
        if (!TextUtils.isEmpty(type)) {
            try {
                scanBikeQrCodeType = Integer.valueOf(type);
            } catch (Throwable ignore) {
            }
        }
        // The QR code type check is switched on, and the type parsed above is handed to the base
        // scanner.
        setCheckQrCodeType(true);
        setScanBikeQrCodeType(scanBikeQrCodeType);
        // Depot loading is asynchronous. Its outcome comes back through onDepotListLoaded,
        // showDepot or showNetworkError, because this presenter is the command's DepotListView.
        new DepotAuthorityCommand(context, this).execute();
        AppMethodBeat.o(52756);
    }

    @Override
    public void showDepot(DepotBean depot) {
        AppMethodBeat.i(52759);
        this.depot = depot;
        view.restartScan();
        AppMethodBeat.o(52759);
    }

    @Override
    public void onDepotListLoaded(List<DepotBean> data) {
        AppMethodBeat.i(52758);
        if (data != null && data.size() > 0) {
            view.onHintMsgAddDrawable();
            view.refreshBottomSheetDialog(data);
        } else {
            view.showMessage(getString(R.string.can_not_get_depot));
        }
        AppMethodBeat.o(52758);
    }

    @Override
    public void finishScan() {
        AppMethodBeat.i(52763);
        InputCodeActivity.openActivity((Activity) context, 3,
                1001, new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(52763);
    }

    @Override
    public void showNetworkError() {
        AppMethodBeat.i(52757);
        view.showBottomSheetDialog();
        AppMethodBeat.o(52757);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(52760);
        super.onCanceled();
        restartScan();
        AppMethodBeat.o(52760);
    }

    @Override
    public void onCheckSuccess(BatchCheckBikeResult checkBikeResult) {
        AppMethodBeat.i(52761);
        openHealthCheck(1);
        AppMethodBeat.o(52761);
    }

    @Override
    protected void onScanSuccessAction(String result) {
        AppMethodBeat.i(52762);
        if (depot == null || TextUtils.isEmpty(depot.getGuid())) {
            view.showError(getString(R.string.msg_empty_store_house_error));
        } else {
            bikeNo = result;
            checkBikeBatch(result);
        }
        AppMethodBeat.o(52762);
    }

}
