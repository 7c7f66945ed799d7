/*
 * Fixes the envelope's data payload to a single ImageItem object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.ImageItem;

public class ImageUploadAndCompressResponse extends BaseApiResponse<ImageItem> {
}
