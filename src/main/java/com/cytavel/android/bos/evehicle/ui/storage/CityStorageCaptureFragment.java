/*
 * Bike scanning screen for a storage operation, built on BaseBikeScanFragment. onCreate reads a
 * StorageInfo from the fragment arguments and hands it to the scan view model. That object then
 * supplies the screen title and the choice of cancel text. On the next step the scanned bikes and
 * a batch number are written into it, and it is routed to the scan result page.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.model.api.response.storage.CheckStorageBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageScanViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityStorageCaptureFragment extends BaseBikeScanFragment<CityStorageScanViewModel, CheckStorageBikeNoResponse> implements View.OnClickListener {

    /**
     * Set only in onCreate from the arguments; the other overrides dereference it, so they assume
     * it was found there.
     */
    private StorageInfo storageInfo;

    @Override
    protected String isActivityFinishing() {
        AppMethodBeat.i(127754);
        String text;
        // Only type "IN" picks the storage-in cancel text; any other type, including null, falls
        // through to the storage-out text.
        if ("IN".equals(storageInfo.getType())) {
            text = getResources().getString(R.string.business_evehicle_storage_scan_confirm_in_cancel);
        } else {
            text = getResources().getString(R.string.business_evehicle_storage_scan_confirm_out_cancel);
        }
        AppMethodBeat.o(127754);
        return text;
    }

    @Override
    protected void onNextStep() {
        AppMethodBeat.i(127752);
        // The scanned list and batch number go into the shared StorageInfo before it is
        // serialized, so the result page receives them.
        storageInfo.setBikeList(scanViewModel.getScannedList());
        storageInfo.setBatchId(EvehicleUtils.getStorageBatchNo(getActivity()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_storage_info", storageInfo);
        HelloRouter.buildRequest(getActivity(), "/rent/store/options/bike/scan/result")
                .putExtras(bundle)
                .start();
        AppMethodBeat.o(127752);
    }

    @Override
    protected String getScanTitle() {
        AppMethodBeat.i(127753);
        String pageTitle = storageInfo.getPageTitle();
        AppMethodBeat.o(127753);
        return pageTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127751);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the method returns early, leaving storageInfo null and the view model
        // untouched; AppMethodBeat.o is called before the return so that every i call is matched.
        if (bundle == null) {
            AppMethodBeat.o(127751);
            return;
        }
        storageInfo = bundle != null && bundle.containsKey("extra_storage_info") ? (StorageInfo) bundle.getSerializable("extra_storage_info") : null;
        // The view model gets the same StorageInfo instance that onNextStep later fills in.
        scanViewModel.setStorageInfo(storageInfo);
        AppMethodBeat.o(127751);
    }
}
