/*
 * Typed reply whose data payload is a single ImageItem object.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

public class ImageUploadAndCompressResponse extends BaseApiResponse<ImageItem> {
    //公用图片压缩上传返回
}
