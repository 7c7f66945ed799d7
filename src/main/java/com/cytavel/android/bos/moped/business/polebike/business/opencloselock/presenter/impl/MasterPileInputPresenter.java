/*
 * Drives the manual number entry screen for a master pile. parseIntent sets the master pile prompt
 * and hides the top tip and the action button. checkBikeNo returns the typed number to the caller
 * as an OK result, then closes the screen. It matches ChildPileInputPresenter except for the
 * prompt text.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MasterPileInputPresenter extends BaseLoginPresenter implements InputCodeContract {
    private InputCodeContract.InputCodeView view;

    public MasterPileInputPresenter(Context context, InputCodeContract.InputCodeView view) {
        super(context, view);
        this.view = view;
    }

    public void onActionClick() {

    }

    @Override
    public void onReset() {

    }

    public void onTipClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onCloseClick() {

    }

    @Override
    public void parseIntent(Intent intent) {
        AppMethodBeat.i(45583);
        view.onInputCodeInfoTextChanged(getString(R.string.please_input_master_pile_no));
        view.hideTopTip();
        view.onActionBtnVisibleChanged(false);
        AppMethodBeat.o(45583);
    }

    @Override
    public void checkBikeNo(String str) {
        // "bikeNo" is the key that MasterPileBatteryPresenter.onActivityResult reads. The result
        // must be set before finish for the caller to receive it.
        AppMethodBeat.i(45584);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", str);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(45584);
    }
}
