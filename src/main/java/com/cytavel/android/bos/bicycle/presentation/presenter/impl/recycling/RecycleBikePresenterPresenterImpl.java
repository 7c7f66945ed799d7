/*
 * Handles recycling or scheduling of single bikes within a point, and undoing that. Each onResume
 * refreshes the location and address, then calls submitAction with the current point's data.
 * showActionDetail offers to recycle a bike with status 0 or to abandon one with status 1, running
 * the matching command with this presenter as its callback. The success callbacks adjust the
 * point's pending count and the bike's status locally, then redraw the point.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.recycle.AbandonRecyclingCommand;
import com.cytavel.android.bos.bicycle.command.recycle.RecyclingBikeCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleCallback;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleFailureCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleRemarkCommand;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailActionView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecycleBikePresenterPresenterImpl extends BaseRecycleDetailPresenterImpl
        implements RecycleRemarkCommand.RecycleRemarkCallback, RecycleCallback, RecycleFailureCommand.RecycleFailureCallback {

    /**
     * This field hides the base class's recyclingItem. Here it is the single bike row chosen in
     * showActionDetail, while super.recyclingItem is the point whose pending count is shown.
     */
    private RecyclingDetailItem recyclingItem;
    /**
     * showActionDetail resets this flag each time. When it is true, showRecycleMessage calls
     * submitAction instead of editing counts locally.
     */
    private boolean reloadOnFail;

    private double userLat;
    private double userLng;
    private String formatAddress;

    public RecycleBikePresenterPresenterImpl(Context context, int mode, RecyclingDetailActionView.RecyclingDetailActionCallback view) {
        super(context, mode, view);
    }

    @Override
    public void cancelAction() {
        AppMethodBeat.i(90606);
        // The scanner is opened with request type 13, and the current mode is passed as the
        // markType parameter.
        ScanQRCodeActivity.startWithParams(context, 13, new String[]{"markType", String.valueOf(mode)});
        AppMethodBeat.o(90606);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(90601);
        super.onResume();
        // locateAddress only starts the reverse geocode; formatAddress is updated later by its
        // listener, independently of submitAction.
        locateAddress();

        submitAction(recycleGuid, tags, markEntryTypes);
        AppMethodBeat.o(90601);
    }

    private void locateAddress() {
        AppMethodBeat.i(90607);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A latitude or longitude of exactly 0 is treated as no fix, so the last stored
        // coordinates and address stay in use.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            AppMethodBeat.o(90607);
            return;
        }
        userLat = latLng.latitude;
        userLng = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(userLat, userLng), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(90600);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(90600);
            }
        });
        AppMethodBeat.o(90607);
    }

    @Override
    public void showActionDetail(final RecyclingDetailItem recyclingItem) {
        AppMethodBeat.i(90602);
        if (recyclingItem == null) {
            AppMethodBeat.o(90602);
            return;
        }
        this.recyclingItem = recyclingItem;
        String message;
        String positive;
        reloadOnFail = false;
        // Only status 0 (offer to recycle) and status 1 (offer to abandon) show a dialog. Any
        // other status stores the item but does nothing else.
        if (recyclingItem.getRecycleStatus() == 0) {
            int resId;
            RecyclingDetailActionView.RecyclingDetailActionCallback actionView = this.view;
            // Mode 1 selects the recycle wording; every other mode uses the schedule wording.
            if (this.mode == 1) {
                resId = R.string.msg_confirm_recycle_bike;
            } else {
                resId = R.string.msg_confirm_schedule_bike;
            }
            message = getString2(resId, recyclingItem.getBikeNo());
            int positiveResId;
            if (this.mode == 1) {
                positiveResId = R.string.msg_confirm_recycle_bike_yes;
            } else {
                positiveResId = R.string.msg_confirm_schedule_bike_yes;
            }
            positive = getStringById(positiveResId);
            actionView.showAlert("", "", message, positive, getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(90598);
                    view.showLoading();
                    // userLat, userLng and formatAddress are read when the user taps confirm. If
                    // no fix or address has arrived yet, they are 0.0 and null.
                    new RecyclingBikeCommand(context, recyclingItem.getBikeNo(), userLat, userLng, formatAddress, mode, RecycleBikePresenterPresenterImpl.this).execute();
                    AppMethodBeat.o(90598);
                }
            }, null);
        } else if (recyclingItem.getRecycleStatus() == 1) {
            int resId;
            RecyclingDetailActionView.RecyclingDetailActionCallback actionView = this.view;
            if (this.mode == 1) {
                resId = R.string.msg_confirm_abandon_recycle_bike;
            } else {
                resId = R.string.msg_confirm_abandon_schedule_bike;
            }
            message = getString2(resId, recyclingItem.getBikeNo());
            // The abandon button text is the same in both modes; only the message differs.
            positive = getStringById(R.string.msg_confirm_abandon_recycle_bike_yes);
            actionView.showAlert("", "", message, positive, getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(90599);
                    view.showLoading();
                    new AbandonRecyclingCommand(context, recyclingItem.getBikeNo(), recycleGuid, mode, RecycleBikePresenterPresenterImpl.this).execute();
                    AppMethodBeat.o(90599);
                }
            }, null);
        }
        AppMethodBeat.o(90602);
    }

    @Override
    public void showRecycleMessage(String message) {
        AppMethodBeat.i(90603);
        this.view.hideLoading();
        if (reloadOnFail) {
            submitAction(this.recycleGuid, this.tags, this.markEntryTypes);
        } else {
            // Local update after a recycle: for example, pending 5 becomes 4 and the row's status
            // goes from 0 to 1, so reopening it offers abandon.
            super.recyclingItem.setPendingNum(super.recyclingItem.getPendingNum() - 1);
            this.recyclingItem.setRecycleStatus(1);
            this.view.showActionItem(super.recyclingItem);
        }
        this.view.showMessage(message);
        AppMethodBeat.o(90603);
    }

    @Override
    public void showRecycleFailure(int failureCode, String errMessage) {
        AppMethodBeat.i(90604);
        // The error is only displayed; neither the counts nor the row's status are changed.
        this.view.showError(errMessage);
        AppMethodBeat.o(90604);
    }

    @Override
    public void showRecycleRemark(String message) {
        AppMethodBeat.i(90605);
        this.view.hideLoading();
        // This reverses showRecycleMessage: pending goes up by one and the row returns to status
        // 0, so reopening it offers recycle again.
        super.recyclingItem.setPendingNum(super.recyclingItem.getPendingNum() + 1);
        this.recyclingItem.setRecycleStatus(0);
        this.view.showActionItem(super.recyclingItem);
        this.view.showMessage(message);
        AppMethodBeat.o(90605);
    }
}
