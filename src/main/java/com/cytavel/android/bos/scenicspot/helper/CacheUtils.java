/*
 * Locates the app's external cache folders and clears cached user data in a fixed chain: search
 * history, then the app image folder, then the image loader cache, then offline maps and their
 * folder, then the caller's callback. The first two steps run in order, each guarded so that a
 * failure is logged and the next step still runs. The last steps proceed through callbacks, so
 * clearAllCaches may return before cleaning ends. getOfflineMapDir and the log path in AppConfig
 * are both built on getCacheDir.
 */
package com.cytavel.android.bos.scenicspot.helper;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoader;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.misc.OfflineMapCleaner;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public final class CacheUtils {

    public interface CacheCleanCallback {
        void onFinished();
    }

    /**
     * Get the app's external "EbikeMaintain" directory.
     *
     * @return full path of the directory
     */
    public static String getCacheDir() {
        AppMethodBeat.i(3804);
        String externalPath = FileUtils.getExternalPath("EbikeMaintain");
        AppMethodBeat.o(3804);
        return externalPath;
    }

    /**
     * 清除APP缓存，包括图片缓存和离线地图
     *
     * @param context  上下文
     * @param callback 清除完成后回调
     */
    public static void clearAllCaches(final Context context, final CacheCleanCallback callback) {
        AppMethodBeat.i(3806);

        // clear search history
        try {
            ScenicspotApp.component().getSearchDBAccessor().removeByType(0, true);
        } catch (Throwable throwable) {
            Logger.logThrowableWithTag("FileUtils", "", throwable);
        } finally {
            // clear app images
            try {
                final String imgPath = PictureUtils.getAppImagesPath(context);
                if (!TextUtils.isEmpty(imgPath)) {
                    FileUtils.deleteFileOrDirByPath(imgPath, false);
                }
            } catch (Throwable throwable) {
                Logger.logThrowableWithTag("FileUtils", "", throwable);
            } finally {
                // A one-element array lets the anonymous callbacks set the flag. The flag keeps
                // the catch below from calling onFinished a second time when the chain has already
                // reported completion.
                final boolean[] finished = new boolean[]{false};
                // clear image caches
                try {
                    // The offline-map step starts only from onCleared. If the image loader never
                    // reports completion, maps are not cleared and callback is never called.
                    ImageLoadUtil.getInstance().clearCache(100, new ImageLoader.ClearCallback() {

                        @Override
                        public void onCleared() {
                            AppMethodBeat.i(3803);
                            // clear offline map
                            OfflineMapCleaner.getInstance().clearOfflineMaps(context, new OfflineMapCleaner.CleanCallback() {

                                @Override
                                public void onComplete() {
                                    AppMethodBeat.i(3802);
                                    final String mapDir = getOfflineMapDir();
                                    if (!TextUtils.isEmpty(mapDir)) {
                                        FileUtils.deleteFileOrDirByPath(mapDir, false);
                                    }
                                    // The flag is set before notifying. If onFinished throws and
                                    // the exception reaches the catch below, the callback is not
                                    // called again.
                                    if (null != callback) {
                                        finished[0] = true;
                                        callback.onFinished();
                                    }
                                    AppMethodBeat.o(3802);
                                }
                            });
                            AppMethodBeat.o(3803);
                        }
                    });
                } catch (Throwable throwable) {
                    Logger.logThrowableWithTag("FileUtils", "", throwable);
                    // If clearing throws before completion, the callback is still called once, so
                    // the caller is not left waiting.
                    if (!finished[0] && null != callback) {
                        callback.onFinished();
                    }
                }
            }
        }
        AppMethodBeat.o(3806);
    }


    // 离线地图目录，SD卡不可用时返回null
    public static String getOfflineMapDir() {
        AppMethodBeat.i(3805);
        // Stays null unless the card is mounted and getCacheDir returns a non-empty path, which
        // gives for example <cacheDir>/OfflineMap. An exception is logged and also yields null.
        String offLineMap = null;

        try {
            boolean sdCardExist = FileUtils.isSdcardMounted();
            if (sdCardExist) {
                final String cacheDir = getCacheDir();
                if (!TextUtils.isEmpty(cacheDir)) {
                    offLineMap = TextUtils.concat(cacheDir, File.separator, "OfflineMap").toString();
                }
            }
        } catch (Throwable throwable) {
            Logger.logThrowableWithTag("FileUtils", "", throwable);
        }

        AppMethodBeat.o(3805);
        return offLineMap;
    }
}
