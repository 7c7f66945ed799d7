/*
 * Checks a typed master pile number with the server before handing it back to the caller. onCreate
 * sets the subtitle and reads the depot guid from the launching intent. showInputCode sends that
 * guid with the number, and only after a successful response does it return the number under
 * "bikeNo" with RESULT_OK and close the screen.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.request.CheckMasterPileRequest;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.response.CheckMasterPileResponse;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.InputCodePresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckMasterPilePresenter extends BaseLoginPresenter implements InputCodePresenter {

    private InputCodePresenter.InputCodeView view;
    /**
     * Null until onCreate reads it, so showInputCode depends on onCreate having run first.
     */
    private String depotGuid;

    public CheckMasterPilePresenter(Context context, InputCodeView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showInputCode(String code) {
        AppMethodBeat.i(46239);
        view.showLoading();
        CheckMasterPileRequest request = new CheckMasterPileRequest();
        request.setDepotGuid(depotGuid);
        request.setPileNo(code);
        request.setMaintType(1);
        // Only success is overridden; failures are left to PresenterCommandCallback's default
        // handling.
        request.buildCmd(context, new PresenterCommandCallback(this) {
            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46237);
                // The cast relies on this request producing a CheckMasterPileResponse.
                onMasterPileChecked((CheckMasterPileResponse) response);
                AppMethodBeat.o(46237);
            }

            public void onMasterPileChecked(CheckMasterPileResponse data) {
                AppMethodBeat.i(46236);
                // The response body is not read; the value returned is the typed code, under the
                // same "bikeNo" key the other input presenters use.
                view.hideLoading();
                Intent intent = new Intent();
                intent.putExtra("bikeNo", code);
                view.setResult(Activity.RESULT_OK, intent);
                view.finish();
                AppMethodBeat.o(46236);
            }
        }).execute();
        AppMethodBeat.o(46239);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46238);
        super.onCreate();
        view.setSubTitle(getString(R.string.please_input_master_pile_no));
        // The launching screen must supply this extra; if it is absent the request carries a null
        // depot guid.
        depotGuid = view.getIntent().getStringExtra("depot_guid_extra");
        AppMethodBeat.o(46238);
    }
}
