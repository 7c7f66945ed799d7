/*
 * Backs the receive-car entry form: it loads a pick-up order's detail, uploads images, and enables
 * submit from the bike number and its verification state. Each request sets a trigger LiveData,
 * and switchMap turns the new value into a repository call, exposing only the latest result. The
 * repository is only read inside those mapping functions, so it must be injected before the first
 * request.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;

import javax.inject.Inject;

/**
 * 描述：收车录单
 */

public class ReceiveCarOrderFormViewModel extends BaseViewModel {

    @Inject
    dagger.Lazy<PickUpRepository> orderRepositoryProvider;

    ObservableBoolean submitEnabled = new ObservableBoolean(false);

    private String bikeNoText;
    private String noteText;
    private boolean bikeNoVerified = false;

    private MutableLiveData<String> orderNoTrigger = new MutableLiveData<>();
    private LiveData<Resource<EVehiclePickUpOrderDetail>> orderDetailResult;

    private MutableLiveData<String> imagePathTrigger = new MutableLiveData<>();
    private LiveData<Resource<ImageItem>> imageUploadResult;

    @Inject
    public ReceiveCarOrderFormViewModel(@NonNull Application application) {
        super(application);

        // On each new path, switchMap moves to the new upload LiveData and stops listening to the
        // previous one, so later results from an earlier upload are no longer delivered. Results
        // flow only while getImageUploadResult is observed.
        imageUploadResult = Transformations.switchMap(imagePathTrigger, new Function<String, LiveData<Resource<ImageItem>>>() {
            @Override
            public LiveData<Resource<ImageItem>> apply(String input) {
                return orderRepositoryProvider.get().uploadImage2(input);
            }
        });

        orderDetailResult = Transformations.switchMap(orderNoTrigger, new Function<String, LiveData<Resource<EVehiclePickUpOrderDetail>>>() {
            @Override
            public LiveData<Resource<EVehiclePickUpOrderDetail>> apply(String input) {
                return orderRepositoryProvider.get().loadPickUpDetailById(input);
            }
        });
    }

    public ReceiveCarOrderFormViewModel setBikeNoVerified(boolean bikeNoVerified) {
        this.bikeNoVerified = bikeNoVerified;
        refreshSubmitEnabled();
        return this;
    }

    /**
     * A null argument would fail on toString. Editing the text leaves bikeNoVerified unchanged.
     */
    public void setBikeNo(CharSequence bikeNoText) {
        this.bikeNoText = bikeNoText.toString();
        refreshSubmitEnabled();
    }

    /**
     * Shaped like a text-change callback. start, before and count are ignored, and the note does
     * not affect whether submit is enabled.
     */
    public void setNote(CharSequence s, int start, int before, int count) {
        this.noteText = s.toString();
        refreshSubmitEnabled();
    }

    public String getBikeNo() {
        return bikeNoText;
    }

    public String getNote() {
        return noteText;
    }

    public ObservableBoolean getSubmitEnabled() {
        return submitEnabled;
    }

    public LiveData<Resource<ImageItem>> getImageUploadResult() {
        return imageUploadResult;
    }

    public LiveData<Resource<EVehiclePickUpOrderDetail>> getOrderDetailResult() {
        return orderDetailResult;
    }

    /**
     * setValue must run on the main thread. Each call starts a new detail load for observers of
     * getOrderDetailResult.
     */
    public void requestOrderDetail(String orderNo) {
        orderNoTrigger.setValue(orderNo);
    }

    public void requestImageUpload(String filePath) {
        imagePathTrigger.setValue(filePath);
    }

    /**
     * Submit is enabled only when the bike number text is non-empty and the bike is verified. For
     * example, text "123" stays disabled until setBikeNoVerified(true) is called.
     */
    public void refreshSubmitEnabled() {
        submitEnabled.set(!TextUtils.isEmpty(bikeNoText) && bikeNoVerified);
    }
}
