/*
 * Sends the chosen accessory's guid back to the screen that opened the selection. selectAccessory
 * puts the guid in a result intent, sets RESULT_OK and finishes the view. No request is made, and
 * the only state held is the view reference.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBikePartsPresenterForCheckImpl extends AbstractMustLoginPresenterImpl implements
    AccessorySelectPresenter {

    private AccessorySelectView selectView;

    public SearchBikePartsPresenterForCheckImpl(Context context,
        AccessorySelectView iView) {
        super(context, iView);
        this.selectView = iView;
    }

    @Override
    public void selectAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(86026);
        Intent intent = new Intent();
        // Only the guid string is returned, so the caller must read the string extra under this
        // exact key.
        intent.putExtra("searchPartsGuid", detail.getAccessoryGuid());
        selectView.setResult(Activity.RESULT_OK, intent);
        selectView.finish();
        AppMethodBeat.o(86026);
    }

}
