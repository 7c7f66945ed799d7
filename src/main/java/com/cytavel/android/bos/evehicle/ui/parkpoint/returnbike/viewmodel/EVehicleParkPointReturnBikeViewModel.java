/*
 * Holds the state of the park-point return-bike form: a list of part entries, bindable flags and a
 * total for the layout, and three triggers that switchMap turns into image upload, overdue-fee and
 * confirm LiveData. Every part added through addPart is watched by one shared PartChangedCallback,
 * so a change to any part recomputes totalMoney and submittable. addPart and removePart keep the
 * list, the first part's parked flag and the numbered titles in step. They also post the added or
 * removed part so the view can add or drop its row. The constructor adds one part, so the list
 * starts with exactly one entry.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.core.util.Function;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeConfirmRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EVehicleParkPointReturnBikeViewModel extends AndroidViewModel {

    @Inject
    Lazy<ImageUploadRepository> imageUploadRepositoryProvider;
    @Inject
    Lazy<ReturnBikeRepository> parkPointRepositoryProvider;
    /**
     * The internal list, also handed out by getParts; each entry has partChangedCallback
     * registered for as long as it is in the list.
     */
    private final List<ParkPointReturnBikeState> parts = new ArrayList<>();
    public ObservableField<String> totalMoney = new ObservableField<>();
    /**
     * Switches refreshSubmittable and isInputEmpty between checks on manual input or the licence
     * number and checks over the parts.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean manualInput = new ObservableBoolean(false);
    public ObservableBoolean multiPart = new ObservableBoolean(false);
    /**
     * Recomputed when a part changes, when a part is added or removed, and when multiPart or
     * manualInput is set.
     */
    public ObservableBoolean submittable = new ObservableBoolean(false);
    private final MutableLiveData<String> orderIdTrigger = new SingleLiveEvent<>();
    private final MutableLiveData<String> imagePathTrigger = new SingleLiveEvent<>();
    private final MutableLiveData<ParkPointReturnBikeState> removedPartTrigger = new SingleLiveEvent<>();
    private final MutableLiveData<ParkPointReturnBikeState> addedPartTrigger = new SingleLiveEvent<>();
    private final MutableLiveData<ReturnBikeConfirmRequest.Query> confirmQueryTrigger = new SingleLiveEvent<>();
    private final LiveData<Resource<ImageItem>> uploadImageResult;
    private final LiveData<Resource<OrderOverDueBean>> orderOverDueResult;
    private final LiveData<Resource<Object>> confirmResult;
    private final PartChangedCallback partChangedCallback;

    @Inject
    public EVehicleParkPointReturnBikeViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126388);
        // Each new path replaces the previous upload's LiveData as the source of
        // uploadImageResult, so only the latest upload's progress reaches observers.
        uploadImageResult = Transformations.switchMap(imagePathTrigger, new Function<String, LiveData<Resource<ImageItem>>>() {
            @Override
            public LiveData<Resource<ImageItem>> apply(String input) {
                AppMethodBeat.i(126380);
                LiveData<Resource<ImageItem>> data = imageUploadRepositoryProvider.get().uploadImage(input, 44);
                AppMethodBeat.o(126380);
                return data;
            }
        });
        orderOverDueResult = Transformations.switchMap(orderIdTrigger, new Function<String, LiveData<Resource<OrderOverDueBean>>>() {
            @Override
            public LiveData<Resource<OrderOverDueBean>> apply(String input) {
                AppMethodBeat.i(126382);
                LiveData<Resource<OrderOverDueBean>> data = parkPointRepositoryProvider.get().fetchOverdueFee(input);
                AppMethodBeat.o(126382);
                return data;
            }
        });
        confirmResult = Transformations.switchMap(confirmQueryTrigger, new Function<ReturnBikeConfirmRequest.Query, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(ReturnBikeConfirmRequest.Query input) {
                AppMethodBeat.i(126384);
                LiveData<Resource<Object>> data = parkPointRepositoryProvider.get().confirmReturnBike(input);
                AppMethodBeat.o(126384);
                return data;
            }
        });
        // Must be created before addPart below, because addPart registers this callback on the
        // first part.
        partChangedCallback = new PartChangedCallback(this);
        // multiPart starts false, so the refreshSubmittable call inside addPart leaves submittable
        // false.
        addPart();
        AppMethodBeat.o(126388);
    }

    /**
     * Returns true for an empty list because no part can fail. With part A valid and part B
     * lacking a remark, the loop returns false at B.
     */
    private boolean allPartsValid() {
        AppMethodBeat.i(126394);
        if (!parts.isEmpty()) {
            for (ParkPointReturnBikeState part : parts) {
                if (!isPartValid(part)) {
                    // Each early return calls AppMethodBeat.o first, so every i call stays
                    // matched.
                    AppMethodBeat.o(126394);
                    return false;
                }
            }
        }
        AppMethodBeat.o(126394);
        return true;
    }

    /**
     * Returns false for an empty list, and true as soon as one part has a name, a photo or a
     * remark.
     */
    private boolean anyPartFilled() {
        AppMethodBeat.i(126395);
        if (!parts.isEmpty()) {
            for (ParkPointReturnBikeState part : parts) {
                if (isPartFilled(part)) {
                    AppMethodBeat.o(126395);
                    return true;
                }
            }
        }
        AppMethodBeat.o(126395);
        return false;
    }

    // Holds the view model weakly so the parts do not keep it alive.
    private static class PartChangedCallback extends Observable.OnPropertyChangedCallback {
        private final WeakReference<EVehicleParkPointReturnBikeViewModel> modelRef;

        public PartChangedCallback(EVehicleParkPointReturnBikeViewModel model) {
            AppMethodBeat.i(126386);
            modelRef = new WeakReference<>(model);
            AppMethodBeat.o(126386);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AppMethodBeat.i(126387);
            EVehicleParkPointReturnBikeViewModel model = modelRef.get();
            model.updateTotalMoney();
            model.refreshSubmittable();
            AppMethodBeat.o(126387);
        }
    }

    /**
     * Adds getDistance of each part as a double and formats the sum with the money format resource
     * through MessageFormat. With no parts the sum is 0; with parts at 1.5 and 2.0 it is 3.5.
     */
    private void updateTotalMoney() {
        AppMethodBeat.i(126406);
        double total = 0;
        if (!parts.isEmpty()) {
            for (ParkPointReturnBikeState part : parts) {
                total += part.getDistance();
            }
        }
        totalMoney.set(MessageFormat.format(getApplication().getString(R.string.business_evehicle_repair_order_process_money_format), total));
        AppMethodBeat.o(126406);
    }

    @NonNull
    public ParkPointReturnBikeState createPart(Application application, int index) {
        AppMethodBeat.i(126390);
        ParkPointReturnBikeState state = new ParkPointReturnBikeState();
        state.setParked(index > 0);
        state.setBikeNo(application.getString(R.string.evehicle_park_return_bike_part_title, String.valueOf(index + 1)));
        AppMethodBeat.o(126390);
        return state;
    }

    public void requestConfirm(ReturnBikeConfirmRequest.Query query) {
        AppMethodBeat.i(126403);
        // postValue delivers on the main thread. If several queries are posted before delivery,
        // only the last one reaches confirmResult's switchMap.
        confirmQueryTrigger.postValue(query);
        AppMethodBeat.o(126403);
    }

    public void removePart(@Nullable ParkPointReturnBikeState part) {
        AppMethodBeat.i(126391);
        // A null part or an empty list returns early without posting or recomputing anything.
        if (part == null) {
            AppMethodBeat.o(126391);
            return;
        }
        if (parts.isEmpty()) {
            AppMethodBeat.o(126391);
            return;
        }
        // Detached first so that later edits to the removed part no longer change the total or
        // submittable.
        part.removeOnPropertyChangedCallback(partChangedCallback);
        parts.remove(part);
        removedPartTrigger.postValue(part);
        if (!parts.isEmpty()) {
            // With one part left, that part becomes unparked; with two or more, the first stays
            // parked.
            parts.get(0).setParked(parts.size() > 1);
        }
        refreshSubmittable();
        updateTotalMoney();
        Application application = getApplication();
        // Renumber the remaining part titles starting from 1.
        for (int i = 0; i < parts.size(); i++) {
            parts.get(i).setBikeNo(application.getString(R.string.evehicle_park_return_bike_part_title, String.valueOf(i + 1)));
        }
        AppMethodBeat.o(126391);
    }

    public void setMultiPart(boolean multiPart) {
        AppMethodBeat.i(126399);
        // submittable depends on multiPart, so it is recomputed after every change.
        this.multiPart.set(multiPart);
        refreshSubmittable();
        AppMethodBeat.o(126399);
    }

    public boolean isInputEmpty(String licenseNo) {
        AppMethodBeat.i(126401);
        // With loading false, the result is true only if manualInput is false and licenseNo is
        // empty. With loading true, it is true only if no part is filled. Short-circuiting reads
        // licenseNo only when both loading and manualInput are false, so it must be non-null in
        // that case.
        boolean result = (loading.get() || (!manualInput.get() && licenseNo.length() <= 0))
                && (!loading.get() || !anyPartFilled());
        AppMethodBeat.o(126401);
        return result;
    }

    public void addPart() {
        AppMethodBeat.i(126389);
        // parts.size() is the index of the new part. The second call therefore creates index 1,
        // with title number 2 and parked true.
        ParkPointReturnBikeState state = createPart(getApplication(), parts.size());
        // Registered before the part joins the list, so every listed part is watched.
        state.addOnPropertyChangedCallback(partChangedCallback);
        parts.add(state);
        addedPartTrigger.postValue(state);
        refreshSubmittable();
        // Once a second part exists the first part switches to parked true; while it is alone it
        // stays false.
        parts.get(0).setParked(parts.size() > 1);
        AppMethodBeat.o(126389);
    }

    public void requestOrderOverDue(String orderId) {
        AppMethodBeat.i(126402);
        this.orderIdTrigger.postValue(orderId);
        AppMethodBeat.o(126402);
    }

    public void setManualInput(boolean manualInput) {
        AppMethodBeat.i(126400);
        this.manualInput.set(manualInput);
        refreshSubmittable();
        AppMethodBeat.o(126400);
    }

    public boolean isPartFilled(ParkPointReturnBikeState part) {
        AppMethodBeat.i(126396);
        // Any one of name, photos or remark makes a part filled; a null photo list counts as
        // empty.
        boolean result = !TextUtils.isEmpty(part.getParkPointName())
                || (part.getPhotos() != null && !part.getPhotos().isEmpty())
                || !TextUtils.isEmpty(part.getRemark());
        AppMethodBeat.o(126396);
        return result;
    }

    public void showLoading() {
        AppMethodBeat.i(126392);
        // Only sets the flag; submittable is not recomputed until refreshSubmittable runs or a
        // part changes.
        loading.set(true);
        AppMethodBeat.o(126392);
    }

    public void requestImageUpload(String path) {
        AppMethodBeat.i(126404);
        imagePathTrigger.postValue(path);
        AppMethodBeat.o(126404);
    }

    public boolean isPartValid(ParkPointReturnBikeState part) {
        AppMethodBeat.i(126397);
        // Valid needs all three: at least one photo, a non-empty remark and a park point name.
        boolean result = part.getPhotos() != null && !part.getPhotos().isEmpty() && !TextUtils.isEmpty(part.getRemark()) && !TextUtils.isEmpty(part.getParkPointName());
        AppMethodBeat.o(126397);
        return result;
    }

    public void hideLoading() {
        AppMethodBeat.i(126393);
        loading.set(false);
        AppMethodBeat.o(126393);
    }

    public boolean hasBikeId(String bikeId) {
        AppMethodBeat.i(126405);
        for (ParkPointReturnBikeState part : parts) {
            // Parts without a launch id are skipped, and a null bikeId never matches because
            // equals(null) is false.
            if (part.getLaunchId() != null && part.getLaunchId().equals(bikeId)) {
                AppMethodBeat.o(126405);
                return true;
            }
        }
        AppMethodBeat.o(126405);
        return false;
    }

    public void refreshSubmittable() {
        AppMethodBeat.i(126398);
        // Requires multiPart. Then manualInput decides when not loading, and every part must be
        // valid when loading. For example, multiPart true and loading true with one part lacking
        // photos gives false.
        submittable.set(multiPart.get() && ((!loading.get() && manualInput.get()) || (loading.get() && allPartsValid())));
        AppMethodBeat.o(126398);
    }

    /**
     * Returns the internal list itself. Changing it directly bypasses the callback registration,
     * parked flags and renumbering done by addPart and removePart.
     */
    public List<ParkPointReturnBikeState> getParts() {
        return parts;
    }

    public MutableLiveData<ParkPointReturnBikeState> getRemovedPartTrigger() {
        return removedPartTrigger;
    }

    public MutableLiveData<ParkPointReturnBikeState> getAddedPartTrigger() {
        return addedPartTrigger;
    }

    public LiveData<Resource<ImageItem>> getUploadImageResult() {
        return uploadImageResult;
    }

    public LiveData<Resource<OrderOverDueBean>> getOrderOverDueResult() {
        return orderOverDueResult;
    }

    public LiveData<Resource<Object>> getConfirmResult() {
        return confirmResult;
    }
}
