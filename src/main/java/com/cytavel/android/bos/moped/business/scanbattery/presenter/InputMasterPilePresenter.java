/*
 * Collects a master pile number on the input screen and hands it back without checking it:
 * onCreate sets the subtitle prompt, and showInputCode puts the code under "bikeNo", sets
 * RESULT_OK and closes. Unlike CheckMasterPilePresenter, it sends no request.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.InputCodePresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputMasterPilePresenter extends BaseLoginPresenter implements InputCodePresenter {

    private InputCodePresenter.InputCodeView view;

    public InputMasterPilePresenter(Context context, InputCodeView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46233);
        super.onCreate();
        view.setSubTitle(getString(R.string.please_input_master_pile_no));
        AppMethodBeat.o(46233);
    }

    @Override
    public void showInputCode(String code) {
        AppMethodBeat.i(46234);
        Intent intent = new Intent();
        // Uses the same "bikeNo" key as the other input presenters, even for pile numbers, so
        // callers read one key.
        intent.putExtra("bikeNo", code);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(46234);
    }
}
