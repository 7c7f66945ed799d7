package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.ImageUploadAndCompressResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Uploads one image, given as base64, for the server to compress and store; image is the upload's
 * image type code.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImageUploadAndCompressRequest extends BaseApiRequest<ImageUploadAndCompressResponse> {

    private String file;

    private int image;

    public ImageUploadAndCompressRequest() {
        super("maint.upload.uploadAndCompress");
    }

    @Override
    public Class<ImageUploadAndCompressResponse> getResponseClazz() {
        return ImageUploadAndCompressResponse.class;
    }
}
