/*
 * Scan screen for a store put-in or put-out. It reads the StorageInfo argument and sets the scan
 * view model's put-in mode from its type. On the next step it packs the scanned bikes into a
 * request to "/rent/shop/options/scan/result", the route of CityStoreBikeEnteringActivity.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talrelia.cknetworking.utils.JsonUtils;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreScanViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityStoreCaptureFragment extends BaseBikeScanFragment<CityStoreScanViewModel, CheckStoreBikeNoResponse> implements View.OnClickListener {
    /**
     * Set only in onCreate from the "extra_storage_info" argument, and left null when the fragment
     * has no arguments.
     */
    private StorageInfo storageInfo;

    /**
     * Returns the put-in cancel text when the type is "IN", and the put-out cancel text otherwise.
     */
    @Override
    protected String isActivityFinishing() {
        AppMethodBeat.i(128036);
        String string = getResources().getString("IN".equals(this.storageInfo.getType()) ? R.string.business_evehicle_store_scan_confirm_in_cancel : R.string.business_evehicle_store_scan_confirm_out_cancel);
        AppMethodBeat.o(128036);
        return string;
    }

    /**
     * Writes the scanned list and a batch id from EvehicleUtils.getStoreNo into storageInfo. It
     * then sends storageInfo serialized, together with the scanned bikes as JSON, under the keys
     * that CityStoreBikeEnteringActivity reads.
     */
    @Override
    protected void onNextStep() {
        AppMethodBeat.i(128034);
        this.storageInfo.setBikeList(((CityStoreScanViewModel) this.scanViewModel).getScannedList());
        this.storageInfo.setBatchId(EvehicleUtils.getStoreNo(getActivity()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_storage_info", this.storageInfo);
        bundle.putString("store_bike_infos", JsonUtils.toJson(((CityStoreScanViewModel) this.scanViewModel).getScannedBikes()));
        HelloRouter.buildRequest(getActivity(), "/rent/shop/options/scan/result").putExtras(bundle).start();
        AppMethodBeat.o(128034);
    }

    @Override
    protected String getScanTitle() {
        AppMethodBeat.i(128035);
        String pageTitle = this.storageInfo.getPageTitle();
        AppMethodBeat.o(128035);
        return pageTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128033);
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the view model receives no storage info and no put-in mode.
        if (arguments == null) {
            AppMethodBeat.o(128033);
            return;
        }
        this.storageInfo = (arguments == null || !arguments.containsKey("extra_storage_info")) ? null : (StorageInfo) arguments.getSerializable("extra_storage_info");
        this.scanViewModel.setStorageInfo(this.storageInfo);
        this.scanViewModel.setPutInMode("IN".equals(this.storageInfo.getType()));
        AppMethodBeat.o(128033);
    }
}
