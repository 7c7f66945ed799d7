/*
 * Scans a bike code and asks the server for that bike's label info in the city last saved in app
 * preferences, then shows whether the label matches and how many operations are recorded.
 * handleIntent reads the label code and title from the launching intent, onCodeParsed runs the
 * lookup, and onRetry uses the fetched labelRecord to open the record-entry screen. Because
 * labelRecord is cleared on every scan and filled only on a successful response, onRetry opens
 * that screen only after the latest scan has returned data.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.manuallable.GetBikeLabelInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetBikeLabelInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel.AddManualLabelRecordActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddManualLabelScanPresenterImpl extends BaseScanQRCodePresenterImpl {
    private String cityGuid;
    private String title;
    /**
     * Stays 0 when the intent carries no labelCode extra or an empty one.
     */
    private int labelCode;
    private ManualLabelRecordBean labelRecord;
    private String bikeNo;

    public AddManualLabelScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        AppMethodBeat.i(90656);
        // Read once at construction, so a city chosen later is not seen by this instance. An empty
        // value blocks every lookup in onCodeParsed.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(90656);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90657);
        super.handleIntent(intent);
        if (!TextUtils.isEmpty(intent.getStringExtra("labelCode"))) {
            // When the extra is non-empty it must be a decimal integer, since Integer.parseInt
            // throws NumberFormatException otherwise.
            labelCode = Integer.parseInt(intent.getStringExtra("labelCode"));
        }
        title = intent.getStringExtra("title");
        scanView.setStatusText(getStringById(R.string.add_record));
        AppMethodBeat.o(90657);
    }

    @Override
    protected void onCodeParsed(String scannedCode) {
        AppMethodBeat.i(90658);
        // The base call records the code, enables confirm and shows the code as the warning text
        // before the lookup.
        super.onCodeParsed(scannedCode);
        bikeNo = scannedCode;
        // Cleared before the city check, so onRetry cannot reuse the record from a previous bike
        // if this lookup is skipped or fails.
        labelRecord = null;
        if (TextUtils.isEmpty(cityGuid)) {
            scanView.showMessage(getStringById(R.string.msg_city_empty_error));
            AppMethodBeat.o(90658);
            return;
        }
        scanView.showLoading();
        new GetBikeLabelInfoRequest()
                .setBikeNo(bikeNo)
                .setCityGuid(cityGuid)
                .setLabelCode(labelCode)
                .buildCmd(context, new PresenterCallback<GetBikeLabelInfoResponse>(this) {
                    @Override
                    public void onSuccess(GetBikeLabelInfoResponse response) {
                        AppMethodBeat.i(90654);
                        scanView.hideLoading();
                        labelRecord = response.getData();
                        // A null data payload leaves subtitle, hint colour and mode name as they
                        // were.
                        if (labelRecord != null) {
                            scanView.setSubtitle(labelRecord.isLabelMatched() ? getStringById(R.string.label_match) : getStringById(R.string.label_unmatch));
                            scanView.setHintRes(labelRecord.isLabelMatched() ? getColorById(R.color.color_green) : getColorById(R.color.color_R));
                            // The operation count and the green colour are shown only when the
                            // count is above zero.
                            if (labelRecord.getOperateCount() > 0) {
                                scanView.setModeName(getFormattedString(R.string.label_operate_num, new Object[]{labelRecord.getOperateCount()}));
                                scanView.setCountdown(getColorById(R.color.color_green));
                            }
                        }
                        AppMethodBeat.o(90654);
                    }
                }).execute();
        AppMethodBeat.o(90658);
    }

    @Override
    public void onRetry() {
        // Resets the scan controls and clears subtitle and mode name first. It then opens the
        // entry screen with the fetched match flag and count, or shows the label error if no
        // record was fetched.
        AppMethodBeat.i(90659);
        super.onRetry();
        resetScanState();
        scanView.setSubtitle("");
        scanView.setModeName("");
        if (labelRecord != null) {
            AddManualLabelRecordActivity.start(context, bikeNo, title, labelCode,
                    labelRecord.isLabelMatched(), labelRecord.getOperateCount());
        } else {
            scanView.showMessage(getStringById(R.string.label_error));
        }
        AppMethodBeat.o(90659);
    }
}
