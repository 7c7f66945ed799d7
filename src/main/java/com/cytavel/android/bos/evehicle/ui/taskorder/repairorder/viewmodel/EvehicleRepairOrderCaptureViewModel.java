/*
 * Scans bikes for a repair order. Each scanned code is checked against the order through
 * validateRepairCarStatus. An accepted check response is published on checkResult and the scan
 * list is cleared, so the next scan starts fresh. setOrderId must be called before scanning, since
 * loadResults reads the field on each lookup.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderCheckBikeResponse;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleRepairOrderCaptureViewModel extends BaseScanViewModel
{
    @Inject
    Lazy<RepairOrderActionRepository> repositoryProvider;

    private String orderId;

    MutableLiveData<RepairOrderCheckBikeResponse> checkResult = new MutableLiveData<>();

    @Inject
    public EvehicleRepairOrderCaptureViewModel(@NonNull Application application)
    {
        super(application);
    }

    @Override
    protected LiveData<Resource<RepairOrderCheckBikeResponse>> loadResults(String bsnNo)
    {
        return repositoryProvider.get().validateRepairCarStatus(bsnNo, orderId);
    }

    @Override
    public boolean addItem(BikeCode item)
    {
        // Items reaching here must be check responses; any other BikeCode fails the cast.
        return addByBikeNo((RepairOrderCheckBikeResponse) item);
    }

    public boolean addByBikeNo(RepairOrderCheckBikeResponse response)
    {
        // When the base add returns false, the method returns false at once and nothing is
        // published. On true, the response goes to checkResult and the scanned codes are cleared.
        boolean isIllegal = super.addItem(response);
        if (!isIllegal)
        {
            return isIllegal;
        }
        getCheckResult().setValue(response);
        clearScanned();
        return isIllegal;
    }

    public EvehicleRepairOrderCaptureViewModel setOrderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    public MutableLiveData<RepairOrderCheckBikeResponse> getCheckResult()
    {
        return checkResult;
    }
}
