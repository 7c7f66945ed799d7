/*
 * Contract for a command that compresses one image, from a file path or a given bitmap, and
 * uploads it, then reports the server's ImageItem and the image type through Callback.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import android.graphics.Bitmap;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface ImageUploadAndCompressCommand extends ApiCommand {

    int IMAGE_DEFAULT_COMPRESS_QUALITY = 80;

    void setCallback(Callback callback);

    void setFilePath(String filePath);

    void setImageType(int imageType);

    void setImageCompressQuality(int imageCompressQuality);

    void setBitmap(Bitmap bitmap);

    interface Callback extends ApiCommandListener {

        void onUploadSuccess(ImageItem imagePath, int imageType);
    }
}
