/*
 * Declares the manual labelling contract. The outer interface opens a label picker from a given
 * Activity, loads, saves or clears labels, and receives activity results through
 * ActivityResultHandler. ManualLabelListener reports a completed save and receives record pages,
 * whose hasMore flag tells whether more records remain. It also switches the refreshing state and
 * shows or hides the empty view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.label;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * openLabelPage is the only method here that takes an Activity; loadLabels, saveLabels and
 * clearLabels take no arguments.
 */
public interface ManualLabelView extends ActivityResultHandler {

    /**
     * 打开标签选择器
     *
     * @param activity Activity
     */
    void openLabelPage(Activity activity);

    /**
     * 加载标签
     */
    void loadLabels();

    /**
     * 保存标签
     */
    void saveLabels();

    /**
     * 清空标签
     */
    void clearLabels();

    /**
     * 手工打标的Listener
     */
    interface ManualLabelListener extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * 保存
         */
        void onSaved();

        /**
         * 展示记录
         *
         * @param records  记录
         * @param hasMore  是否还有更多
         */
        void showRecords(List<ManualLabelRecordBean> records, boolean hasMore);

        /**
         * 设置刷新中View
         *
         * @param refreshing 是否刷新中
         */
        void setRefreshing(boolean refreshing);

        /**
         * 隐藏空View
         */
        void hideEmpty();

        /**
         * 显示空View
         */
        void showEmpty();

        /**
         * Carries no code or message, so it can signal that a failure happened but not which one.
         */
        void onError();
    }
}
