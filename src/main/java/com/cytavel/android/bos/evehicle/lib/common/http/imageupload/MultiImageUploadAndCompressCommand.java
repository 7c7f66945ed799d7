package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

import java.util.List;

/**
 * Compresses and uploads several images, one after another, as ImageUploadAndCompressCommand does
 * one. The callback gets the uploaded items in the order of the paths, or the first failure.
 */
public interface MultiImageUploadAndCompressCommand extends ApiCommand {

    void setCallback(Callback callback);

    void setFilePath(List<String> filePaths);

    void setImageType(int imageType);

    void setImageCompressQuality(int imageCompressQuality);

    interface Callback extends ApiCommandListener {

        void onUploadFinish(List<ImageItem> imageItems, int imageType);
    }
}
