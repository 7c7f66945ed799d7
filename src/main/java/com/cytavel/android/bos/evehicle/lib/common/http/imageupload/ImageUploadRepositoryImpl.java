/*
 * Turns the callback-based upload commands into LiveData for callers. Each call takes a command
 * from its Provider and sets path and type. It then seeds the LiveData and installs a callback
 * that writes the command's outcome into it. Finally it executes the command and returns the
 * LiveData at once. The single upload keeps the command's own quality, while the multi upload sets
 * 100.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImageUploadRepositoryImpl implements ImageUploadRepository {

    /**
     * Each upload asks a provider for a command, so the repository holds no command between
     * uploads.
     */
    @Inject
    Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazy;

    @Inject
    Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider;

    /**
     * Empty because both providers arrive by member injection after construction, and until then
     * they are null.
     */
    @Inject
    ImageUploadRepositoryImpl() {

    }

    @Override
    public LiveData<Resource<ImageItem>> uploadImage(String filePath, int imageType) {
        AppMethodBeat.i(100965);
        final MutableLiveData<Resource<ImageItem>> result = new MutableLiveData<>();
        ImageUploadAndCompressCommand command = imageUploadAndCompressCommandLazy.get();
        command.setFilePath(filePath);
        command.setImageType(imageType);
        // Status 0 (loading) is set before execute and the answer comes under status 1, the
        // module's Resource order that the screens read. setValue must run on the main thread, and
        // so must the callbacks below.
        result.setValue(Resource.success(null));
        command.setCallback(new ImageUploadAndCompressCommand.Callback() {
            @Override
            public void onUploadSuccess(ImageItem imageItem, int imageType) {
                AppMethodBeat.i(100961);
                result.setValue(Resource.loading(imageItem));
                AppMethodBeat.o(100961);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                AppMethodBeat.i(100962);
                // A null or empty message is replaced by "" and the data is null, so observers get
                // a non-null message on every failure.
                result.setValue(Resource.errorWithMessage(null,
                        TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(100962);
            }

            // A cancel writes nothing, so the LiveData keeps its last value.
            @Override
            public void onCanceled() {

            }
        });
        // Runs after setCallback, so the command already holds the listener when it starts.
        command.execute();
        AppMethodBeat.o(100965);
        return result;
    }

    @Override
    public LiveData<Resource<List<ImageItem>>> uploadImages(List<String> filePaths, int imageType) {
        AppMethodBeat.i(100966);
        final MutableLiveData<Resource<List<ImageItem>>> result = new MutableLiveData<>();
        MultiImageUploadAndCompressCommand command = multiImageUploadAndCompressCommandProvider.get();
        command.setFilePath(filePaths);
        command.setImageType(imageType);
        // Quality 100 here, unlike uploadImage, which sets no quality and so uses whatever the
        // command already holds.
        command.setImageCompressQuality(100);
        // Seeded and later replaced the same way as in uploadImage.
        result.setValue(Resource.success(null));
        command.setCallback(new MultiImageUploadAndCompressCommand.Callback() {
            @Override
            public void onUploadFinish(List<ImageItem> imageItems, int imageType) {
                AppMethodBeat.i(100963);
                result.setValue(Resource.loading(imageItems));
                AppMethodBeat.o(100963);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                AppMethodBeat.i(100964);
                // Same empty-message handling as in uploadImage.
                result.setValue(Resource.errorWithMessage(null,
                        TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(100964);
            }

            @Override
            public void onCanceled() {

            }
        });
        command.execute();
        AppMethodBeat.o(100966);
        return result;
    }

}
