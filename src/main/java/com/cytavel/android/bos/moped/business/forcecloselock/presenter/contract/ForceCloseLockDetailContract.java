/*
 * Declares both sides of the force-close-lock detail screen: the presenter loads one history entry
 * by guid and creation time, and the view shows the loaded entry.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.presenter.contract;

import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface ForceCloseLockDetailContract extends LifecycleCallbacks {

    /**
     * 加载条目详情
     */
    void loadDetail(String guid, long createTime);

    /**
     * Besides refreshing the entry, the view combines activity, alert, error, loading and message
     * interfaces, which the presenter uses to show and hide loading.
     */
    interface DetailView extends ActivityView, AlertView, ErrorMessageView, LoadingView, MessageView {

        /**
         * 刷新详情
         */
        void refreshDetail(ForceCloseLockHistoryDetail detail);
    }
}
