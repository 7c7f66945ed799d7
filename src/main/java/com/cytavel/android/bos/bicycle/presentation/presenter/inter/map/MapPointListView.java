package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 地图分页列表功能的fragment交互接口
 * <p>
 */
public interface MapPointListView extends ActivityResultHandler {

    /**
     * 选择地图点
     *
     * @param bike 地图点
     */
    void selectPoint(MapPointBike bike);

    /**
     * 重新加载列表
     */
    void reloadList();

    /**
     * 清空列表
     */
    void clearList();

    /**
     * 地图分页列表功能的Listener
     */
    interface MapPointListListener extends ActivityView, LoadingStateView, MessageView {

        /**
         * 新增点项
         *
         * @param bikes 地图点列表
         */
        void appendPoints(List<MapPointBike> bikes);

        /**
         * 展示点项列表
         *
         * @param bikes 地图点列表
         */
        void showPointList(List<MapPointBike> bikes);

        /**
         * 刷新点项
         */
        void refreshPoints();

        /**
         * 设置内容是否为空
         */
        void setEmptyView(boolean empty);

        /**
         * 设置列表刷新
         */
        void setListLoading(boolean loading);

    }
}
