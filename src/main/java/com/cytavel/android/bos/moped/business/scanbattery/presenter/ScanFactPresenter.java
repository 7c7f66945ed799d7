/*
 * Controls a confirm button over a battery text field. The button is enabled while the text has at
 * least one character, and pressing it opens ScanFactActivity with the current text under request
 * code 9. When that screen returns OK under code 9, this screen also returns OK and closes; any
 * other result is ignored.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryResultPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.view.ScanFactActivity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanFactPresenter extends BaseLoginPresenter implements BatteryResultPresenter {

    private BatteryResultPresenter.BatteryResultView view;

    public ScanFactPresenter(Context context, BatteryResultView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onConfirmClick() {
        AppMethodBeat.i(46244);
        // Sends the text as provided by the view at click time, so edits made after the button was
        // enabled are included.
        ScanFactActivity.launch((Activity) context, view.provideBatteryText(), 9);
        AppMethodBeat.o(46244);
    }

    @Override
    public void onTextLengthChanged(int len) {
        AppMethodBeat.i(46245);
        // For example, len 0 disables the button and any length of 1 or more enables it.
        view.enableButton(len > 0);
        AppMethodBeat.o(46245);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(46243);
        // No super call and no else branch, so a cancelled or unrelated result leaves this screen
        // open and unchanged.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
        AppMethodBeat.o(46243);
    }
}
