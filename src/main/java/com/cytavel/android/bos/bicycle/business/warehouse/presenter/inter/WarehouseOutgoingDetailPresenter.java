/*
 * Declares the contract for an outgoing record detail. The presenter loads the record; signs,
 * cancels, confirms or edits its remark; and submits a type, express number, new warehouse id and
 * an int status. canSign and canEdit report which of those actions apply. The view shows basic
 * info, actual incoming figures, remarks, the outgoing list, the title, and the button and
 * right-hand text, and it toggles the list header and sign areas for incoming fill mode.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetailOutgoingListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WarehouseOutgoingDetailPresenter extends ActivityResultHandler {
    void loadDetail();

    void signWarehousing();

    void cancelOutgoing();

    void editRemark();

    void confirmOutgoing();

    void submitOutgoingDetail(String type, String expressNumber, String newWarehouseId, int status);

    boolean canSign();

    boolean canEdit();

    interface WarehouseOutgoingDetailView extends ActivityView, LoadingStateView, MessageView {

        /**
         * Every field arrives as a String, the status and the warehousing time included.
         */
        void showBasicInfo(String outgoingWarehouse, String title, String status, String type, String expressNumber, String enterPersonName, String warehousingTime);

        void isShowBasicInfo(boolean isShow);

        //实际入库明细信息
        void showDetailInfo(String destWarehouse, String expressNumber, String shouldIncome, String factIncome, String deffect, String unProcess);

        void showWarehousingRemark(String inOutRemark);

        void showOutgoingList(List<WarehouseRecordDetailOutgoingListItem> wareHouseManagerOutgoingList,String outgoingWarehouse, int itemCount);

        void showTitle(String originWarehouse);

        void onButtonTextChange(String buttonText);

        void showOutgoingWarehouseRemark(String remark);

        void setRightText(String rightText);

        void changeWarehousingListHeader(boolean isShowTitle, boolean isIncomingFillMode);

        void isShowSignForWarehousing(boolean isShow, boolean isIncomingFillMode);

    }
}
