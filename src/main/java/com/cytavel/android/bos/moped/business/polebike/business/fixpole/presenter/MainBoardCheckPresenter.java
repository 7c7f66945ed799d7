/*
 * Scans a new main-board code to replace the one the launching screen passed in, and asks the
 * server to check the pair with repair type 1. On success it returns the old and new codes to the
 * caller as an OK result and closes. onCreate must run first because it reads the old code from
 * the "origin_code_extra" intent extra.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.request.CheckMainBoardRequest;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.ScanPileContract;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 扫描新的主板条码
 */

public class MainBoardCheckPresenter extends BaseScanPresenter
        implements ScanPileContract{

    private final ScanPileView view;

    /**
     * Is null if the launching intent lacks "origin_code_extra", and is sent that way.
     */
    private String oldRepairNo;

    public MainBoardCheckPresenter(Context context, ScanPileView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45472);
        super.onCreate();
        oldRepairNo = view.getIntent().getStringExtra("origin_code_extra");
        setCheckQrCodeType(true);
        setAsyncCheck(false, -1);
        setScanBikeQrCodeType(4);
        AppMethodBeat.o(45472);
    }

    @Override
    protected void onScanSuccessAction(final String code) {
        AppMethodBeat.i(45473);
        CheckMainBoardRequest request = new CheckMainBoardRequest();
        request.setFreshRepairNo(code);
        request.setRepairType(1);
        request.setOldRepairNo(oldRepairNo);
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(45470);
                // The caller reads "origin_code" and "new_code"; nothing is returned unless the
                // check succeeds.
                Intent result = new Intent();
                result.putExtra("origin_code", oldRepairNo);
                result.putExtra("new_code", code);
                view.setResult(Activity.RESULT_OK, result);
                view.finish();
                AppMethodBeat.o(45470);
            }
        }).execute();
        AppMethodBeat.o(45473);
    }
}
