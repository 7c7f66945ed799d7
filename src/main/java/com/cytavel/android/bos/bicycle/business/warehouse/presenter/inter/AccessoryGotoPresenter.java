/*
 * Pairs a presenter that moves to one accessory within a list with a view that shows accessory
 * lists, update tips and a top bar. The presenter receives both the full ArrayList and the current
 * item, while the view's gotoItem receives only the chosen AccessoryDetail.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.support.annotation.StringRes;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface AccessoryGotoPresenter extends ActivityResultHandler{
    interface AccessoryGotoView extends ActivityView,LoadingStateView,MessageView{
        void onBikePartsListRefresh(List<AccessoryDetail> accessoryDetailList);

        void gotoItem(AccessoryDetail accessoryDetail);

        void onUpdateTips(@StringRes int updateTipsId);

        void onTopBarRefresh(List<WorkOrderTopBarBean> data);
    }

    void gotoAccessoryItem(ArrayList<AccessoryDetail> list, AccessoryDetail currentItem);
}
