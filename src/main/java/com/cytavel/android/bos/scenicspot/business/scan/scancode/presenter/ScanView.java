/*
 * Defines the two sides of the scan screen. ScanView is what the screen calls on its presenter:
 * lifecycle hooks, scan-state events and each decoded string through onCodeScanned. ScanViewUi is
 * what the presenter calls back to change the screen. BaseScanPresenter implements ScanView with
 * empty hooks and drives ScanViewUi, for example hiding the result and action areas and calling
 * restartScanning after an empty scan.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;

public interface ScanView extends ActivityLifecycle {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBeforeScan();

    /**
     * Receives raw scanned text, which may be empty; BaseScanPresenter treats an empty value as a
     * reset.
     */
    void onCodeScanned(String code);

    void onNewIntent(Intent intent);

    void onScanDestroy();

    void onScanFinish();

    void onScanPause();

    void onScanResume();

    void onScanStart();

    void onScanStop();

    void onStateChanged(boolean enabled);

    void onTorchChanged(boolean torchOn);

    /**
     * Besides these setters, the UI inherits loading, error, alert and message views, which
     * presenters use for showLoading, hideLoading and showError.
     */
    public interface ScanViewUi extends ActivityView, AlertView, ErrorView, LoadingHideable, LoadingView, MessageView {
        void restartScanning();

        void setActionVisible(boolean visible);

        void setBackEnabled(boolean enabled);

        void setCodeText(String code);

        void setCornerSize(int size);

        void setDescription(String text);

        void setFlashEnabled(boolean enabled);

        void setFooterText(String text);

        void setHint(String text);

        void setHintResId(int resId);

        void setIcon(Drawable drawable);

        void setIconWithSize(Drawable drawable, int iconSize);

        void setImage(Drawable drawable);

        void setImageWithSize(Drawable drawable, int imageSize);

        void setLightVisible(boolean visible);

        void setNote(String text);

        void setResultVisible(boolean visible);

        void setScanLineVisible(boolean visible);

        void setScanning(boolean scanning);

        void setSubtitle(String text);

        void setTextColor(int color);

        void setTextSize(int textSize);

        void setTorchVisible(boolean visible);

        void setTipText(String text);

        void showTitle(String text);
    }
}
