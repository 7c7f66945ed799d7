/*
 * Pairs a presenter that loads one detail record by a String id with a view that receives the
 * result as a FindBikeDetailBean. An implementing view must satisfy ActivityView,
 * CancelableLoadingView, MessageView and ErrorMessageView together.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.FindBikeDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface FindBikeDetailContract extends LifecycleCallbacks {
    interface FindBikeDetailView extends ActivityView, CancelableLoadingView, MessageView, ErrorMessageView {

        void onGetFindBikeDetailSuccess(FindBikeDetailBean bean);
    }

    void loadDetail(String id);
}
