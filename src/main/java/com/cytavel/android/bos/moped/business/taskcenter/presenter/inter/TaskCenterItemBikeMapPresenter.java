package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.LoadingView2;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

/**
 * loadItemBikeMap takes no arguments. The view receives the resulting QueryParams through
 * showItemBikeMap.
 */
public interface TaskCenterItemBikeMapPresenter extends LifecycleCallbacks{
    interface ItemBikeMapView extends ActivityView, AlertView, ErrorMessageView, LoadingView2, MessageView {

        void showItemBikeMap(QueryParams queryParams);
    }

    void loadItemBikeMap();
}
