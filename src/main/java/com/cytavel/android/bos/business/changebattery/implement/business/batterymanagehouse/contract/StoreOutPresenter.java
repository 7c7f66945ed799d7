/*
 * Declares a store-out contract with pages. The presenter switches page by index and reports the
 * current one; it scans, refreshes a bar status, loads initial data, requests a detail and
 * submits. Its view learns whether the first page is showing and whether bar text shows, and
 * receives a StoreBatteryDetail with a first-page flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.AlertView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface StoreOutPresenter extends PresenterLifecycle {

    /**
     * 页面的切换
     * @param pageIndex 页面的index
     */
    void changePage(int pageIndex);


    void scanStoreBattery();

    /**
     * 扫描标题栏改变
     */
    void refreshBarStatus();

    /**
     *数据初始化加载
     */
    void loadStoreData();

    /**
     * 提交出库
     */
    void submitStoreOut();


    /**
     * 请求出库详情
     */
    void requestStoreOutDetail();

    int getPageIndex();

    interface StoreOutView extends AlertView, ActivityView, ErrorView,ProgressView, MessageView{

        void onChangePageStatus(boolean isFirstPage);

        void onUpdateBarStatus(boolean showText);

        /**
         * Takes the first-page flag together with the detail, so the view can tell which page the
         * detail belongs to without asking the presenter.
         */
        void showBatteryStoreOutDetail(StoreBatteryDetail storeDetail, boolean isFirstPage);
    }
}
