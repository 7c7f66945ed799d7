/*
 * Presenter for the shared input-code screen when it is used to collect a child pile number.
 * handleIntent sets the prompt to the child-pile text and hides the top tip and the action button.
 * showTip does not show a tip: it returns the entered number to the calling screen and closes this
 * one. The remaining interface methods are empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChildPileNoPresenter extends LoginAwarePresenter implements InputCodePresenter {
    private Ui view;

    public ChildPileNoPresenter(Context context, Ui presenterView) {
        super(context, presenterView);
        this.view = presenterView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(106777);
        view.onInputCodeInfoTextChanged(getString(R.string.change_battery_please_input_child_pile_no));
        view.hideTopTip();
        view.onActionBtnVisibleChanged(false);
        AppMethodBeat.o(106777);
    }

    /**
     * Puts the entered number in a result intent under "bikeNo", sets RESULT_OK and finishes, so
     * the caller receives it in its onActivityResult. The key is the same one
     * MasterPileNoPresenter uses.
     */
    @Override
    public void showTip(String pileNo) {
        AppMethodBeat.i(106778);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", pileNo);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(106778);
    }

    @Override
    public void onActivityResult4(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finishPage() {
    }
}
