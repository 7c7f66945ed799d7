/*
 * Uploads pictures chosen for an ImgAdderView and adds each uploaded image to the view and to a
 * caller-owned URL list. The constructor installs a presenter whose picture chooser offers the
 * camera or the gallery through a PictureHandler. Once the host forwards onActivityResult, the
 * chosen path is posted to pathData. resultData switches to a fresh upload for each path, and
 * observe() adds each successful result to the list and the view. Uploads only start while
 * resultData has an active observer, so observe() must be called, and setUploadType should be set
 * before a picture is chosen.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadAndCompressCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadAndCompressCommandImpl;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.widget.part.ImageAdderPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.SoftReference;
import java.util.List;

public class ImgAddViewUploadViewModel extends ViewModel {
    private BaseActivity activity;
    private PictureHandler pictureHandler;
    private TakePictureBottomSheetDialog pictureDialog;
    private List<String> imageUrls;
    /**
     * The soft reference keeps this ViewModel from holding the view alive; uploads that finish
     * after the view is cleared are skipped in onSuccess.
     */
    private SoftReference<ImgAdderView> viewRef;
    private MutableLiveData<String> pathData = new MutableLiveData<>();

    /**
     * switchMap stops listening to the previous upload's LiveData when a new path arrives, so an
     * earlier upload that finishes later is not delivered to observers.
     */
    private LiveData<Resource<ImageItem>> resultData = Transformations.switchMap(pathData, new Function<String, LiveData<Resource<ImageItem>>>() {
        @Override
        public LiveData<Resource<ImageItem>> apply(String input) {
            AppMethodBeat.i(127537);
            LiveData<Resource<ImageItem>> data = uploadImage(input);
            AppMethodBeat.o(127537);
            return data;
        }

        public LiveData<Resource<ImageItem>> uploadImage(String input) {
            AppMethodBeat.i(127536);
            final MutableLiveData<Resource<ImageItem>> result = new MutableLiveData<>();
            // Observers see a loading state holding an empty ImageItem until the command reports
            // back.
            result.setValue(Resource.loading(new ImageItem()));

            // uploadType is read at this moment, so a later setUploadType affects only later
            // pictures; uploadCommand is overwritten for every path.
            uploadCommand = new ImageUploadAndCompressCommandImpl(activity, input, uploadType, 89, new ImageUploadAndCompressCommand.Callback() {
                @Override
                public void onUploadSuccess(ImageItem imageItem, int index) {
                    AppMethodBeat.i(127534);
                    result.setValue(Resource.success(imageItem));
                    AppMethodBeat.o(127534);
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    AppMethodBeat.i(127535);
                    // A null or empty message becomes an empty string, and the error carries no
                    // data.
                    result.setValue(Resource.errorWithMessage(null, TextUtils.isEmpty(message) ? "" : message));
                    AppMethodBeat.o(127535);
                }

                // Cancelling sets nothing, so this upload's result stays in its loading state.
                @Override
                public void onCanceled() {

                }
            });
            uploadCommand.execute();
            AppMethodBeat.o(127536);
            return result;
        }
    });

    private ImageUploadAndCompressCommandImpl uploadCommand;
    private int uploadType;

    public ImgAddViewUploadViewModel(@NonNull BaseActivity activity, ImgAdderView view, List<String> imageUrls) {
        AppMethodBeat.i(127543);
        this.activity = activity;
        this.imageUrls = imageUrls;
        // Every path the handler delivers goes through onPictureSelected into pathData.
        this.pictureHandler = new DefaultPictureHandler(activity, input -> onPictureSelected(input));

        viewRef = new SoftReference<>(view);

        // onSuccess appends to the same imageUrls list given to this presenter, so the caller's
        // list is changed in place.
        view.setImgAdderViewDelegate(new ImageAdderPresenter(activity, view, imageUrls) {

            @Override
            public void showPictureChooser(int index) {
                AppMethodBeat.i(127540);
                // A new dialog is built on each request, and it replaces the reference to the
                // previous one.
                pictureDialog = new TakePictureBottomSheetDialog(activity);
                pictureDialog.setListener(new TakePictureBottomSheetDialog.PictureActionListener() {
                    @Override
                    public void onTakePicture() {
                        AppMethodBeat.i(127538);
                        pictureHandler.takePhoto(activity);
                        AppMethodBeat.o(127538);
                    }

                    @Override
                    public void onUploadPicture() {
                        AppMethodBeat.i(127539);
                        pictureHandler.pickImage(activity);
                        AppMethodBeat.o(127539);
                    }
                });
                pictureDialog.show();
                AppMethodBeat.o(127540);
            }

        });
        AppMethodBeat.o(127543);
    }

    private void postPath(String path) {
        AppMethodBeat.i(127542);
        // A null path is ignored, so no upload starts and observers keep their last value.
        if (path == null) {
            AppMethodBeat.o(127542);
            return;
        }
        // setValue must run on the main thread; posting the same path twice starts a second
        // upload, because switchMap reacts to every set.
        pathData.setValue(path);
        AppMethodBeat.o(127542);
    }

    private void onPictureSelected(String input) {
        AppMethodBeat.i(127546);
        postPath(input);
        AppMethodBeat.o(127546);
    }

    /**
     * Returns this so it can be chained with observe; the type is 0 until set.
     */
    public ImgAddViewUploadViewModel setUploadType(int uploadType) {
        this.uploadType = uploadType;
        return this;
    }

    public ImgAddViewUploadViewModel observe(LifecycleOwner owner) {
        AppMethodBeat.i(127545);
        // Only onSuccess is overridden, so loading and error states are left to
        // LoadingResultObserver, which receives the activity.
        resultData.observe(owner, new LoadingResultObserver<Resource<ImageItem>>(activity) {
            @Override
            protected void onSuccess(Resource<ImageItem> result) {
                AppMethodBeat.i(127541);
                if (viewRef.get() == null) {
                    AppMethodBeat.o(127541);
                    return;
                }
                // The URL is added to the shared list before the item with its thumbnail is added
                // to the view; neither happens when the view is gone.
                imageUrls.add(result.getData().getUrl());
                viewRef.get().addItem(result.getData().getUrl(), result.getData().getThumbnail());
                AppMethodBeat.o(127541);
            }
        });
        AppMethodBeat.o(127545);
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(127544);
        // The host activity must forward its results here, or taken and picked pictures never
        // reach the handler.
        if (pictureHandler == null) {
            AppMethodBeat.o(127544);
            return;
        }
        pictureHandler.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(127544);
    }
}
