/*
 * Defines the presenter and view pair for a bike update history screen. The presenter side exposes
 * loadHistory and dismissUpdate on top of the inherited lifecycle callbacks. Its view receives the
 * history list through showHistory and a loading flag through setLoading.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import com.cytavel.android.bos.moped.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface BikeUpdateContract extends LifecycleCallbacks {

    interface BikeUpdateView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        void showHistory(List<BikeUpdateHistory> bikeUpdateHistoryList);

        /**
         * Declared here as well as any loading calls inherited from CancelableLoadingView.
         */
        void setLoading(boolean loading);
    }

    void loadHistory();

    void dismissUpdate();
}
