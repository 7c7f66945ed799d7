/*
 * Marks which accessories in a full list are already chosen and hands that list to the view, all
 * inside the constructor. Entries whose GUID matches one in the checked list are flagged, then the
 * same list goes to the view and the empty view is toggled from whether the input list is empty.
 * No other calls are needed after construction.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEmptyStatePresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CommonBikePartsPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AccessoryEmptyStatePresenter {

    private AccessoryEmptyStateView view;

    public CommonBikePartsPresenterImpl(Context context,
                                        ArrayList<AccessoryDetail> accessoryList,
                                        ArrayList<AccessoryDetail> checkedList,
                                        AccessoryEmptyStateView view) {
        super(context, view);
        AppMethodBeat.i(85912);
        this.view = view;
        // dataList is the same list object as accessoryList, so the setChecked calls below change
        // the caller's entries in place.
        ArrayList<AccessoryDetail> dataList = accessoryList;
        markCheckedParts(dataList, checkedList);
        this.view.onBikePartsListRefresh(dataList);
        this.view.onEmptyViewVisibleChange(CollectionUtils.isEmpty(accessoryList));
        AppMethodBeat.o(85912);
    }

    /**
     * For each entry, scans the checked list and stops at the first equal GUID, so 20 entries
     * against 5 checked items cost at most 100 comparisons. Entries with no match keep whatever
     * checked state they already had, because nothing here sets it to false.
     */
    private void markCheckedParts(List<AccessoryDetail> dataList, List<AccessoryDetail> checkedList) {
        AppMethodBeat.i(85913);
        // If either list is empty, no entry is marked.
        if (!CollectionUtils.isEmpty(dataList) && !CollectionUtils.isEmpty(checkedList)) {
            for (AccessoryDetail data : dataList) {
                for (AccessoryDetail checkedData : checkedList) {
                    if (TextUtils.equals(data.getAccessoryGuid(), checkedData.getAccessoryGuid())) {
                        data.setChecked(true);
                        break;
                    }
                }
            }
        }
        AppMethodBeat.o(85913);
    }
}
