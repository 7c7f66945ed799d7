/*
 * Lets a user replace one part of a bike: its centre/bike number, its frame or its lock.
 * handleIntent reads the new part number, the input type and a JSON-encoded SeparateLockResult
 * from the intent. It picks the kind of replacement from the length of the new number, keeps the
 * matching old number, and fills the view. refresh then sends a ReplaceSeparateLockRequest with
 * the current location and device key. On success it hides loading and shows an alert whose
 * buttons either reopen the QR scanner or just close the screen. handleIntent must run before
 * refresh, because refresh only reads the fields that handleIntent sets.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.depositorymaintain;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.maintenance.ReplaceLockType;
import com.cytavel.android.bos.bicycle.config.maintenance.SeparateLockInputType;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.ReplaceSeparateLockRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.SeparateLockResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain.ProgramView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepositoryLockFivePresenterImpl extends AbstractMustLoginPresenterImpl implements ProgramView {
    // The length of the new part number decides which part is being replaced
    private static int bikeNoLength = 10;
    private static int frameNoLength = 15;
    private static int lockNoLength = 23;

    /**
     * newPartNo, separateLockResult, scanType, oldNo and replaceLockType are written by
     * handleIntent and read by refresh. replaceLockType starts at 0 and keeps its value when none
     * of the length branches matches.
     */
    private String newPartNo;
    private SeparateLockResult separateLockResult;
    private String oldNo;
    private int scanType;
    private int replaceLockType = 0;
    private ProgramView.ProgramListener view;

    public DepositoryLockFivePresenterImpl(Context context, ProgramView.ProgramListener view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Called only from the success callback of the replace request. Both buttons finish the
     * screen, and confirming also opens the QR scanner with code 14 first.
     */
    private void showChangeAlert() {
        AppMethodBeat.i(90068);
        this.view.showAlert("", ResourceUtils.getString(R.string.business_bicycle_scan_lock_five_change_action), ResourceUtils.getString(
                R.string.business_bicycle_lock_five_lock_alert_msg), ResourceUtils.getString(R.string.order_detection), ResourceUtils.getString(
                R.string.done), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(90064);
                ScanQRCodeActivity.start(DepositoryLockFivePresenterImpl.this.context, 14);
                DepositoryLockFivePresenterImpl.this.view.finish();
                AppMethodBeat.o(90064);
            }
        }, new AlertView.CancelListener() {
            @Override
            public void onCancel() {
                AppMethodBeat.i(90065);
                DepositoryLockFivePresenterImpl.this.view.finish();
                AppMethodBeat.o(90065);
            }
        } );
        AppMethodBeat.o(90068);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90066);
        // The new number is read before the result is parsed, and its length is used below without
        // a null check.
        this.newPartNo = intent.getStringExtra("newPartNo");
        String sFromJsonResult = intent.getStringExtra("separateLockResult");
        // When the scantype extra is absent, the input type defaults to InputByScanNo; the value
        // is later sent unchanged as the request's fromType.
        this.scanType = intent.getIntExtra("scantype", SeparateLockInputType.InputByScanNo.code);
        this.separateLockResult = JacksonUtils.fromJson(sFromJsonResult, SeparateLockResult.class);
        // If the parsed result is null, the view is not filled at all, and a later refresh shows
        // the error tip instead of sending a request.
        if (this.separateLockResult != null) {
            int partNoStringLength = this.newPartNo.length();
            String hintTitle = "";
            String labelTitle = "";
            // Example: a 15-character number skips the first branch and matches the frame branch,
            // so oldNo becomes getFrameId() and replaceLockType becomes REPLACE_BIKE_FRAME. A
            // 12-character number matches no branch, so the hint and label stay empty and oldNo
            // keeps its earlier value.
            if (partNoStringLength == bikeNoLength) {
                hintTitle = ResourceUtils.getString(R.string.business_bicycle_lock_five_new_center);
                labelTitle = ResourceUtils.getFormattedString(R.string.business_bicycle_lock_five_center_old_tips, separateLockResult.getBikeId());
                replaceLockType = ReplaceLockType.REPLACE_BIKE_NO.code;
                oldNo = separateLockResult.getBikeId();
            } else if (partNoStringLength == frameNoLength) {
                hintTitle = ResourceUtils.getString(R.string.business_bicycle_lock_five_new_frame);
                labelTitle = ResourceUtils.getFormattedString(R.string.business_bicycle_lock_five_frame_old_tips, separateLockResult.getFrameId());
                replaceLockType = ReplaceLockType.REPLACE_BIKE_FRAME.code;
                oldNo = separateLockResult.getFrameId();
            } else if (partNoStringLength == lockNoLength && newPartNo.startsWith("")) {
                hintTitle = ResourceUtils.getString(R.string.business_bicycle_lock_five_new_lock);
                labelTitle = ResourceUtils.getFormattedString(R.string.business_bicycle_lock_five_lock_old_tips, separateLockResult.getHorseshoeLockNo());
                replaceLockType = ReplaceLockType.REPLACE_BIKE_LOCK.code;
                oldNo = separateLockResult.getHorseshoeLockNo();
            }

            // The first argument always shows the bike id from the parsed result, even when the
            // bike number itself is being replaced.
            view.submitProgram(ResourceUtils.getFormattedString(R.string.business_bicycle_label_bike_no, separateLockResult.getBikeId()), hintTitle, newPartNo, labelTitle);
        }
        AppMethodBeat.o(90066);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(90067);
        // A request is sent only when handleIntent has supplied both a non-empty new number and a
        // parsed result.
        if (!TextUtils.isEmpty(newPartNo) && separateLockResult != null) {
            final LatLng latLng = LocationManager.getInstance().getLatLng();
            view.showLoading();
            // When the bike number itself is replaced, the new number is sent as bikeNo; for a
            // frame or lock replacement the existing bike id from the result is sent.
            new ReplaceSeparateLockRequest().setNewNo(newPartNo)
                    .setOldNo(oldNo)
                    .setChangeLockType(replaceLockType)
                    .setFromType(scanType)
                    .setBikeNo(replaceLockType == ReplaceLockType.REPLACE_BIKE_NO.code ? newPartNo : separateLockResult.getBikeId())
                    .setLat(latLng.latitude)
                    .setLng(latLng.longitude)
                    .setDeviceId(DeviceKey.getDeviceKey(context))
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            AppMethodBeat.i(90062);
                            DepositoryLockFivePresenterImpl.this.view.hideLoading();
                            showChangeAlert();
                            AppMethodBeat.o(90062);
                        }
                    }).execute();
        } else {
            view.showError(ResourceUtils.getString(R.string.business_bicycle_lock_five_lock_error_tips));
        }
        AppMethodBeat.o(90067);
    }
}
