package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Uploads the images one at a time through ImageUploadAndCompressCommandImpl, each with the same
 * type and quality; the next starts when the previous one's item comes back. The first failure
 * ends the run and goes to the callback.
 */
public class MultiImageUploadAndCompressCommandImpl implements MultiImageUploadAndCompressCommand {

    private final CommonComponents config;
    private Callback callback;
    private List<String> filePaths;
    private int imageType;
    private int imageCompressQuality = ImageUploadAndCompressCommand.IMAGE_DEFAULT_COMPRESS_QUALITY;
    private ImageUploadAndCompressCommandImpl current;
    private volatile boolean canceled;

    public MultiImageUploadAndCompressCommandImpl(Context context, List<String> filePaths, int imageType, Callback callback) {
        this(AppDepsProvider.getDeps().getHttpClient());
        this.filePaths = filePaths;
        this.imageType = imageType;
        this.callback = callback;
    }

    @Inject
    public MultiImageUploadAndCompressCommandImpl(CommonComponents config) {
        this.config = config;
    }

    @Override
    public void execute() {
        canceled = false;
        upload(0, new ArrayList<ImageItem>());
    }

    @Override
    public void run() {
        execute();
    }

    @Override
    public void cancel() {
        canceled = true;
        if (current != null) {
            current.cancel();
        }
    }

    private void upload(final int index, final List<ImageItem> uploaded) {
        if (canceled) {
            return;
        }
        if (filePaths == null || index >= filePaths.size()) {
            if (callback != null) {
                callback.onUploadFinish(uploaded, imageType);
            }
            return;
        }
        current = new ImageUploadAndCompressCommandImpl(config);
        current.setFilePath(filePaths.get(index));
        current.setImageType(imageType);
        current.setImageCompressQuality(imageCompressQuality);
        current.setCallback(new ImageUploadAndCompressCommand.Callback() {
            @Override
            public void onUploadSuccess(ImageItem imageItem, int type) {
                uploaded.add(imageItem);
                upload(index + 1, uploaded);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                if (callback != null) {
                    callback.onFailed(errCode, msg);
                }
            }

            @Override
            public void onCanceled() {
                if (callback != null) {
                    callback.onCanceled();
                }
            }
        });
        current.execute();
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setFilePath(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    @Override
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    @Override
    public void setImageCompressQuality(int imageCompressQuality) {
        this.imageCompressQuality = imageCompressQuality;
    }
}
