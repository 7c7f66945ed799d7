/*
 * Holds the purchase scan screen's state: the codes entered, the lookup result for each code, the
 * bikes accepted so far, and the order's per-type lines with their scan counts. Each value set on
 * scanResult starts a repository lookup for that code and the current order ID, and bikeResult
 * switches to that lookup's live data. addScannedBike then accepts or rejects the returned bike by
 * checking it against the collected list and the order's types.
 */
package com.cytavel.android.bos.evehicle.ui.storage.purchase;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.WholeBikeInfo;
import com.cytavel.android.bos.evehicle.model.api.response.storage.purchase.PurchaseBikeInfo;
import com.cytavel.android.bos.evehicle.repository.storage.WholeBikeRepository;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EVehicleStoragePurchaseSendGoodsScanViewModel extends AndroidViewModel {

    String purchaseOrderId;

    /**
     * 用户输入的车辆二维码
     */
    public final MutableLiveData<String> scanResult;
    /**
     * 工单详情按型号分组的车辆信息
     */
    public List<PurchaseBikeInfo> purchaseBikes;

    /**
     * 扫描的车辆信息
     */
    public List<WholeBikeInfo> scannedBikes;

    /**
     * 车辆信息查询状态
     */
    public final LiveData<Resource<WholeBikeInfo>> bikeResult;

    // 查询整车信息
    WholeBikeRepository repository;

    public EVehicleStoragePurchaseSendGoodsScanViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127896);
        scanResult = new SingleLiveEvent<>();
        scannedBikes = new ArrayList<>();
        purchaseBikes = new ArrayList<>();
        // The function runs only when scanResult changes while bikeResult has an active observer,
        // which is after the constructor returns, so repository, assigned below, is set by then.
        // purchaseOrderId is read at call time, so each lookup uses the latest value.
        bikeResult = Transformations.switchMap(scanResult, new Function<String, LiveData<Resource<WholeBikeInfo>>>() {
            @Override
            public LiveData<Resource<WholeBikeInfo>> apply(String input) {
                AppMethodBeat.i(127894);
                MutableLiveData<Resource<WholeBikeInfo>> result = repository.getWholeBikeInfo(input, purchaseOrderId);
                AppMethodBeat.o(127894);
                return result;
            }
        });
        repository = new WholeBikeRepository();
        AppMethodBeat.o(127896);
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * 添加已扫描的车辆信息
     */
    public boolean addScannedBike(WholeBikeInfo bike) {
        AppMethodBeat.i(127897);
        if (bike != null) {
            // A bike whose number is already collected is rejected before any count changes.
            for (WholeBikeInfo _bike : scannedBikes) {
                if (_bike.getBikeNo().equals(bike.getBikeNo())) {
                    ToastMaster.showToast("已经录入该车辆");
                    AppMethodBeat.o(127897);
                    return false;
                }
            }

            boolean isTypeExist = false;
            // 计数当前扫描的数量
            for (int i = 0; i < purchaseBikes.size(); i ++) {
                if (purchaseBikes.get(i).getModelId().equals(bike.getModelId())) {
                    if (purchaseBikes.get(i).getSpecId().equals(bike.getSpecId())) {
                        purchaseBikes.get(i).increaseScanNum();
                    }
                    isTypeExist = true;
                }
            }

            if (isTypeExist) {
                scannedBikes.add(bike);
                AppMethodBeat.o(127897);
                return true;
            } else {
                ToastMaster.showToast("该车辆不符合采购单车型");
                AppMethodBeat.o(127897);
                return false;
            }
        } else {
            // A null bike is rejected with a toast; callers learn the outcome only from the return
            // value.
            ToastMaster.showToast("车辆信息有误");
            AppMethodBeat.o(127897);
            return false;
        }
    }

}
