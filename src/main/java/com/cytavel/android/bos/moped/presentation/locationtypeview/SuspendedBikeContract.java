/*
 * Declares the contract for a list of suspended electric bikes. The presenter loads the bikes,
 * controls the refreshing state, marks one item as selected and opens that item's detail. The view
 * shows a list of items or clears them, and also reports errors, messages and cancelable loading.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SuspendedBikeContract extends LifecycleCallbacks {


    interface SuspendedBikeView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void showBikes(List<SuspendedElectricBikeItem> datas);

        void clearBikes();
    }

    void loadSuspendedBikes();

    void showBikeDetail(SuspendedElectricBikeItem suspendedElectricBikeItem);

    void setRefreshing(boolean refreshing);

    void markBikeSelected(SuspendedElectricBikeItem suspendedElectricBikeItem);
}
