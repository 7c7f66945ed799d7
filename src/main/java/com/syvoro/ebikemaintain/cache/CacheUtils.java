/*
 * Locates, measures and clears the app's on-disk caches. Directory lookups start from getAppDir:
 * getOfflineMapDir appends a subfolder to it, and getOfflineMapFile makes sure that folder exists
 * as a directory. getCacheSize adds up the photo, image-loader and offline-map directories.
 * Clearing runs its stages in a fixed order, and the last two are chained through asynchronous
 * callbacks so the caller's ClearCallback fires only after the offline maps are gone. Every method
 * brackets its body with AppMethodBeat.i/o calls that share one id, and each return path closes
 * that bracket.
 */
package com.syvoro.ebikemaintain.cache;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.util.MapCachePaths;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoader;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.misc.OfflineMapCleaner;
import com.syvoro.ebikemaintain.application.BosApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public final class CacheUtils
{
  public static String getAppDir()
  {
    AppMethodBeat.i(134657);
    String str = FileUtils.getExternalPath("EbikeMaintain");
    AppMethodBeat.o(134657);
    return str;
  }
  
  public static String getAppSubDir(String subDir)
  {
    AppMethodBeat.i(134658);
    subDir = FileUtils.readFile("EbikeMaintain", subDir);
    AppMethodBeat.o(134658);
    return subDir;
  }
  
  /**
   * Each stage sits in the finally block of the one before it, so a throw while removing search
   * records or deleting the image folder is logged and the next stage still runs.
   */
  public static void clearCache2(final Context context, final ClearCallback callback)
  {
    AppMethodBeat.i(134662);
    try
    {
      BosApp.component().getSearchDBAccessor().removeByType(0, true);
    }
    catch (Throwable throwable)
    {
      Logger.logThrowableWithTag("FileUtils", "", throwable);
    }
    finally
    {
      try
      {
        String str = PictureUtils.getAppImagesPath(context);
        // Skipped when the images path is null or empty, so no deletion runs against a blank path.
        if (!TextUtils.isEmpty(str)) {
          FileUtils.deleteFileOrDirByPath(str, false);
        }
      }
      catch (Throwable throwable)
      {
        Logger.logThrowableWithTag("FileUtils", "", throwable);
      }
      finally
      {
        // Set once the callback has been delivered, so a failure afterwards does not deliver it again
        final boolean[] callbackDelivered = { false };
        try
        {
          // From here the work continues only through callbacks. Offline maps are cleared after
          // the image loader reports onCleared, and the caller is told after that, so clearCache2
          // may return before callback fires.
          ImageLoadUtil.getInstance().clearCache(100, new ImageLoader.ClearCallback()
          {
            @Override
            public void onCleared()
            {
              AppMethodBeat.i(134674);
              OfflineMapCleaner.getInstance().clearOfflineMaps(context, new OfflineMapCleaner.CleanCallback()
              {
                @Override
                public void onComplete()
                {
                  AppMethodBeat.i(134636);
                  String str = MapCachePaths.getOfflineMapDir();
                  if (!TextUtils.isEmpty(str)) {
                    FileUtils.deleteFileOrDirByPath(str, false);
                  }
                  if (callback != null)
                  {
                    // Set before the call so that, if the chain ran synchronously and something
                    // then threw out of clearCache, the catch below does not call onComplete a
                    // second time.
                    callbackDelivered[0] = true;
                    callback.onComplete();
                  }
                  AppMethodBeat.o(134636);
                }
              });
              AppMethodBeat.o(134674);
            }
          });
        }
        catch (Throwable throwable)
        {
          Logger.logThrowableWithTag("FileUtils", "", throwable);
          // Completion is delivered on failure too, so a caller waiting on the callback still
          // hears back when clearing throws. A null callback is ignored.
          if ((!callbackDelivered[0]) && (callback != null)) {
            callback.onComplete();
          }
        }
        AppMethodBeat.o(134662);
      }
    }
  }
  
  public static long getCacheSize(Context context)
  {
    AppMethodBeat.i(134661);
    // Each of the three sources is added only when it is present. For example, sizes of 10 for
    // photos, 5 for the disk cache and no offline-map directory give 15.
    long size = 0L;
    File photoFile = PictureUtils.getPhotoFile(context);
    PictureUtils.getImageStorageDir(context, 2);
    if ((photoFile != null) && (photoFile.exists())) {
      size = 0L + FileUtils.getDirSize(photoFile.getAbsolutePath());
    }
    File photoDiskCacheDir = ImageLoadUtil.getInstance().getPhotoDiskCacheDir();
    if (photoDiskCacheDir != null) {
      size += FileUtils.getDirSize(photoDiskCacheDir.getAbsolutePath());
    }
    String offlineMapDir = getOfflineMapDir();
    if (!TextUtils.isEmpty(offlineMapDir)) {
      size += FileUtils.getDirSize(offlineMapDir);
    }
    AppMethodBeat.o(134661);
    return size;
  }
  
  public static String getOfflineMapDir()
  {
    AppMethodBeat.i(134659);
    try
    {
      // Returns null when storage is not mounted, when getAppDir is empty, or when anything
      // throws. Otherwise it returns appDir, the separator and "OfflineMap"; for example, "A"
      // becomes "A/OfflineMap" where the separator is "/".
      if (FileUtils.isSdcardMounted())
      {
        String appDir = getAppDir();
        String offlineMapDir = null;
        if (!TextUtils.isEmpty(appDir))
        {
          offlineMapDir = TextUtils.concat(new CharSequence[] { appDir, File.separator, "OfflineMap" }).toString();
        }
        AppMethodBeat.o(134659);
        return offlineMapDir;
      }
      AppMethodBeat.o(134659);
      return null;
    }
    catch (Throwable throwable)
    {
      Logger.logThrowableWithTag("FileUtils", "", throwable);
      AppMethodBeat.o(134659);
    }
    return null;
  }
  
  public static File getOfflineMapFile()
  {
    AppMethodBeat.i(134660);
    try
    {
      if (FileUtils.isSdcardMounted())
      {
        String offlineMapDir = getOfflineMapDir();
        if (!TextUtils.isEmpty(offlineMapDir))
        {
          File offlineMapFile = new File(offlineMapDir);
          // The File is returned only when ensureDirectoryByPath succeeds, so callers get either a
          // directory path it accepted or null.
          if (FileUtils.ensureDirectoryByPath(offlineMapDir))
          {
            AppMethodBeat.o(134660);
            return offlineMapFile;
          }
        }
      }
    }
    catch (Throwable throwable)
    {
      Logger.logThrowableWithTag("FileUtils", "", throwable);
    }
    AppMethodBeat.o(134660);
    return null;
  }
  
  /**
   * Notified when clearCache2 finishes its chain, or from the catch when clearing throws.
   */
  public static abstract interface ClearCallback
  {
    public abstract void onComplete();
  }
}
