package com.cytavel.android.bos.scenicspot.auth;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters cities by a keyword against each city's name and orders the hits by how closely they
 * match. Every return path ends with AppMethodBeat.o using the same id as the AppMethodBeat.i call
 * on entry.
 */
public class CityInServiceFilter {

    /**
     * 按条件过滤在线城市类
     *
     * @param cityInServiceList      在线城市列表
     * @param keyword                传入的关键字
     * @param returnSrcListIfKeywrod 传入的关键字如果是空的话是否返回原始列表
     * @return 返回过滤后的集合, 若传入的 cityInServiceList 列表是空, 则返回原列表
     */
    public static List<CityInService> filterCities(List<CityInService> cityInServiceList, String keyword, boolean returnSrcListIfKeywrod) {
        AppMethodBeat.i(3722);
        // 如果关键字为空，则返回源列表
        if (returnSrcListIfKeywrod && TextUtils.isEmpty(keyword)) {
            AppMethodBeat.o(3722);
            return cityInServiceList;
        }

        // A null or empty list is returned as it is, so the caller may get null back.
        if (CollectionUtils.isEmpty(cityInServiceList)) {
            AppMethodBeat.o(3722);
            return cityInServiceList;
        }

        // A null keyword becomes "". indexOf("") is 0, so every non-empty name then counts as a
        // prefix match.
        if (keyword == null) {
            keyword = "";
        }

        List<CityInService> result = new ArrayList<>();
        addMatchingCities(cityInServiceList, keyword, result);

        AppMethodBeat.o(3722);
        return result;
    }

    /**
     * 按条件添加匹配的城市
     *
     * @param cityInServiceList 传入未经过滤的 city list
     * @param keyword           过滤用的关键字
     * @param filteredCityList  返回的过滤集合
     */
    private static void addMatchingCities(List<CityInService> cityInServiceList, String keyword, List<CityInService> filteredCityList) {
        AppMethodBeat.i(3723);
        if (CollectionUtils.isEmpty(cityInServiceList) || keyword == null || filteredCityList == null) {
            AppMethodBeat.o(3723);
            return;
        }

        // Keyword and city names are both lowercased.
        keyword = keyword.toLowerCase();

        for (CityInService city : cityInServiceList) {
            String cityName = city.getName();

            if (TextUtils.isEmpty(cityName)) {
                continue;
            }

            int findResult = cityName.toLowerCase().indexOf(keyword);
            boolean equalsFull = TextUtils.equals(cityName.toLowerCase(), keyword);

            // Example with keyword "ab" and names "ab", "abc", "xab", taken in that order, gives
            // [ab, abc, xab]. Later prefix hits go right after an exact match at the head, or to
            // index 0, so prefix hits end up in reverse input order.
            if (equalsFull) { // 匹配全拼
                filteredCityList.add(0, city);
            } else if (findResult == 0) { // 匹配首个字符， 若有全拼匹配，则插在第二位
                // Index 1 is used only when the list starts with an exact match.
                int startIndex = filteredCityList.size() > 0
                        && TextUtils.equals(filteredCityList.get(0).getName().toLowerCase(), keyword) ? 1 : 0;
                filteredCityList.add(startIndex, city);
            } else if (findResult != -1) { // 包含查找项
                filteredCityList.add(city);
            }
        }
        AppMethodBeat.o(3723);
    }
}
