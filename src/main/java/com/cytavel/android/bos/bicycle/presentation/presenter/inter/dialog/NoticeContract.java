/*
 * Declares the notice contract: one call passes a notice string, and the nested NoticeView gathers
 * the activity, error, loading-state and message views.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

/**
 * Notice presenter. showNoticeDialog takes a single string and no title.
 */
public interface NoticeContract extends ActivityResultHandler {
    void showNotice(String notice);

    /**
     * Adds no methods, so an implementing class needs only the four view interfaces it combines.
     */
    interface NoticeView extends ActivityView, ErrorView,
        LoadingStateView, MessageView {
    }

}
