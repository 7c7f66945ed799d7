/*
 * Backs the repair-order handling screen: keeps an ordered list of part entries, recomputes a cost
 * summary whenever any entry changes, and turns user actions into repository calls. Each action
 * posts to a single-event trigger, and a switchMap on that trigger calls the repository and
 * exposes the result. So a call runs only while its result is observed, and a new trigger replaces
 * the previous source. One shared callback on every entry reruns updateSummary, and setArgs must
 * come before submit.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairPartRepository;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class EVehicleRepairOrderHandleViewModel extends BaseViewModel {
    /**
     * The pair holds the order guid and the live parts list itself; the copy is made only when the
     * switchMap runs.
     */
    private final MutableLiveData<Pair<String, List<RepairOrderPartItem>>> submitTrigger = new SingleLiveEvent<>();
    private final MutableLiveData<String> uploadImageTrigger = new SingleLiveEvent<>();
    /**
     * Parts in display order, titled by index plus one; every entry in this list has partCallback
     * attached, and removePart detaches it.
     */
    private final List<RepairOrderPartItem> parts = new ArrayList<>();
    private final RepairOrderSummary summary = new RepairOrderSummary();
    private final MutableLiveData<RepairOrderPartItem> removedPart = new SingleLiveEvent<>();
    private final MutableLiveData<RepairOrderPartItem> addedPart = new SingleLiveEvent<>();
    private final MutableLiveData<String> deleteImageTrigger = new SingleLiveEvent<>();
    private final LiveData<Resource<ImageItem>> imageUploadResult = Transformations.switchMap(uploadImageTrigger, new Function<String, LiveData<Resource<ImageItem>>>() {
        @Override
        public LiveData<Resource<ImageItem>> apply(String input) {
            AppMethodBeat.i(128899);
            LiveData<Resource<ImageItem>> localData = repository.uploadRepairImage(input);
            AppMethodBeat.o(128899);
            return localData;
        }
    });
    private final LiveData<Resource<Boolean>> submitResult = Transformations.switchMap(submitTrigger, new Function<Pair<String, List<RepairOrderPartItem>>, LiveData<Resource<Boolean>>>() {
        @Override
        public LiveData<Resource<Boolean>> apply(Pair<String, List<RepairOrderPartItem>> input) {
            AppMethodBeat.i(128901);
            LiveData<Resource<Boolean>> localData = repository.saveRepairParts(input.first,
                    input.second != null ? new ArrayList(input.second) : null);
            AppMethodBeat.o(128901);
            return localData;
        }
    });
    private final LiveData<Resource<Object>> deleteImageResult = Transformations.switchMap(deleteImageTrigger, new Function<String, LiveData<Resource<Object>>>() {
        @Override
        public LiveData<Resource<Object>> apply(String input) {
            AppMethodBeat.i(128903);
            LiveData<Resource<Object>> localData = repository.startRepair(input);
            AppMethodBeat.o(128903);
            return localData;
        }
    });
    private final RepairPartRepository repository;
    private final PartChangedCallback partCallback;
    private HandleRepairOrderArgs args;

    @Inject
    public EVehicleRepairOrderHandleViewModel(@NonNull Application application, Provider<RepairPartRepository> repositoryProvider) {
        super(application);
        AppMethodBeat.i(128907);
        repository = repositoryProvider.get();
        partCallback = new PartChangedCallback(this);
        initialize();
        AppMethodBeat.o(128907);
    }

    @NonNull
    static RepairOrderPartItem createPart(Application application, int partCount) {
        AppMethodBeat.i(128918);
        RepairOrderPartItem part = new RepairOrderPartItem();
        part.setEdited(partCount > 0);
        part.setTitle(application.getString(R.string.business_evehicle_repair_order_process_part_title, String.valueOf(partCount + 1)));
        AppMethodBeat.o(128918);
        return part;
    }

    private void initialize() {
        AppMethodBeat.i(128908);
        addPart();
        updateSummary();
        AppMethodBeat.o(128908);
    }

    /**
     * Recomputes every total from scratch. An entry counts only with a part and a non-zero fix
     * type; it pays work cost, plus part cost for fix type 1. Broken type 1 adds to discount and,
     * by falling through, to customer payment; types 3 and 4 add to customer payment; type 2 adds
     * to broken cost; any other broken type counts only in the totals.
     */
    private void updateSummary() {
        AppMethodBeat.i(128917);
        RepairOrderSummary summary = getSummary();
        double totalPartCost = 0;
        double totalWorkCost = 0;
        double totalMoney = 0;
        double discount = 0;
        double brokenCost = 0;
        double customerPayment = 0;
        double thisPayment;
        if (!parts.isEmpty()) {
            for (RepairOrderPartItem item : parts) {
                if (item.getPart() != null && item.getFixType() != 0) {
                    thisPayment = 0;
                    totalWorkCost += item.getWorkCost();
                    thisPayment += item.getWorkCost();
                    if (item.getFixType() == 1) {
                        totalPartCost += item.getPartCost();
                        thisPayment += item.getPartCost();
                    }
                    totalMoney += thisPayment;
                    switch (item.getBrokenType()) {
                        case 1:
                            discount += thisPayment;
                        case 3:
                        case 4:
                            customerPayment += thisPayment;
                            break;
                        case 2:
                            brokenCost += thisPayment;
                            break;
                    }
                }
            }
        }
        // Only the part of the broken type 1 costs above 100 is discounted
        thisPayment = 0;
        // Example: entry A (fix 1, broken 1, work 30, part 90) pays 120, and entry B (fix 2,
        // broken 2, work 50) pays 50. That gives total money 170, work 80, part 90, broken cost
        // 50, and discount and customer payment 120 each. Here the excess 20 is taken off, leaving
        // customer payment 100.
        if (discount > 100) {
            thisPayment += (discount - 100);
        }
        customerPayment = Math.max(0, customerPayment - thisPayment);
        // With discount disabled or args unset, discount and customer payment both show zero. When
        // it is enabled, the discount shown is the excess above 100, 20 in the example.
        if (args != null && args.isDiscountEnabled()) {
            discount = thisPayment;
        } else {
            discount = 0;
            customerPayment = 0;
        }

        Application application = getApplication();
        String moneyFormat = application.getString(R.string.business_evehicle_repair_order_process_money_format);
        String totalMoneyFormat = application.getString(R.string.business_evehicle_repair_order_process_total_money_format);
        summary.setDiscount(MessageFormat.format(moneyFormat, discount));
        summary.setBrokenCost(MessageFormat.format(moneyFormat, brokenCost));
        summary.setCustomerPayment(MessageFormat.format(moneyFormat, customerPayment));
        summary.setTotalMoney(MessageFormat.format(moneyFormat, totalMoney));
        summary.setTotalPartCost(MessageFormat.format(totalMoneyFormat, totalPartCost));
        summary.setTotalWorkCost(MessageFormat.format(totalMoneyFormat, totalWorkCost));
        summary.notifyChange();
        AppMethodBeat.o(128917);
    }

    /**
     * Only stores the args; the summary reflects isDiscountEnabled at its next recompute, when a
     * part changes or is removed.
     */
    public void setArgs(HandleRepairOrderArgs args) {
        this.args = args;
    }

    /**
     * Ignores null and an empty list. Detaches the callback first so the removed entry can no
     * longer trigger recomputes, then renumbers the rest 1..n; removing the second of three leaves
     * titles 1 and 2. Each setTitle notifies, so the summary is recomputed again once per
     * remaining entry.
     */
    public void removePart(@Nullable RepairOrderPartItem partItem) {
        AppMethodBeat.i(128912);
        if (partItem == null) {
            AppMethodBeat.o(128912);
            return;
        }
        if (parts.isEmpty()) {
            AppMethodBeat.o(128912);
            return;
        }
        partItem.removeOnPropertyChangedCallback(partCallback);
        parts.remove(partItem);
        removedPart.postValue(partItem);
        updateSummary();
        Application application = getApplication();
        for (int i = 0, size = parts.size(); i < size; i++) {
            RepairOrderPartItem item = parts.get(i);
            item.setTitle(application.getString(R.string.business_evehicle_repair_order_process_part_title, String.valueOf(i + 1)));
        }
        AppMethodBeat.o(128912);
    }

    public void uploadImage(String imagePath) {
        AppMethodBeat.i(128909);
        uploadImageTrigger.postValue(imagePath);
        AppMethodBeat.o(128909);
    }

    public RepairOrderSummary getSummary() {
        return summary;
    }

    public void deleteImage(String url) {
        AppMethodBeat.i(128911);
        deleteImageTrigger.postValue(url);
        AppMethodBeat.o(128911);
    }

    /**
     * True once anything is touched: a part, a non-zero fix or broken type, a non-empty before or
     * after picture list, or a non-empty remark. Unlike isAllPartsComplete, remark counts here.
     */
    public boolean isPartEdited(RepairOrderPartItem part) {
        AppMethodBeat.i(128915);
        boolean edited = part.getPart() != null
                || part.getFixType() != 0
                || part.getBrokenType() != 0
                || (part.getBeforeFixingPics() != null && !part.getBeforeFixingPics().isEmpty())
                || (part.getAfterFixingPics() != null && !part.getAfterFixingPics().isEmpty())
                || !TextUtils.isEmpty(part.getRemark());
        AppMethodBeat.o(128915);
        return edited;
    }

    public LiveData<RepairOrderPartItem> getAddedPart() {
        return addedPart;
    }

    public LiveData<RepairOrderPartItem> getRemovedPart() {
        return removedPart;
    }

    public LiveData<Resource<ImageItem>> getImageUploadResult() {
        return imageUploadResult;
    }

    public LiveData<Resource<Boolean>> getSubmitResult() {
        return submitResult;
    }

    public LiveData<Resource<Object>> getDeleteImageResult() {
        return deleteImageResult;
    }

    /**
     * Numbers the new entry from the current size, so it gets the next title, and attaches the
     * shared callback before announcing it.
     */
    public void addPart() {
        AppMethodBeat.i(128910);
        RepairOrderPartItem part = createPart(getApplication(), parts.size());
        part.addOnPropertyChangedCallback(partCallback);
        parts.add(part);
        addedPart.postValue(part);
        AppMethodBeat.o(128910);
    }

    /**
     * Uses args for the order guid, so setArgs must run first.
     */
    public void submit() {
        AppMethodBeat.i(128913);
        submitTrigger.postValue(new Pair<>(args.getOrderGuid(), parts));
        AppMethodBeat.o(128913);
    }

    /**
     * An empty list is incomplete. Every entry needs a part, non-zero fix and broken types, and at
     * least one before and one after picture; remark and descriptions are not checked.
     */
    public boolean isAllPartsComplete() {
        AppMethodBeat.i(128914);
        if (parts.isEmpty()) {
            AppMethodBeat.o(128914);
            return false;
        }
        for (RepairOrderPartItem item : parts) {
            if (item.getPart() == null
                    || item.getFixType() == 0
                    || item.getBrokenType() == 0
                    || item.getBeforeFixingPics() == null
                    || item.getBeforeFixingPics().isEmpty()
                    || item.getAfterFixingPics() == null
                    || item.getAfterFixingPics().isEmpty()) {
                AppMethodBeat.o(128914);
                return false;
            }
        }
        AppMethodBeat.o(128914);
        return true;
    }

    public boolean hasAnyPartEdited() {
        AppMethodBeat.i(128916);
        boolean flag = false;
        for (RepairOrderPartItem item : parts) {
            if (isPartEdited(item)) {
                flag = true;
                break;
            }
        }
        AppMethodBeat.o(128916);
        return flag;
    }

    /**
     * Shared by all entries and holds the view model weakly, so the entries' callback lists do not
     * keep it alive. Any property change on any entry reruns the full summary.
     */
    private static class PartChangedCallback extends Observable.OnPropertyChangedCallback {
        private final WeakReference<EVehicleRepairOrderHandleViewModel> modelRef;

        public PartChangedCallback(EVehicleRepairOrderHandleViewModel viewModel) {
            AppMethodBeat.i(128905);
            this.modelRef = new WeakReference<>(viewModel);
            AppMethodBeat.o(128905);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AppMethodBeat.i(128906);
            modelRef.get().updateSummary();
            AppMethodBeat.o(128906);
        }
    }
}
