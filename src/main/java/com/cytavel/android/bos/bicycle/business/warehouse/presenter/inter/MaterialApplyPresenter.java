/*
 * Defines the contract for creating a material apply. The presenter takes the apply type by
 * position, the accessories, a delivery address and per-accessory remarks, and it can submit
 * either a full ApplyObj or loose fields. The view shows the apply list, the type list, the
 * delivery address and alerts, and it extends AlertView, which most sibling views do not.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyObj;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyType;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MaterialApplyPresenter extends ActivityResultHandler {
  interface MaterialApplyView extends ActivityView, AlertView, LoadingStateView, MessageView {
    void showApplyList(List<MaterialApplyAccessory> applyList);

    void showApplyTypeList(List<ApplyType> applyTypeList);

    void showDeliveryAddress(String province, String city, String district, String detailAddress);
  }

  void selectApplyType(int position);

  void submitApplyObj(ApplyObj applyObj, List<MaterialApplyAccessory> applies, String prePage);

  void setAccessories(List<MaterialApplyAccessory> accessories);

  /**
   * Takes only province and city, while the view's showDeliveryAddress also carries a district and
   * a detail address.
   */
  void setDeliveryAddress(String province, String city);

  void updateRemark(String applyId, String accessoryId, String remark);

  void createApply(String applyType, String address, String desc,
      String module, List<MaterialApplyAccessory> applies);
}
