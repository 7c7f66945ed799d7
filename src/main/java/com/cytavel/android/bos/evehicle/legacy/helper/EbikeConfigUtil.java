/*
 * Reads the value for a key by calling FileUtils.readFile with "EbikeMaintain" as its first
 * argument, between Matrix trace entry and exit marks.
 */
package com.cytavel.android.bos.evehicle.legacy.helper;

import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class EbikeConfigUtil {
    public static String getConfigValue(String key) {
        AppMethodBeat.i(122748);
        key = FileUtils.readFile("EbikeMaintain", key);
        AppMethodBeat.o(122748);
        return key;
    }
}
