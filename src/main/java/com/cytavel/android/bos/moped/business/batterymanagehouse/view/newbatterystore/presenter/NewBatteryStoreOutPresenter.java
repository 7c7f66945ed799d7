/*
 * Defines the contract between a screen that builds a battery outbound delivery bill and its
 * presenter. The presenter keeps the battery list and the chosen delivery type, and pushes changes
 * back through the nested View. The loading, message and finish abilities it uses come from the
 * interfaces that View extends.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * 类名：NewBatteryStoreOutPresenter
 */

public interface NewBatteryStoreOutPresenter extends LifecycleCallbacks {

    /**
     * 添加电池到列表中
     */
    void addBattery(BatteryDetailBean bean);

    /**
     * 电池列表中删除一块电池
     * @param bean
     */
    void delectBattery(BatteryDetailBean bean);

    /**
     * 电池提交，对电池的验证和接口的访问
     *
     * @param userRemark
     */
    void commitBatteries(IStoreBillView storeBillView, String userRemark);

    /**
     * 初始化
     */
    void init();

    /**
     * Cancels whatever requests are still pending, so none keeps running after the screen is gone.
     */
    void release();

    /**
     * 显示类型选择对话框
     */
    void showTypeChooseDialog();

    /**
     * Callbacks the presenter drives; it also calls the inherited showLoading, hideLoading,
     * showMessage and finish.
     */
    interface View extends ErrorView, ActivityView, CancelableLoadingView, MessageView {

        /**
         * Told to clear its own inputs after the presenter empties the battery list on a type
         * change.
         */
        void resetData();

        /**
         * Receives the presenter's own list object rather than a copy, so changes made to it
         * change the presenter's state.
         */
        void updateBatteryListView(List<BatteryDetailBean> batteries);

        /**
         * Reports the picked type's display name and code; the detail is null when the pick comes
         * from the type dialog.
         */
        void selectOrderType(String orderType, int type, StoreBatteryDetail detail);

    }
}
