/*
 * Checks that a scanned or typed code matches the bike named in the launching intent, then returns
 * the result to the caller. handleIntent must run first: it stores bikeNo, aliasNo, bizType and
 * bikeType, which verifyCode compares against and reports back. A camera scan reaches verifyCode
 * through onCodeParsed with entry type 1. Manual entry goes through selectLockMode, which opens
 * InputCodeActivity for request 1001; handleResult then feeds the returned bikeNo to verifyCode
 * with entry type 2.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RiskControlPresenterImpl extends BaseScanQRCodePresenterImpl {

    private String aliasNo;
    private String bikeNo;
    private int bizType;
    private int bikeType;

    public RiskControlPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91091);
        bikeNo = intent.getStringExtra("bikeNo");
        aliasNo = intent.getStringExtra("aliasNo");
        bizType = DecimalUtils.parseIntValue(intent.getStringExtra("bizType"));
        try {
            // A missing or non-numeric bikeType makes Integer.valueOf throw, so strict parsing and
            // the code type are left unset. The view setup below still runs. A bikeType of "1"
            // gives code type 3, and any other number gives 1.
            bikeType = Integer.valueOf(intent.getStringExtra("bikeType"));
            setStrictParse(true);
            setCodeType(bikeType == 1 ? 3 : 1);
        } catch (Exception e) {
            Logger.logException("RiskControlPresenterImpl", e);
        }
        LockModeContract.LockModeView lockModeView = this.view;
        lockModeView.setCodeVisible(true);
        lockModeView.setHintRes(context.getResources().getColor(R.color.color_green));
        lockModeView.setWarningVisible(true);
        lockModeView.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));
        lockModeView.setSubtitle("");
        AppMethodBeat.o(91091);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(91095);
        // Anything other than RESULT_OK, such as a cancel, is ignored.
        if ((resultCode != Activity.RESULT_OK)) {
            AppMethodBeat.o(91095);
            return;
        }
        // Only the input screen opened by selectLockMode uses request code 1001. A null data
        // intent is ignored.
        if (requestCode == 1001 && data != null) {
            verifyCode(data.getStringExtra("bikeNo"), 2);
        }
        AppMethodBeat.o(91095);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(91094);
        // dealBikeType is "1" when codeType is 3, and "0" otherwise, which mirrors the bikeType
        // mapping in handleIntent.
        InputCodeActivity.startWithParams((Activity) context, 3, 1001,
                "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
        AppMethodBeat.o(91094);
    }

    public void verifyCode(String code, int type) {
        AppMethodBeat.i(91093);
        if (!TextUtils.isEmpty(code)) {
            // A match on either the alias or the bike number is accepted. If both fields are null,
            // any non-empty code falls to the mismatch branch.
            if (TextUtils.equals(code, aliasNo) || TextUtils.equals(code, bikeNo)) {
                view.setSubtitle("");
                Intent intent = new Intent();
                intent.putExtra("bizType", bizType);
                // The caller gets the entry type: 1 for a scan, 2 for manual input.
                intent.putExtra("entryType", type);
                view.setResult(Activity.RESULT_OK, intent);
                view.finish();
            } else {
                // The message tells whether the mismatched code was scanned (type 1) or typed.
                String msg = getStringById(type == 1 ?
                        R.string.msg_qr_code_not_equals : R.string.msg_input_code_not_equals);
                view.setSubtitle(msg);
                view.showPermissionDialog();
            }
        } else {
            // An empty code clears the subtitle and shows the dialog, with no mismatch text.
            view.setSubtitle("");
            view.showPermissionDialog();
        }
        AppMethodBeat.o(91093);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91092);
        // The raw code is shown as a warning before it is checked, so it stays visible even on a
        // mismatch.
        view.setWarning(code);
        verifyCode(code, 1);
        AppMethodBeat.o(91092);
    }
}
