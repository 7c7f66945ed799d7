/*
 * Map helpers: one picks the drawable for a level, and the other reduces each coverage range to
 * two corner points of a box.
 */
package com.cytavel.android.bos.bicycle.helper;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {

  public static int getLevelIconRes(int level) {
    // Levels 1 to 3 each have their own drawable; every other value, including 0 and negatives,
    // gets the l0 one.
    int res = R.drawable.business_bicycle_shape_idle_map_matrix_item_bg_l0;
    switch (level) {
      case 1:
        res = R.drawable.business_bicycle_shape_idle_map_matrix_item_bg_l1;
        break;
      case 2:
        res = R.drawable.business_bicycle_shape_idle_map_matrix_item_bg_l2;
        break;
      case 3:
        res = R.drawable.business_bicycle_shape_idle_map_matrix_item_bg_l3;
        break;
    }
    return res;
  }

  /**
   * 把多个region的点转换为以相对点, 左下角及右上角定义一个矩形<br>
   * 再用2个点count一个range
   */
  public static List<LatLng> toCoverageLatLngs(List<CoverageRange> ranges) {
    if (CollectionUtils.isEmpty(ranges)) {
      return null;
    }
    // Stays null unless some range has points, so an empty list, or ranges that all lack points,
    // yield null; otherwise each range with points adds two entries.
    List<LatLng> l = null;
    for (CoverageRange item : ranges) {
      List<PosLatLng> points = item.getPoints();
      if (CollectionUtils.isEmpty(points)) {
        continue;
      }
      if (l == null) {
        l = new ArrayList<>();
      }
      // Minima start from the first point and maxima from 0. Example: points (1, 2) and (3, 0.5)
      // give (1, 0.5) and then (3, 2).
      Double minLat = null, minLng = null, maxLat = 0d, maxLng = 0d;
      for (PosLatLng ll : points) {
        if (ll.getLat() > maxLat) {
          maxLat = ll.getLat();
        }
        if (ll.getLng() > maxLng) {
          maxLng = ll.getLng();
        }
        if (minLat == null || minLat.compareTo(ll.getLat()) > 0) {
          minLat = ll.getLat();
        }
        if (minLng == null || minLng.compareTo(ll.getLng()) > 0) {
          minLng = ll.getLng();
        }
      }
      if (minLat != null && minLng != null) {
        l.add(new LatLng(minLat, minLng));
      }
      l.add(new LatLng(maxLat, maxLng));
    }

    return l;
  }
}
