/*
 * Handles a scanned new-lock code while changing the lock on a bike that has no code. The scan
 * sends a lock-status request. An allowed status either opens the scanner again to read a frame
 * number or goes straight to the confirmation screen. Failure code 1107 leads to a dialog that can
 * open the scanner with the bike and alias numbers. The intent from handleIntent is kept in extras
 * and read when the status result arrives, so handleIntent must run before any code is parsed.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain.CheckLockStatusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain.CheckLockStatusResponse;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.NoCodeBikeChangeConfirmActivity;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;

import java.util.HashMap;

public class NoCodeBikeChangeLockScanPresenterImpl extends BaseScanForBikeNoSchoolPresenterImpl {
    private Intent extras = null;

    public NoCodeBikeChangeLockScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    /**
     * Statuses 2 and 4 pass. 0 and 5 are refused with no message, and any other value is refused
     * with a message that includes lockMsg.
     */
    private boolean isLockStatusAllowed(int lockStatus, String lockMsg) {
        boolean allow = false;
        switch (lockStatus) {
            case 2:
            case 4:
                allow = true;
                break;
            case 0:
            case 5:
                break;
            default:
                view.showMessage(getString2(R.string.lock_status_incorrect_tips, lockMsg));
        }
        return allow;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        view.setCodeVisible(false);
        view.setLockText(getStringById(R.string.scan_new_lock_code));
        // The whole intent is kept so its extras can be copied onto the next scanner intent and
        // its uploaded image map read later.
        this.extras = intent;
    }

    @Override
    protected void onCodeParsed(final String bikeNo) {
        new CheckLockStatusRequest().setBikeNo(bikeNo).buildCmd(context, new PresenterCallback(this){

            // Confirming opens the scanner with type 17 and the bike and alias numbers; cancelling
            // only shows the dialog again.
            private void showPutDialog(final String bikeNo,final String aliasNo) {
                view.showAlert("", getStringById(R.string.prompt),
                        getStringById(R.string.business_bicycle_goto_put_hint),
                        getStringById(R.string.business_bicycle_goto_put),
                        getStringById(R.string.cancel),
                        () -> openScanQRCode(bikeNo,aliasNo),
                        this::onPutCancelled);
            }

            private void openScanQRCode(String bikeNo,String aliasNo) {
                ScanQRCodeActivity.startWithParamsNoFlags(context, 17,
                        "bikeNo", bikeNo, "aliasNo", aliasNo);
            }

            private void  onPutCancelled() {
                view.showPermissionDialog();
            }

            @Override
            public void onSuccess(BaseApiResponse data) {
                // The cast assumes this request answers with a CheckLockStatusResponse.
                checkLockStatus((CheckLockStatusResponse) data);
            }

            public void checkLockStatus(CheckLockStatusResponse data) {
                CheckLockStatusResult entity = data.getData();
                if (!isLockStatusAllowed(entity.getCurrentBikeStatusCode(), entity.getCurrentBikeStatusDesc())) {
                    return;
                }

                // When the flag is set, the scanner opens with type 53, carrying every extra from
                // the kept intent plus the status result under "bikeStatus".
                if (entity.isScanFrameNoFlag()) {
                    ScanQRCodeActivity.startWithIntent(context, 53,
                            (new Intent()).putExtras(extras).putExtra("bikeStatus", entity));
                } else {
                    // The image map is read from the kept intent with an unchecked cast; any
                    // exception here is logged and the confirmation screen does not open.
                    try {
                        HashMap<com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType, com.cytavel.android.bos.bicycle.model.entity.ImageItem> obj = (HashMap<com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType, com.cytavel.android.bos.bicycle.model.entity.ImageItem>) extras.getSerializableExtra("key_upload_image_item");
                        NoCodeBikeChangeConfirmActivity.start(context, obj, entity, null);
                    } catch (Exception e) {
                        Logger.logException(null, e);
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // For 1107 the alias number is looked up first, and the dialog opens only when the
                // lookup calls back; every other failure gets the default handling.
                if (code == 1107){
                    BikeAliasCache.getInstance().fetchAliasNo(bikeNo, aliasNo-> showPutDialog(bikeNo,aliasNo));
                } else {
                    super.onFailed(code, errorMsg);
                }
            }
        }).execute();
    }
}
