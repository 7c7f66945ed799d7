/*
 * Declares a presenter that loads delivery bikes from a single String argument, and a view that
 * receives the whole DeliveryBikeListResult in one call. The presenter also takes activity
 * results.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeListResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;

public interface DeliveryBikeListPresenter extends ActivityResultHandler {
    void loadDeliveryBikes(String bikes);

    public interface DeliveryBikeListView extends ActivityView {
        void showDeliveryBikes(DeliveryBikeListResult result);
    }
}
