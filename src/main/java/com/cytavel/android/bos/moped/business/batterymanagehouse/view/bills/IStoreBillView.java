/*
 * Contract that every bill form implements, so a host can drive it without knowing the delivery
 * type. initData fills the form, checkParams validates it, and preUploadData runs any upload step
 * and reports through StoreBillViewCallback. assembleRequestData copies field values into a create
 * or update request, and the two page-request methods route activity results.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills;

import android.content.Intent;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;

public interface IStoreBillView {

    void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail);

    boolean checkParams();

    void preUploadData(StoreBillViewCallback callback);

    CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request);

    UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request);

    boolean isCanHandlerPageRequest(int requestCode);

    void handlePageRequestData(int requestCode, int resultCode, Intent data);

}
