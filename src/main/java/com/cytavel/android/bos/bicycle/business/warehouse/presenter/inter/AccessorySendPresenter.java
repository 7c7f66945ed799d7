/*
 * Declares the contract for the accessory dispatch form. The presenter tracks the send type, the
 * target warehouse and the accessory list, and it either submits or saves the logistics company,
 * logistics number, remark and details. The view is fed tag lists for operation and goods types,
 * the send list with an amount, the individual form fields and the selected warehouse name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.entity.TagItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AccessorySendPresenter extends ActivityResultHandler {

    void changeSendType(int type);

    void addAccessory(AccessoryDetail detail);

    void selectWarehouse(String warehouseCode);

    /**
     * Receives the form values and the full detail list in one call, so the presenter gets
     * everything it sends as arguments.
     */
    void submitSend(String logisticCompany, String logisticNumber, String remark, List<AccessoryDetail> details);

    void updateAccessoryList(List<AccessoryDetail> details);

    //保存页面显示数据
    void saveSend(String logisticCompany, String logisticNumber, String remark, List<AccessoryDetail> details);

    void removeAccessory(List<AccessoryDetail> details);

    interface AccessorySendView extends ActivityView, AlertView, LoadingStateView, MessageView {

        void showOperateType(List<TagItem> operates);

        void showGoodsType(List<TagItem> goods);

        /**
         * Receives the list together with an amount; the contract leaves it to the presenter to
         * work out that amount from the details.
         */
        void showSendList(List<AccessoryDetail> details, int amount);

        void setLogisticsCompany(String company);

        void setLogisticsNumber(String number);

        void setRemark(String remark);

        void setSelectedWarehouseName(String warehouseName);


    }
}
