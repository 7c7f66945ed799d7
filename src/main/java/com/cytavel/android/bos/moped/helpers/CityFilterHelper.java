package com.cytavel.android.bos.moped.helpers;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityFilterHelper {
    /**
     * The caller's list is returned as is when both the input and the keyword are empty, or when
     * the list is null or empty. Otherwise a new filtered list is returned.
     */
    public static List<CityInService> filterCities(List<CityInService> cityList, String keyWord, boolean isInputEmpty) {
        AppMethodBeat.i(51630);
        if (isInputEmpty && TextUtils.isEmpty(keyWord)) {
            AppMethodBeat.o(51630);
            return cityList;
        } else if (CollectionUtils.isEmpty(cityList)) {
            AppMethodBeat.o(51630);
            return cityList;
        } else {
            // With an empty key, every non-empty name counts as a prefix match.
            if (keyWord == null) {
                keyWord = "";
            }
            List<CityInService> temp = new ArrayList();
            collectMatchingCities(cityList, keyWord, temp);
            AppMethodBeat.o(51630);
            return temp;
        }
    }

    // Exact matches go first, prefix matches right after them, other matches are appended.
    private static void collectMatchingCities(List<CityInService> source, String key, List<CityInService> dest) {
        AppMethodBeat.i(51631);
        if (CollectionUtils.isEmpty(source) || key == null || dest == null) {
            AppMethodBeat.o(51631);
            return;
        }
        // The key and each name are lowercased before comparing, so matching ignores case.
        String key2 = key.toLowerCase();
        int exactCount = 0;
        for (CityInService city : source) {
            String name = city.getName();
            if (!TextUtils.isEmpty(name)) {
                name = name.toLowerCase();
                int index = name.indexOf(key2);
                if (TextUtils.equals(name, key2) || index == 0) {
                    int i;
                    if (TextUtils.equals(name, key2)) {
                        i = 0;
                        exactCount++;
                    } else {
                        // Prefix matches go in right after the exact matches. Example: [exact A], then prefix B gives
                        // [A, B], and prefix C gives [A, C, B].
                        i = exactCount;
                    }
                    dest.add(i, city);
                } else if (index != -1) {
                    dest.add(city);
                }
            }
        }
        AppMethodBeat.o(51631);
    }
}
