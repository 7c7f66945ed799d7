package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map;

import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;

import java.util.ArrayList;

/**
 * 搜索记录的fragment交互接口
 * <p>
 */
public interface SearchHistoryView {

    /**
     * 进行搜索
     */
    void search(String s);

    /**
     * 展示历史记录
     */
    void showHistory();

    /**
     * 保存关键词
     */
    void saveKeyword(String queryStr);

    /**
     * 隐藏历史记录
     */
    void hideHistory();

    /**
     * 清除当前搜索记录
     */
    void clearSearchHistory();

    /**
     * 删除某一关键字
     *
     * @param keyword 关键字
     */
    void deleteKeyword(String keyword);

    /**
     * 展示搜索历史item
     *
     * @param item 历史item
     */
    void showHistoryItem(SearchHisInfo item);

    /**
     * 搜索记录的Listener
     */
    interface SearchHistoryListener extends ActivityView {

        /**
         * 展示历史记录
         *
         * @param infoList 历史记录
         */
        void showHistoryList(ArrayList<SearchHisInfo> infoList);

        /**
         * 展示搜索记录
         *
         * @param infos 搜索记录
         */
        void showResults(ArrayList<SearchHisInfo> infos);

        /**
         * 设置历史加载中
         *
         * @param loading 是否加载中
         */
        void setHistoryLoading(boolean loading);

        /**
         * 结束搜索
         */
        @Override
        void finish();
    }
}
