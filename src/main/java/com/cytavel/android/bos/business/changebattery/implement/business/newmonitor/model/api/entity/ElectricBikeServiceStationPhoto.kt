/*
 * Holds one photo as an original URL and a thumbnail URL, with static helpers that turn a photo
 * list into a list of just one of those URLs, in input order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ElectricBikeServiceStationPhoto {
    /**
     * Defaults to empty, so a photo without this field still adds one entry to the URL lists.
     */
    var original: String = ""
    var thumbnail: String = ""

    companion object {
        /**
         * Returns a new list with one original URL per photo, so callers can change it without
         * touching photos.
         */
        @JvmStatic
        fun getOriginalImageUrls(photos: List<ElectricBikeServiceStationPhoto>): List<String> {
            val urls = arrayListOf<String>()
            if (!CollectionUtils.isEmpty(photos)) {
                photos.forEach { urls.add(it.original) }
            }
            return urls
        }

        /**
         * Walks the list the same way but reads thumbnail; two photos give their two thumbnails in
         * order.
         */
        @JvmStatic
        fun getThumbnailUrls(photos: List<ElectricBikeServiceStationPhoto>): List<String> {
            val urls = arrayListOf<String>()
            if (!CollectionUtils.isEmpty(photos)) {
                photos.forEach { urls.add(it.thumbnail) }
            }
            return urls
        }
    }
}
