package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map;

import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;

/**
 * 地图页面的交互接口
 * <p>
 */

public interface BikeMonitorView extends ActivityResultHandler, AppointmentView {

    /**
     * 显示地图比例尺
     *
     * @param top    像素坐标
     * @param bottom 像素坐标
     */
    void setBounds(Point top, Point bottom);

    /**
     * 将地图中心移动至用户当前位置
     */
    void moveToCenter();

    /**
     * 放大地图
     */
    void zoomIn();

    /**
     * 缩小地图
     */
    void zoomOut();

    /**
     * 定位当前位置
     */
    void locate();

    /**
     * 显示交通路况
     */
    void showTraffic();

    /**
     * 隐藏交通路况
     */
    void hideTraffic();

    /**
     * 切换地图卫星/普通视图
     */
    void toggleSatellite();

    /**
     * 展示legend
     */
    void showLegend();

    /**
     * 打开搜索界面
     */
    void openSearch();

    /**
     * 打开过滤
     */
    void openFilter();

    /**
     * 打开定位和标签页
     */
    void openSite();

    /**
     * 关闭单车信息沾
     */
    void closeInfo();

    /**
     * 处理Activity的返回结果
     *
     * @param requestCode 请求界面
     * @param resultCode  访问结果
     * @param data        Intent
     */
    void onActivityResultCode(int requestCode, int resultCode, Intent data);

    /**
     * 地图页面的Listener
     */
    interface MapListener extends ActivityView, AlertView, ErrorView, LoadingStateView,
            MessageView, AppointmentView.AppointmentCallback {

        /**
         * 显示筛选项
         *
         * @param bike     单车点
         * @param selected 是否已选择
         * @param code     筛选条件
         */
        void showBikeDetail(MapPointBike bike, boolean selected, int code);

        /**
         * 显示网点
         *
         * @param item 网点项
         */
        void showSite(SiteItem item);

        /**
         * 展示网点的mark
         *
         * @param item     网点项
         * @param selected 是否被选中
         */
        void showSiteMarker(SiteItem item, boolean selected);

        /**
         * 设置地图展示
         *
         * @param enabled 是否可用
         */
        void setMapEnabled(boolean enabled);

        /**
         * 展示筛选项
         *
         * @param showDispatch      派车单
         * @param hideRepaired      隐藏已维修
         * @param hideShutdown      隐藏未上线
         * @param hideRepairedToday 隐藏今日已维修
         */
        void setFilters(boolean showDispatch, boolean hideRepaired,
                        boolean hideShutdown, boolean hideRepairedToday);

        /**
         * 移除所有点
         */
        void clearMarkers();

        /**
         * 刷新地图
         */
        void refreshMap();

        /**
         * 展示点数量
         *
         * @param total 总数量
         */
        void showMarkerCount(int total);

        /**
         * 显示单车信息
         */
        void showInfoWindow();

        /**
         * 隐藏单车信息
         */
        void hideInfoWindow();
    }
}
