/*
 * Maps an integer status to a background drawable and turns manual-type entries into tags that
 * carry only their name.
 */
package com.cytavel.android.bos.moped.business.bikefaulttag

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType
import com.cytavel.mopedmaintain.R

object BikeTagHelper {

    @JvmStatic
    fun getStatusBackground(status: Int): Int {
        // Statuses 3, 4 and -1 each get their own drawable, and every other value, including 0,
        // falls to the orange one.
        return when (status) {
            3 -> {
                R.drawable.business_moped_shape_bg_black3_radius3
            }
            4 -> {
                R.drawable.business_moped_shape_bg_red_radius_3
            }
            -1 -> {
                R.drawable.business_moped_shape_rect_bg_dark_blue_radius_2
            }
            else -> {
                R.drawable.business_moped_shape_bg_orange_radius_3
            }
        }
    }

    @JvmStatic
    fun toBikeTags(list: List<ManualType>?): List<BikeTag> {
        val newList = ArrayList<BikeTag>()
        // A null list gives an empty result instead of throwing, and only name is copied onto each
        // new BikeTag.
        list?.forEach {
            val bikeTag = BikeTag().apply {

                name = it.name
            }
            newList.add(bikeTag)
        }
        return newList
    }
}
