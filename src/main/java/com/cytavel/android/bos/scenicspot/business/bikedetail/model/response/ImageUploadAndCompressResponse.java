/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is one ImageItem.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.ImageItem;

public class ImageUploadAndCompressResponse extends BaseApiResponse<ImageItem> {
}
