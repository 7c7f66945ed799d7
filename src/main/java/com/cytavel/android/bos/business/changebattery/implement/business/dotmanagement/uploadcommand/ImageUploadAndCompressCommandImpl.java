/*
 * Builds and sends an image upload for one picture. The base command calls execute2, which decodes
 * the file at imagePath scaled to a size chosen by imageType, compresses it to a string at the
 * given quality and sends it with the type to the API URL. On success the base command calls
 * handleSuccess, which casts the reply and hands its data, together with the same imageType, to
 * the listener. If decoding, compressing or sending throws, the error is logged and swallowed
 * inside execute2.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand;

import android.content.Context;
import android.graphics.Bitmap;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.ImageUploadAndCompressRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.ImageUploadAndCompressResponse;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractApiCommand;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImageUploadAndCompressCommandImpl extends AbstractApiCommand implements ImageUploadCallback {
    /**
     * Decoded bitmap kept on the instance: once set, later execute2 calls on the same command
     * reuse it instead of decoding imagePath again.
     */
    private Bitmap bitmap;
    private ImageUploadCallback.UploadSuccessListener callback;
    private String imagePath;
    private int imageType;
    /**
     * The initializer value of 100 never survives, because the constructor always overwrites it
     * with its quality argument.
     */
    private int quality = 100;

    public ImageUploadAndCompressCommandImpl(Context context, String imagePath, int imageType, int quality, ImageUploadCallback.UploadSuccessListener callback) {
        // The same listener goes to the base command and is also kept here for the success path in
        // handleResponse.
        super(context, callback);
        this.callback = callback;
        this.imagePath = imagePath;
        this.imageType = imageType;
        this.quality = quality;
    }

    /**
     * A null listener silently drops the result. The image type is passed along with the data so
     * the listener learns which kind of image the reply belongs to.
     */
    protected void handleResponse(ImageUploadAndCompressResponse response) {
        AppMethodBeat.i(105725);
        if (this.callback != null) {
            this.callback.onUploadSuccess(response.getData(), this.imageType);
        }
        AppMethodBeat.o(105725);
    }

    @Override
    protected void execute2(ApiCallback apiCallback) {
        AppMethodBeat.i(105724);
        try {
            // target bitmap size depends on the image type
            int maxSize;
            // Worked cases: type 2 gives 200; types 3, 4, 5 and 6 give 600; anything else, such as
            // 1, 0 or 7, gives 800.
            if (this.imageType == 2) {
                maxSize = 200;
            } else if ((this.imageType == 4) || (this.imageType == 3) || (this.imageType == 5) || (this.imageType == 6)) {
                maxSize = 600;
            } else {
                maxSize = 800;
            }
            if (this.bitmap == null) {
                this.bitmap = ImageCompressor.decodeScaledBitmap(this.imagePath, maxSize);
            }
            // The bitmap is compressed at the constructor's quality, whether it was just decoded
            // or reused from an earlier call.
            String file = ImageCompressor.compressToString(this.bitmap, this.quality);
            ImageUploadAndCompressRequest request = new ImageUploadAndCompressRequest();
            request.setFile(file);
            request.setImage(this.imageType);
            // The base command's apiCallback is passed on unchanged, so the reply comes back
            // through it rather than through this class directly.
            PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, apiCallback);
        } catch (Throwable throwable) {
            // Any Throwable from decoding, compressing or sending stops here. It is logged and not
            // rethrown, and no listener method is called from this block.
            Logger.logThrowableWithTag("ImageUploadAndCompressCommandImpl", "", throwable);
        }
        AppMethodBeat.o(105724);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(105726);
        // The cast assumes the platform produced an ImageUploadAndCompressResponse for this
        // request. A reply of any other type throws ClassCastException here.
        handleResponse((ImageUploadAndCompressResponse) response);
        AppMethodBeat.o(105726);
    }
}
