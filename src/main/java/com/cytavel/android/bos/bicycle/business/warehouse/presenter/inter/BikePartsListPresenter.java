/*
 * Pairs a presenter that loads a bike's parts and opens one accessory's detail with a view that
 * shows the parts list, an update tip and a top bar. The view callbacks match those of
 * AccessoryGotoView, except that there is no gotoItem.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.support.annotation.StringRes;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BikePartsListPresenter extends ActivityResultHandler {
    interface BikePartsListView extends ActivityView, LoadingStateView, MessageView {
        void onBikePartsListRefresh(List<AccessoryDetail> accessoryDetailList);

        /**
         * Takes a string resource id, not text.
         */
        void onUpdateTips(@StringRes int updateTipsId);

        void onTopBarRefresh(List<WorkOrderTopBarBean> data);
    }

    void showAccessoryDetail(AccessoryDetail accessory);

    void loadBikeParts();
}
