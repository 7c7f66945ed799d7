/*
 * Starts image uploads on request and exposes their progress as LiveData. requestUpload posts a
 * path into imageUrlTrigger, and uploadResult2 switch-maps each path to the LiveData returned by
 * ImageUploadRepository.uploadImage. Observers of getUploadResult2 therefore follow only the
 * newest upload, and later states of an earlier upload are no longer forwarded. The rest of the
 * state comes from BatteryOrderViewModel, built with the given BatteryOrderRepository.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BatteryOrderBikeInfoViewModel extends BatteryOrderViewModel {

    /**
     * Does nothing until observed: switchMap only subscribes to the trigger, and so only calls
     * uploadImage, while it has an active observer.
     */
    private final LiveData<Resource<ImageItem>> uploadResult2;
    private final ObservableList<String> imageList;
    private final ObservableField<String> imageName;
    private final ImageUploadRepository imageUploadRepository;
    private final MutableLiveData<String> imageUrlTrigger = new SingleLiveEvent<>();

    @Inject
    public BatteryOrderBikeInfoViewModel(@NonNull Application application, BatteryOrderRepository repository, ImageUploadRepository imageUploadRepository) {
        super(application, repository);
        AppMethodBeat.i(128319);
        // Each posted image path starts a new upload
        uploadResult2 = Transformations.switchMap(imageUrlTrigger, new Function<String, LiveData<Resource<ImageItem>>>() {
            public LiveData<Resource<ImageItem>> requestImageUpload(String imageUrl) {
                AppMethodBeat.i(128317);
                // The field is read when a path arrives, not when the function is created; the
                // constructor assigns it a few lines below, before any path can be posted.
                LiveData<Resource<ImageItem>> uploadResult = BatteryOrderBikeInfoViewModel.this.imageUploadRepository.uploadImage(imageUrl, 46);
                AppMethodBeat.o(128317);
                return uploadResult;
            }

            @Override
            public LiveData<Resource<ImageItem>> apply(String input) {
                AppMethodBeat.i(128318);
                LiveData requestImageUpload = requestImageUpload(input);
                AppMethodBeat.o(128318);
                return requestImageUpload;
            }
        });
        this.imageList = new ObservableArrayList();
        this.imageName = new ObservableField();
        this.imageUploadRepository = imageUploadRepository;
        AppMethodBeat.o(128319);
    }

    public void requestUpload(String imageUrl) {
        AppMethodBeat.i(128320);
        // postValue lets any thread call this; the path reaches the switchMap on the main thread,
        // and several posts before that dispatch collapse into the last one, so only that path is
        // uploaded.
        this.imageUrlTrigger.postValue(imageUrl);
        AppMethodBeat.o(128320);
    }

    public ObservableList<String> getImageList() {
        return this.imageList;
    }

    public LiveData<Resource<ImageItem>> getUploadResult2() {
        return this.uploadResult2;
    }
}
