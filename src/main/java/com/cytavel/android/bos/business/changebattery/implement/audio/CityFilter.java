/*
 * Filters a city list by a case-insensitive substring of the name and orders the hits by the kind
 * of match. filterCities handles the early returns and hands a fresh list to addMatchedCities,
 * which fills it in one pass over the input.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio;

import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityFilter {
    /**
     * With returnAllWhenEmpty set and an empty or null query, and also for a null or empty list,
     * the input itself is returned rather than a copy, so the result can be null.
     */
    public static List<CityInService> filterCities(List<CityInService> list, String str, boolean returnAllWhenEmpty) {
        AppMethodBeat.i(107843);
        if (returnAllWhenEmpty && TextUtils.isEmpty(str)) {
            AppMethodBeat.o(107843);
            return list;
        }
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(107843);
            return list;
        }
        // A null query that reaches here becomes empty. Since indexOf of an empty string is 0,
        // every city with a non-empty name then counts as a prefix match.
        if (str == null) {
            str = "";
        }
        List<CityInService> arrayList = new ArrayList<>();
        addMatchedCities(list, str, arrayList);
        AppMethodBeat.o(107843);
        return arrayList;
    }

    // Exact matches go to the front, prefix matches right after the first entry, other matches at the end.
    private static void addMatchedCities(List<CityInService> list, String str, List<CityInService> list2) {
        AppMethodBeat.i(107844);
        if (CollectionUtils.isEmpty(list) || str == null || list2 == null) {
            AppMethodBeat.o(107844);
            return;
        }
        // The query and each name are lowercased before comparing, so matching ignores case.
        str = str.toLowerCase();
        for (CityInService cityInService : list) {
            String name = cityInService.getName();
            // Cities with a null or empty name are never included.
            if (!TextUtils.isEmpty(name)) {
                name = name.toLowerCase();
                int indexOf = name.indexOf(str);
                int i = 0;
                // Placement depends on what was already added. Query "ab" over Cab, Abc, Ab: Cab
                // is appended, Abc goes to slot 1 giving [Cab, Abc], and Ab goes to slot 0 giving
                // [Ab, Cab, Abc].
                if (TextUtils.equals(name, str) || indexOf == 0) {
                    if (!TextUtils.equals(name, str) && list2.size() > 0) {
                        i = 1;
                    }
                    list2.add(i, cityInService);
                } else if (indexOf != -1) {
                    list2.add(cityInService);
                }
            }
        }
        AppMethodBeat.o(107844);
    }
}
