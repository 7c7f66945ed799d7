/*
 * Handles picking an accessory from search. It opens the screen chosen by AccessoryNavigator for
 * that accessory, adds the accessory to the stored search history and finishes the view. The
 * history list is read once when the presenter is built and is passed to every addSearchHistory
 * call.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryNavigator;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessorySearchHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SearchBikePartsPresenterForIncomeImpl extends AbstractMustLoginPresenterImpl implements
    AccessorySelectPresenter {

    private AccessorySelectPresenter.AccessorySelectView selectView;
    /**
     * This list is filled at construction and reused for every selection, so the reference itself
     * never changes.
     */
    private final List<AccessoryDetail> accessoryList;

    public SearchBikePartsPresenterForIncomeImpl(Context context,
        AccessorySelectPresenter.AccessorySelectView iView) {
        super(context, iView);
        AppMethodBeat.i(86028);
        this.selectView = iView;
        this.accessoryList = AccessorySearchHistory.getSearchHistory(context);
        AppMethodBeat.o(86028);
    }

    @Override
    public void selectAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(86029);
        // Navigation starts first. The history is then updated and the view finishes, whatever
        // screen the navigator opens.
        AccessoryNavigator.openByModuleCode(context, detail);
        AccessorySearchHistory.addSearchHistory(context, accessoryList, detail);
        selectView.finish();
        AppMethodBeat.o(86029);
    }
}
