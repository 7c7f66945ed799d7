/*
 * Binds the shared response envelope's data field to ImageItem.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.entity.ImageItem;

public class ImageUploadAndCompressResponse extends BaseApiResponse<ImageItem> {
}
