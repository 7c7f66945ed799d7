/*
 * Declares the presenter and view contract for an area selection screen. The presenter only offers
 * a refresh. The view, which also handles errors, activity, cancelable loading and messages,
 * receives the grouped area list to redraw.
 */
package com.cytavel.android.bos.moped.business.batterydemand.contract;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface AreaSelectPresenter extends LifecycleCallbacks {
    void refresh();

    interface AreaSelectView extends ErrorView, ActivityView, CancelableLoadingView, MessageView {
        void refreshAreaSelectList(List<ElectricBikeAreaSelectGroupItem> areaSelectGroupItemList);
    }
}
