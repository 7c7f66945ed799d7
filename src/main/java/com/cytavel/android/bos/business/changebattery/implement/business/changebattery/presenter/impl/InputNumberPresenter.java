/*
 * Presenter for the battery number entry screen. finishWithCode puts the code under the "number"
 * extra, sets it as the activity result and closes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ChangeBatteryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryInputCodeNoActivity;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Returns the entered number to the calling activity as its result.
 */
public class InputNumberPresenter extends LoginAwarePresenter implements ChangeBatteryPresenter {
    private ChangeBatteryPresenter.ChangeBatteryInputView view;

    public InputNumberPresenter(Context context, ChangeBatteryPresenter.ChangeBatteryInputView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void finishWithCode(String number) {
        AppMethodBeat.i(105589);
        Intent intent = new Intent();
        intent.putExtra("number", number);
        // The result code here is INPUT_RESULT_CODE (16), not RESULT_OK, and it is the same value
        // that launch uses as the request code. A caller that checks for RESULT_OK will not match
        // and has to compare against INPUT_RESULT_CODE.
        view.setResult(ChangeBatteryInputCodeNoActivity.INPUT_RESULT_CODE, intent);
        view.finish();
        AppMethodBeat.o(105589);
    }
}
