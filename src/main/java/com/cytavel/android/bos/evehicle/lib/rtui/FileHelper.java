/*
 * Static helpers that locate the app's picture folders under app-specific external storage and
 * turn files into content URIs. getPicturesDir builds on getEVehicleDir. Each creates its folder
 * on demand and returns null when storage is not mounted or the folder cannot be made. fileExists
 * treats null or empty paths as missing.
 */
package com.cytavel.android.bos.evehicle.lib.rtui;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public final class FileHelper {
    
    private static String TAG = "EVehicleFileHelper";
    
    @Nullable
    public static Uri getFileUri(Context context, File file) {
        // Tracing entry marker; each return in these helpers is preceded by the matching exit
        // call.
        AppMethodBeat.i(102611);
        // FileProvider issues URIs only for files under paths declared for this authority, and
        // otherwise getUriForFile throws IllegalArgumentException. A null context or file gives
        // null instead.
        final Uri uri = file != null && context != null ?
                FileProvider.getUriForFile(context, "com.cytavel.evehicle", file) : null;
        AppMethodBeat.o(102611);
        return uri;
    }
    
    @Nullable
    public static String getEVehicleDir(Context context) {
        AppMethodBeat.i(102609);
        if (!FileUtils.isSdcardMounted()) {
            AppMethodBeat.o(102609);
            return null;
        }
        
        // getExternalFilesDir points into this app's own folder on external storage; "evehicle"
        // under it is the root used here.
        final File rootDir = context.getExternalFilesDir(null);
        final File evDir = new File(rootDir, "evehicle");
        
        // A failed mkdirs is reported as null, so callers never receive a path to a folder that
        // was not created.
        if (!evDir.exists()) {
            if (!evDir.mkdirs()) {
                AppMethodBeat.o(102609);
                return null;
            }
        }
        
        final String evDirPath = evDir.getAbsolutePath();
        AppMethodBeat.o(102609);
        return evDirPath;
    }
    
    public static boolean fileExists(String path) {
        AppMethodBeat.i(102612);
        // Null or empty paths count as missing instead of resolving to a relative file.
        File file = !TextUtils.isEmpty(path) ? new File(path) : null;
        final boolean exists = file != null && file.exists();
        
        AppMethodBeat.o(102612);
        return exists;
    }
    
    @Nullable
    public static String getPicturesDir(Context context) {
        AppMethodBeat.i(102610);
        final String evDirPath = getEVehicleDir(context);
        if (evDirPath == null) {
            AppMethodBeat.o(102610);
            return null;
        }
        
        // The result looks like <external files dir>/evehicle/Pictures, using the platform's
        // standard folder name.
        final File evDir = new File(evDirPath, Environment.DIRECTORY_PICTURES);
        if (!evDir.exists()) {
            if (!evDir.mkdirs()) {
                AppMethodBeat.o(102610);
                return null;
            }
        }
        
        final String picturesDirPath = evDir.getAbsolutePath();
        
        AppMethodBeat.o(102610);
        return picturesDirPath;
    }
}
