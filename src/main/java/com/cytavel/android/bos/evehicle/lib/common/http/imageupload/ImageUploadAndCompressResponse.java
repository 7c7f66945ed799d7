package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

/**
 * 上传和压缩返回参数
 */
public class ImageUploadAndCompressResponse extends ApiResponse<ImageItem> {
}
