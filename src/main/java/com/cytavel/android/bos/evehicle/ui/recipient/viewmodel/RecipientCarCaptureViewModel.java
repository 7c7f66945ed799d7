/*
 * Records bikes scanned into a recipient order, on top of BaseScanViewModel's scan handling and
 * its scannedCodes collection. In normal mode the base class accepts a scan, and the bike is then
 * recorded into the order's bike list. In damage mode a scan opens a damage form screen instead,
 * and submitForm records a filled form with its pictures and note. Each recorded bike also adds to
 * a per-model tally in the order's model spec list, and the bike and damage counters follow the
 * list sizes. setOrder and setActivity must be called before scanning, because querying, toasts
 * and routing use them.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.ToastUtils;
import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.repository.recipient.RecipientBikeScanRepository;
import com.cytavel.android.bos.evehicle.ui.recipient.model.RecipientCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class RecipientCarCaptureViewModel extends BaseScanViewModel {
    RecipientBikeScanRepository recipientRepository;
    private EVehicleRecipientOrderDetail order;
    private Activity                     activity;

    private String batchId;
    private ObservableInt bikeCount;
    private ObservableInt damageCount;
    /**
     * When true, scans open the damage form instead of being recorded directly, and recordBike
     * writes to the damage list.
     */
    private boolean damageMode;

    @Inject
    public RecipientCarCaptureViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127333);
        this.bikeCount = new ObservableInt();
        this.damageCount = new ObservableInt();
        this.damageMode = false;
        this.recipientRepository = new RecipientBikeScanRepository();
        AppMethodBeat.o(127333);
    }

    @Override
    protected LiveData<Resource<RecipientBikeScanInfo>> loadResults(String bikeNo) {
        AppMethodBeat.i(127332);
        LiveData<Resource<RecipientBikeScanInfo>> results = recipientRepository.scanBike(batchId, order.getBatchId(), bikeNo);
        AppMethodBeat.o(127332);
        return results;
    }

    public RecipientCarCaptureViewModel setOrder(EVehicleRecipientOrderDetail order) {
        this.order = order;
        return this;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Records only when the base class accepts the bike number through addBikeNo; a rejected
     * number leaves the order unchanged.
     */
    public void submitForm(RecipientCarScarpBikeFormBean form) {
        AppMethodBeat.i(127335);
        if (!super.addBikeNo(form.getBikeNo())) {
            AppMethodBeat.o(127335);
            return;
        }
        recordBike(form.getBikeNo(), form.getEvehicleCaptureBikeInfo(), form.getNote(), form.getImages());
        AppMethodBeat.o(127335);
    }

    public void setDamageMode(boolean damageMode) {
        this.damageMode = damageMode;
    }

    /**
     * The base class passes in a BikeCode, which here must be a RecipientBikeScanInfo for the cast
     * to succeed.
     */
    @Override
    public boolean addByBikeNo(BikeCode bikeCode) {
        AppMethodBeat.i(127341);
        boolean result = handleScanInfo((RecipientBikeScanInfo) bikeCode);
        AppMethodBeat.o(127341);
        return result;
    }

    public boolean handleScanInfo(RecipientBikeScanInfo info) {
        AppMethodBeat.i(127334);
        boolean result = false;
        if (info == null) {
            ToastMaster.showToast("车辆信息有误");
            result = false;
        } else {
            // In damage mode, a bike already in scannedCodes is refused without a toast, so the
            // same bike cannot open a second damage form.
            if (damageMode && scannedCodes.contains(info.getBikeNo())) {
                AppMethodBeat.o(127334);
                return false;
            }
            // Damage mode only opens the form screen with request code 3012 and returns true. This
            // method adds nothing to scannedCodes or to the order.
            if (damageMode) {
                RecipientCarScarpBikeFormBean form = new RecipientCarScarpBikeFormBean();
                form.setEvehicleCaptureBikeInfo(info);
                // Sets the bike number on the scan info as well as on the form, so both carry it
                // through the parcel.
                form.getEvehicleCaptureBikeInfo().setBikeNo(info.getBikeNo());
                form.setBikeNo(info.getBikeNo());
                HelloRouter.buildRequest(activity, "/rent/recipient/damage")
                        .putExtra("recipient_capture_info", form)
                        .setRequestCode(3012)
                        .start();
                result = true;
            } else {
                // In normal mode the base class decides whether the code is accepted. Only then is
                // the bike recorded, without a note or pictures.
                result = super.addByBikeNo(info);
                if (result) {
                    recordBike(info.getBikeNo(), info, null, null);
                }
            }
        }
        AppMethodBeat.o(127334);
        return result;
    }

    /**
     * Does nothing without an order. Otherwise it shows a success toast and creates any missing
     * list so the adds below have a target. It then appends the bike to the damage or normal list
     * according to damageMode and sets the matching counter to that list's size.
     */
    private void recordBike(String bikeNo, RecipientBikeScanInfo info, String note, List<String> images) {
        AppMethodBeat.i(127336);
        if (order == null) {
            AppMethodBeat.o(127336);
            return;
        }
        ToastUtils.showToast(activity, "录入成功");
        if (order.getBikeNoModelSpecList() == null) {
            order.setBikeNoModelSpecList(new ArrayList<EVehicleRecipientOrderDetail.BikeNoModelSpec>());
        }
        if (order.getModelSpecList() == null) {
            this.order.setModelSpecList(new ArrayList<EVehicleRecipientOrderDetail.ModelSpec>());
        }
        if (order.getDamageBikeNoModelSpecList() == null) {
            this.order.setDamageBikeNoModelSpecList(new ArrayList<EVehicleRecipientOrderDetail.BikeNoModelSpec>());
        }
        if (damageMode) {
            EVehicleRecipientOrderDetail.BikeNoModelSpec spec = buildModelSpec(bikeNo, info);
            // The form's pictures are appended to any already on the built spec. An empty note
            // leaves the damage description unset.
            if (spec.getPictures() == null) {
                spec.setPictures(new ArrayList<String>());
            }
            if (!EvehicleUtils.isEmpty(images)) {
                spec.getPictures().addAll(images);
            }
            if (!TextUtils.isEmpty(note)) {
                spec.setDamageDescription(note);
            }
            order.getDamageBikeNoModelSpecList().add(spec);
            damageCount.set(order.getDamageBikeNoModelSpecList().size());
        } else {
            order.getBikeNoModelSpecList().add(buildModelSpec(bikeNo, info));
            bikeCount.set(order.getBikeNoModelSpecList().size());
        }
        // Runs in both modes, so damaged bikes count towards the model tally too.
        addModelSpec(info);
        AppMethodBeat.o(127336);
    }

    /**
     * Reads model and spec names and ids from info, so info must be non-null.
     */
    private EVehicleRecipientOrderDetail.BikeNoModelSpec buildModelSpec(String bikeNo, RecipientBikeScanInfo info) {
        AppMethodBeat.i(127337);
        EVehicleRecipientOrderDetail.BikeNoModelSpec result = EVehicleRecipientOrderDetail.BikeNoModelSpec.valueOf(bikeNo, info.getModelName(), info.getSpecName(),
                info.getModelId(), info.getSpecId());
        AppMethodBeat.o(127337);
        return result;
    }

    /**
     * Requires an order. If either list holds bikes, scannedCodes is trimmed to the codes still
     * present in one of them and both counters are recomputed. Otherwise all codes are dropped and
     * both counters reset to 0. For example, scannedCodes {A, B} with only A in the bike list
     * leaves {A} and bikeCount 1.
     */
    public void clearSelection() {
        AppMethodBeat.i(127338);
        List<EVehicleRecipientOrderDetail.BikeNoModelSpec> specs = order.getDamageBikeNoModelSpecList(),
                specs2 = order.getBikeNoModelSpecList();
        if (!EvehicleUtils.isEmpty(specs) || !EvehicleUtils.isEmpty(specs2)) {
            removeUnmatched(this.scannedCodes.iterator());
            bikeCount.set(EvehicleUtils.isEmpty(order.getBikeNoModelSpecList()) ? 0 : order.getBikeNoModelSpecList().size());
            damageCount.set(EvehicleUtils.isEmpty(order.getDamageBikeNoModelSpecList()) ? 0 : order.getDamageBikeNoModelSpecList().size());
        } else {
            this.scannedCodes.clear();
            bikeCount.set(0);
            damageCount.set(0);
        }
        super.refreshCount();
        AppMethodBeat.o(127338);
    }

    /**
     * Removes each scanned code found in neither the damage list nor the normal list. Removal goes
     * through the iterator, so scannedCodes can be changed while it is being iterated.
     */
    private void removeUnmatched(Iterator<String> iterator) {
        AppMethodBeat.i(127339);
        List<EVehicleRecipientOrderDetail.BikeNoModelSpec> damages = order.getDamageBikeNoModelSpecList(),
                specs = order.getBikeNoModelSpecList();
        while (iterator.hasNext()) {
            String code = iterator.next();
            boolean hasCode = false;
            for (EVehicleRecipientOrderDetail.BikeNoModelSpec bikeNoModelSpec : damages) {
                if (code.equals(bikeNoModelSpec.getBikeNo())) {
                    hasCode = true;
                    break;
                }
            }
            for (EVehicleRecipientOrderDetail.BikeNoModelSpec bikeNoModelSpec : specs) {
                if (code.equals(bikeNoModelSpec.getBikeNo())) {
                    hasCode = true;
                    break;
                }
            }
            if (!hasCode) {
                iterator.remove();
            }
        }
        AppMethodBeat.o(127339);
    }

    /**
     * When EvehicleUtils.isEmpty reports the model spec list empty, the bike is not tallied at
     * all.
     */
    private void addModelSpec(RecipientBikeScanInfo info) {
        AppMethodBeat.i(127340);
        if (EvehicleUtils.isEmpty(order.getModelSpecList())) {
            AppMethodBeat.o(127340);
            return;
        }
        // A missing info is matched using empty ids and names.
        String specId = info == null ? "" : info.getSpecId();
        String modelId = info == null ? "" : info.getModelId();
        String modelName = info == null ? "" : info.getModelName();
        String specName = info == null ? "" : info.getSpecName();

        boolean modelMactched = false;
        // Every entry with the same model id and spec id gets num increased by 1, because the loop
        // does not stop at the first match. For example, an entry (m1, s1, num 2) becomes 3 after
        // an m1/s1 bike is recorded.
        for (EVehicleRecipientOrderDetail.ModelSpec item : order.getModelSpecList()) {
            if (modelId.equals(item.getModelId()) && specId.equals(item.getSpecId())) {
                modelMactched = true;
                item.setNum(item.getNum() + 1);
            }
        }
        // A bike whose model and spec match no entry is appended as a not-in-plan spec from
        // createNotInPlanModelSpec.
        if (!modelMactched) {
            EVehicleRecipientOrderDetail.ModelSpec newSpec = EVehicleRecipientOrderDetail.ModelSpec.createNotInPlanModelSpec(modelName, specName, modelId, specId);
            order.getModelSpecList().add(newSpec);
        }
        AppMethodBeat.o(127340);
    }

    public ObservableInt getBikeCount() {
        return bikeCount;
    }

    public ObservableInt getDamageCount() {
        return damageCount;
    }
}
