/*
 * Clerk-side return flow driven by a scan. loadResults turns scanned content into a
 * validate-return request to the repository. addByBikeNo unpacks the returned response into
 * validateInfoLiveData for the screen. The repository is resolved lazily on first use.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateResponse;
import com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * 还车流程：扫码验证车辆，还车
 */
public class EvehicleOrderReturnBikeForClerkViewModel extends BaseScanViewModel<OrderReturnBikeValidateResponse> {

    @Inject
    Lazy<ReturnBikeRepository> repositoryProvider;

    private MutableLiveData<OrderReturnBikeValidateInfo> validateInfoLiveData = new MutableLiveData<>();

    @Inject
    public EvehicleOrderReturnBikeForClerkViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected LiveData<Resource<OrderReturnBikeValidateResponse>> loadResults(String scanContent) {
        // repositoryProvider is set by the members injector only after construction, so this must
        // not run from the constructor.
        return repositoryProvider.get().validateReturnBike(scanContent);
    }

    @Override
    protected boolean addByBikeNo(OrderReturnBikeValidateResponse result) {
        return handleValidateResponse(result);
    }

    /**
     * It publishes the validate info and then always reports true. The response must be non-null
     * because it is dereferenced. The method is protected, so a subclass can replace the handling.
     */
    protected boolean handleValidateResponse(OrderReturnBikeValidateResponse response) {
        validateInfoLiveData.setValue(response.getOrderReturnBikeValidateInfo());
        return true;
    }

    public MutableLiveData<OrderReturnBikeValidateInfo> getValidateInfoLiveData() {
        return validateInfoLiveData;
    }
}
