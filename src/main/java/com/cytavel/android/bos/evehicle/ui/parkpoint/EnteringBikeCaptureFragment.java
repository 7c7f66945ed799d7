package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeCaptureViewModel;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.router.HelloRouter;

import javax.inject.Inject;

/**
 * Scans the bikes launched at a park point, each checked for its rent status; the next step opens
 * the launch list ("/rent/park/scan/in") with the scanned bikes' request.
 */
public class EnteringBikeCaptureFragment extends
        BaseBikeScanFragment<EnteringBikeCaptureViewModel, ValidateBikeRentStatusResponse> {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ParkPointDataSource parkPoint;

    /** The injected factory when the fragment is injected, else the host's view model is used. */
    @Override
    protected ViewModelProvider.Factory initBeepPlayer() {
        return viewModelFactory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        parkPoint = bundle != null && bundle.containsKey("park_point") ? bundle.getParcelable("park_point") : null;
        // Each scanned bike is checked against this point: the command sends it as launchSpotId.
        scanViewModel.setCityGuid(parkPoint.getGuid());
    }

    @Override
    protected void onNextStep() {
        HelloRouter.buildRequest(getActivity(), "/rent/park/scan/in")
                .putExtra("strHttpEnteringBike", JacksonUtils.toJson(scanViewModel.buildEnteringBike(getActivity(), parkPoint)))
                .start();
    }

    @Override
    protected String getScanTitle() {
        return parkPoint.getName();
    }
}
