/*
 * Splits the feedback screen into two contracts: FeedbackView is what the screen calls on its
 * presenter, to open the photo sheet, submit text with photo paths and pass lifecycle events. The
 * nested FeedbackViewHost is what the presenter calls back on the screen.
 */
package com.cytavel.android.bos.moped.business.feedback.view;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface FeedbackView extends LifecycleCallbacks {

    void showPhotoDialog(FragmentManager fragmentManager);

    void submitFeedback(String content, List<String> photoList);

    public interface FeedbackViewHost extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void openType(int type);

        void showIncorruptTitle(boolean show);
    }
}
