package com.cytavel.android.bos.evehicle.ui.storage.parts;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehicleCapturePartsViewModel;
import com.cytavel.android.bos.evehicle.ui.storage.widget.PartsScanDialog;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import java.util.ArrayList;

/**
 * Scans part codes (sent as scanned) for the storage in "extra_storage_info"; each part found asks
 * for its count, and the next step opens the entering screen with the storage and the parts.
 */
public class EvehiclePartsCaptureFragment extends BaseScanFragment<EvehicleCapturePartsViewModel, ScanPartInfo> {
    private StorageInfo storageInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_capture_parts_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rawCodeMode = true;
        Bundle arguments = getArguments();
        storageInfo = arguments == null ? null : (StorageInfo) arguments.getSerializable("extra_storage_info");
        scanViewModel.setStorageInfo(storageInfo);
        scanViewModel.getScanResult().observe(getActivity(), new Observer<ScanPartInfo>() {
            @Override
            public void onChanged(@Nullable ScanPartInfo part) {
                showCountDialog(part);
            }
        });
    }

    private void showCountDialog(final ScanPartInfo part) {
        final PartsScanDialog dialog = new PartsScanDialog(getContext(), part);
        dialog.setListener(new PartsScanDialog.PartsScanListener() {
            @Override
            public void onCountConfirmed(int partsCount) {
                part.setNum(partsCount);
                scanViewModel.addScanPart(part);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected boolean isRepeatResult(Resource<ScanPartInfo> result) {
        return result.getData().getCode() == -1;
    }

    @Override
    protected void registerLightSensor() {
        showToastById(R.string.business_evehicle_storage_scan_repeat);
    }

    @Override
    protected String isActivityFinishing() {
        return getResources().getString("IN".equals(storageInfo.getType())
                ? R.string.business_evehicle_store_scan_confirm_in_cancel : R.string.business_evehicle_store_scan_confirm_out_cancel);
    }

    @Override
    protected void onNextStep() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_storage_info", storageInfo);
        bundle.putParcelableArrayList("spare_parts", new ArrayList<>(scanViewModel.getSpareParts()));
        HelloRouter.buildRequest(getActivity(), "/rent/store/options/scan/result").putExtras(bundle).start();
    }

    @Override
    protected String getScanTitle() {
        return storageInfo.getPageTitle();
    }
}
