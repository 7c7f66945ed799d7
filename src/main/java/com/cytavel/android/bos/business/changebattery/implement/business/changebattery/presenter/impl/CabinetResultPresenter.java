/*
 * Presenter for the cabinet code-entry screen. finishWithCode puts the code into an Intent, sets
 * that Intent as the activity result with RESULT_OK and then closes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ChangeBatteryPresenter;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Returns the entered code to the calling activity as its result.
 */
public class CabinetResultPresenter extends LoginAwarePresenter implements ChangeBatteryPresenter {
    private ChangeBatteryPresenter.ChangeBatteryInputView view;

    public CabinetResultPresenter(Context context, ChangeBatteryInputView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void finishWithCode(String number) {
        AppMethodBeat.i(105588);
        Intent intent = new Intent();
        intent.putExtra("cabinet_not", number);
        // setResult has to run before finish, because the result is handed to the launching
        // activity when this one finishes. The caller reads the code under the extra key set just
        // above.
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(105588);
    }
}
