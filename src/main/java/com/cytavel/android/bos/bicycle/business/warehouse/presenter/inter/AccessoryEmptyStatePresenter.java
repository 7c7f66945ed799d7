/*
 * Declares a view-only contract, since the presenter adds no methods to ActivityResultHandler. The
 * nested view receives a refreshed accessory list and, separately, a flag for showing its empty
 * state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.ArrayList;

public interface AccessoryEmptyStatePresenter extends ActivityResultHandler{
    interface AccessoryEmptyStateView extends ActivityView,LoadingStateView,MessageView{
        /**
         * Takes an ArrayList, whereas the similar callbacks in sibling view contracts take a List.
         */
        void onBikePartsListRefresh(ArrayList<AccessoryDetail> accessoryDetailList);
        void onEmptyViewVisibleChange(boolean isEmpty);
    }
}
