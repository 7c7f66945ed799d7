/*
 * Declares only a display side: InventorListView shows a list of CommonAndSearchBean entries and
 * inherits activity, error message, cancelable loading and message callbacks, while the outer
 * interface adds nothing to LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface InventorListContract extends LifecycleCallbacks {

    interface InventorListView extends ActivityView, ErrorMessageView ,CancelableLoadingView, MessageView {
        void showInventor(List<CommonAndSearchBean> list);
    }
}
