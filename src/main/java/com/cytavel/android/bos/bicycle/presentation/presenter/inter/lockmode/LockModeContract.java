/*
 * Declares the lock-mode screen contract. The outer interface receives activity results and
 * intents, and user actions such as locking, unlocking, scanning, resetting, retrying and toggling
 * the mode, along with the lock code and enabled flag. The nested LockModeView extends the common
 * interface view and the activity, alert, error, loading, loading-state and message views. It adds
 * setters for titles, hints, tips, notes, warnings, headers, footers, codes and a countdown,
 * several of them paired with a matching visibility setter, and accessors for the container and
 * the lock-mode selector widget.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SelectHandleLockModeView;

public interface LockModeContract extends ActivityResultHandler {

    /**
     * Takes the same three values Android hands to an activity's result callback: request code,
     * result code and the returned Intent.
     */
    void handleResult(int requestCode, int resultCode, Intent data);

    void handleIntent(Intent intent);

    void onCancel3();

    void onConfirm2();

    void onFinish();

    void onLockSelected();

    void onRetry();

    void openLockList();

    void setLockCode(String code);

    void setLockEnabled(boolean isSelected);

    void selectLockMode();

    void lockBike();

    void resetLock();

    void scanLock();

    void showHelp();

    void unlock();

    void toggleMode();

    interface LockModeView extends CommonInterfaceView, ActivityView,
        AlertView,
        ErrorView,
        LoadingView,
        LoadingStateView,
        MessageView {

        void setLockModeGravity(int gravity);

        void setLockIcon(int resId);

        void setTitleRes(int resId);

        void setHintVisible(boolean visible);

        void setHintRes(int resId);

        void setHint(String hint);

        /**
         * Returns a TextView rather than void, so a caller gets a view back from this call.
         */
        TextView playBeepAndVibrate();

        void setMargins(int left, int top, int right, int bottom);

        void initBeepSound();

        void setModeColor(int color);

        /**
         * Takes a Drawable object rather than a resource id int, as do setModeIcon and
         * setLockBackground, unlike setLockIcon and setTitleRes.
         */
        void setLockImage(Drawable resId);

        void setModeIcon(Drawable resId);

        void setSubtitle(String title);

        void registerSensor();

        void setSwitchVisible(boolean visible);

        void toggleLight(boolean isTurnOn);

        void setModeName(String name);

        void setModeSelected(boolean isSelected);

        void setLockBackground(Drawable resId);

        void setConfirmEnabled(boolean isEnabled);

        void setLockText(String text);

        void setHeader(String text);

        void setHeaderVisible(boolean visible);

        void setTip(String text);

        void setTipVisible(boolean visible);

        /**
         * Hands out the FrameLayout itself, so a caller can change its children directly instead
         * of going through the setters.
         */
        FrameLayout getContainer();

        void setLockModeTitle(String title);

        /**
         * Exposes the SelectHandleLockModeView so a caller can work with the selector widget
         * directly.
         */
        SelectHandleLockModeView getLockModeView();

        void setStatusText(String text);

        void setStatusVisible(boolean visible);

        void setFooter(String text);

        void setFooterVisible(boolean visible);

        void setContainerHeight(int height);

        void setNote(String text);

        void setNoteVisible(boolean visible);

        void setLockModeEnabled(boolean visible);

        void showPermissionDialog();

        void setCode(String text);

        void setCodeVisible(boolean visible);

        void setHint2TextSize(int progress);

        void setCountdown(int countdown);

        void setWarning(String text);

        void setWarningVisible(boolean visible);

        void setSwitchState(boolean state);
    }

}
