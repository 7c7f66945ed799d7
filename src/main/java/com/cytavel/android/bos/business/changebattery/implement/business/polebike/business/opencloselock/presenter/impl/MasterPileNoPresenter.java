/*
 * Presenter for the shared input-code screen when it is used to collect a master pile number. It
 * is identical to ChildPileNoPresenter except for the prompt string resource. handleIntent shows
 * the prompt and hides the top tip and the action button. showTip passes the number back as the
 * screen result and finishes. Every other interface method does nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MasterPileNoPresenter extends LoginAwarePresenter implements InputCodePresenter {
    private Ui view;

    public MasterPileNoPresenter(Context context, Ui presenterView) {
        super(context, presenterView);
        this.view = presenterView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(106779);
        view.onInputCodeInfoTextChanged(getString(R.string.change_battery_please_input_master_pile_no));
        view.hideTopTip();
        view.onActionBtnVisibleChanged(false);
        AppMethodBeat.o(106779);
    }

    /**
     * The number goes back under the key "bikeNo" with RESULT_OK. The child-pile presenter uses
     * the same key, so one caller can read either result the same way.
     */
    @Override
    public void showTip(String pileNo) {
        AppMethodBeat.i(106780);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", pileNo);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(106780);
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
