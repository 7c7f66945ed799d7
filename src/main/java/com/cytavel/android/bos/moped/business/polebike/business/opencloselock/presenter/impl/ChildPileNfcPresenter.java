/*
 * Takes a child pile number, asks the server for that pile's NFC data, and opens the NFC binding
 * screen with the returned key. A camera scan enters through scanQRCodeFinish, which filters the
 * code before the base class handles it. A typed number comes back from InputCodeActivity through
 * onActivityResult. Both paths end in onScanSuccessAction, which sends the request. The view field
 * holds the same object given to the base constructor, typed as LockBaseView.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.SlavePileNFCSerialNumberResponse;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.BindChildPileNFCActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request.NfcOpenGateRequest;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2.LockBasePresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper.RideHelper;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChildPileNfcPresenter extends BaseScanPresenter implements LockBasePresenter {
    private LockBasePresenter.LockBaseView view;

    public ChildPileNfcPresenter(Context context, LockBasePresenter.LockBaseView assistView) {
        super(context, assistView, 4, false);
        this.view = assistView;
    }

    private void launchNfcBind(String str) {
        AppMethodBeat.i(45624);
        BindChildPileNFCActivity.launch(this.context, 2, str);
        AppMethodBeat.o(45624);
    }

    @Override
    public void onInputNoClick() {
        AppMethodBeat.i(45625);
        // The cast requires the presenter to be built with an Activity context. 1001 is the
        // request code that onActivityResult checks to recognise the returned number.
        InputCodeActivity.openActivity((Activity) this.context, 6, 1001);
        AppMethodBeat.o(45625);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(45623);
        super.onActivityResult(intent, i, i2);
        // The code acts only on an OK result with request code 1001 and a non-null intent, and
        // ignores every other result. Each branch calls AppMethodBeat.o, so the trace entry opened
        // above is always closed.
        if (i2 != Activity.RESULT_OK) {
            AppMethodBeat.o(45623);
        } else if (i == 1001 && intent != null) {
            onScanSuccessAction(intent.getStringExtra("bikeNo"));
            AppMethodBeat.o(45623);
        } else {
            AppMethodBeat.o(45623);
        }
    }

    @Override
    protected void onScanSuccessAction(String str) {
        AppMethodBeat.i(45622);
        NfcOpenGateRequest openGateRequest = new NfcOpenGateRequest();
        openGateRequest.setSlavePileNo(str);
        openGateRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void onSuccess(SlavePileNFCSerialNumberResponse slavePileNFCSerialNumberResponse) {
                AppMethodBeat.i(45619);
                // onApiSuccess casts the response, so this relies on NfcOpenGateRequest delivering
                // a SlavePileNFCSerialNumberResponse whose getData is non-null. The secKey becomes
                // the string passed to the binding screen.
                launchNfcBind(slavePileNFCSerialNumberResponse.getData().getSecKey());
                view.restartScan();
                AppMethodBeat.o(45619);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45620);
                onSuccess((SlavePileNFCSerialNumberResponse) baseApiResponse);
                AppMethodBeat.o(45620);
            }
        }).execute();
        AppMethodBeat.o(45622);
    }

    @Override
    public void scanQRCodeFinish(ScanCodeResult scanCodeResult) {
        AppMethodBeat.i(45621);
        // Only codes that RideHelper.checkBikeType classifies as 4 and that are non-empty reach
        // the base handling. Anything else shows the child pile number error and restarts scanning
        // so the user can try again.
        if (RideHelper.checkBikeType(scanCodeResult.getResult()) == 4 && !TextUtils.isEmpty(scanCodeResult.getResult())) {
            super.scanQRCodeFinish(scanCodeResult);
        } else {
            this.view.showMessage(getString(R.string.ebike_check_child_pile_no_error), Gravity.CENTER);
            this.view.restartScan();
        }
        AppMethodBeat.o(45621);
    }
}
