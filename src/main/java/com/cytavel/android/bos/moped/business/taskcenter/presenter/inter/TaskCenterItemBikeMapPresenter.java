/*
 * Contract for a task-center item's bike map. The presenter's single call loadItemBikeMap leads
 * the view to showItemBikeMap, which receives a QueryParams object describing what to show.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface TaskCenterItemBikeMapPresenter extends LifecycleCallbacks{
    interface ItemBikeMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * Takes a QueryParams object, not a String, so its fields are passed as they are.
         */
        void showItemBikeMap(QueryParams queryParams);
    }

    void loadItemBikeMap();
}
