/*
 * Uploads one image. callApi loads the file as a scaled bitmap, encodes it at the set quality, and
 * sends it with the image type in an ImageUploadAndCompressRequest to the app's server URL. A
 * successful response reaches onApiSuccess, which passes its data and the image type to the
 * ImageUploadListener. The bitmap is kept in a field after the first load, so a repeated callApi
 * reuses it instead of reading the file again.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.request.ImageUploadAndCompressRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.ImageUploadAndCompressResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImageUploadCommandImpl extends AbstractApiCommandImpl implements com.cytavel.android.bos.moped.command.inter.common.ImageUploadCommand {
    private Bitmap bitmap;
    private String imagePath;
    private int imageType;
    private ImageUploadListener listener;
    private int quality = 100;

    public ImageUploadCommandImpl(Context context, String str, int i, int i2, ImageUploadListener imageUploadListener) {
        super(context, imageUploadListener);
        this.listener = imageUploadListener;
        this.imagePath = str;
        this.imageType = i;
        this.quality = i2;
    }

    protected void handleUploadResponse(ImageUploadAndCompressResponse imageUploadAndCompressResponse) {
        AppMethodBeat.i(51228);
        // When no listener was given, the response data is dropped.
        if (this.listener != null) {
            this.listener.onUploadSuccess(imageUploadAndCompressResponse.getData(), this.imageType);
        }
        AppMethodBeat.o(51228);
    }

    @Override
    protected void callApi(ResultCallback resultCallback) {
        AppMethodBeat.i(51227);
        try {
            // The maximum bitmap size depends on the image type
            int i = this.imageType == 2 ? 200 : (this.imageType == 4 || this.imageType == 3 || this.imageType == 5 || this.imageType == 6) ? 600 : 800;
            if (this.bitmap == null) {
                this.bitmap = ImageCompressor.loadScaledBitmap(this.imagePath, i);
            }
            String encoded = ImageCompressor.encodeBitmap(this.bitmap, this.quality);
            ImageUploadAndCompressRequest imageUploadAndCompressRequest = new ImageUploadAndCompressRequest();
            imageUploadAndCompressRequest.setFile(encoded);
            imageUploadAndCompressRequest.setImage(this.imageType);
            MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), imageUploadAndCompressRequest, resultCallback);
        } catch (Throwable th) {
            Logger.logThrowableWithTag("ImageUploadAndCompressCommandImpl", "", th);
        }
        AppMethodBeat.o(51227);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51229);
        handleUploadResponse((ImageUploadAndCompressResponse) baseApiResponse);
        AppMethodBeat.o(51229);
    }
}
