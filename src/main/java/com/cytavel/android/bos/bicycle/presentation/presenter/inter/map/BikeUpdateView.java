package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map;

import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

/**
 * 最新维修记录的fragment交互接口
 * <p>
 */
public interface BikeUpdateView extends ActivityResultHandler {

    /**
     * 加载最新维修记录
     */
    void loadHistory();


    /**
     * 清除最新维修记录
     */
    void clearHistory();

    /**
     * 最新维修记录的Listener
     */
    interface BikeUpdateListener extends ActivityView, ErrorView, LoadingStateView {

        /**
         * 显示最新维修记录
         *
         * @param itemList 记录列表
         */
        void showHistory(List<BikeUpdateHistory> itemList);

        /**
         * 设置历史记录加载中
         *
         * @param loading 是否加载中
         */
        void setHistoryLoading(boolean loading);
    }
}
