/*
 * Defines only a view for the result screen, since the presenter adds nothing beyond lifecycle
 * callbacks. The view sets the title, subtitle, message and bottom texts and shows or hides a tip.
 * It also switches among four states: not detected, connecting, action failed and action success.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface PoleResultContract extends LifecycleCallbacks {
    interface PoleResultView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void setTitle(String title);

        void setSubTitle(String subTitle);

        void setMessageTv(String messageTv);

        void setBottomText(String bottomText);

        void showTip(String tip);

        void hideTip();

        void showNotDetected();

        void showConnecting();

        void showActionFailed();

        void showActionSuccess();
    }
}
