/*
 * Code-entry presenter that gives the checked bike back to the calling activity: returnResult puts
 * the number and type into a result intent, sets RESULT_OK and finishes. parseIntent reads an
 * optional type limit and hides the action button.
 */
package com.cytavel.android.bos.moped.business.inputcode.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.component.common.log.Logger;

public class BikeInputCodePresenter extends BaseInputCodePresenter {
    public BikeInputCodePresenter(Context context, InputCodeContract.InputCodeView view) {
        super(context, view);
    }

    @Override
    public void returnResult(String bikeNo, int bikeType) {
        Intent result = new Intent();
        result.putExtra("bikeNo", bikeNo);
        result.putExtra("bikeType", bikeType);
        view.setResult(Activity.RESULT_OK, result);
        view.finish();
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent.hasExtra("dealBikeType")) {
            try {
                // The extra is read as a string. Null or non-numeric text throws inside the try
                // and is logged, which leaves dealBikeType at its prior value, -1 on a new
                // presenter.
                dealBikeType = Integer.valueOf(intent.getStringExtra("dealBikeType"));
            } catch (Exception e) {
                Logger.logException("BikeInputCodePresenterImpl", e);
            }
        } else {
            dealBikeType = -1;
        }
        view.onActionBtnVisibleChanged(false);
    }
}
