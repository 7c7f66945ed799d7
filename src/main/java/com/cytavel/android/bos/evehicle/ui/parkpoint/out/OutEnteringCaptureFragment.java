/*
 * Scan step of the park-point exit flow. onCreate takes the park point from the "park_point"
 * argument and gives its guid to the scan view model, and getScanTitle shows its name. onNextStep
 * packs the scanned bike numbers into an OutEnteringBean and routes to the confirm screen. The
 * hosting activity must set the operation type through submitCode before onNextStep runs, or the
 * bean carries null.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.CheckOutEnteringBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.outentering.OutEnteringBean;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OutEnteringCaptureFragment extends
        BaseBikeScanFragment<OutEnteringCaptureViewModel, CheckOutEnteringBikeNoResponse> {
    private ParkPointDataSource parkPoint;
    private String operationType;
    /**
     * The host calls this both when it creates the fragment and after it reads the intent; the
     * last value wins.
     */
    public void submitCode(String operationType){
        this.operationType = operationType;
    }

    @Override
    protected void onNextStep() {
        AppMethodBeat.i(126269);
        OutEnteringBean outEnteringBean = new OutEnteringBean();
        outEnteringBean.setStoreGuid(parkPoint.getGuid());
        outEnteringBean.setBikeNos(scanViewModel.getScannedList());
        outEnteringBean.setBatchId(EvehicleUtils.getOutEnteringNo(getActivity()));
        outEnteringBean.setOperationType(operationType);
        // The bean goes under the same "park_point" key that OutEnteringConfirmActivity.initData
        // reads back from its extras.
        HelloRouter.buildRequest(getActivity(), "/rent/park/scan/out")
                .putExtra("park_point", outEnteringBean)
                .start();
        AppMethodBeat.o(126269);
    }

    @Override
    protected String getScanTitle() {
        AppMethodBeat.i(126270);
        String parkPointName = parkPoint.getName();
        AppMethodBeat.o(126270);
        return parkPointName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126268);
        super.onCreate(savedInstanceState);
        // These arguments are the extras bundle that OutEnteringBikeActivity.getFragmentArguments
        // forwards from its intent.
        Bundle bundle = getArguments();
        parkPoint = bundle != null && bundle.containsKey("park_point")
                ? bundle.getParcelable("park_point")
                : null;
        scanViewModel.setOutCode(parkPoint.getGuid());
        AppMethodBeat.o(126268);
    }
}
