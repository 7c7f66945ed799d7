/*
 * Filters service cities by a case-insensitive substring match on the keyword, placing exact and
 * prefix matches ahead of the other matches.
 */
package com.syvoro.ebikemaintain.helper;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.syvoro.ebikemaintain.model.entity.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityFilter {

    /**
     * 城市搜索过滤器
     *
     * @param originCities        原始城市列表
     * @param keyWord             过滤关键字
     * @param displayIfStrIsEmpty 关键字为空时是否显示所有数据
     */
    public static List<CityInService> filterCities(List<CityInService> originCities, String keyWord, boolean displayIfStrIsEmpty) {
        AppMethodBeat.i(135007);
        List<CityInService> cities;
        // With displayIfStrIsEmpty set, a null or empty keyword returns the input list itself, not
        // a copy. Without that flag, the keyword becomes "", which every non-empty name contains
        // at position 0, so all named cities come back in a new list.
        if (displayIfStrIsEmpty && TextUtils.isEmpty(keyWord)) {
            AppMethodBeat.o(135007);
            return originCities;
        }
        // Null or empty input is returned as is.
        if (CollectionUtils.isEmpty(originCities)) {
            AppMethodBeat.o(135007);
            return originCities;
        }

        if (keyWord == null) {
            keyWord = "";
        }
        cities = new ArrayList<>();
        collectMatches(originCities, keyWord, cities);
        AppMethodBeat.o(135007);
        return cities;
    }

    /**
     * 搜索名称中含有keyWord的城市
     * 将满足条件的城市添加到cities
     */
    private static void collectMatches(List<CityInService> originCities, String keyWord, List<CityInService> cities) {
        AppMethodBeat.i(135008);
        if (CollectionUtils.isEmpty(originCities) || keyWord == null || cities == null) {
            AppMethodBeat.o(135008);
            return;
        }
        // Both the keyword and each name are lowercased with the default locale before comparing.
        keyWord = keyWord.toLowerCase();
        for (CityInService city : originCities) {
            String cityName = city.getName();
            if (TextUtils.isEmpty(cityName)) {
                continue;
            }
            cityName = cityName.toLowerCase();
            boolean isStart = false;
            int pos = cityName.indexOf(keyWord);
            // Exact and prefix matches go to index 0 when the result is empty, otherwise to index
            // 1. Index 0 therefore keeps whichever city was added first, and later exact or prefix
            // matches stack behind it in reverse order. Plain substring matches are appended.
            // Example with keyword "an" and cities An, Anda, Xian: An goes to 0, Anda to 1 and
            // Xian to the end. A further prefix city would be inserted at 1, ahead of Anda.
            if (TextUtils.equals(cityName, keyWord)) {
                isStart = cities.size() > 0;
                cities.add(isStart ? 1 : 0, city);
            } else if (pos == 0) {
                isStart = cities.size() > 0;
                cities.add(isStart ? 1 : 0, city);
            } else if (pos != -1) {
                cities.add(city);
            }
        }
        AppMethodBeat.o(135008);
    }
}
