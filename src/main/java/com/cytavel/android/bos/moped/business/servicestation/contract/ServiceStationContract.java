/*
 * Defines how the service station screen and its presenter talk to each other. The screen calls
 * the presenter to load the station, its parking info, the bike list for one of four filters and
 * the chart for a date. It also uses the presenter to toggle the collected state, submit a remark
 * and open the history page. The presenter answers through the nested View callbacks. Chart
 * results are cached by date string in the map that getChartDataMap returns, so the screen can
 * check it before asking for a load.
 */
package com.cytavel.android.bos.moped.business.servicestation.contract;

import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;

import java.util.List;

/**
 * The presenter side of the contract. It extends LifecycleCallbacks, so an implementation can also
 * take lifecycle events.
 */
public interface ServiceStationContract extends LifecycleCallbacks {

    /**
     * 加载站点信息
     * */
    void loadStationData();

    /**
     * 加载车辆列表
     * @param type 1 全部  2 缺电 3闲置 4故障
     */
    void loadBikeList(int type);

    /**
     * Loads the header info for the parking point with the given guid. The activity passes the
     * same guid it gave the presenter's constructor, which may be an empty string.
     */
    void loadParkingInfo(String parkingGuid);

    /**
     * 切换收藏状态
     */
    void toggleCollection();

    /**
     * 提交备注
     * */
    void submitRemark(String remark);

    /**
     * 跳转到停车点历史页面
     * */
    void goParkPointHistory();

    /**
     * 获取已缓存的图表数据
     */
    ArrayMap<String, List<GraphData>> getChartDataMap();

    /**
     * 加载站点图表数据
     * */
    void loadChartData(String date);

    /**
     * The callbacks a screen must implement. They inherit dialog, error, cancelable loading and
     * message display from the extended view interfaces.
     */
    interface View extends ActivityView,AlertView, ErrorMessageView, CancelableLoadingView, MessageView {


        /**
         * 车辆列表
         */
        void refreshParkingBikeList(List<MapPointBike> list);

        /**
         * tab count
         */
        void refreshTabCountValue(long allCount, long lowElectricityCount, long idleCount, long faultCount);


        /**
         * 头部信息区域
         */
        void refreshServiceStationInfo(ElectricBikeParkingInfoResult result);

        /**
         * @param tab 车辆列表tab选中项 1 全部 2 缺电 3闲置 4故障
         */
        void selectedBikeListTab(int tab);

        /**
         * 收藏状态
         */
        void onServiceStationCollectionChange(boolean visible, boolean collected);

        //显示备注弹窗
        void showRemarkDialog();

        /**
         * 刷新图表
         * @param list 图表数据
         * */
        void refreshChartData(List<GraphData> list);

        /**
         * Hands the screen the service heat data to show in its tag area.
         */
        void setServiceType(ServiceHeatBean serviceHeatBean);

    }
}
