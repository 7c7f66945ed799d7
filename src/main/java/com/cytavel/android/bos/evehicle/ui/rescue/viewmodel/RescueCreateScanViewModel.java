package com.cytavel.android.bos.evehicle.ui.rescue.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.rescue.RescueValidateBikeRentStatusResponse;
import com.cytavel.android.bos.evehicle.repository.rescue.RescueRepository;

/**
 * Checks each scanned bike's rent status before a rescue order is created for it.
 */
public class RescueCreateScanViewModel extends BaseScanViewModel<RescueValidateBikeRentStatusResponse> {

    private final RescueRepository repository = new RescueRepository();

    public RescueCreateScanViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected LiveData<Resource<RescueValidateBikeRentStatusResponse>> loadResults(String bikeNo) {
        return repository.validateBikeRentStatus(bikeNo);
    }
}
