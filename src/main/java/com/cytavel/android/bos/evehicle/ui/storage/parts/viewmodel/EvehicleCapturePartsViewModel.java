/*
 * Tracks one spare-part scanning session. A keyword given to postQuery is looked up through the
 * repository, and the result is published by getResultData. Accepted parts are kept in a map keyed
 * by guid, so a repeated guid adds its quantity to the stored entry instead of adding a new entry.
 * scanCount carries the number of distinct guids, and getSpareParts turns the map back into beans.
 * setStorageInfo and the repository injection must both happen before a keyword is posted, because
 * the lookup reads both.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.ScanViewModelContract;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EvehicleCapturePartsViewModel extends BaseViewModel implements ScanViewModelContract {

    /**
     * Comes from switchMap, so only the LiveData from the latest keyword is forwarded, and lookups
     * run only while this has an active observer.
     */
    private LiveData<Resource<ScanPartInfo>> searchResult;

    private StorageInfo storageInfo;

    private MutableLiveData<Integer> scanCount = new MutableLiveData<>();

    private MutableLiveData<String> queryKeyword = new MutableLiveData<>();

    /**
     * A HashMap, so the list from getSpareParts does not follow the order in which parts were
     * scanned.
     */
    private Map<String, ScanPartInfo> scannedParts = new HashMap<>();

    /**
     * Set only by publishScanResult, and publishing here does not put the part into scannedParts.
     */
    private MutableLiveData<ScanPartInfo> scanResult = new MutableLiveData<>();

    @Inject
    dagger.Lazy<SparePartsRepository> repositoryProvider;

    @Inject
    public EvehicleCapturePartsViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127853);
        // The function runs each time queryKeyword changes while searchResult is observed, and it
        // reads storageInfo and repositoryProvider at that moment, not at construction.
        searchResult = Transformations.switchMap(queryKeyword, new Function<String, LiveData<Resource<ScanPartInfo>>>() {
            @Override
            public LiveData<Resource<ScanPartInfo>> apply(String input) {
                AppMethodBeat.i(127851);
                // The in/out flag of the storage decides which kind of lookup the repository makes
                // for the same keyword.
                LiveData<Resource<ScanPartInfo>> data = repositoryProvider.get().scanSparePart(input, storageInfo.isTypeOut());
                AppMethodBeat.o(127851);
                return data;
            }
        });
        AppMethodBeat.o(127853);
    }

    public EvehicleCapturePartsViewModel setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
        return this;
    }

    public void loadParts(List<SparePartsBean> parts) {
        AppMethodBeat.i(127859);
        // Clearing first makes loadParts replace the session rather than append to it, and the
        // count is reset to 0 so observers see zero even when the list is empty.
        scannedParts.clear();
        if (this.scannedParts == null || this.scannedParts.size() == 0) {
            this.scanCount.setValue(scannedParts.size());
        }
        if (EvehicleUtils.isEmpty(parts)) {
            // The trace exit marker must also be closed on this early return, to match the entry
            // marker.
            AppMethodBeat.o(127859);
            return;
        }
        // Beans that share a guid are merged through addScanPart, so three beans for one guid give
        // one entry with their quantities summed.
        for (SparePartsBean bean : parts) {
            addScanPart(ScanPartInfo.valueOf(bean));
        }
        AppMethodBeat.o(127859);
    }

    public boolean publishScanResult(ScanPartInfo scanPartInfo) {
        AppMethodBeat.i(127855);
        getScanResult().setValue(scanPartInfo);
        AppMethodBeat.o(127855);
        return true;
    }


    @Override
    public boolean addItem(Object result) {
        AppMethodBeat.i(127860);
        // The cast throws ClassCastException for any other type, and the result is always true
        // because publishScanResult always returns true.
        boolean added = publishScanResult((ScanPartInfo) result);
        AppMethodBeat.o(127860);
        return added;
    }

    public void addScanPart(ScanPartInfo partInfo) {
        AppMethodBeat.i(127856);
        // A new guid stores the given object itself, so later merges change that same instance.
        if (scannedParts.get(partInfo.getGuid()) == null) {
            scannedParts.put(partInfo.getGuid(), partInfo);
            this.scanCount.setValue(scannedParts.size());
        } else {
            ScanPartInfo scanPart = scannedParts.get(partInfo.getGuid());
            // For example, 120 stored plus 5 scanned gives 125, which is kept; 999990 plus 20
            // gives 1000010, which has seven digits, so the error message is posted and the stored
            // quantity stays at 999990.
            int scanCount = partInfo.getNum() + scanPart.getNum();
            // a merged count is limited to six digits
            if (String.valueOf(scanCount).length() > 6) {
                getMessageLiveData().setValue(getApplication().getString(R.string.business_evehicle_parts_scan_count_error));
            } else {
                scanPart.setNum(scanCount);
                // The value is unchanged after a merge, but setting it again still notifies
                // observers.
                this.scanCount.setValue(scannedParts.size());
            }
        }
        AppMethodBeat.o(127856);
    }

    @Override
    public boolean isEmpty() {
        AppMethodBeat.i(127854);
        boolean empty = scannedParts.isEmpty();
        AppMethodBeat.o(127854);
        return empty;
    }

    @Override
    public MutableLiveData<Integer> getCountData() {
        return scanCount;
    }

    @Override
    public void postQuery(@NonNull String keyword) {
        AppMethodBeat.i(127857);
        queryKeyword.setValue(keyword);
        AppMethodBeat.o(127857);
    }

    public List<SparePartsBean> getSpareParts() {
        AppMethodBeat.i(127858);
        List<SparePartsBean> parts = new ArrayList<>();
        // One bean per guid, carrying the merged quantity.
        for (String key : scannedParts.keySet()) {
            parts.add(SparePartsBean.valueOf(scannedParts.get(key)));
        }
        AppMethodBeat.o(127858);
        return parts;
    }

    @Override
    public LiveData<Resource<ScanPartInfo>> getResultData() {
        return searchResult;
    }

    public MutableLiveData<ScanPartInfo> getScanResult() {
        return scanResult;
    }

}
