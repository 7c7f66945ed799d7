/*
 * Hands the code typed on the input screen back to the caller: showInputCode puts it in the result
 * intent under "bikeNo", sets RESULT_OK and closes the view, with no check or request.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.InputCodePresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeNoResultPresenter extends BaseLoginPresenter implements InputCodePresenter {
    private InputCodePresenter.InputCodeView view;

    public BikeNoResultPresenter(Context context, InputCodeView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showInputCode(String code) {
        AppMethodBeat.i(46235);
        Intent intent = new Intent();
        // Callers read the code back from this key, as EntryBatteryPresenter.onActivityResult
        // does.
        intent.putExtra("bikeNo", code);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(46235);
    }
}
