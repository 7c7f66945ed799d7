/*
 * Looks up a warehouse record by logistics number, within the warehouse named by the launching
 * intent, and returns the record's guid to the caller. A scanned code reaches onCodeParsed, which
 * sends the request, and setLockCode feeds a given code into the same path. selectLockMode leaves
 * without a lookup. The caller tells the outcomes apart by result code: 100 with a detail_guid
 * extra for a found record, and 101 with no data.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetRecordDetailByLogisticsNoRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetRecordDetailByLogisticsNoResponse;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract.LockModeView;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LogisticsNumberScanPresenterImpl extends BaseScanQRCodePresenterImpl {
    /**
     * Read from the REPERTORY_GUID extra and sent with every lookup. It stays null when the extra
     * is absent.
     */
    private String repertoryGuid;

    public LogisticsNumberScanPresenterImpl(Context context, LockModeView view) {
        super(context, view);
    }

    @Override
    protected void handleFailure(int errorCode, String reason, boolean needFinish) {
        AppMethodBeat.i(90771);
        super.handleFailure(errorCode, reason, needFinish);
        AppMethodBeat.o(90771);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90769);
        super.handleIntent(intent);
        // The intent is used without a null check, so this presenter must be given an intent.
        this.repertoryGuid = intent.getStringExtra("REPERTORY_GUID");
        // Clears the warning, replaces the subtitle with the logistics scan tip and sets a white
        // hint colour.
        this.view.setWarning(null);
        this.view.setSubtitle(ResourceUtils.getString(R.string.warehouse_logistics_no_scan_tips));
        this.view.setHintRes(ResourceUtils.getColor(R.color.bicycle_standard_white));
        this.view.setContainerHeight(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3));
        this.view.setCodeVisible(true);
        AppMethodBeat.o(90769);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(90770);
        super.onCodeParsed(code);
        this.view.showLoading();
        GetRecordDetailByLogisticsNoRequest request = new GetRecordDetailByLogisticsNoRequest();
        request.setLogisticsNumber(code);
        request.setRepertoryGuid(this.repertoryGuid);
        // Only success is handled here, and other outcomes go to the PresenterCallback built
        // around this presenter.
        request.buildCmd(this.context, new PresenterCallback<GetRecordDetailByLogisticsNoResponse>(this) {
            @Override
            public void onSuccess(GetRecordDetailByLogisticsNoResponse response) {
                AppMethodBeat.i(90767);
                LogisticsNumberScanPresenterImpl.this.view.hideLoading();
                // Hand the found record back to the caller
                Intent intent = new Intent();
                intent.putExtra("detail_guid", response.getData().getGuid());
                // Result code 100 marks a found record, while selectLockMode uses 101 to leave
                // without one.
                LogisticsNumberScanPresenterImpl.this.view.setResult(100, intent);
                LogisticsNumberScanPresenterImpl.this.view.finish();
                AppMethodBeat.o(90767);
            }
        }).execute();
        AppMethodBeat.o(90770);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90773);
        this.view.setResult(101);
        this.view.finish();
        AppMethodBeat.o(90773);
    }

    @Override
    public void setLockCode(String code) {
        AppMethodBeat.i(90772);
        // An empty code resets the scan state instead of querying. A non-empty code is stored and
        // looked up as it is.
        if (TextUtils.isEmpty(code)) {
            resetScanState();
        } else {
            try {
                this.scannedCode = code;
                onCodeParsed(this.scannedCode);
            } catch (QRCodeParseError e) {
                this.view.showError(e.getMessage());
                this.view.showPermissionDialog();
            }
        }
        AppMethodBeat.o(90772);
    }
}
