package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 地图上以点展示Bos运营数据的fragment交互接口
 * <p>
 */
public interface MapPointView extends ActivityResultHandler {

    /**
     * 选择地图点
     *
     * @param bike 地图中的点
     */
    void selectMapPoint(MapPointBike bike);

    /**
     * 设置可见
     *
     * @param visible 是否可见
     */
    void setVisible(boolean visible);

    /**
     * 清空地图
     */
    void clearMap();

    /**
     * 地图上以点展示Bos运营数据的Listener
     */
    interface MapPointListener extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * 重新加载各个点
         */
        void reloadPoints();

        /**
         * 新增点
         *
         * @param bikes 地图上的点
         */
        void addPoints(List<MapPointBike> bikes);

        /**
         * 展示点
         *
         * @param bikes 地图上的点
         */
        void showPoints(List<MapPointBike> bikes);

        /**
         * 设置点显示
         *
         * @param visible 是否可见
         */
        void setPointsVisible(boolean visible);

        /**
         * 设置是否可用
         *
         * @param enabled 是否可用
         */
        void setEnabled(boolean enabled);
    }
}
