/*
 * Works like the main-board check flow but sends repair type 2. It scans a new main-board code and
 * checks it against the old code taken in onCreate from the "origin_code_extra" intent extra. On
 * server success it hands both codes back to the caller as an OK result and finishes. The scanner
 * settings chosen in onCreate match the other pole presenters.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.request.CheckMainBoardRequest;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.ReplaceMainBoardContract;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 扫描新的主板条码
 *
 */

public class MainBoardRepairPresenter extends BaseScanPresenter
        implements ReplaceMainBoardContract{

    /**
     * Read from the launching intent in onCreate; it stays null if the extra is missing and is
     * sent that way.
     */
    private String oldRepairNo;

    private final ReplaceMainBoardView view;

    public MainBoardRepairPresenter(Context context, ReplaceMainBoardContract.ReplaceMainBoardView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45468);
        super.onCreate();
        oldRepairNo = view.getIntent().getStringExtra("origin_code_extra");
        setCheckQrCodeType(true);
        setAsyncCheck(false, -1);
        setScanBikeQrCodeType(4);
        AppMethodBeat.o(45468);
    }

    @Override
    protected void onScanSuccessAction(final String code) {
        AppMethodBeat.i(45469);
        CheckMainBoardRequest request = new CheckMainBoardRequest();
        request.setFreshRepairNo(code);
        // Repair type 2 is the only request field that differs from the check presenter.
        request.setRepairType(2);
        request.setOldRepairNo(oldRepairNo);
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(45466);
                // The result is set and the screen finished only on success, so the caller sees
                // both codes only after the server accepts the new board.
                Intent result = new Intent();
                result.putExtra("origin_code", oldRepairNo);
                result.putExtra("new_code", code);
                view.setResult(Activity.RESULT_OK, result);
                view.finish();
                AppMethodBeat.o(45466);
            }
        }).execute();
        AppMethodBeat.o(45469);
    }
}
