/*
 * Contract between a battery-assignment screen and its presenter. User actions reach the presenter
 * through its methods: load data, pick a store, status or battery type, submit, and load the next
 * page. Results come back through the nested view's callbacks. The view also takes on the message,
 * error, activity and progress roles of the interfaces it extends, and the presenter takes its
 * lifecycle from PresenterLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

import java.util.List;

/**
* Describe:电池分配
*/

public interface BatteryAssignPresenter extends PresenterLifecycle {

    public interface BatteryAssignView extends MessageView,ErrorView,ActivityView,ProgressView
    {
        //选择门店
        void storeSelected(String storeName);

        void updateBatteryCarType(String batteryType);
        /**
         * The battery code and position travel with the status, so the view can tell which battery
         * entry the status applies to.
         */
        void updateBatteryStatus(int status,String batteryCode,int batteryPosition);

        //更新电池类型
        void updateBatteryType(int type,String batteryCode);
    }

    //初始化数据
    void loadData();

    //选择门店
    void selectStore(String storeName);

    //提交电池
    void submitBatteries(String operatorGuid,int operatorType,List<AddBatteryBean> batteries,
                         String extra,String bucketNo,String lblNo);

    //选择电池状况
    void selectStatus(int status);

    //加载下一页
    void loadNextPage();

    /**
     * Type is an int here, while updateBatteryCarType reports a String type.
     */
    void selectBatteryType(int type);
}
