/*
 * Filters a city list by a keyword matched case-insensitively against city names and orders the
 * hits by match quality. filterCities handles the shortcuts, returning the input list itself for
 * an empty keyword with alwaysAll or for an empty list. Otherwise it fills a new list through
 * addMatchingCities, which puts exact name matches at the front, inserts prefix matches at index 1
 * once the list has an entry, and appends other substring matches at the end.
 */
package com.cytavel.bos.joint.business.cityselecter.filter;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bos.joint.business.cityselecter.model.bean.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityFilter {

    public static List<CityInService> filterCities(List<CityInService> cities,
                                                   String keyword,
                                                   boolean alwaysAll) {
        AppMethodBeat.i(23485);
        if (alwaysAll && TextUtils.isEmpty(keyword)) {
            AppMethodBeat.o(23485);
            // The caller gets the same list object back, not a copy, so changing the result
            // changes the input.
            return cities;
        }
        if (CollectionUtils.isEmpty(cities)) {
            AppMethodBeat.o(23485);
            return cities;
        }
        // A null keyword is turned into an empty search term rather than failing in toLowerCase.
        String finalKeyword = keyword == null ? "" : keyword;
        List<CityInService> cityInServices = new ArrayList<>();
        addMatchingCities(cities, finalKeyword, cityInServices);
        AppMethodBeat.o(23485);
        return cityInServices;
    }

    // Exact matches go to the front, prefix matches right after the first entry, other matches at the end.
    private static void addMatchingCities(List<CityInService> cities,
                                          String keyword,
                                          List<CityInService> cityInServices) {
        AppMethodBeat.i(23486);
        // With any null argument or an empty input, the output list is left as it was.
        if (CollectionUtils.isEmpty(cities) || keyword == null || cityInServices == null) {
            AppMethodBeat.o(23486);
            return;
        }

        // The keyword and each city name are lower-cased before comparing, so matching ignores
        // case.
        String lowerKeyword = keyword.toLowerCase();
        for (CityInService city : cities) {
            String cityName = city.getName();
            // Cities whose name is null or empty are skipped and never appear in the result.
            if (!TextUtils.isEmpty(cityName)) {
                cityName = cityName.toLowerCase();
                int index = cityName.indexOf(lowerKeyword);
                boolean equals = TextUtils.equals(cityName, lowerKeyword);
                if (equals) {
                    // Index 0 puts each later exact match ahead of earlier exact matches and of
                    // all other entries.
                    cityInServices.add(0, city);
                } else {
                    if (index == 0) {
                        // Trace with keyword "be" and names Be, Bel, Abe, Beta: Be gives [Be]; Bel
                        // goes to 1 giving [Be, Bel]; Abe is appended giving [Be, Bel, Abe]; Beta
                        // goes to 1 giving [Be, Beta, Bel, Abe].
                        int position = 0;
                        if (cityInServices.size() > 0) {
                            position = 1;
                        }
                        cityInServices.add(position, city);
                    } else if (index != -1) {
                        cityInServices.add(city);
                    }
                }
            }
        }
        AppMethodBeat.o(23486);
    }
}
