/*
 * Keeps the accessory selection list in step with the stored search history.
 * getSelectedAccessories reloads the list from AccessorySearchHistory and caches it in a field,
 * and selectAccessory hands that cached list and the new detail back to addSearchHistory. The
 * field is null until getSelectedAccessories has run, so callers should load the list before
 * selecting. confirmSelection opens the scan screen and then closes this view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessorySearchHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectionPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessoryIncomeSearchPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessorySelectionPresenter {
    private AccessorySelectionView view;
    /**
     * Set only by getSelectedAccessories; selectAccessory reads it without reloading.
     */
    private List<AccessoryDetail> selectedAccessories;

    public AccessoryIncomeSearchPresenterImpl(Context context, AccessorySelectionView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void selectAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(85821);
        // 历史及选中的配件记录
        AccessorySearchHistory.addSearchHistory(context, selectedAccessories, detail);
        AppMethodBeat.o(85821);
    }

    @Override
    public List<AccessoryDetail> getSelectedAccessories() {
        AppMethodBeat.i(85820);
        // The list is re-read from storage on every call, so the cache always matches the latest
        // saved history.
        selectedAccessories = AccessorySearchHistory.getSearchHistory(context);
        List<AccessoryDetail> list = selectedAccessories;
        AppMethodBeat.o(85820);
        return list;
    }

    @Override
    public void confirmSelection() {
        AppMethodBeat.i(85822);
        ScanQRCodeActivity.start(context, 39);
        // The view is finished after the scan screen starts, so this screen is not left on the
        // back stack.
        view.finish();
        AppMethodBeat.o(85822);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(85823);
        super.onDestroy();
        AppMethodBeat.o(85823);
    }
}
