package com.cytavel.android.bos.moped.util;

import com.cytavel.android.bos.publicbundle.util.FileUtils;

/**
 * The moped module's files, kept in the app's storage directory ("EbikeMaintain", as the other
 * modules keep theirs).
 */
public class MopedFileUtil {
    private static final String APP_ROOT_STORAGE_DIR_NAME = "EbikeMaintain";

    /** The app's directory on external storage, or "" when there is none. */
    public static String getAppDirPath() {
        return FileUtils.getExternalPath(APP_ROOT_STORAGE_DIR_NAME);
    }

    /** The content of a file of the app's directory, or "" when it can't be read. */
    public static String readFileContent(String fileName) {
        return FileUtils.readFile(APP_ROOT_STORAGE_DIR_NAME, fileName);
    }
}
