/*
 * Builds the path of the maintenance directory on external storage and the path of its OfflineMap
 * subfolder.
 */
package com.cytavel.android.bos.bicycle.util;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public final class MapCachePaths {

    public static String getMaintainDir() {
        AppMethodBeat.i(96217);
        // Delegates entirely to FileUtils with the folder name; no mount check is made here.
        String maintainDir = FileUtils.getExternalPath("EbikeMaintain");
        AppMethodBeat.o(96217);
        return maintainDir;
    }
    
    /**
     * Returns null when storage is not mounted, when the maintenance path is null or empty, or
     * when a caught Throwable is logged. Otherwise it returns the maintenance path, a separator
     * and OfflineMap, so /x/EbikeMaintain gives /x/EbikeMaintain/OfflineMap.
     */
    public static String getOfflineMapDir() {
        AppMethodBeat.i(96218);
        try {
            if (!FileUtils.isSdcardMounted()) {
                AppMethodBeat.o(96218);
                return null;
            }
            
            String maintainDir = getMaintainDir();
            if (!TextUtils.isEmpty(maintainDir)) {
                // TextUtils.concat returns a CharSequence, hence the toString call.
                String offlineMapDir = TextUtils.concat(maintainDir, File.separator, "OfflineMap").toString();
                AppMethodBeat.o(96218);
                return offlineMapDir;
            }
        } catch (Throwable e) {
            Logger.logThrowableWithTag("FileUtils", "", e);
        }
    
        AppMethodBeat.o(96218);
        return null;
    }
}
