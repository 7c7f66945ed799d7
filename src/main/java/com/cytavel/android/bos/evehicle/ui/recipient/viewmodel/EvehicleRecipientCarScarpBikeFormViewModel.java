/*
 * Backs a damage-report form for one bike. It keeps the note and image list, and recomputes a
 * submittable flag whenever either changes. Each posted bike number starts an image upload.
 * fillBean copies the collected note and images into a RecipientCarScarpBikeFormBean for the
 * caller.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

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
import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanInfo;
import com.cytavel.android.bos.evehicle.ui.recipient.model.RecipientCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleRecipientCarScarpBikeFormViewModel extends AndroidViewModel {
    /**
     * Field-injected, so it is set only after the constructor runs. The upload function below
     * reads it only when bikeNoTrigger emits. Lazy defers creating the repository until the first
     * upload.
     */
    @Inject
    Lazy<ImageUploadRepository> imageUploadRepository;

    private ObservableField<RecipientBikeScanInfo> bikeScanInfo;
    private String                              note;
    private ObservableBoolean                   submittable;
    /**
     * Starts as an empty list, so fillBean and refreshSubmittable have a list before setImages is
     * first called.
     */
    private List<String>                        images;
    private MutableLiveData<String>             bikeNoTrigger;

    private LiveData<Resource<ImageItem>> imageUploadResult;

    /**
     * Copies only images and note; the caller must already have put the bike number and scan info
     * in the bean. The images list is shared by reference, not copied.
     */
    public RecipientCarScarpBikeFormBean fillBean(RecipientCarScarpBikeFormBean bean) {
        AppMethodBeat.i(127323);
        bean.setImages(images);
        bean.setNote(note);
        AppMethodBeat.o(127323);
        return bean;
    }

    @Inject
    public EvehicleRecipientCarScarpBikeFormViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127322);
        this.bikeScanInfo = new ObservableField<>();
        this.submittable = new ObservableBoolean();
        this.images = new ArrayList<>();
        this.bikeNoTrigger = new MutableLiveData<>();
        // Each posted bike number replaces the previous upload stream. The upload call runs only
        // while imageUploadResult is observed.
        imageUploadResult = Transformations.switchMap(bikeNoTrigger, new Function<String, LiveData<Resource<ImageItem>>>() {
            @Override
            public LiveData<Resource<ImageItem>> apply(String input) {
                AppMethodBeat.i(127320);
                LiveData<Resource<ImageItem>> data = imageUploadRepository.get().uploadImage(input, 49);
                AppMethodBeat.o(127320);
                return data;
            }
        });
        AppMethodBeat.o(127322);
    }

    public void setNote(String note) {
        AppMethodBeat.i(127325);
        this.note = note;
        refreshSubmittable();
        AppMethodBeat.o(127325);
    }

    public void setImages(List<String> images) {
        AppMethodBeat.i(127326);
        // Keeps the caller's list itself, so later changes to that list also reach fillBean.
        this.images = images;
        refreshSubmittable();
        AppMethodBeat.o(127326);
    }

    public ObservableField<RecipientBikeScanInfo> getBikeScanInfo() {
        return bikeScanInfo;
    }

    public void postBikeNo(String bikeNo) {
        AppMethodBeat.i(127327);
        // setValue must be called on the main thread, unlike postValue.
        bikeNoTrigger.setValue(bikeNo);
        AppMethodBeat.o(127327);
    }

    public void refreshSubmittable() {
        AppMethodBeat.i(127324);
        // True only when EvehicleUtils.isEmpty reports images non-empty and the note is neither
        // null nor "". For example, two images with note "" give false.
        submittable.set(!EvehicleUtils.isEmpty(images) && !TextUtils.isEmpty(note));
        AppMethodBeat.o(127324);
    }

    public ObservableBoolean getSubmittable() {
        return submittable;
    }

    public LiveData<Resource<ImageItem>> getImageUploadResult() {
        return imageUploadResult;
    }
}
