/*
 * Pairs a presenter-side interface, which extends PresenterLifecycle, with a nested view type for
 * the phone-change screen. The outer methods take a checked phone, an auth result or a
 * verification success.
 */
package com.cytavel.android.bos.user.business.settings.presentation.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

public interface ChangePhoneView extends PresenterLifecycle
{
    /**
     * Combines the platform's activity, error, progress and message views with title setup and
     * start and stop hooks for a countdown.
     */
    interface CountDownPhoneView extends ActivityView, ErrorView, ProgressView, MessageView
    {
        void initTitle();

        void startCountDown();

        void stopCountDown();
    }

    /**
     * Gets the phone together with a guid, a name and an int type.
     */
    void onPhoneCheckResult(String phone, String guid, String name, int type);

    void showAuthResult(String authContent, boolean isPwdFree);

    void onVerifySuccess();
}
