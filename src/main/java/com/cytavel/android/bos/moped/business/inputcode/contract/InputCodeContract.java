/*
 * Sets the contract between a code-entry screen and the presenter that drives it. The screen
 * implements InputCodeView, which joins the activity, alert, error, cancelable loading and message
 * views with callbacks for UI state, texts and button visibility. The presenter receives intent
 * parsing, activity results, lifecycle events and the entered number through checkBikeNo.
 */
package com.cytavel.android.bos.moped.business.inputcode.contract;

import android.content.Intent;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface InputCodeContract extends LifecycleCallbacks {

    interface InputCodeView
            extends
            ActivityView,
            AlertView,
            ErrorMessageView,
            CancelableLoadingView,
            MessageView {
        /**
         * BaseInputCodePresenter sends 0 on reset, 1 when the lookup finds nothing and 2 when a
         * result is returned.
         */
        void onUIMessageStateChanged(int state);

        void onTopBarRightActionTextChanged(String text);

        void onInputCodeInfoTextChanged(String text);

        void onInputBottomBtn1TextChanged(String text);

        void onInputBottomBtn1Visible(boolean isShow);

        void onActionBtnVisibleChanged(boolean isShow);

        /**
         * BaseInputCodePresenter calls this after an empty lookup, and when the user picks
         * input-again in the city alert.
         */
        void activeInputGroup();

        void clearInput();

        void hideTopTip();
    }

    void parseIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * In BaseInputCodePresenter the outcome comes back through onSimpleInfoLoaded or
     * onSimpleInfoEmpty.
     */
    void checkBikeNo(String bikeNo);

    void onResume();

    void onStop();

    void onReset();

    /** The screen's action button, its bottom button and its top bar's right action: none by default. */
    default void onActionClick() {
    }

    default void onBottomBtn1Click() {
    }

    default void onTopBarRightActionClick() {
    }

    void onDestroy();
}
