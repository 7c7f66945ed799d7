/*
 * Drives a recipient order detail screen through three trigger-to-request streams, each mapped
 * with switchMap onto a RecipientOrderRepository call. A scanned code loads an order detail, a
 * string starts an image upload, and a detail object is submitted. Loaded details and details
 * posted locally feed one mediator, so observers of the merged result see whichever arrived last,
 * and getDetail reads that merged value back. The post methods use postValue, so they can be
 * called from any thread and are delivered later on the main thread.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.repository.recipient.RecipientOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;
import javax.inject.Provider;

public class EVehicleRecipientOrderDetailViewModel extends AndroidViewModel {
    private final RecipientOrderRepository repository;
    /**
     * Trigger for imageResult; each new value starts an upload through repository.uploadImage3.
     */
    private final MutableLiveData<String> imageInput;
    /**
     * Trigger for orderDetailResult; holds the scanned code to query.
     */
    private final MutableLiveData<String> orderQuery;
    private final MutableLiveData<EVehicleRecipientOrderDetail> submitRequest;
    private final LiveData<Resource<ImageItem>> imageResult;
    private final LiveData<Resource<EVehicleRecipientOrderDetail>> submitResult;
    private final LiveData<Resource<EVehicleRecipientOrderDetail>> orderDetailResult;
    /**
     * Receives details from postDetail, always wrapped through Resource.loading.
     */
    private final MutableLiveData<Resource<EVehicleRecipientOrderDetail>> localDetail;
    /**
     * Merges the loaded order detail and locally posted details.
     */
    private final MediatorLiveData<Resource<EVehicleRecipientOrderDetail>> mergedDetail;

    /**
     * pictureCount, bikeCount and canSubmit start at 0, 0 and true and are exposed for data
     * binding; this class does not change them after construction.
     */
    private ObservableInt pictureCount;
    private ObservableInt bikeCount;
    private ObservableBoolean canSubmit;

    @Inject
    public EVehicleRecipientOrderDetailViewModel(@NonNull Application application, Provider<RecipientOrderRepository> repositoryProvider) {
        super(application);
        AppMethodBeat.i(127310);
        imageInput = new SingleLiveEvent<>();
        orderQuery = new SingleLiveEvent<>();
        submitRequest = new SingleLiveEvent<>();
        // switchMap drops the previous upload's LiveData when a new input arrives, so only the
        // latest upload reaches observers. apply runs only while imageResult has an active
        // observer.
        imageResult = Transformations.switchMap(imageInput, new Function<String, LiveData<Resource<ImageItem>>>() {
            @Override
            public LiveData<Resource<ImageItem>> apply(String input) {
                AppMethodBeat.i(127302);
                LiveData<Resource<ImageItem>> result = repository.uploadImage3(input);
                AppMethodBeat.o(127302);
                return result;
            }
        });
        // Each submitted detail replaces the previous submission's stream in the same way, so only
        // the latest submission's result is delivered.
        submitResult = Transformations.switchMap(submitRequest, new Function<EVehicleRecipientOrderDetail, LiveData<Resource<EVehicleRecipientOrderDetail>>>() {
            @Override
            public LiveData<Resource<EVehicleRecipientOrderDetail>> apply(EVehicleRecipientOrderDetail input) {
                AppMethodBeat.i(127304);
                LiveData<Resource<EVehicleRecipientOrderDetail>> result = repository.submitOrderDetail(input);
                AppMethodBeat.o(127304);
                return result;
            }
        });
        orderDetailResult = Transformations.switchMap(orderQuery, new Function<String, LiveData<Resource<EVehicleRecipientOrderDetail>>>() {
            @Override
            public LiveData<Resource<EVehicleRecipientOrderDetail>> apply(String input) {
                AppMethodBeat.i(127306);
                LiveData<Resource<EVehicleRecipientOrderDetail>> result = repository.getOrderDetail(input);
                AppMethodBeat.o(127306);
                return result;
            }
        });
        localDetail = new MutableLiveData<>();
        mergedDetail = new MediatorLiveData<>();
        pictureCount = new ObservableInt(0);
        bikeCount = new ObservableInt(0);
        canSubmit = new ObservableBoolean(true);
        // The repository is assigned after the switchMap functions are built. They read it only
        // when a trigger emits, and that cannot happen before the constructor returns.
        repository = repositoryProvider.get();

        // One observer serves both sources and forwards whichever resource changed last. A local
        // post therefore overwrites a loaded detail, and a later load overwrites a local post.
        Observer<Resource<EVehicleRecipientOrderDetail>> merge = new Observer<Resource<EVehicleRecipientOrderDetail>>() {
            @Override
            public void onChanged(@Nullable Resource<EVehicleRecipientOrderDetail> resource) {
                AppMethodBeat.i(127308);
                mergedDetail.setValue(resource);
                AppMethodBeat.o(127308);
            }
        };
        // A MediatorLiveData listens to its sources only while it has an active observer. The
        // order query runs, and merged values arrive, only while getMergedResult is observed.
        mergedDetail.addSource(orderDetailResult, merge);
        mergedDetail.addSource(localDetail, merge);
        AppMethodBeat.o(127310);
    }

    public void postDetail(EVehicleRecipientOrderDetail detail) {
        AppMethodBeat.i(127311);
        // postValue delivers on the main thread later, so the merged value does not change until
        // then. Several posts made before delivery leave only the last one.
        this.localDetail.postValue(Resource.loading(detail));
        AppMethodBeat.o(127311);
    }

    public void postScanCode(String barCode) {
        AppMethodBeat.i(127312);
        this.orderQuery.postValue(barCode);
        AppMethodBeat.o(127312);
    }

    public ObservableInt getBikeCount() {
        return bikeCount;
    }

    /**
     * A null detail is ignored, so no submission request is started.
     */
    public void submitDetail(EVehicleRecipientOrderDetail detail) {
        AppMethodBeat.i(127313);
        if (detail == null) {
            AppMethodBeat.o(127313);
            return;
        }
        this.submitRequest.postValue(detail);
        AppMethodBeat.o(127313);
    }

    public void postBikeNo(String bikeNo) {
        AppMethodBeat.i(127315);
        imageInput.postValue(bikeNo);
        AppMethodBeat.o(127315);
    }

    public ObservableInt getPictureCount() {
        return pictureCount;
    }

    public ObservableBoolean getCanSubmit() {
        return canSubmit;
    }

    public LiveData<Resource<ImageItem>> getImageResult() {
        return imageResult;
    }

    public LiveData<Resource<EVehicleRecipientOrderDetail>> getMergedResult() {
        return mergedDetail;
    }

    /**
     * Returns the submission result stream, not the loaded order detail.
     */
    public LiveData<Resource<EVehicleRecipientOrderDetail>> getDetailResult() {
        return submitResult;
    }

    /**
     * Returns the data of the current merged value. It returns null when nothing has been merged
     * yet, for example when no observer has made the mediator active.
     */
    @Nullable
    public EVehicleRecipientOrderDetail getDetail() {
        AppMethodBeat.i(127314);
        EVehicleRecipientOrderDetail result = null;
        Resource<EVehicleRecipientOrderDetail> resource = getMergedResult().getValue();
        if (resource != null) {
            result = resource.getData();
        }
        AppMethodBeat.o(127314);
        return result;
    }
}
