package com.cytavel.android.bos.bicycle.helper;

import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CityFilter {

  /**
   * With matchAll and empty keywords, the input list itself is returned, not a copy. Otherwise
   * null keywords become "", and "" matches every non-empty name.
   */
  public static List<CityInService> filterCities(List<CityInService> list, String keyWords,
      boolean matchAll) {
    if (matchAll && TextUtils.isEmpty(keyWords)) {
      return list;
    }
    if (CollectionUtils.isEmpty(list)) {
      return list;
    }

    keyWords = keyWords == null ? "" : keyWords;
    List<CityInService> result = new ArrayList<>();
    matchCities(list, keyWords, result);

    return result;
  }

  private static void matchCities(List<CityInService> list, String keyWords,
      List<CityInService> result) {

    if (CollectionUtils.isEmpty(list)) {
      return;
    }

    if (keyWords == null) {
      return;
    }

    if (result == null) {
      return;
    }

    keyWords = keyWords.toLowerCase();

    for (CityInService city : list) {
      String cityName = city.getName();

      if (TextUtils.isEmpty(cityName)) {
        continue;
      }

      // Keyword and name are both lowercased. Exact matches go to the front, prefix
      // matches go to index 1, and other substring matches are appended. For keyword "an", names
      // [xian, anqing, an] give [an, xian, anqing].
      int index = cityName.toLowerCase().indexOf(keyWords);
      if (TextUtils.equals(cityName.toLowerCase(), keyWords)) {
        result.add(0, city);
      } else if (index == 0) {
        int resultSize = result.size();
        int i = resultSize > 0 ? 1 : 0;
        result.add(i, city);
      } else if (index != -1) {
        result.add(city);
      }
    }
  }

}
