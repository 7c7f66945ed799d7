/*
 * Tracks the bikes scanned while receiving cars against one pick-up order, keeping normal and
 * damaged bikes in separate lists. loadResults checks a scanned number against one of two
 * repositories, chosen by offline mode. The checked response comes back through addItem and
 * handleCheckResponse. There the bike is either recorded at once or, in damage mode, sent to a
 * damage form whose result returns through submitScrapBike. Recording appends to the order
 * detail's lists, updates the per-model tallies and sets the observable counts. refreshBikeCounts
 * brings the inherited scannedCodes back in line with those lists.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.cytavel.android.bos.evehicle.ui.receivecar.model.ReceiveCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.router.HelloRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ReceiveCarCaptureViewModel extends BaseScanViewModel {

    @Inject
    dagger.Lazy<StorageRepository> receiveCarRepositoryProvider;

    @Inject
    dagger.Lazy<StoreRepository> checkBikeRepositoryProvider;

    private String orderNo;

    private EVehiclePickUpOrderDetail orderDetail;

    private boolean offlineMode = false;//默认是在线模式

    private ObservableInt bikeNoCount = new ObservableInt();//车数量

    private ObservableInt damageBikeNoCount = new ObservableInt();//报损车数量

    /**
     * This flag is read at each checked response and each record, so it decides where a bike lands
     * at that moment, not when scanning began.
     */
    private boolean damageMode = false;//是否为报损模式

    /**
     * Used only to start the damage form route, so it must be set before any damage-mode scan.
     */
    private Activity activity;

    @Inject
    public ReceiveCarCaptureViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected LiveData<Resource<BaseCheckBikeWithNoResponse>> loadResults(String bikeNo) {
        // Offline mode calls StorageRepository.checkBikeNo with the fixed arguments true and "IN".
        // Online mode calls StoreRepository.checkStoreBikeNo. Both use the orderNo stored by
        // setOrderNo, and the result is cast to raw LiveData to fit the declared type.
        if (isOfflineMode()) {
            return (LiveData) receiveCarRepositoryProvider.get().checkBikeNo(true, orderNo, bikeNo, "IN");
        } else {
            return (LiveData) checkBikeRepositoryProvider.get().checkStoreBikeNo(orderNo, bikeNo);
        }
    }

    public ReceiveCarCaptureViewModel setOrderDetail(EVehiclePickUpOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        return this;
    }

    public ReceiveCarCaptureViewModel setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        return this;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    private EVehiclePickUpOrderDetail.BikeNoModelSpec buildBikeNoModelSpec(String bikeNo,
        EvehicleCaptureBikeInfo info) {
        final String modelSpec = info == null || TextUtils.isEmpty(info.getModelSpec()) ? "" : info.getModelSpec();
        return EVehiclePickUpOrderDetail.BikeNoModelSpec.valueOf(bikeNo, modelSpec);
    }

    private void updateModelSpec(EvehicleCaptureBikeInfo info) {
        // Nothing is tallied while EvehicleUtils reports the model spec list empty, so an
        // unplanned model is only appended once the order already has entries.
        if (EvehicleUtils.isEmpty(orderDetail.getModelSpecList())) {
            return;
        }
        //查的车的规格和车型先转字符串
        final String modelSpec = null == info || TextUtils.isEmpty(info.getModelSpec()) ? "" : info.getModelSpec();
        final String specGuid = null == info || TextUtils.isEmpty(info.getSpecGuid()) ? "" : info.getSpecGuid();
        final String modelGuid = null == info || TextUtils.isEmpty(info.getModelGuid()) ? "" : info.getModelGuid();
        boolean in = false;
        // Null and empty specs both count as the empty string. Every matching entry, not only the
        // first, takes the scanned GUIDs and one more in its count. Example: with A at 2 and B at
        // 0, scanning an A bike leaves A at 3 and B at 0.
        for (EVehiclePickUpOrderDetail.ModelSpec spec : orderDetail.getModelSpecList()) {
            if (!modelSpec.equals(TextUtils.isEmpty(spec.getModelSpec()) ? "" : spec.getModelSpec())) {
                continue;
            }
            spec.setSpecGuid(specGuid);
            spec.setModelGuid(modelGuid);
            spec.setValue(spec.getValue() + 1);
            in = true;
        }
        // No entry matched, so an entry built by createNotInPlanModelSpec from the scanned spec
        // and GUIDs is appended.
        if (!in) {
            //说明是计划外车型
            final EVehiclePickUpOrderDetail.ModelSpec spec = EVehiclePickUpOrderDetail.ModelSpec
                .createNotInPlanModelSpec(modelSpec, modelGuid, specGuid);
            orderDetail.getModelSpecList().add(spec);
        }
    }

    private void addBikeNoRecord(String bikeNo, EvehicleCaptureBikeInfo info, String note, List<String> images) {
        if (orderDetail == null) {
            return;
        }
        if (orderDetail.getBikeNoModelSpecList() == null) {
            //正常车集合
            orderDetail.setBikeNoModelSpecList(new ArrayList<>());
        }
        if (orderDetail.getModelSpecList() == null) {
            //车型结合
            orderDetail.setModelSpecList(new ArrayList<>());
        }
        if (orderDetail.getDamageBikeNoModelSpecList() == null) {
            orderDetail.setDamageBikeNoModelSpecList(new ArrayList<>());
        }
        //报损车会处理车型集合and报损车集合
        if (damageMode) {
            EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec = buildBikeNoModelSpec(bikeNo, info);
            if (bikeNoModelSpec.getPictures() == null) {
                bikeNoModelSpec.setPictures(new ArrayList<>());
            }
            if (!EvehicleUtils.isEmpty(images)) {
                bikeNoModelSpec.getPictures().addAll(images);
            }
            if (!TextUtils.isEmpty(note)) {
                bikeNoModelSpec.setDamageDescription(note);
            }
            orderDetail.getDamageBikeNoModelSpecList().add(bikeNoModelSpec);
            damageBikeNoCount.set(orderDetail.getDamageBikeNoModelSpecList().size());
        } else {
            orderDetail.getBikeNoModelSpecList().add(buildBikeNoModelSpec(bikeNo, info));
            bikeNoCount.set(orderDetail.getBikeNoModelSpecList().size());
        }
        updateModelSpec(info);
    }

    /**
     * Receives the damage form's result. The base class's addBikeNo must accept the number before
     * the bike is recorded with its note and images. The bike goes to the damage list only if
     * damageMode is still true when this runs.
     */
    public void submitScrapBike(ReceiveCarScarpBikeFormBean formBean) {
        if (!super.addBikeNo(formBean.getBikeNo())) {
            return;
        }
        addBikeNoRecord(formBean.getBikeNo(), formBean.getEvehicleCaptureBikeInfo(), formBean.getNote(),
            formBean.getImages());
    }

    @Override
    public boolean addItem(BikeCode code) {
        // The cast means any BikeCode that is not a BaseCheckBikeWithNoResponse fails with a
        // ClassCastException.
        return handleCheckResponse((BaseCheckBikeWithNoResponse) code);
    }

    public boolean handleCheckResponse(BaseCheckBikeWithNoResponse response) {
        if (damageMode && scannedCodes.contains(response.getBikeNo())) {
            // 报损模式不允许扫码已经添加在“已收”中的车辆
            return false;
        }
        // Normal mode records the bike only after super.addItem accepts it. A rejection returns
        // false and records nothing.
        if (!damageMode) {
            if (!super.addItem(response)) {
                return false;
            }
            EvehicleCaptureBikeInfo info = response.getEvehicleCaptureBikeInfo();
            addBikeNoRecord(response.getBikeNo(), info, null, null);
            return true;
        }

        // Damage mode records nothing yet. It copies the bike number into a form bean and its
        // capture info, which must therefore be present. It then starts the damage route from
        // activity with request code 3012. Recording happens later, in submitScrapBike.
        ReceiveCarScarpBikeFormBean scarpBikeFormBean = new ReceiveCarScarpBikeFormBean();
        scarpBikeFormBean.setEvehicleCaptureBikeInfo(response.getEvehicleCaptureBikeInfo());
        scarpBikeFormBean.getEvehicleCaptureBikeInfo().setBikeNo(response.getBikeNo());
        scarpBikeFormBean.setBikeNo(response.getBikeNo());
        HelloRouter.buildRequest(activity, "/rent/accept/damage")
                .putExtra("extra_receive_car_capture_info", scarpBikeFormBean)
                .setRequestCode(3012)
                .start();
        return true;
    }

    public void setDamageMode(boolean damageMode) {
        this.damageMode = damageMode;
    }

    public void setOrderNo(String orderNo) {
        // String.valueOf turns a null order number into the text "null", which the repositories
        // then receive as is.
        this.orderNo = String.valueOf(orderNo);
    }

    /**
     * 刷新车数量and报损车数量
     **/
    public void refreshBikeCounts() {
        // Needs a non-null order detail. If both lists are empty, every scanned code is dropped
        // and both counts become zero. Otherwise scannedCodes is pruned and the counts are reset
        // from the sizes. Example: scanned A, B and C, with A in the normal list and C in the
        // damage list, leaves A and C and sets both counts to 1.
        if (EvehicleUtils.isEmpty(orderDetail.getDamageBikeNoModelSpecList()) && EvehicleUtils
            .isEmpty(orderDetail.getBikeNoModelSpecList())) {
            scannedCodes.clear();
            this.bikeNoCount.set(0);
            this.damageBikeNoCount.set(0);
        } else {
            //统一删掉不存在于已收车集合 and 报损车结合的单号
            Iterator<String> iter = scannedCodes.iterator();
            pruneBikeNos(iter);

            this.bikeNoCount.set(EvehicleUtils.isEmpty(orderDetail.getBikeNoModelSpecList()) ? 0 : orderDetail
                .getBikeNoModelSpecList().size());
            this.damageBikeNoCount.set(EvehicleUtils.isEmpty(orderDetail.getDamageBikeNoModelSpecList()) ? 0
                : orderDetail.getDamageBikeNoModelSpecList().size());
        }
        super.refreshCount();
    }

    private void pruneBikeNos(Iterator<String> iter) {
        List<EVehiclePickUpOrderDetail.BikeNoModelSpec> damageBikeNoModelSpecList = orderDetail
            .getDamageBikeNoModelSpecList();
        List<EVehiclePickUpOrderDetail.BikeNoModelSpec> bikeNoModelSpecList = orderDetail.getBikeNoModelSpecList();

        String value;
        boolean isExist;
        // Removal goes through iter.remove, so scannedCodes can shrink during the walk without a
        // ConcurrentModificationException. A code stays only if either list holds a record with
        // that bike number.
        while (iter.hasNext()) {
            value = iter.next();
            isExist = false;

            for (EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec : damageBikeNoModelSpecList) {
                if (value.equals(bikeNoModelSpec.getBikeNo())) {
                    isExist = true;
                    break;
                }
            }
            for (EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec : bikeNoModelSpecList) {
                if (value.equals(bikeNoModelSpec.getBikeNo())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                iter.remove();
            }
        }
    }

    public ObservableInt getBikeNoCount() {
        return bikeNoCount;
    }

    public ObservableInt getDamageBikeNoCount() {
        return damageBikeNoCount;
    }
}
