/*
 * Defines the contract for showing one apply in detail, with loadApplyDetail as the one presenter
 * method declared here. The view receives the result in pieces: title, delivery address, remark,
 * apply list, approval process and whether to show a right-hand action.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyApproval;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ApplyDetailPresenter extends ActivityResultHandler{
    interface ApplyDetailView extends ActivityView,LoadingStateView,MessageView{
        void showTitle(String title);
        void showDeliveryAddress(String province, String city, String distrctName, String detailAddress);
        void showRemark(String remark);
        void showApplyList(List<ApplyDetail> applyList);
        /**
         * The status arrives as a bare int, and its values are defined outside this contract.
         */
        void showProcess(int status, List<ApplyApproval> approvals);
        void showRightAction(boolean showRightTv);
    }

    void loadApplyDetail();
}
