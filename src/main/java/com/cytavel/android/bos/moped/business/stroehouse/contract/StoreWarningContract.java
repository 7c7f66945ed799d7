/*
 * Declares only a display side: StoreWarningView receives a list of DepotPartBean to show,
 * together with activity, cancelable loading and message callbacks, and the outer interface adds
 * nothing to LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * 库存预警页面
 */
public interface StoreWarningContract extends LifecycleCallbacks {
    public interface StoreWarningView extends ActivityView, CancelableLoadingView, MessageView {
        void refreshStoreWarningList(List<DepotPartBean> list);
    }
}
