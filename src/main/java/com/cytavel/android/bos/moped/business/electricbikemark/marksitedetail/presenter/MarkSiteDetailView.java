/*
 * Defines the view that shows a mark site's detail. The outer interface covers lifecycle plus
 * loading, empty, error and bike-item states. The nested callback combines the activity, alert,
 * error message, cancelable loading and message views, and adds methods for showing the detail and
 * a status bar.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.presenter;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteBikeItem;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteDetail;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;

public interface MarkSiteDetailView
        extends LifecycleCallbacks {
    /**
     * Counterpart to showLoading; callers should pair each showLoading with this call once loading
     * ends.
     */
    void hideLoading22();

    void showBikeItem(MarkSiteBikeItem markSiteBikeItem);

    void showEmpty();

    void showError();

    void showLoading();

    /**
     * Collects several separate dialog view interfaces into one type, so a single implementer can
     * serve every UI request made during the detail flow.
     */
    public interface MarkSiteDetailViewCallback extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void showDetail(MarkSiteDetail markSiteDetail);

        void showStatus(boolean show, String message);

        /**
         * Same as showStatus, but also takes a listener that the TopBar calls when its right-side
         * action is clicked.
         */
        void showStatusWithAction(boolean show, String message, TopBar.OnRightActionClickListener onRightActionClickListener);
    }
}
