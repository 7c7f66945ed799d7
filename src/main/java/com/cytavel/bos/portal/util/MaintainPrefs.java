/*
 * Stores and reads string values as named files, always passing the fixed folder name
 * EbikeMaintain to FileUtils so all values share that location.
 */
package com.cytavel.bos.portal.util;

import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MaintainPrefs {

    public static boolean putValue(String value, String filename){
        AppMethodBeat.i(81605);
        // Returns the FileUtils success flag unchanged.
        boolean z = FileUtils.writeFile(value, "EbikeMaintain", filename);
        AppMethodBeat.o(81605);
        return z;
    }

    public static String getValue(String filename){
        AppMethodBeat.i(81606);
        String str = FileUtils.readFile("EbikeMaintain", filename);
        AppMethodBeat.o(81606);
        return str;
    }
}
