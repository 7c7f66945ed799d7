/*
 * Backs a scrap-bike form: it collects a note and a list of image entries, keeps canSubmit true
 * only while both are present, and uploads picked images. fillForm copies the note and images into
 * a ReceiveCarScarpBikeFormBean. Uploads go through a switchMap on the submitted path, so only the
 * most recent upload's result is delivered. The upload repository is field-injected and lazy, so
 * it is first created when an upload path is actually mapped.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeInfo;
import com.cytavel.android.bos.evehicle.ui.receivecar.model.ReceiveCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleReceiveCarScarpBikeFormViewModel extends AndroidViewModel {

    @Inject
    Lazy<ImageUploadRepository> imageUploadRepository;
    private ObservableField<EvehicleCaptureBikeInfo> bikeInfo = new ObservableField();
    /**
     * Starts false. It changes only through updateSubmitState, which setNote and setImages call.
     */
    private ObservableBoolean canSubmit = new ObservableBoolean();
    private String note;
    /**
     * Starts as an empty list. setImages replaces the reference with whatever is passed in,
     * without copying it.
     */
    private List<String> images = new ArrayList();
    private MutableLiveData<String> imageUrlInput = new MutableLiveData();
    private LiveData<Resource<ImageItem>> uploadResult;

    @Inject
    public EvehicleReceiveCarScarpBikeFormViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127071);
        // The mapping runs only while uploadResult has an active observer. A new path stops
        // delivery from any earlier upload.
        this.uploadResult = Transformations.switchMap(this.imageUrlInput, new Function() {
            public LiveData<Resource<ImageItem>> uploadImage(String path) {
                AppMethodBeat.i(127069);
                LiveData<Resource<ImageItem>> uploadImage = EvehicleReceiveCarScarpBikeFormViewModel.this.imageUploadRepository.get().uploadImage(path, 49);
                AppMethodBeat.o(127069);
                return uploadImage;
            }

            @Override
            public Object apply(Object obj) {
                AppMethodBeat.i(127070);
                LiveData uploadImage;
                uploadImage = uploadImage((String) obj);
                AppMethodBeat.o(127070);
                return uploadImage;
            }
        });
        AppMethodBeat.o(127071);
    }

    /**
     * Writes only images and note into the given bean and returns that same bean, leaving its bike
     * number and bike info untouched. The images list is shared by reference, not copied. A null
     * bean throws a NullPointerException.
     */
    public ReceiveCarScarpBikeFormBean fillForm(ReceiveCarScarpBikeFormBean receiveCarScarpBikeFormBean) {
        AppMethodBeat.i(127072);
        receiveCarScarpBikeFormBean.setImages(this.images);
        receiveCarScarpBikeFormBean.setNote(this.note);
        AppMethodBeat.o(127072);
        return receiveCarScarpBikeFormBean;
    }

    /**
     * Recomputes canSubmit on every change, so a cleared note disables submission at once.
     */
    public void setNote(String note) {
        AppMethodBeat.i(127074);
        this.note = note;
        updateSubmitState();
        AppMethodBeat.o(127074);
    }

    public void setImages(List<String> images) {
        AppMethodBeat.i(127075);
        this.images = images;
        updateSubmitState();
        AppMethodBeat.o(127075);
    }

    public ObservableField<EvehicleCaptureBikeInfo> getBikeInfo() {
        return this.bikeInfo;
    }

    /**
     * setValue must be called on the main thread. Each new path replaces the upload that
     * uploadResult follows.
     */
    public void startUpload(String path) {
        AppMethodBeat.i(127076);
        this.imageUrlInput.setValue(path);
        AppMethodBeat.o(127076);
    }

    public void updateSubmitState() {
        AppMethodBeat.i(127073);
        // True only when the image list is non-empty by EvehicleUtils.isEmpty and the note is
        // non-empty by TextUtils.isEmpty. For example, one image with note "" gives false, and one
        // image with note "ok" gives true.
        this.canSubmit.set((EvehicleUtils.isEmpty(this.images) || TextUtils.isEmpty(this.note)) ? false : true);
        AppMethodBeat.o(127073);
    }

    public ObservableBoolean getCanSubmit() {
        return this.canSubmit;
    }

    public LiveData<Resource<ImageItem>> getUploadResult() {
        return this.uploadResult;
    }
}
