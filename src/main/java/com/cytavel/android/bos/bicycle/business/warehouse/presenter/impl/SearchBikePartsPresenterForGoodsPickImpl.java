/*
 * Returns the whole chosen accessory to the screen that opened the selection. selectAccessory
 * hides the soft keyboard, puts the AccessoryDetail into a result intent, sets RESULT_OK and
 * finishes the view. No request is made.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBikePartsPresenterForGoodsPickImpl extends AbstractMustLoginPresenterImpl implements
    AccessorySelectPresenter {

    private AccessorySelectView selectView;

    public SearchBikePartsPresenterForGoodsPickImpl(Context context,
        AccessorySelectView iView) {
        super(context, iView);
        this.selectView = iView;
    }

    @Override
    public void selectAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(86027);
        // The cast requires the presenter's context to be an Activity, otherwise a
        // ClassCastException is thrown before any result is set.
        SystemUtils.hideSoftInput((Activity) context);
        Intent intent = new Intent();
        // The full detail object is attached rather than just its guid, so the caller reads it
        // back under this key as the same type.
        intent.putExtra("search_parts_detail", detail);
        selectView.setResult(Activity.RESULT_OK, intent);
        selectView.finish();
        AppMethodBeat.o(86027);
    }
}
