/*
 * Compresses one image and posts it to the maintenance API, then hands the server's ImageItem to a
 * Callback. The setters or the five-argument constructor supply path, type, quality and an
 * optional bitmap. callApi turns these into an ImageUploadAndCompressRequest and sends it with the
 * given ApiCallback. The typed onApiSuccess records the local path as originUrl, switches an http
 * URL to https and calls onUploadSuccess. The callback is held both here and in
 * AbstractApiCommand, so setting it through setCallback keeps the two in step.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ImageUploadAndCompressCommandImpl extends AbstractApiCommand implements ImageUploadAndCompressCommand {

    public static final String TAG = "ImageUploadAndCompressCommandImpl";
    /**
     * Size arguments for ImageCompressor.decodeBitmap, chosen by image type in callApi.
     */
    private static final int AVATARSIZE = 200;
    private static final int CARNOSIZE = 600;
    private static final int FAULTSIZE = 1200;
    private Callback callback;
    private String filePath;
    private int imageType;
    private int imageCompressQuality = IMAGE_DEFAULT_COMPRESS_QUALITY;
    /**
     * When non-null, callApi compresses this bitmap instead of reading filePath. callApi also
     * stores the decoded file here, so a later call on the same instance reuses it.
     */
    private Bitmap bitmap;

    public ImageUploadAndCompressCommandImpl(Context context, String filePath, int imageType, int imageCompressQuality, Callback callback) {
        super(AppDepsProvider.getDeps().getHttpClient());
        AppMethodBeat.i(100951);
        this.callback = callback;
        this.filePath = filePath;
        this.imageType = imageType;
        this.imageCompressQuality = imageCompressQuality;
        // Going through setCallback also registers the listener with AbstractApiCommand, which the
        // field assignment above does not.
        setCallback(callback);
        AppMethodBeat.o(100951);
    }

    /**
     * Leaves path, type and callback unset, so callers set them before execute, as
     * ImageUploadRepositoryImpl does.
     */
    @Inject
    public ImageUploadAndCompressCommandImpl(CommonComponents config) {
        super(config);
    }

    @Override
    protected void callApi(ApiCallback apiCallback) {
        AppMethodBeat.i(100952);
        try {
            int imageSize;
            // Avatar (2) gets 200, the four card types 3 to 6 get 600, and every other type, such
            // as 1 or 9, gets 1200.
            if (imageType == ImageUploadAndCompressRequest.IMAGE_TYPE_AVATAR) {
                imageSize = AVATARSIZE;
            } else if (imageType == ImageUploadAndCompressRequest.IMAGE_TYPE_HANDCARNO
                    || imageType == ImageUploadAndCompressRequest.IMAGE_TYPE_FRONTCARNO
                    || imageType == ImageUploadAndCompressRequest.IMAGE_TYPE_STUDENT_HANDCARNO
                    || imageType == ImageUploadAndCompressRequest.IMAGE_TYPE_STUDENT_FRONTCARNO) {
                imageSize = CARNOSIZE;
            } else {
                imageSize = FAULTSIZE;
            }
            if (bitmap == null) {
                // The degree is read from the file before decoding. When it is nonzero, the
                // decoded bitmap is rotated by it.
                int degree = ImageCompressor.readPictureDegree(filePath);
                bitmap = ImageCompressor.decodeBitmap(filePath, imageSize);
                if (degree != 0) {
                    bitmap = ImageCompressor.rotateBitmap(bitmap, degree);
                }
            }
            // The compressed result is a String that becomes the request's file field.
            String result = ImageCompressor.compressToString(bitmap, imageCompressQuality);
            ImageUploadAndCompressRequest request = new ImageUploadAndCompressRequest();
            request.setFile(result);
            request.setImage(imageType);
            config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback);
        } catch (Throwable e) {
            Logger.logThrowableWithTag(TAG, "", e);
        }
        AppMethodBeat.o(100952);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Callback getCallback() {
        return callback;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getImageCompressQuality() {
        return imageCompressQuality;
    }

    public int getImageType() {
        return imageType;
    }

    /**
     * Bridges the generic hook to the typed overload; a response of any other ApiResponse type
     * would throw ClassCastException.
     */
    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(100957);
        onApiSuccess((ImageUploadAndCompressResponse) response);
        AppMethodBeat.o(100957);
    }

    protected void onApiSuccess(ImageUploadAndCompressResponse response) {
        AppMethodBeat.i(100953);
        // originUrl is set to the local filePath even when no callback is registered.
        if (response.getData() != null) {
            response.getData().setOriginUrl(filePath);
        }
        if (callback != null && response.getData() != null) {
            if (!TextUtils.isEmpty(response.getData().getUrl())) {
                response.getData().setUrl(response.getData().getUrl().replaceFirst("^http://", "https://"));
            }
            callback.onUploadSuccess(response.getData(), imageType);
        }
        AppMethodBeat.o(100953);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Casts to Callback, so a listener of another type throws ClassCastException.
     */
    @Override
    public void setCallback(ApiCommandListener callback) {
        AppMethodBeat.i(100955);
        setCallback((Callback) callback);
        AppMethodBeat.o(100955);
    }

    @Override
    public void setCallback(Callback callback) {
        AppMethodBeat.i(100954);
        super.setCallback((ApiCommandListener) callback);
        this.callback = callback;
        AppMethodBeat.o(100954);
    }

    @Override
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void setImageCompressQuality(int imageCompressQuality) {
        this.imageCompressQuality = imageCompressQuality;
    }

    @Override
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
