/*
 * Declares history operations (opening from an Activity, a loading flag, loading and clearing)
 * with ActivityResultHandler's members. A nested callback can hide, show, append to and
 * range-label a MaintainHistoryItemBean list, enable or show it, and react when it is empty.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MaintainHistoryView extends ActivityResultHandler {

    void openHistory(Activity activity);

    void setHistoryLoading(boolean loading);

    void loadHistory();

    void clearHistory();

    public interface MaintainHistoryCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void hideHistory();

        void showHistory(List<MaintainHistoryItemBean> historyList);

        void showHistoryRange(String start, String end);

        void setHistoryEnabled(boolean enabled);

        void onHistoryEmpty();

        /**
         * Has the same parameter type as showHistory, but the two are separate members, so an
         * implementer must supply both.
         */
        void appendHistory(List<MaintainHistoryItemBean> moreList);

        void setHistoryVisible(boolean visible);
    }
}
