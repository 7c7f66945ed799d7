/*
 * Returns the path FileUtils.getExternalPath gives for the EbikeMaintain folder name; LogConfig
 * builds its log file path under this directory.
 */
package com.cytavel.bos.joint.util;

import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MaintainStorageUtil {

    public static String getMaintainDirectory() {
        AppMethodBeat.i(23511);
        String path =  FileUtils.getExternalPath("EbikeMaintain");
        AppMethodBeat.o(23511);
        return path;
    }
}
