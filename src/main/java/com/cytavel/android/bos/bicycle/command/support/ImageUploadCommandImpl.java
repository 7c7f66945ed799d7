/*
 * Scales a local image, compresses it, and uploads it as one API request, then gives the server's
 * result together with the image type to a listener. callApi chooses a maximum edge from the type,
 * loads a scaled bitmap and caches it in a field, compresses that bitmap at the given quality into
 * a file path, and sends the request. The response returns through onApiSuccess and then
 * handleResponse.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;
import android.graphics.Bitmap;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.ApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemCallback;
import com.cytavel.android.bos.bicycle.model.api.request.ImageUploadAndCompressRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.ImageUploadAndCompressResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImageUploadCommandImpl extends ApiCommandImpl implements ImageItemCallback {

    private int type;
    private String imagePath;

    /**
     * The default is always replaced, because the only constructor assigns quality.
     */
    private int quality = 100;

    /**
     * Cached after the first load, so a later callApi on the same object reuses the scaled bitmap
     * and does not reload it from imagePath.
     */
    private Bitmap bitmap;
    private ImageItemCallback.Listener listener;

    public ImageUploadCommandImpl(Context context, String imagePath, int type, int quality, ImageItemCallback.Listener listener) {
        super(context, listener);
        this.listener = listener;
        this.imagePath = imagePath;
        this.type = type;
        this.quality = quality;
    }

    @Override
    protected void callApi(ResultCallback callback) {
        AppMethodBeat.i(87090);
        try {
            // The edge limit depends on the type. For example, type 2 gives 200, types 3 to 6 give
            // 600, and any other type, such as 1, keeps 800.
            int maxEdge = 800;
            if (type == 2) {
                maxEdge = 200;
            } else if (type == 4 || type == 3 || type == 5 || type == 6) {
                maxEdge = 600;
            }

            // 1.首先将图片压缩至指定大小
            if (null == bitmap) {
                bitmap = ImageCompressor.loadScaledBitmap(imagePath, maxEdge);
            }
            // 2.上传指定大小的图片内容
            String path = ImageCompressor.compressBitmap(bitmap, quality);
            // The request carries the path of the compressed file, not the bitmap, plus the type
            // as the image field.
            ImageUploadAndCompressRequest request = new ImageUploadAndCompressRequest();
            request.setFile(path);
            request.setImage(type);
            BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, callback);
        } catch (Throwable throwable) {
            // Any error while loading, compressing or sending is logged and stops here, so no
            // request goes out from this call.
            Logger.logThrowableWithTag("ImageUploadAndCompressCommandImpl", "", throwable);
        }
        AppMethodBeat.o(87090);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87092);
        handleResponse((ImageUploadAndCompressResponse) response);
        AppMethodBeat.o(87092);
    }


    protected void handleResponse(ImageUploadAndCompressResponse response) {
        AppMethodBeat.i(87091);
        if (listener != null) {
            // The type is passed back with the data so that the listener can tell which kind of
            // image this result is for.
            listener.onItemResult(response.getData(), type);
        }
        AppMethodBeat.o(87091);
    }
}
