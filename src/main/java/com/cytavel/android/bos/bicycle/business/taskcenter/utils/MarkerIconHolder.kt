/*
 * Picks a map marker drawable from a location type, a selection state and a red flag, then turns
 * that drawable into a marker bitmap through the shared loader.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.utils

import com.amap.api.maps.model.BitmapDescriptor
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader
import com.cytavel.bicyclemaintain.R

class MarkerIconHolder {

  companion object MarkerIconFactory {
    // 1: hot point, 2: launch site, otherwise: no sign
    fun getMarkerIcon(locateType: Int, isSelected: Boolean, isRed: Boolean): BitmapDescriptor? {
      // Example: type 1, red and not selected gives the red unselected hot point, while type 2 and
      // selected gives the big launch-site image.
      val icon: Int = when (locateType) {
        1 -> if (isRed)
          if (isSelected) R.drawable.business_bicycle_icon_hot_point_red_selected else R.drawable.business_bicycle_icon_hot_point_red_unselected
        else
          if (isSelected) R.drawable.business_bicycle_icon_hot_point_selected else R.drawable.business_bicycle_icon_hot_point_unselected
        2 -> if (isRed)
          if (isSelected) R.drawable.business_bicycle_img_launch_site_red_big else R.drawable.business_bicycle_img_launch_site_red
        else
          if (isSelected) R.drawable.business_bicycle_img_launch_site_big else R.drawable.business_bicycle_img_launch_site
        else -> if (isSelected) R.drawable.business_bicycle_no_sign_big else R.drawable.business_bicycle_no_sign
      }
      return BitmapDescriptorLoader.loadBitmapDescriptor(icon)
    }
  }
}
