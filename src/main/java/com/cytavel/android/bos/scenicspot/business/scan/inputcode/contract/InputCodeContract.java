/*
 * Declares the contract between a screen where a code is typed in or scanned and the presenter
 * behind it. The presenter follows the activity lifecycle and receives scan results, input events,
 * the confirm click, activity results and new intents. The nested view interface lets the
 * presenter toggle controls, show a bike number, show and hide loading, and show messages and
 * errors.
 */
package com.cytavel.android.bos.scenicspot.business.scan.inputcode.contract;

import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;

public interface InputCodeContract extends ActivityLifecycle {

    /**
     * Besides its own calls, the view inherits the alert, message, loading and error behaviour of
     * the base view interfaces it extends.
     */
    interface InputCodeView extends ActivityView,
            AlertView, MessageView, LoadingView, ErrorView {
        void setConfirmEnabled(boolean enabled);

        void setInputEnabled(boolean enabled);

        void showBikeNo(String bikeNo);

        void showInputCountError(int maxCount);

        void hideInputLoading();

        void showInputLoading();

        void showToastMessage(String msg);

        void showErrorMessage(String msg);
    }

    void onCodeScanned(String result);

    void onInputFinish();

    void onInputChanged();

    void onClearInput();

    void onConfirmClick();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
