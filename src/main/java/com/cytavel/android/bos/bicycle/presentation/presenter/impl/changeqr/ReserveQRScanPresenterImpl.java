/*
 * Scan presenter that returns a scanned bike code to the screen that launched it, first limiting
 * the accepted code prefixes according to the launching intent. The code goes back as the "bikeNo"
 * result extra and the screen finishes. In alias mode the server must accept the code before it is
 * returned. Manual entry runs under request code 1001, and its result is passed back the same way.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.changeqr.CheckAliasNoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.BaseScanQRCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReserveQRScanPresenterImpl extends BaseScanQRCodePresenterImpl {

    private boolean aliasMode;

    public ReserveQRScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(89719);
        super.handleIntent(intent);
        setStrictParse(true);
        if (intent.hasExtra("bike_type")) {
            String bikeType = intent.getStringExtra("bike_type");
            if (!TextUtils.isEmpty(bikeType) && bikeType.equals(String.valueOf(true))) {
                setAllowedPrefixes(new String[]{"u"});
                setNotNormalMessage(ResourceUtils.getString(R.string.business_bicycle_qr_code_no_adapter_school));
            } else {
                setAllowedPrefixes(new String[]{"n", "m"});
                setNotNormalMessage(ResourceUtils.getString(R.string.business_bicycle_qr_code_no_adapter_normal));
            }
        } else {
            setAllowedPrefixes(new String[]{"n", "m", "u"});
        }
        String qrType = intent.getStringExtra("qrType");
        // Alias mode clears the warning and later verifies each code with the server; otherwise
        // the code view is made visible.
        if (!TextUtils.isEmpty(qrType) && qrType.equals("aliasNo")) {
            this.aliasMode = true;
            view.setWarning("");
        } else {
            setStrictParse(true);
            view.setCodeVisible(true);
        }
        AppMethodBeat.o(89719);
    }

    @Override
    protected void onCodeParsed(final String code) {
        AppMethodBeat.i(89720);
        super.onCodeParsed(code);
        if (this.aliasMode) {
            checkAliasNo(code);
        } else {
            returnBikeNo(code);
        }
        AppMethodBeat.o(89720);
    }

    /**
     * The alias itself, not a resolved bike number, is returned as "bikeNo", and only after the
     * server check succeeds.
     */
    private void checkAliasNo(final String aliasNo) {
        AppMethodBeat.i(89721);
        view.showLoading();
        new CheckAliasNoRequest()
                .setAliasNo(aliasNo)
                .buildCmd(this.context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(89717);
                        view.hideLoading();
                        returnBikeNo(aliasNo);
                        AppMethodBeat.o(89717);
                    }
                }).execute();
        AppMethodBeat.o(89721);
    }

    /**
     * Result contract for the caller: RESULT_OK with the code in the "bikeNo" extra, after which
     * this screen finishes.
     */
    private void returnBikeNo(String bikeNo) {
        AppMethodBeat.i(89722);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", bikeNo);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(89722);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(89724);
        // A cancelled or failed child screen is ignored, so this screen stays open.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(89724);
            return;
        }
        switch (requestCode) {
            // 1001 is the manual entry started by selectLockMode. Its "bikeNo" is passed through
            // unchanged, and a null intent is ignored.
            case 1001: {
                if (data != null) returnBikeNo(data.getStringExtra("bikeNo"));
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(89724);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(89723);
        InputCodeActivity.startWithParams((Activity) context, 3,
                1001,
                "dealBikeType", String.valueOf(0));
        AppMethodBeat.o(89723);
    }
}
