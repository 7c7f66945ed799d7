/*
 * Decodes an image file, compresses it to Base64, uploads it, and returns the server's data to an
 * ImageCallback. fetchData picks a decode size from imageType, decodes and compresses on the
 * calling thread, and sends the Base64 string with the type to the API URL. On success, the
 * response data and the same imageType go to onImageSelected.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;
import android.graphics.Bitmap;

import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.component.common.log.Logger;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.syvoro.ebikemaintain.command.base.BaseApiCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ImageCommand;
import com.syvoro.ebikemaintain.model.api.request.ImageUploadAndCompressRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.ImageUploadAndCompressResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadImageCommand extends BaseApiCommand implements ImageCommand {
    private String imagePath;
    private int imageType;
    private Bitmap bitmap;
    /**
     * The constructor always replaces this default of 100 with its quality argument.
     */
    private int quality = 100;
    private ImageCommand.ImageCallback listener;

    public UploadImageCommand(Context context, String imagePath, int imageType, int quality, ImageCommand.ImageCallback listener) {
        super(context, listener);
        this.listener = listener;
        this.imagePath = imagePath;
        this.imageType = imageType;
        this.quality = quality;
    }

    @Override
    protected void fetchData(ApiCallback callback) {
        AppMethodBeat.i(134925);
        try {
            //生成图片
            int size = 800;
            if (imageType == 2) {
                size = 200;
            } else if (imageType == 4 || imageType == 3 || imageType == 5 || imageType == 6) {
                size = 600;
            } else if (imageType == 63) {
                size = 1200;
            }
            // The decoded bitmap is kept in the field, so a repeated fetchData on the same
            // instance reuses it instead of decoding again.
            if (bitmap == null) {
                bitmap = ImageCompressor.decodeBitmap(imagePath, size);
            }
            String base64 = ImageCompressor.compressToBase64(bitmap, quality);
            ImageUploadAndCompressRequest request = new ImageUploadAndCompressRequest();
            request.setFile(base64);
            request.setImage(imageType);
            BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, callback);
        } catch (Throwable e) {
            // Any Throwable here is only logged; when it comes from decoding or compression, no
            // request is sent.
            Logger.logThrowableWithTag("ImageUploadAndCompressCommandImpl", "", e);
        }
        AppMethodBeat.o(134925);
    }

    @Override
    protected void onSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(134927);
        notifySuccess((ImageUploadAndCompressResponse) baseApiResponse);
        AppMethodBeat.o(134927);
    }

    protected void notifySuccess(ImageUploadAndCompressResponse response) {
        AppMethodBeat.i(134926);
        if (this.listener != null) {
            listener.onImageSelected(response.getData(), imageType);
        }
        AppMethodBeat.o(134926);
    }
}
