/*
 * Pairs a presenter that loads and refreshes accessory parts with a view that shows them in a list
 * and can scroll to one item given as an int. loadParts and refreshParts are declared as separate
 * entry points, and neither takes arguments.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AccessoryScrollPresenter extends ActivityResultHandler {
    interface AccessoryScrollView extends ActivityView, LoadingStateView, MessageView {
        void onBikePartsListRefresh(List<AccessoryDetail> accessoryDetailList);

        void onScrollToAssignItem(int assignItemId);
    }

    void loadParts();

    void refreshParts();
}
