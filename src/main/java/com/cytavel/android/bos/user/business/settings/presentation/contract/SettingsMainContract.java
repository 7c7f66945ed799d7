/*
 * Defines the settings screen: a presenter-side interface that extends PresenterLifecycle, holding
 * load, click and toggle handlers, and a nested view. The view can show alerts, dialogs, errors,
 * loading and messages, and refreshes single rows such as phone, version, cache size and toggles.
 */
package com.cytavel.android.bos.user.business.settings.presentation.contract;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.AlertView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

public interface SettingsMainContract extends PresenterLifecycle
{
    /**
     * Every refresh method takes a single value, either a display string or a boolean.
     */
    interface SettingsMainView extends AlertView, DialogView, ErrorView, LoadingView, MessageView
    {
        void onRefreshVerifyStatus(String verifyStatusName);

        void refreshCurrentUserPhone(String newPhone);

        void refreshAppVersion(String newAppVersion);

        /**
         * Sets the toggle's state, while the next method takes a separate boolean for whether the
         * toggle row is shown.
         */
        void refreshAutoSaveInspectPhotosToggle(boolean isOn);

        void refreshAutoSaveInspectPhotosVisible(boolean isOn);

        void refreshCacheSize(String cacheSize);

        void refreshTaskVoiceNotify(boolean isOn);

        void refreshMapLocationFollow(boolean isOn);

        /**
         * Separate from the LoadingView methods so diagnosis progress can be shown on its own.
         */
        void showNetDiagnoseLoading();

        void hideNetDiagnoseLoading();

        void onLogoutVisibleChange(boolean isVisible);
    }

    void onSettingsLoad();

    void onCurrentUserPhoneClick();

    void onVerifyStatusClick();

    /**
     * The toggle handlers get the new state as a boolean.
     */
    void onTaskVoiceNotifyChanged(boolean isOn);

    void onMapLocationFollowChanged(boolean isOn);

    /**
     * Handles the tap; onNetDiagnoseStart is a separate entry point for starting the diagnosis.
     */
    void onNetDiagnoseClick();

    void onAutoSaveInspectPhotosChanged(boolean isOn);

    void onCacheClearClick();

    void onAppVersionClick();

    void onLogoutClick();

    void onNetDiagnoseStart();

    /**
     * Separate from onCacheClearClick, so the size can be re-read without clearing.
     */
    void onCacheSizeRefresh();

    void onPhoneBindingClick();

    void onAccountSecurityClick();

}
