/*
 * Holds one observable billing-detail info object; setting a new one through
 * setBillingDetailDataInfo notifies anything bound to the field, and the getter exposes that same
 * field for data binding.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.model;

import android.databinding.ObservableField;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleBillingDetailPanelInfoModel {
  ObservableField<IBillingDetailDataInfo> billingDetailDataInfo;

  public EVehicleBillingDetailPanelInfoModel() {
    AppMethodBeat.i(127616);
    billingDetailDataInfo = new ObservableField<>();
    AppMethodBeat.o(127616);
  }

  public ObservableField<IBillingDetailDataInfo> getBillingDetailDataInfo() {
    return billingDetailDataInfo;
  }

  public void setBillingDetailDataInfo(IBillingDetailDataInfo billingDetailDataInfo) {
    AppMethodBeat.i(127617);
    this.billingDetailDataInfo.set(billingDetailDataInfo);
    AppMethodBeat.o(127617);
  }
}
