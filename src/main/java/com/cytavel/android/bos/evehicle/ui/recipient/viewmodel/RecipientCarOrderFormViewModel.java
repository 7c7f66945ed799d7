/*
 * Keeps a recipient car order form's editable flag and two request pipelines. setOrderId feeds
 * getOrderDetailResult, and setImageKey feeds getImageUploadResult. Each pipeline is a switchMap
 * over a trigger, so the repository is called only when a trigger value arrives while the result
 * is observed. A newer trigger value replaces the earlier request's LiveData as the source. The
 * repository field is injected after the constructor, and the switchMap functions read it only
 * when they run, never during construction.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.repository.recipient.RecipientOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RecipientCarOrderFormViewModel extends BaseViewModel {

    /**
     * Set by the members injector after construction. It stays null while the constructor runs.
     */
    @Inject
    dagger.Lazy<RecipientOrderRepository> repositoryProvider;

    /**
     * Bound by the UI. It only mirrors editMode and is changed only through updateEditable.
     */
    ObservableBoolean editable;
    private boolean editMode;

    private MutableLiveData<String> orderIdTrigger;
    private LiveData<Resource<EVehicleRecipientOrderDetail>> orderDetailResult;

    private MutableLiveData<String> imageKeyTrigger;
    private LiveData<Resource<ImageItem>> imageUploadResult;

    @Inject
    public RecipientCarOrderFormViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127351);
        editable = new ObservableBoolean(false);
        editMode = false;
        orderIdTrigger = new MutableLiveData<>();
        imageKeyTrigger = new MutableLiveData<>();
        // The function runs for each new image key. Setting the same key again still calls
        // uploadImage3 again, because LiveData dispatches every setValue.
        imageUploadResult = Transformations.switchMap(imageKeyTrigger, new Function<String, LiveData<Resource<ImageItem>>>() {
            @Override
            public LiveData<Resource<ImageItem>> apply(String imageKey) {
                AppMethodBeat.i(127346);
                LiveData<Resource<ImageItem>> imageUploadResult = repositoryProvider.get().uploadImage3(imageKey);
                AppMethodBeat.o(127346);
                return imageUploadResult;
            }
        });
        // Same pattern as above: each orderId value pushed through setOrderId calls
        // getOrderDetail, and the previous result source is dropped in favour of the new one.
        orderDetailResult = Transformations.switchMap(orderIdTrigger, new Function<String, LiveData<Resource<EVehicleRecipientOrderDetail>>>() {
            @Override
            public LiveData<Resource<EVehicleRecipientOrderDetail>> apply(String orderId) {
                AppMethodBeat.i(127348);
                LiveData<Resource<EVehicleRecipientOrderDetail>> orderDetailResult = repositoryProvider.get().getOrderDetail(orderId);
                AppMethodBeat.o(127348);
                return orderDetailResult;
            }
        });
        AppMethodBeat.o(127351);
    }

    /**
     * Returns this so calls can be chained. The new mode reaches the bound editable flag
     * immediately through updateEditable.
     */
    public RecipientCarOrderFormViewModel setEditMode(boolean editMode) {
        AppMethodBeat.i(127350);
        this.editMode = editMode;
        updateEditable();
        AppMethodBeat.o(127350);
        return this;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setOrderId(String orderId) {
        AppMethodBeat.i(127352);
        orderIdTrigger.setValue(orderId);
        AppMethodBeat.o(127352);
    }

    public ObservableBoolean getEditable() {
        return editable;
    }

    /**
     * Uses setValue, so it must be called on the main thread. Each call triggers a new
     * uploadImage3 request if the result is observed.
     */
    public void setImageKey(String imageKey) {
        AppMethodBeat.i(127353);
        imageKeyTrigger.setValue(imageKey);
        AppMethodBeat.o(127353);
    }

    public LiveData<Resource<ImageItem>> getImageUploadResult() {
        return imageUploadResult;
    }

    public LiveData<Resource<EVehicleRecipientOrderDetail>> getOrderDetailResult() {
        return orderDetailResult;
    }

    /**
     * Copies editMode into the observable. For example, setEditMode(true) turns editable from
     * false to true and notifies bound views.
     */
    public void updateEditable() {
        AppMethodBeat.i(127354);
        editable.set(editMode);
        AppMethodBeat.o(127354);
    }
}
