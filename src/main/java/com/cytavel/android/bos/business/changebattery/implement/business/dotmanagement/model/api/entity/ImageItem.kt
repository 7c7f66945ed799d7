/*
 * Describes one image by its full url and its thumbnail url, both empty strings until set. The
 * companion helpers map a list of items to a list of just one of those two strings, and @JvmStatic
 * lets Java call them directly.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.publicbundle.util.CollectionUtils

import java.io.Serializable
import java.util.ArrayList

class ImageItem : Serializable {

    var url: String = ""

    var thumbnail: String = ""

    companion object {
        @JvmStatic
        fun getThumbnailUrls(imageItems: List<ImageItem>): List<String> {
            // Builds a new list in input order with one entry per item, keeping duplicates and
            // empty strings, and returns an empty list for empty input.
            val thumbnailUrls = ArrayList<String>()
            if (!CollectionUtils.isEmpty(imageItems)) {
                for (item in imageItems) {
                    thumbnailUrls.add(item.thumbnail)
                }
            }
            return thumbnailUrls
        }

        @JvmStatic
        fun getOriginalImageUrls(imageItems: List<ImageItem>): List<String> {
            val originalImageUrls = ArrayList<String>()
            if (!CollectionUtils.isEmpty(imageItems)) {
                for (item in imageItems) {
                    originalImageUrls.add(item.url)
                }
            }
            return originalImageUrls
        }
    }
}
