package com.cytavel.android.bos.scenicspot.business.scan.inputcode.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;

/**
 * A code-input screen's presenter: it sets the screen up from the intent and handles the clear
 * and history buttons; the screen shows the input, its hint and those buttons.
 */
public interface InputCodePresenter extends ActivityLifecycle {

    void initView(Intent intent);

    void onClearClick();

    void onHistoryClick();

    interface InputCodeView extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        void setScanVisible(boolean visible);

        void setClearVisible(boolean visible);

        void setClearText(String text);

        void setHistoryText(String text);

        void setInputHint(String hint);

        void clearInput();
    }
}
