/*
 * Holds the state of the form that adds a dun bike record and runs its two-step submission.
 * setDunType, setHasPhotos and setHasDunPrincipal each recompute submitEnabled, and prepareRecord
 * builds the shared RequestParams and fires either uploadTrigger or submitTrigger. Both triggers
 * feed resultLiveData through switchMap sources: the upload observer replaces the picture entries
 * with uploaded URLs and then fires submitTrigger, and the submit observer turns the repository
 * answer into the status the screen reads. setOrderNum must be called before a submission, since
 * the submit source reads orderNum when it runs.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class EVehicleDunBikeAddRecordViewModel extends AndroidViewModel {
    private String dunType;
    private MediatorLiveData<Resource<Object>> resultLiveData;
    private ObservableBoolean submitEnabled;
    private ObservableBoolean reasonFilled;
    private ObservableBoolean dunByOut;
    private String orderNum;
    /**
     * Built by prepareRecord and read again by the upload observer, which rewrites its pictureList
     * in place; each newer prepareRecord replaces it.
     */
    private RequestParams requestParams;
    private MutableLiveData<RequestParams> uploadTrigger;
    private MutableLiveData<RequestParams> submitTrigger;
    /**
     * Like hasDunPrincipal, this is changed only through its setter, so updateSubmitState runs on
     * every change.
     */
    private boolean hasPhotos;
    private boolean hasDunPrincipal;
    @Inject
    Lazy<ImageUploadRepository> imageUploadRepository;
    @Inject
    Lazy<RecoverTaskRepository> dunRecordRepository;

    public static class RequestParams {
        private String remark;
        private int type;
        private List<String> pictureList;

        public RequestParams(int type, String remark, List<String> pictureList) {
            this.type = type;
            this.remark = remark;
            this.pictureList = pictureList;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(128719);
            String str = "RequestParams{type='" + this.type + "', remark='" + this.remark + "', pictureList=" + this.pictureList + '}';
            AppMethodBeat.o(128719);
            return str;
        }
    }

    @Inject
    public EVehicleDunBikeAddRecordViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(128720);
        this.submitEnabled = new ObservableBoolean();
        this.reasonFilled = new ObservableBoolean();
        this.dunByOut = new ObservableBoolean();
        this.uploadTrigger = new MutableLiveData();
        this.submitTrigger = new MutableLiveData();
        this.resultLiveData = new MediatorLiveData();
        // Pictures are uploaded first; their URLs then go with the record submission.
        this.resultLiveData.addSource(Transformations.switchMap(this.uploadTrigger, new Function<RequestParams, LiveData<Resource<List<ImageItem>>>>() {
            @Override
            public LiveData<Resource<List<ImageItem>>> apply(RequestParams requestParams) {
                AppMethodBeat.i(128713);
                // switchMap drops the previous upload's LiveData when a new RequestParams arrives,
                // so only the latest upload reaches the observer.
                LiveData<Resource<List<ImageItem>>> uploadImages = EVehicleDunBikeAddRecordViewModel.this.imageUploadRepository.get().uploadImages(requestParams.pictureList, 47);
                AppMethodBeat.o(128713);
                return uploadImages;
            }
        }), new Observer<Resource<List<ImageItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ImageItem>> resource) {
                AppMethodBeat.i(128711);
                if (resource == null) {
                    AppMethodBeat.o(128711);
                    return;
                }
                List<ImageItem> imageItems = resource.getData();
                switch (resource.getStatus()) {
                    case 1:
                        // Status 1 here is a finished upload, and it counts as failed when no
                        // items come back or the count differs from what was sent; e.g. 3 pictures
                        // with 2 items gives the error message and nothing is submitted.
                        if (imageItems.isEmpty() || (!EvehicleUtils.isEmpty(imageItems) && imageItems.size() != EVehicleDunBikeAddRecordViewModel.this.requestParams.pictureList.size())) {
                            EVehicleDunBikeAddRecordViewModel.this.resultLiveData.setValue(Resource.errorWithMessage((Object) null, "图片上传失败"));
                            AppMethodBeat.o(128711);
                            return;
                        }
                        // The constructor kept the caller's list, so clearing and refilling it
                        // turns that same list into the uploaded URLs, in order.
                        EVehicleDunBikeAddRecordViewModel.this.requestParams.pictureList.clear();
                        for (ImageItem item : imageItems) {
                            EVehicleDunBikeAddRecordViewModel.this.requestParams.pictureList.add(item.getUrl());
                        }
                        // Reusing the same RequestParams hands the URL list to the submit source,
                        // which makes the second request.
                        EVehicleDunBikeAddRecordViewModel.this.submitTrigger.setValue(EVehicleDunBikeAddRecordViewModel.this.requestParams);
                        break;
                    // Any other status publishes nothing here, so the screen keeps the state
                    // prepareRecord set.
                    case 2:
                        EVehicleDunBikeAddRecordViewModel.this.resultLiveData.setValue(Resource.errorWithMessage((Object) null, resource.getMessage().toString()));
                        break;
                }
                AppMethodBeat.o(128711);
            }
        });
        this.resultLiveData.addSource(Transformations.switchMap(this.submitTrigger, new Function<RequestParams, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(RequestParams requestParams) {
                AppMethodBeat.i(128717);
                // Type, remark and pictures come from the trigger value, while orderNum and the
                // last city code are read at the moment the request starts.
                LiveData<Resource<Object>> addDunBikeRecord = EVehicleDunBikeAddRecordViewModel.this.dunRecordRepository.get().addDunBikeRecord(requestParams.type, requestParams.remark, EvehicleUtils.getLastCityCode(getApplication()), EVehicleDunBikeAddRecordViewModel.this.orderNum, requestParams.pictureList);
                AppMethodBeat.o(128717);
                return addDunBikeRecord;
            }
        }), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> resource) {
                AppMethodBeat.i(128715);
                if (resource == null) {
                    // A missing answer is reported as an error with an empty message.
                    EVehicleDunBikeAddRecordViewModel.this.resultLiveData.setValue(Resource.errorWithMessage((Object) null, ""));
                    AppMethodBeat.o(128715);
                    return;
                }
                switch (resource.getStatus()) {
                    case 1:
                        // The repository's status 1 goes out through Resource.loading with its
                        // data, matching the status order described in prepareRecord.
                        EVehicleDunBikeAddRecordViewModel.this.resultLiveData.setValue(Resource.loading(resource.getData()));
                        break;
                    case 2:
                        EVehicleDunBikeAddRecordViewModel.this.resultLiveData.setValue(Resource.errorWithMessage((Object) null, resource.getMessage().toString()));
                        break;
                }
                AppMethodBeat.o(128715);
            }
        });
        AppMethodBeat.o(128720);
    }

    public void setDunType(String dunType) {
        AppMethodBeat.i(128722);
        this.dunType = dunType;
        // reasonFilled is true for any non-empty type, and dunByOut only when the type equals the
        // localized by-out string.
        this.reasonFilled.set(dunType != null && dunType.length() != 0);
        this.dunByOut.set(getApplication().getResources().getString(R.string.business_evehicle_dun_bike_by_out).equals(this.dunType));
        updateSubmitState();
        AppMethodBeat.o(128722);
    }

    /**
     * With dunByOut the button needs photos and a principal, otherwise a reason and photos; e.g.
     * by-out with photos but no principal leaves it disabled.
     */
    private void updateSubmitState() {
        AppMethodBeat.i(128724);
        ObservableBoolean observableBoolean;
        if (this.dunByOut.get()) {
            observableBoolean = this.submitEnabled;
            boolean z = this.hasPhotos && this.hasDunPrincipal;
            observableBoolean.set(z);
        } else {
            this.submitEnabled.set(this.reasonFilled.get() && this.hasPhotos);
        }
        AppMethodBeat.o(128724);
    }

    public void prepareRecord(String remark, List<String> pictureList) {
        AppMethodBeat.i(128721);
        // Type 2 marks a by-out record and 1 marks any other.
        this.requestParams = new RequestParams(this.dunByOut.get() ? 2 : 1, remark, pictureList);
        // Status 0 (the loading state) is published before either trigger fires, and the answer
        // comes under status 1, as the screen's ResourceObserver reads them (the module's Resource order).
        this.resultLiveData.setValue(Resource.success(null));
        // A null or empty picture list skips the upload step and submits at once.
        if (pictureList == null || pictureList.isEmpty()) {
            this.submitTrigger.setValue(this.requestParams);
        } else {
            this.uploadTrigger.setValue(this.requestParams);
        }
        AppMethodBeat.o(128721);
    }

    public void setHasPhotos(boolean hasPhotos) {
        AppMethodBeat.i(128723);
        this.hasPhotos = hasPhotos;
        updateSubmitState();
        AppMethodBeat.o(128723);
    }

    public ObservableBoolean getSubmitEnabled() {
        return this.submitEnabled;
    }

    /**
     * Read when the submit source runs, not stored in RequestParams.
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setHasDunPrincipal(boolean hasDunPrincipal) {
        AppMethodBeat.i(128725);
        this.hasDunPrincipal = hasDunPrincipal;
        updateSubmitState();
        AppMethodBeat.o(128725);
    }

    public ObservableBoolean getReasonFilled() {
        return this.reasonFilled;
    }

    public ObservableBoolean getDunByOut() {
        return this.dunByOut;
    }

    public String getDunType() {
        return this.dunType;
    }

    public MediatorLiveData<Resource<Object>> getResultLiveData() {
        return this.resultLiveData;
    }
}
