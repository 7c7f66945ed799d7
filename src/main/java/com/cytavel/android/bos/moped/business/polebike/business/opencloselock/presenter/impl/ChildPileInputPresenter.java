/*
 * Drives the manual number entry screen for a child pile. When the screen's intent is parsed, it
 * sets the child pile prompt and hides the top tip and the action button. When a number is
 * submitted, it hands that number back to the calling screen as an OK result and closes the
 * screen.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChildPileInputPresenter extends BaseLoginPresenter implements InputCodeContract {
    private InputCodeContract.InputCodeView view;

    public ChildPileInputPresenter(Context context, InputCodeContract.InputCodeView view) {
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
        AppMethodBeat.i(45581);
        view.onInputCodeInfoTextChanged(getString(R.string.please_input_child_pile_no));
        view.hideTopTip();
        view.onActionBtnVisibleChanged(false);
        AppMethodBeat.o(45581);
    }

    @Override
    public void checkBikeNo(String str) {
        AppMethodBeat.i(45582);
        // The number goes back under the "bikeNo" extra, which is the key ChildPileNfcPresenter
        // reads in onActivityResult. setResult runs before finish so the caller receives the
        // result.
        Intent intent = new Intent();
        intent.putExtra("bikeNo", str);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(45582);
    }
}
