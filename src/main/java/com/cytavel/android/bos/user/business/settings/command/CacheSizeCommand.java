/*
 * Adds up the bytes held by three on-disk caches: the photo directory, the image loader's disk
 * cache and the offline map save directory. calculateTotalSize does the counting and is static, so
 * it can be called without a command instance. run calls it and hands the total to the
 * TickListener through post.
 */
package com.cytavel.android.bos.user.business.settings.command;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.user.business.settings.contract.CountDownView;
import com.cytavel.android.bos.user.business.settings.contract.CountDownView.TickListener;
import com.cytavel.android.bos.user.business.settings.view.activity.OfflineMapSettingActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class CacheSizeCommand extends AbstractIOCommand implements CountDownView {
    /**
     * May be null; run then still computes the size but delivers nothing.
     */
    private TickListener callback;

    public CacheSizeCommand(Context context, TickListener callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Each source is added only when it exists, so missing directories count as zero. For example,
     * photos of 2 MB, a disk cache of 5 MB and no offline map path return 7 MB.
     */
    public static long calculateTotalSize(Context context) {
        AppMethodBeat.i(101459);
        long totalSize = 0;
        File photoFile = PictureUtils.getPhotoFile(context);
        // result is not included in the total
        PictureUtils.getImageStorageDir(context, 2);
        // A null or absent photo directory adds nothing, so getDirSize is never called on it.
        if (photoFile != null && photoFile.exists()) {
            totalSize += FileUtils.getDirSize(photoFile.getAbsolutePath());
        }

        File diskCacheDir = ImageLoadUtil.getInstance().getPhotoDiskCacheDir();
        if (diskCacheDir != null) {
            totalSize += FileUtils.getDirSize(diskCacheDir.getAbsolutePath());
        }

        String offlineMapSaveDirPath = OfflineMapSettingActivity.getOfflineMapSaveDirPath();
        // A null or empty offline map path, such as when none has been chosen, is skipped rather
        // than measured.
        if (!TextUtils.isEmpty(offlineMapSaveDirPath)) {
            totalSize += FileUtils.getDirSize(offlineMapSaveDirPath);
        }
        AppMethodBeat.o(101459);
        return totalSize;
    }

    @Override
    public void run() {
        AppMethodBeat.i(101458);
        // Stored in a final local so the posted Runnable can read it after run has returned.
        final long size = calculateTotalSize(context);
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(101457);
                    callback.onTick(size);
                    AppMethodBeat.o(101457);
                }
            });
        }
        AppMethodBeat.o(101458);
    }
}
