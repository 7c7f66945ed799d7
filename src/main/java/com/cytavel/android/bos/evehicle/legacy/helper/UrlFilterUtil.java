package com.cytavel.android.bos.evehicle.legacy.helper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class UrlFilterUtil {
    // keepLocal == true keeps entries without an http(s) scheme, false keeps only http(s) URLs
    public static List<String> filterUrls(List<String> list, boolean keepLocal) {
        AppMethodBeat.i(122749);
        List<String> filtered = new ArrayList<>();
        // A null list or a null element throws NullPointerException, because the loop and
        // startsWith need a value.
        for (String url : list) {
            boolean isRemote = true;
            if (!url.startsWith("https://")) {
                if (!url.startsWith("http://")) {
                    isRemote = false;
                }
            }
            if (keepLocal && !isRemote) {
                filtered.add(url);
            } else if (!keepLocal && isRemote) {
                filtered.add(url);
            }
        }
        AppMethodBeat.o(122749);
        return filtered;
    }
}
